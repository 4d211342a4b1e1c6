/*
 * BaseView adding a single onRefreshList callback that takes no arguments.
 */
package app.driver.contract2;

import app.mvp.BaseView;

public interface RefreshListView extends BaseView {
    void onRefreshList();
}
