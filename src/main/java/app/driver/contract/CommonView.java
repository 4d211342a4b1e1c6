package app.driver.contract;

import app.base.BaseView;

public interface CommonView extends BaseView {

    /**
     * position is a tab index, and this interface sets no range on it.
     */
    void setTabIndex(int position);

    void showDialog(String msg);

    void showToast(String msg);
}
