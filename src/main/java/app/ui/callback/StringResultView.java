/*
 * Receives a single string result, with no bean or list beside it.
 */
package app.ui.callback;

import app.mvp.BaseView;

public interface StringResultView extends BaseView {
    void onStringResult(String data);
}
