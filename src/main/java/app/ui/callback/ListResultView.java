/*
 * Receives a loaded list of strings together with a leading string.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface ListResultView extends BaseView {
    void onListLoaded(String map, List<String> mapList);
}
