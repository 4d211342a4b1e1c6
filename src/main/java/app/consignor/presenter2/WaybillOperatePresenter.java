/*
 * Carries out five vehicle waybill operations through the StringRequestC model: delete, cancel an
 * assignment, apply to cancel with a reason, and entrust or cancel a platform car-finding task.
 * The first three put the order id beside the URL. The two car-finding calls wrap it in a map
 * under vehicle_waybill_id. Every reply is cast to a List, and handleData picks the callback by
 * exact URL, so each request literal must equal its branch here.
 */
package app.consignor.presenter2;

import api.request.StringRequestC;
import app.mvp.BasePresenter;
import app.ui.callback.CancelSuccessView;
import app.ui.callback.PairRequestView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 撤销预约，申请撤销
 */
public class WaybillOperatePresenter extends BasePresenter<CancelSuccessView, PairRequestView>{
    public WaybillOperatePresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        // 删除货单
        if(url.equals("api/v1/consignor/vehicle_waybill/")){
            getView().onDeleteBillSuccess(url,(List)data);
        //撤销预约
        }else if(url.equals("api/v1/consignor/vehicle_waybill/cancel_assigned/")){
            getView().onCancelAppointSuccess(url,(List)data);
        // 申请撤销
        }else if(url.equals("api/v1/consignor/vehicle_waybill/apply_cancle/")){
            getView().onCancelBillSuccess(url,(List)data);
        } else if(url.equals("api/v1/consignor/trust_find_car")){ // *平台找车任务
            getView().onEntrustPlatformFindCarTaskSuccess(url,(List)data);
        } else if(url.equals("api/v1/consignor/cancel_find_car")){ // *平台找车任务
            getView().onCancelPlatformFindCarTaskSuccess(url,(List)data);
        }
    }

    @Override
    public PairRequestView createModel() {
        return new StringRequestC();
    }

    public void deleteBill(String order_id) {
        if (model != null){
            startLoading();
            model.removePairRecord("api/v1/consignor/vehicle_waybill/",order_id,this);
        }
    }

    public void cancelAppoint(String order_id) {
        if (model != null){
            startLoading();
            model.fetchPairRecord("api/v1/consignor/vehicle_waybill/cancel_assigned/",order_id,this);
        }
    }

    /**
     * The reason travels in the map and the id as the separate argument. The URL literal, spelled
     * apply_cancle, must match handleData character for character.
     */
    public void applyCancel(String order_id, String reason) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("reason", reason);
            model.applyPairMap("api/v1/consignor/vehicle_waybill/apply_cancle/", order_id, param, this);

        }
    }

    /**
     * Cancelling and entrusting send the same single-key map and differ only in URL and model
     * method.
     */
    public void cancelPlatformFindCar(String order_id) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("vehicle_waybill_id", order_id);
            model.syncMapRecord("api/v1/consignor/cancel_find_car",param, this);
        }
    }

    public void entrustPlatformFindCar(String order_id) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("vehicle_waybill_id", order_id);
            model.updateMapRecord("api/v1/consignor/trust_find_car",param, this);
        }
    }
}
