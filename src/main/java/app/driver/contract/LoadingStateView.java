/*
 * Defines two no-argument view hooks: one hides loading, and the other shows an empty state.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface LoadingStateView extends BaseView {

    void hideLoading();

    void showEmptyState();

}
