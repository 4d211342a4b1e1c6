/*
 * Defines view hooks for switching tabs by position, showing a message dialog, and receiving a
 * sign URL.
 */
package app.driver.contract;

import app.mvp.BaseView;

public interface CommonView extends BaseView {

    void setTabIndex(int position);

    void showDialog(String msg);

    void showSignUrl(String url);
}
