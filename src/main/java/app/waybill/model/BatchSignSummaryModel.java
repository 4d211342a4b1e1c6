/*
 * Fetches the batch-sign summary by passing the filter map to
 * apiService.getBatchSignSummaryInWaybill, and routes the reply back to the callback under the
 * given path.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillTransitCallback;

import java.util.HashMap;

/**
 * discription：获取批量签收汇总数据model
 */
public class BatchSignSummaryModel extends BaseApiModel implements BillTransitCallback{
    @Override
    public void submitTransit(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.getBatchSignSummaryInWaybill(params),responseCallback);
    }
}
