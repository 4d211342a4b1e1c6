/*
 * Receives a loaded batch-settle summary list bean together with a string passed beside it.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;

public interface BillSettleSummaryView extends BaseView {
    void onBillSettleSummaryLoaded(String map, CoBillBatchSettleSummaryListBean coBillBatchSettleSummaryListBean);
}
