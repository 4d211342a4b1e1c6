/*
 * View callback that receives a batch sign summary list bean alongside a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;

import app.mvp.BaseView;

public interface BatchSignSummaryApi extends BaseView {
    void batchSignSummary(String tag, CoBillBatchSignSummaryListBean result);
}
