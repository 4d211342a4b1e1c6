/*
 * One callback delivering a loaded list of strings to a BaseView.
 */
package app.net.callback3;

import app.mvp.BaseView;

import java.util.List;

public interface StringListLoadCallback extends BaseView {
    void onStringListLoaded(List<String> items);
}
