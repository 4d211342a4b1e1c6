/*
 * Drives batch sign-for of vehicle waybills. loadBatchSignForList fetches a page of candidate
 * orders with putForm. batchSignFor submits the selected ids and total fee with postForm. Both use
 * the BatchMapRequest api with this presenter as the callback, and onSuccess routes each result to
 * the matching view method by api name.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoBatchSignBean;
import com.solmetix.logistics.bean.CoOrderBean;

import api.callback.BatchSignApi;
import api.callback.FormCallbackApi;
import api.impl.BatchMapRequest;
import app.util.OrderFormatter;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;

public class BatchSignForPresenter extends BasePresenter<BatchSignApi, FormCallbackApi> {
    @Override
    public void onSuccess(String apiName, Object object) {

        // The second check is a separate if, not an else-if. The two names differ, so at most one
        // branch runs for a response.
        if(apiName.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list")){
            getView().signOrder(apiName, (CoOrderBean) object);
        }if(apiName.equals("api/v1/consignor/vehicle_waybill/batch_sign_for")){
            getView().batchSign(apiName, (CoBatchSignBean) object);
        }

    }

    @Override
    public FormCallbackApi createApi() {
        return new BatchMapRequest();
    }

    /**
     * Loading is shown only when OrderFormatter.isNotRapidClick() returns true, and needLoading is
     * set to false. The paymentType argument is sent under the key pricing_type.
     */
    public void loadBatchSignForList(int page, String startTime, String endTime, int paymentType, int timeType, int sort) {
        if (api != null) {
            if(OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            needLoading = false;
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("pricing_type", paymentType);
            map.put("start_date", startTime);
            map.put("end_date", endTime);
            map.put("filter_time_type", timeType);
            map.put("sort", sort);
            api.putForm("api/v1/consignor/vehicle_waybill/batch_sign_for_list", map,this);
        }
    }

    /**
     * When check is 6, choose_type is left out of the map. So check 6 sends three keys, and check
     * 2 sends four, including choose_type 2.
     */
    public void batchSignFor(int check, String orderIds, double totalPrice, int roundType) {
        if(api != null){
            showLoading();
            needLoading = true;
            HashMap<String, Object> map = new HashMap<>();
            if(check != 6){
                map.put("choose_type", check);
            }
            map.put("waybill_total_fee", totalPrice);
            map.put("waybill_ids", orderIds);
            map.put("round_up_type", roundType);

            api.postForm("api/v1/consignor/vehicle_waybill/batch_sign_for", map,this);
        }
    }
}
