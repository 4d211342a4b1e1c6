/*
 * Fetches one waybill's detail by passing a waybill_id map to apiService.getWaybillInfo; the reply
 * comes back to the callback under the path the caller gave.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillRemarkCallback;

import java.util.HashMap;

/**
 * discription：运单信息也model
 */
public class WaybillInfoModel extends BaseApiModel implements BillRemarkCallback {
    /**
     * 获取运单详情
     * @param path api/v1/consignor/waybill/info
     */
    @Override
    public void submitRemark(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.getWaybillInfo(params),responseCallback);
    }
}
