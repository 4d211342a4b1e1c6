/*
 * Carries the three waybill-list requests: the dated list (submitApprove), the keyword search
 * (submitRefuse) and the unpaid list (submitReturn). All three pass a prebuilt params map to their
 * own apiService call through execute. The method names follow the interface, not the action
 * performed.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillApproveCallback;

import java.util.HashMap;

/**
 * discription：运单列表model
 */
public class WaybillListModel extends BaseApiModel implements BillApproveCallback {

    /**
     * 获得运单数据
     * @param path api/v1/consignor/waybill/list
     */
    @Override
    public void submitApprove(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path,apiService.getConsignorWaybillList(params),responseCallback);
    }

    /**
     * 搜索运单
     * @param path api/v1/consignor/waybill/search
     */
    @Override
    public void submitRefuse(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        // Loads search results into the same kind of list as submitApprove; nothing is refused.
        execute(path,apiService.searchWaybill(params),responseCallback);
    }

    /**
     * 获得未支付完成运单或过磅单
     * @param path api/v1/consignor/waybill/unpaid_list
     */
    @Override
    public void submitReturn(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        // Fetches waybills whose payment is not complete, paged by the single page parameter.
        execute(path,apiService.getUnpaidList(params),responseCallback);
    }

}
