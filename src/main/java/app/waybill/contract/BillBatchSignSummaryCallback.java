/*
 * View callback that receives a batch-sign summary list bean keyed by goods code.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;

import app.mvp.BaseView;

public interface BillBatchSignSummaryCallback extends BaseView {
    void onBatchSignSummary(String goodsCode, CoBillBatchSignSummaryListBean bean);
}
