/*
 * Three callbacks, for updated, fetched and handled, each delivering a list of strings to a
 * BaseView.
 */
package app.net.callback3;

import app.mvp.BaseView;

import java.util.List;

public interface StringListUpdateCallback extends BaseView {
    void onListUpdated(List<String> items);
    void onListFetched(List<String> items);
    void onListHandled(List<String> items);
}
