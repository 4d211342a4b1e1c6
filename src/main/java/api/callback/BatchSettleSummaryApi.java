/*
 * View callback that receives a batch settle summary list bean along with a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;

import app.mvp.BaseView;

public interface BatchSettleSummaryApi extends BaseView {
    void batchSettleSummaryList(String tag, CoBillBatchSettleSummaryListBean result);
}
