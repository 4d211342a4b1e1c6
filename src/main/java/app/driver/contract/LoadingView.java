/*
 * Extends BaseView with just one extra callback, hideLoading, which takes no arguments.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface LoadingView extends BaseView {
    void hideLoading();
}
