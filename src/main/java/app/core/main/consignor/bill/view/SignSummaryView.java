/*
 * Lets a presenter deliver a sign summary list bean to a view, tagged by request.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;

import app.mvp.BaseView;

public interface SignSummaryView extends BaseView {
    void showSignSummary(String tag, CoBillBatchSignSummaryListBean bean);
}
