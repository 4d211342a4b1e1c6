/*
 * Receives a way bill bean paired with its request URL, or an argument-free call to hide the
 * dialog.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrWayBillBean;

public interface WayBillEditView extends BaseView {
    void showWayBillUpdate(String url, DrWayBillBean bean);

    void hideWayBillDialog();
}
