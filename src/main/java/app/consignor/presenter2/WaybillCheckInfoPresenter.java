/*
 * Fetches check information for one vehicle waybill and check type through the MapRequestW model,
 * and passes the CoSettleApprovalFailedBean reply to the view.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoSettleApprovalFailedBean;

import java.util.HashMap;
import java.util.Map;

import api.request.MapRequestW;
import app.mvp.BasePresenter;
import app.ui.callback.WaybillCheckInfoModel;
import app.ui.callback.WaybillCheckInfoView;

public class WaybillCheckInfoPresenter extends BasePresenter<WaybillCheckInfoView, WaybillCheckInfoModel> {
    public WaybillCheckInfoPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/vehicle_waybill/waybill_check_info")) {
            // A null reply is ignored, so onWaybillCheckInfoLoaded only ever receives a non-null
            // bean.
            CoSettleApprovalFailedBean waybillCheckInfo = (CoSettleApprovalFailedBean) data;
            if (waybillCheckInfo != null) {
                getView().onWaybillCheckInfoLoaded(waybillCheckInfo);
            }
        }
    }

    @Override
    public WaybillCheckInfoModel createModel() {
        return new MapRequestW();
    }

    public void loadWaybillCheckInfo(String mWaybillId, int checkType) {
        // This guard returns before startLoading when there is no model. Otherwise the id goes
        // under vehicle_waybill_id and the type under check_type.
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("vehicle_waybill_id", mWaybillId);
        param.put("check_type", checkType);
        model.fetchWaybillCheckInfo("api/v1/consignor/vehicle_waybill/waybill_check_info", param, this);
    }
}
