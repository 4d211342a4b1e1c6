/*
 * Fetches the batch-settle summary by passing the presenter's filter map to
 * apiService.getBatchSettleSummaryInWaybill, and sends the reply back under the given path.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillCancelCallback;

import java.util.HashMap;

/**
 * Description：批量实签汇总接口数据
 */
public class BatchSettleSummaryModel extends BaseApiModel implements BillCancelCallback{

    @Override
    public void submitCancel(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.getBatchSettleSummaryInWaybill(params),responseCallback);//获取批量结算汇总信息
    }
}
