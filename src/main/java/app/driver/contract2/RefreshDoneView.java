/*
 * A single argument-less BaseView callback that signals a refresh has finished.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface RefreshDoneView extends BaseView {
    void onRefreshDone();
}
