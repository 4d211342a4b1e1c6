/*
 * Loads the list of waybills awaiting batch sign-off and submits a batch sign-off for chosen
 * waybills, routing each reply to its own view callback by URL. The two requests treat the loading
 * indicator differently. The list request clears the inherited autoDismissLoading flag and shows
 * loading only when OrderFormatUtils.canTriggerClick allows it. The sign-off always shows loading
 * and sets the flag back to true.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import api.request.MapRequestN;
import app.mvp.BasePresenter;
import app.ui.callback.BatchSignView;
import app.ui.callback.MapDetailView;
import app.util2.OrderFormatUtils;

import java.util.HashMap;
import java.util.Map;

public class BatchSignPresenter extends BasePresenter<BatchSignView, MapDetailView>{
    public BatchSignPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        // The list reply is cast to a CoOrderBean and the sign-off reply to a CoBatchSignBean, so
        // each URL here must equal the literal its request method sends.
        if(url.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list")){
            getView().onOrderSigned(url, (CoOrderBean) data);
        }else if(url.equals("api/v1/consignor/vehicle_waybill/batch_sign_for")){
            getView().onBatchSigned(url, (CoBatchSignBean) data);
        }
    }

    @Override
    public MapDetailView createModel() {
        return new MapRequestN();
    }

    public void loadBatchSignList(int page, String minDateTime, String maxDateTime, int pricingType, int timeType, int sort) {
        if (model != null){
            // When canTriggerClick returns false the request is still sent, only without
            // startLoading. The flag below is cleared either way.
            if (OrderFormatUtils.canTriggerClick()){
                startLoading();
            }
            autoDismissLoading = false;

            HashMap<String, Object> param = new HashMap<>();
            param.put("page",page);
            param.put("pricing_type", pricingType);//计费类型
            param.put("start_date", minDateTime);
            param.put("end_date", maxDateTime);
            param.put("filter_time_type", timeType);
            param.put("sort", sort);
            model.fetchDetailMap("api/v1/consignor/vehicle_waybill/batch_sign_for_list",param, this);
        }
    }

    public void batchSignFor(int type, String order_ids, double total_fee) {
        if (model != null){
            startLoading();
            autoDismissLoading = true;
            HashMap<String, Object> param = new HashMap<>();
            // A type of 5 leaves out choose_type entirely. Type 2 sends choose_type=2 with the fee
            // and ids, while type 5 sends only waybill_total_fee and waybill_ids.
            if(type!=5){
                param.put("choose_type", type);
            }

            param.put("waybill_total_fee",total_fee);
            param.put("waybill_ids", order_ids);
            model.saveDetailMap("api/v1/consignor/vehicle_waybill/batch_sign_for",param, this);
        }
    }
}
