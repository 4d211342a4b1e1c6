/*
 * BaseView callbacks that deliver string lists of items or of tags, plus argument-less empty and
 * cleared signals.
 */
package app.driver.contract2;

import app.mvp.BaseView;

import java.util.List;

public interface ListActionView extends BaseView {
    void onItemsLoaded(List<String> items);

    void onTagsLoaded(List<String> tags);

    void onListEmpty();

    void onListCleared();
}
