/*
 * Thin static wrappers over the logistics API service. Each method gets the service through lc()
 * and passes its arguments unchanged to one service method, then returns that method's Observable.
 * Nothing here subscribes, schedules or handles errors, so whoever subscribes takes care of all
 * three. The HashMap arguments reach the service exactly as given; this class neither copies nor
 * checks them.
 */
package app.waybill.model2;

import app.api.ApiClient;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Request builders of the models in this package: each turns the caller's parameters into the call
 * of the endpoint its name stands for.
 */
public final class RequestParams {

    /**
     * The constructor is private because the class has only static members and is never
     * instantiated.
     */
    private RequestParams() {
    }

    /**
     * This method is package-private and caches nothing: each wrapper asks the ApiClient singleton
     * for the service on every call instead of keeping one here.
     */
    static app.api.LogisticsApi lc() {
        return ApiClient.getInstance().getApiService();
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_settle */
    public static Observable<?> batchSettle(HashMap<String, Object> params) {
        return lc().submitBatchSettle(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_sign_for */
    public static Observable<?> batchSignFor(HashMap<String, Object> params) {
        return lc().submitBatchSign(params);
    }

    /** DELETE api/v1/consignor/waybill/{waybill} */
    public static Observable<?> deleteOriginBill(String waybillId, HashMap<String, Object> params) {
        // The id is passed apart from the params map, for the {waybill} segment named above.
        return lc().deleteWaybillWithParams(waybillId, params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_list */
    public static Observable<?> getBatchSettleList(HashMap<String, Object> params) {
        return lc().fetchBatchSettleList(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill */
    public static Observable<?> getBatchSettleSummary(HashMap<String, Object> params) {
        return lc().fetchBatchSettleSummaryInWaybill(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill */
    public static Observable<?> getBatchSignForList(HashMap<String, Object> params) {
        return lc().fetchBatchSignListInWaybill(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill */
    public static Observable<?> getBatchSignForSummary(HashMap<String, Object> params) {
        return lc().fetchBatchSignSummaryInWaybill(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id */
    public static Observable<?> getCanInsuranceList(HashMap<String, Object> params) {
        return lc().fetchInsurableWaybillList(params);
    }

    /** GET api/v1/consignor/waybill/delay_edit_detail */
    public static Observable<?> getDelayEditDetail(HashMap<String, Object> params) {
        return lc().fetchDelayEditDetail(params);
    }

    /** GET api/v1/consignor/waybill/unpaid_list */
    public static Observable<?> getUnpaidWaybillList(HashMap<String, Object> params) {
        return lc().fetchUnpaidWaybillList(params);
    }

    /** GET api/v1/consignor/waybill/info */
    public static Observable<?> getWaybillInfo(HashMap<String, Object> params) {
        return lc().fetchWaybillInfo(params);
    }

    /** GET api/v1/consignor/waybill/list */
    public static Observable<?> getWaybillList(HashMap<String, Object> params) {
        return lc().fetchWaybillList(params);
    }

    /** PUT api/v1/consignor/waybill/{waybill} */
    public static Observable<?> modifyOriginBillByProperty(String waybillId, HashMap<String, Object> params) {
        // This has the same id-plus-map shape as deleteOriginBill but goes through the service's
        // form update method.
        return lc().updateWaybillForm(waybillId, params);
    }

    /** POST api/v1/consignor/waybill/change_open_status/{waybill} */
    public static Observable<?> modifyOriginBillOpenStatus(String waybillId, HashMap<String, Object> params) {
        // The id again fills the {waybill} segment, and the map is passed along with it.
        return lc().submitChangeOpenStatus(waybillId, params);
    }

    /** GET api/v1/consignor/waybill/search */
    public static Observable<?> searchWaybill(HashMap<String, Object> params) {
        return lc().searchWaybills(params);
    }

    /** POST api/v1/consignor/waybill/undo_delay_edit/{waybill} */
    public static Observable<?> undoDelayEdit(String waybillId) {
        // Only the id is taken; no params map is sent with this call.
        return lc().undoDelayEdit(waybillId);
    }
}
