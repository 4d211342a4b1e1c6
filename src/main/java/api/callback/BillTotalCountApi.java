/*
 * View callback that delivers a bill total count bean together with a tag string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoLookBillTotalCountBean;

import app.mvp.BaseView;

public interface BillTotalCountApi extends BaseView {
    void billTotalCount(String tag, CoLookBillTotalCountBean result);
}
