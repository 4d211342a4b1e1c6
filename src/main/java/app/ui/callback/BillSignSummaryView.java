/*
 * Receives a loaded batch-sign summary list bean together with a string passed beside it.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;

public interface BillSignSummaryView extends BaseView {
    void onBillSignSummaryLoaded(String map, CoBillBatchSignSummaryListBean coBillBatchSignSummaryListBean);
}
