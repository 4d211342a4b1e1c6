/*
 * View callback that receives a batch settlement summary list bean for a given order id.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;

import app.mvp.BaseView;

public interface BillBatchSettleCallback extends BaseView {
    void onBatchSettleSummary(String coOrderId, CoBillBatchSettleSummaryListBean bean);

}
