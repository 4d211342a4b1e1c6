/*
 * Receives a loaded list of strings together with an id string.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface ListLoadView extends BaseView {
    void onListFetched(String id, List<String> stringList);
}
