/*
 * Receives a fetched list of strings together with one leading string value.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface ListFetchView extends BaseView {
    void onListResult(String data, List<String> mapList);
}
