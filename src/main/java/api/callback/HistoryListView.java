/*
 * Declares a single callback that delivers a CoInvoiceHistoryListBean together with a string tag.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;

import app.mvp.BaseView;

public interface HistoryListView  extends BaseView {

    void onHistoryListLoaded(String tag, CoInvoiceHistoryListBean coInvoiceHistoryListBean);


}
