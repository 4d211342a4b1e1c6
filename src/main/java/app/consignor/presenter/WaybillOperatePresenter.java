/*
 * Runs single-waybill actions through the MultiTypeRequest api: delete, cancel an assignment,
 * apply to cancel with a reason, and entrust or cancel a platform find-car task. Each action
 * method shows loading and sends its own api name. onSuccess matches that name to one of five view
 * callbacks, passing the response as a list of strings.
 */
package app.consignor.presenter;

import api.callback.BillActionView;
import api.callback.PaymentView;
import api.impl.MultiTypeRequest;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class WaybillOperatePresenter extends BasePresenter<BillActionView, PaymentView> {

    /**
     * The annotation covers the unchecked casts of the response to List<String> in every branch.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(String apiName, Object object) {

        if (apiName.equals("api/v1/consignor/vehicle_waybill/"))
            getView().onDeleteBillSuccess(apiName, (List<String>) object);
        else if(apiName.equals("api/v1/consignor/vehicle_waybill/cancel_assigned/")){
            getView().onCancelAppointSuccess(apiName, (List<String>) object);
        }else if(apiName.equals("api/v1/consignor/vehicle_waybill/apply_cancle/")){
            getView().onCancelBillSuccess(apiName, (List<String>) object);
        }else if(apiName.equals("api/v1/consignor/trust_find_car")){
            getView().onEntrustPlatformFindCarTaskSuccess(apiName, (List<String>) object);
        }else if (apiName.equals("api/v1/consignor/cancel_find_car")){
            getView().onCancelPlatformFindCarTaskSuccess(apiName, (List<String>) object);
        }
    }

    /**
     * The id is passed straight to checkPayment, with no parameter map.
     */
    public void cancelAssigned(String id){
        if(api != null){
            showLoading();
            api.checkPayment("api/v1/consignor/vehicle_waybill/cancel_assigned/", id,this);
        }
    }

    /**
     * The reason is the only map entry, and the id travels separately with the path.
     */
    public void applyCancel(String id, String reason){
        if(api != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("reason", reason);
            api.submitPayment("api/v1/consignor/vehicle_waybill/apply_cancle/", id,map,this);
        }
    }

    /**
     * Here the id goes inside the map as vehicle_waybill_id rather than as a separate argument.
     */
    public void cancelFindCar(String id){
        if(api != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("vehicle_waybill_id",id);
            api.payByWallet("api/v1/consignor/cancel_find_car",map,this);
        }
    }

    @Override
    public PaymentView createApi() {
        return new MultiTypeRequest();
    }

    /**
     * The waybill id is appended through queryPayment with the base waybill path.
     */
    public void deleteBill(String waybillId) {
        if (api != null) {
            showLoading();
            api.queryPayment("api/v1/consignor/vehicle_waybill/", waybillId, this);
        }
    }

    /**
     * Uses the same vehicle_waybill_id map shape as cancelFindCar, but the find-car path and the
     * response callback are different.
     */
    public void entrustFindCar(String id){
        if(api != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("vehicle_waybill_id",id);
            api.cancelPayment("api/v1/consignor/trust_find_car",map,this);
        }
    }

}
