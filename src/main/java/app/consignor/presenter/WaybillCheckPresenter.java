/*
 * Fetches the check information of a vehicle waybill for a given check type and passes the
 * resulting bean to the view's settleApprovalFailed callback.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoSettleApprovalFailedBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.MapQueryApi;
import api.callback.SettleApprovalFailedApi;
import api.impl.MapRequestOnly;

import java.util.HashMap;

public class WaybillCheckPresenter extends BasePresenter<SettleApprovalFailedApi, MapQueryApi> {

    @Override
    public MapQueryApi createApi() {
        return new MapRequestOnly();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/vehicle_waybill/waybill_check_info")) {
            CoSettleApprovalFailedBean checkInfoBean = (CoSettleApprovalFailedBean) data;
            // A null bean produces no view callback at all.
            if (null != checkInfoBean) {
                getView().settleApprovalFailed(checkInfoBean);
            }
        }
    }


    /**
     * 获取运单审核信息
     *
     * @param vehicle_waybill_id 运单id
     * @param check_type         审核类型
     */
    public void loadWaybillCheckInfo(String vehicle_waybill_id, int check_type) {
        // With no api, the method returns before showing loading.
        if (api == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicle_waybill_id", vehicle_waybill_id);
        params.put("check_type", check_type);
        // Both the id and the check type travel in one map to queryJson.
        api.queryJson("api/v1/consignor/vehicle_waybill/waybill_check_info", params, this);
    }

}
