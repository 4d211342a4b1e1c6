/*
 * Fetches the waybills that can be insured by passing a page and waybill_id map to
 * apiService.getCanInsuranceList, and returns the reply to the callback under the given path.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillSettleCallback;

import java.util.HashMap;

/**
 * discription：获取运险保数据model
 */
public class InsuranceModel extends BaseApiModel implements BillSettleCallback{

    /**
     * Description：获取运险保数据
     */
    @Override
    public void submitSettle(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.getCanInsuranceList(params),responseCallback);
    }
}
