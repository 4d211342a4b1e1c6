/*
 * Extends BaseView with one argument-free callback, onRefreshDone.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface RefreshView extends BaseView {
    void onRefreshDone();
}
