/*
 * Receives string lists from two events, a search and a refresh, each with an id.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface ListSearchView extends BaseView {
    void onListSearched(String id, List<String> stringList);

    void onListRefreshed(String id, List<String> stringList);
}
