/*
 * Two argument-less BaseView callbacks that signal a reset has finished or produced nothing.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface ResetView extends BaseView {
    void onResetDone();

    void onResetEmpty();
}
