/*
 * Defines paired start and end hooks, one pair for a refresh and one for a loading dialog.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface RefreshLoadingView extends BaseView {

    void onRefreshStart();

    void onRefreshEnd();

    void showLoadingDialog();

    void dismissLoadingDialog();

}
