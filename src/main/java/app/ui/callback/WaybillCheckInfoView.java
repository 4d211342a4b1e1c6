package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoSettleApprovalFailedBean;

/** View of why a waybill's settlement was not approved. */
public interface WaybillCheckInfoView extends BaseView {

    void onWaybillCheckInfoLoaded(CoSettleApprovalFailedBean bean);
}
