/*
 * Sends the two batch-settle requests through the inherited execute call. submitOpen submits the
 * settlement and submitClose fetches the waybills waiting for it. Each passes the caller's path
 * along so the presenter's callback can tell which request a reply belongs to.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillOpenCallback;

import java.util.HashMap;

/**
 * discription：批量实签接口
 */
public class BatchSettleModel extends BaseApiModel implements BillOpenCallback {
    /**
     * 批量实签
     * @param path api/v1/consignor/vehicle_waybill/batch_settle
     */
    @Override
    public void submitOpen(String path, HashMap<String,Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.batchSettle(params),responseCallback);
    }

    /**
     * 获取待结算的运单列表
     * @param path api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill
     */
    @Override
    public void submitClose(String path,  HashMap<String,Object> params, ResponseCallback responseCallback) {
        // submitClose is the list fetch, not a close action; BatchSettlePresenter calls it for
        // every page of the settle list.
        execute(path, apiService.getBatchSettleListInWaybill(params),responseCallback);
    }
}
