/*
 * One callback delivering a refreshed list of strings to a BaseView.
 */
package app.net.callback3;

import app.mvp.BaseView;

import java.util.List;

public interface StringListRefreshCallback extends BaseView {
    void onStringListRefreshed(List<String> items);
}
