/*
 * Sends the two batch-sign requests through execute. submitAudit submits the sign-off for the
 * chosen waybills, and submitReject fetches the paged list of waybills to sign. The path is passed
 * through unchanged so BatchSignPresenter can route each reply by comparing it.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillAuditCallback;

import java.util.HashMap;

/**
 * discription：批量签收model
 */
public class BatchSignModel extends BaseApiModel implements BillAuditCallback {

    /**
     * 批量签收接口
     * @param path api/v1/consignor/vehicle_waybill/batch_sign_for
     */
    @Override
    public void submitAudit(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.batchSign(params),responseCallback);
    }

    /**
     * 获取要签收的运单数据接口
     * @param path api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill
     */
    @Override
    public void submitReject(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        // Despite its name, this method only loads the list; it rejects nothing.
        execute(path, apiService.getBatchSignListInWaybill(params),responseCallback);
    }
}
