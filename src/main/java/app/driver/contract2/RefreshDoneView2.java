/*
 * BaseView adding a single onRefreshDone callback that takes no arguments.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface RefreshDoneView2 extends BaseView {
    void onRefreshDone();
}
