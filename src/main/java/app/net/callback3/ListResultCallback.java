/*
 * One callback delivering a list of strings to a BaseView.
 */
package app.net.callback3;

import app.mvp.BaseView;

import java.util.List;

public interface ListResultCallback extends BaseView {
    void onListLoaded(List<String> items);
}
