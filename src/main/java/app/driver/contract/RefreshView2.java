/*
 * Adds a single no-argument hook that signals a refresh is done.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface RefreshView2 extends BaseView {

    void showRefreshDone();

}
