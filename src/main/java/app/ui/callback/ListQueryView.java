/*
 * Receives a queried list of strings together with an id string.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface ListQueryView extends BaseView {
    void onListQueried(String id, List<String> stringList);
}
