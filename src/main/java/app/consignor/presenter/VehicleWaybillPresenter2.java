/*
 * Drives the vehicle waybill screens. The load, search, cancel, settle and sign methods build
 * request maps and pass them to `view` through queryA to queryH, each with a fixed action path and
 * this presenter as callback. onDataLoaded maps each path back to one view method, casting list
 * and search results to CoOrderBean and batch actions to List. signFor keeps its bean in
 * pendingSign so handleError can resend it through forceSignFor after the user confirms a dialog
 * for one sign-for error code. One settle error code gets an information dialog, and every other
 * error goes to the base handler.
 */
package app.consignor.presenter;

import android.app.Activity;

import api.callback.MultiQueryApi;
import api.callback.OrderListApi;
import api.impl.SixRequest;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import app.util.OrderFormatter;
import app.util.RsaUtils;
import app.util.StringUtils;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoSignBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import java.util.HashMap;
import java.util.List;

public class VehicleWaybillPresenter2 extends BasePresenter<OrderListApi, MultiQueryApi> {


    @Override
    public void onDataLoaded(String action, Object result) {
        // Each branch compares against the exact path the sender uses, including the trailing
        // slash on the batch actions, so both places must change together. An unmatched action is
        // dropped silently.
        if (action.equals("api/v1/consignor/vehicle_waybill/list")){
            getView().orderAction(action, (CoOrderBean)result);
        } else if (action.equals("api/v1/consignor/vehicle_waybill/list_in_waybill")){
            getView().orderUpdate(action, (CoOrderBean)result);
        } else if (action.equals("api/v1/consignor/vehicle_waybill/sign_for/")){
            getView().idsBatchC(action, (List) result);
        } else if (action.equals("api/v1/consignor/vehicle_waybill/settle/")){
            getView().idsBatchD(action, (List) result);
        } else if (action.equals("api/v1/consignor/vehicle_waybill/agree_cancle/")){
            getView().idsBatchB(action, (List) result);
        } else if (action.equals("api/v1/consignor/vehicle_waybill/disagree_cancle/")){
            getView().idsBatchA(action, (List) result);
        } else if (action.equals("api/v1/consignor/vehicle_waybill/search")){
            getView().orderSnapshot(action, (CoOrderBean)result);
        }else if(action.equals("api/v1/consignor/vehicle_waybill/search_in_waybill")) {
            getView().orderRecord(action, (CoOrderBean)result);
        }
    }

    @Override
    public MultiQueryApi createModel() {
        return new SixRequest();
    }

    /**
     * Loading is shown only when OrderFormatter.isNotRapidClick() returns true, but the request is
     * sent either way. For status 12 the map becomes status=1, detail_status=12 plus page; for
     * status 3 it is just status=3 plus page.
     */
    public void loadVehicleWaybills(int status, int page){
        if (view != null){
            if (OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            HashMap<String, Object> map = new HashMap<>();
            //11、12 作为 detail_status 提交，status 固定为 1
            if (status == 11 || status == 12){
                map.put("status", 1);
                map.put("detail_status", status);
            }else {
                map.put("status", status);
            }
            map.put("page", page);
            view.queryA("api/v1/consignor/vehicle_waybill/list", map, this);
        }
    }

    /**
     * Uses the same status folding as loadVehicleWaybills and adds waybill_id, but sends through
     * queryB to the list_in_waybill path, so its result reaches orderUpdate rather than
     * orderAction.
     */
    public void loadWaybillsInWaybill(int status, int page, int waybillId) {
        if (view != null){
            if (OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            HashMap<String, Object> map = new HashMap<>();
            if (status == 11 || status == 12){
                map.put("status", 1);
                map.put("detail_status", status);
            }else {
                map.put("status", status);
            }
            map.put("page", page);
            map.put("waybill_id", waybillId);
            view.queryB("api/v1/consignor/vehicle_waybill/list_in_waybill", map, this);
        }
    }

    /**
     * Status is sent unchanged, with no 11/12 folding. vehicle_waybill_source is added only when
     * it is 0 or greater, so passing -1 leaves that key out.
     */
    public void loadWaybillsBySource(int status, int page, int waybillId, int vehicle_waybill_source) {
        if (view != null){
            if (OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", status);
            map.put("page", page);
            map.put("waybill_id", waybillId);
            if (vehicle_waybill_source > -1){
                map.put("vehicle_waybill_source", vehicle_waybill_source);
            }
            view.queryB("api/v1/consignor/vehicle_waybill/list_in_waybill", map, this);
        }
    }

    /**
     * Always sends status=1 with the given value as detail_status. filter_time_type is added only
     * when positive, and the dates only when both start and end are non-empty, so a lone start
     * date is dropped.
     */
    public void loadWaybillsByDate(int status, int page, int waybillId, int filterTimeType, String startDate, String endDate, int vehicleWaybillSource) {
        if (view != null){
            if (OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", 1);
            map.put("detail_status", status);
            map.put("page", page);
            map.put("waybill_id", waybillId);
            if (filterTimeType > 0){
                map.put("filter_time_type", filterTimeType);
            }
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)){
                map.put("start_date", startDate);
                map.put("end_date", endDate);
            }
            view.queryB("api/v1/consignor/vehicle_waybill/list_in_waybill", map, this);
        }
    }

    /**
     * Sends status as given, with waybill_id. Each optional filter is added on its own: time type
     * when positive, dates only as a pair, each fee bound when non-empty, and is_motorcade when 0
     * or greater. For example, minFee "100" with maxFee "" sends only min_total_fee.
     */
    public void loadWaybillsAdvanced(int status, int page, int waybillId, int filterTimeType, String startDate, String endDate
    , String minFee, String maxFee, int isMotorcade) {
        if (view != null){
            if (OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", status);
            map.put("page", page);
            map.put("waybill_id", waybillId);
            if (filterTimeType > 0){
                map.put("filter_time_type", filterTimeType);
            }
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)){
                map.put("start_date", startDate);
                map.put("end_date", endDate);
            }
            if (!StringUtils.isEmpty(minFee)){
                map.put("min_total_fee", minFee);
            }
            if (!StringUtils.isEmpty(maxFee)){
                map.put("max_total_fee", maxFee);
            }
            if (isMotorcade > -1){
                map.put("is_motorcade", isMotorcade);
            }
            view.queryB("api/v1/consignor/vehicle_waybill/list_in_waybill", map, this);
        }
    }

    /**
     * Builds the same map as loadWaybillsByDate and sends it to the same path, so its results also
     * arrive through orderUpdate.
     */
    public void loadDetailWaybillsByDate(int status, int page, int waybillId, int filterTimeType, String startDate, String endDate, int vehicleWaybillSource) {
        if (view != null){
            if (OrderFormatter.isNotRapidClick()){
                showLoading();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("status", 1);
            map.put("detail_status", status);
            map.put("page", page);
            map.put("waybill_id", waybillId);
            if (filterTimeType > 0){
                map.put("filter_time_type", filterTimeType);
            }
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)){
                map.put("start_date", startDate);
                map.put("end_date", endDate);
            }
            view.queryB("api/v1/consignor/vehicle_waybill/list_in_waybill", map, this);
        }
    }

    /**
     * The waybill string goes to queryG as is. The result comes back under the agree_cancle path
     * and reaches idsBatchB as a List.
     */
    public void agreeCancel(String waybill){
        if (view != null){
            showLoading();
            view.queryG("api/v1/consignor/vehicle_waybill/agree_cancle/", waybill, this);
        }
    }

    /**
     * Mirrors agreeCancel through queryF; its result is routed to idsBatchA.
     */
    public void disagreeCancel(String waybill){
        if (view != null){
            showLoading();
            view.queryF("api/v1/consignor/vehicle_waybill/disagree_cancle/", waybill, this);
        }
    }

    /**
     * The payment password enters the map only after RsaUtils.encryptPublicKey. vehicleNumber is
     * sent under the settle_type key, and waybillId goes to queryD apart from the map. A failure
     * with code 10492 is handled in handleError rather than by the base class.
     */
    public void settleWaybill(String waybillId, String payPwd, double fee, int vehicleNumber) {
        if (view != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
            map.put("need_pay_fee", fee);
            map.put("settle_type", vehicleNumber);
            view.queryD("api/v1/consignor/vehicle_waybill/settle/", waybillId, map, this);
        }
    }

    /**
     * Loading is shown unconditionally here, unlike the list loads. Results go to orderSnapshot.
     */
    public void searchVehicleWaybills(String key, int page){
        if (view != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("search_key", key);
            view.queryE("api/v1/consignor/vehicle_waybill/search", map, this);
        }
    }

    /**
     * A status of -1 leaves the status key out of the request. Results go to orderRecord.
     */
    public void searchInWaybill(String key, int status, int waybillId, int page){
        if (view != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("search_key", key);
            map.put("waybill_id", waybillId);
            if (status != -1){
                map.put("status", status);
            }
            view.queryC("api/v1/consignor/vehicle_waybill/search_in_waybill", map, this);
        }
    }

    /**
     * Holds the last bean passed to signFor so the confirm dialog in handleError can resend it. It
     * stays set after the request ends and is only replaced by the next signFor call.
     */
    public CoSignBean pendingSign = null ;
    //签收
    public void signFor(CoSignBean bean){
        if (view != null){
            showLoading();

            pendingSign = bean;

            // Every listed bean field is copied into the map, except submit_confirm, which is sent
            // only when positive. The bean's vehicle waybill is passed to queryH apart from the
            // map.
            HashMap<String, Object> map = new HashMap<>();
            map.put("pricing_type",bean.getPricing_type());
            map.put("choose_type",bean.getChoose_type());
            map.put("sign_for_value",bean.getSign_for_value());
            map.put("other_fee_name",bean.getOther_fee_name());
            map.put("total_other_fee",bean.getTotal_other_fee());
            map.put("driver_fee",bean.getDriver_fee());
            map.put("consignor_fee",bean.getConsignor_fee());
            map.put("round_up_type",bean.getRound_up_type());
            map.put("round_up_amount",bean.getRound_up_amount());
            map.put("is_again_sign_for",bean.getIs_again_sign_for());
            if(bean.getSubmit_confirm() > 0){
                //如果大于0，表示已经确认过了，不再弹框提醒
                map.put("submit_confirm",bean.getSubmit_confirm());
            }
            //分单相关
            map.put("split_type",bean.getSplit_type());
            map.put("split_unit_price",bean.getSplit_unit_price());
            map.put("split_amount_per_vehicle",bean.getSplit_amount_per_vehicle());
            //废件相关
            map.put("cargo_loss_num",bean.getCargo_loss_num());
            map.put("road_loss_fee",bean.getRoad_loss_fee());
            //是否继续签收
            map.put("is_continue_sign_for",bean.getIs_continue_sign_for());
            view.queryH("api/v1/consignor/vehicle_waybill/sign_for/", bean.getVehicleWaybill(), map, this);
        }
    }

    /**
     * Setting submit_confirm to 1 makes signFor include that key on the resend. This changes the
     * bean itself, so pendingSign keeps the value 1 afterward. A null bean, such as pendingSign
     * before any signFor call, does nothing.
     */
    public final void forceSignFor(CoSignBean bean){
        if(bean != null){
            bean.setSubmit_confirm(1);
            signFor(bean);
        }
    }

    @Override
    public void handleError(String action, ApiError error) {
        // Each special case needs a non-null error, a matching code and a view that is an
        // Activity, because the dialog uses it as context. If any check fails, the error goes to
        // super.handleError. hideLoading is called explicitly in these branches.
        if (action.equals("api/v1/consignor/vehicle_waybill/settle/") && error!= null && error.getCode()== 10492 && getView() instanceof Activity ){
            hideLoading();
            // The confirm listener is empty, so this dialog only informs.
            CoConfirmDialog coConfirmDialog = new CoConfirmDialog((Activity) getView(), new CoConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }
            });
            coConfirmDialog.setContent(((Activity) getView()).getResources().getString(R.string.co_can_not_bill_of_orders_without_lists_of_weight));
            coConfirmDialog.show();
        }else if(action.equals("api/v1/consignor/vehicle_waybill/sign_for/") && error!= null && error.getCode()== 10167 && getView() instanceof Activity ){
            hideLoading();
            // On confirm, the stored pendingSign is resent with submit_confirm set; cancel does
            // nothing. The server message becomes the dialog text, or an empty string when the
            // message is null.
            CoConfirmDialog coConfirmDialog = new CoConfirmDialog((Activity) getView(),
                    0,
                    new CoConfirmDialog.DialogCallback() {
                        @Override
                        public void onDialogConfirm(int alertType) {
                            //确认后带 submit_confirm 重新签收
                            forceSignFor(pendingSign);
                        }

                        @Override
                        public void onDialogCancel(int alertType) {

                        }
                    });
            coConfirmDialog.setTitle(((Activity) getView()).getResources().getString(R.string.co_unit_price_exceed_waybill_unit_price));
            coConfirmDialog.setCancelText(((Activity) getView()).getResources().getString(R.string.co_force_sign_for));
            coConfirmDialog.setContent(StringUtils.nullToEmpty(error.getMsg()));
            coConfirmDialog.show();
        }else {
            super.handleError(action, error);
        }
    }
}
