/*
 * Lets a presenter hand a view a settle summary list bean, keyed by request tag.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;

import app.mvp.BaseView;

public interface BillSettleSummaryView extends BaseView {
    void showSettleSummary(String tag, CoBillBatchSettleSummaryListBean bean);
}
