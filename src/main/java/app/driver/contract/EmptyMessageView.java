/*
 * Adds one no-argument hook to BaseView for showing an empty-message state.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface EmptyMessageView extends BaseView {

    void showEmptyMessage();

}
