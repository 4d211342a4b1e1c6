/*
 * View callback that receives one settle approval failed bean and, unlike most hooks here, no tag
 * string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoSettleApprovalFailedBean;

import app.mvp.BaseView;

public interface SettleApprovalFailedApi extends BaseView {
    void settleApprovalFailed(CoSettleApprovalFailedBean result);
}
