/*
 * View contract that receives one invoice history result together with its request url.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;

/** View of the invoice history. */
public interface CoInvoiceHistoryView extends BaseView {

    void onHistoryLoaded(String url, CoInvoiceHistoryListBean bean);
}
