/*
 * Declares a single callback that delivers a CoInvoiceHistoryDetailBean together with a string
 * tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;

import app.mvp.BaseView;

public interface InvoiceDetailView extends BaseView {


    void onInvoiceDetailLoaded(String tag, CoInvoiceHistoryDetailBean coInvoiceHistoryDetailBean);

}
