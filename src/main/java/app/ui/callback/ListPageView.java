/*
 * Receives one page of strings together with an action string.
 */
package app.ui.callback;

import app.mvp.BaseView;

import java.util.List;

public interface ListPageView extends BaseView {
    void onListLoadedPage(String action, List<String> mapList);
}
