/*
 * Three callbacks, for queried, failed and done, each delivering a list of strings to a BaseView.
 */
package app.net.callback3;

import app.mvp.BaseView;

import java.util.List;

public interface StringListQueryCallback extends BaseView {
    void onListQueried(List<String> items);
    void onListQueryFailed(List<String> items);
    void onListQueryDone(List<String> items);
}
