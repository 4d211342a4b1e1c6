/*
 * View contract with one callback that delivers a DrInvoiceCashBackBean.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrInvoiceCashBackBean;

public interface InvoiceView extends BaseView {
    void showInvoiceCashBack(DrInvoiceCashBackBean bean);
}
