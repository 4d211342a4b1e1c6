/*
 * View contract that receives a single invoice's detail bean together with its request url.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;

/** View of one invoice. */
public interface InvoiceDetailView extends BaseView {

    void onInvoiceDetailLoaded(String url, CoInvoiceHistoryDetailBean bean);
}
