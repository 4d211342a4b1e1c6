package api.request;

import app.api.ApiClient;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Request builders of the longcheng models in this package: each turns the caller's parameters into
 * the call of the endpoint its name stands for, on the longcheng service (app.api.ApiClient).
 */
public final class RequestParamUtils {

    private RequestParamUtils() {
    }

    static app.api.LogisticsApi lc() {
        return ApiClient.getInstance().getApiService();
    }

    /** POST api/v1/consignor/invoice */
    public static Observable<?> applyInvoice(RequestBody requestBody) {
        return lc().submitInvoice(requestBody);
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill} */
    public static Observable<?> applyPairMap(String base_id, HashMap<String, Object> map) {
        return lc().submitApplyCancel(base_id, map);
    }

    /** GET /api/v1/consignor/evaluate/evaluated_list */
    public static Observable<?> checkMapItem(HashMap<String, Object> map) {
        return lc().fetchEvaluatedList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/search_in_waybill */
    public static Observable<?> createBill(HashMap<String, Object> map) {
        return lc().searchVehicleWaybillInWaybill(map);
    }

    /** POST /api/v1/pay/verify_pay_password */
    public static Observable<?> createMap(HashMap<String, Object> map) {
        return lc().verifyPayPassword(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill} */
    public static Observable<?> deleteBillItem(String put_no) {
        return lc().disagreeCancelVehicleWaybill(put_no);
    }

    /** POST api/v1/driver/bank/unbind_bank_card */
    public static Observable<?> deleteMap(HashMap<String, Object> map) {
        return lc().unbindBankCard(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_list */
    public static Observable<?> fetchDetailMap(HashMap<String, Object> map) {
        return lc().fetchBatchSignList(map);
    }

    /** GET api/v1/consignor/common_goods_type */
    public static Observable<?> fetchGoodsTypes() {
        return lc().fetchCommonGoodsTypes();
    }

    /** GET /api/v1/banner/list */
    public static Observable<?> fetchMapData(HashMap<String, Object> map) {
        return lc().getBannerList(map);
    }

    /** GET api/v1/driver/evaluate/show_evaluate_list */
    public static Observable<?> fetchMapItem(HashMap<String, Object> map) {
        return lc().fetchEvaluateList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id} */
    public static Observable<?> fetchPairItem(String base_id) {
        return lc().fetchInsurancePolicy(base_id);
    }

    /** POST api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill} */
    public static Observable<?> fetchPairRecord(String base_id) {
        return lc().cancelAssignedVehicleWaybill(base_id);
    }

    /** GET api/v1/consignor/vehicle_waybill/info/{vehicleWaybill} */
    public static Observable<?> fetchPairResult(String id) {
        return lc().fetchVehicleWaybillInfo(id);
    }

    /** GET api/v1/driver/evaluate/show_count */
    public static Observable<?> fetchPlain() {
        return lc().fetchDriverEvaluateCount();
    }

    /** GET api/v1/consignor/waybill/notice_waybill_num */
    public static Observable<?> fetchRecord() {
        return lc().fetchNoticeWaybillNum();
    }

    /** POST api/v1/consignor/vehicle_waybill */
    public static Observable<?> fetchVehicleWaybill(HashMap<String, Object> map) {
        return lc().submitVehicleWaybill(map);
    }

    /** GET api/v1/consignor/statistics/day_waybill_list */
    public static Observable<?> filterMap(HashMap<String, Object> map) {
        return lc().fetchDayWaybillList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/list */
    public static Observable<?> loadBillDetail(HashMap<String, Object> map) {
        return lc().fetchVehicleWaybillList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/list_in_waybill */
    public static Observable<?> queryBills(HashMap<String, Object> map) {
        return lc().fetchWaybillVehicleList(map);
    }

    /** GET api/v1/consignor/waybill/untreated_list */
    public static Observable<?> queryMapPage(HashMap<String, Object> map) {
        return lc().fetchUntreatedWaybills(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill} */
    public static Observable<?> queryPairMap(String common_address_id, HashMap<String, Object> map) {
        return lc().submitApplyEdit(common_address_id, map);
    }

    /** POST api/v1/consignor/vehicle_waybill/premiums_pay */
    public static Observable<?> refreshMap(HashMap<String, Object> map) {
        return lc().payVehiclePremiums(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill} */
    public static Observable<?> removeBill(String put_no) {
        return lc().agreeCancelVehicleWaybill(put_no);
    }

    /** GET /api/v1/consignor/evaluate/not_evaluate_list */
    public static Observable<?> removeMapItem(HashMap<String, Object> map) {
        return lc().fetchNotEvaluatedList(map);
    }

    /** DELETE api/v1/consignor/vehicle_waybill/{vehicleWaybill} */
    public static Observable<?> removePairRecord(String base_id) {
        return lc().deleteVehicleWaybill(base_id);
    }

    /** POST api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill} */
    public static Observable<?> saveBillField(String put_no, HashMap<String, Object> map) {
        return lc().submitVehicleWaybillSettle(put_no, map);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_sign_for */
    public static Observable<?> saveDetailMap(HashMap<String, Object> map) {
        return lc().submitBatchSign(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_summary */
    public static Observable<?> saveMap(HashMap<String, Object> map) {
        return lc().fetchBatchSignSummaryList(map);
    }

    /** GET /api/v1/consignor/evaluate/received_evaluation_list */
    public static Observable<?> saveMapItem(HashMap<String, Object> map) {
        return lc().fetchReceivedEvaluations(map);
    }

    /** GET api/v1/consignor/evaluate/statistics */
    public static Observable<?> savePlain() {
        return lc().fetchEvaluateStatistics();
    }

    /** GET api/v1/consignor/statistics/waybill_count */
    public static Observable<?> searchMap(HashMap<String, Object> map) {
        return lc().fetchWaybillCount(map);
    }

    /** GET api/v1/consignor/statistics/month_waybill_list */
    public static Observable<?> sortMap(HashMap<String, Object> map) {
        return lc().fetchMonthWaybillList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/search */
    public static Observable<?> submitBillForm(HashMap<String, Object> map) {
        return lc().searchVehicleWaybills(map);
    }

    /** GET api/v1/driver/evaluate/show_wait_evaluate_list */
    public static Observable<?> submitMapForm(HashMap<String, Object> map) {
        return lc().fetchWaitEvaluateList(map);
    }

    /** POST api/v1/consignor/cancel_find_car */
    public static Observable<?> syncMapRecord(HashMap<String, Object> map) {
        return lc().submitCancelFindCar(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill} */
    public static Observable<?> updateBillField(String put_no, HashMap<String, Object> map) {
        return lc().submitSignFor(put_no, map);
    }

    /** POST api/v1/consignor/waybill/premiums_pay */
    public static Observable<?> updateMap(HashMap<String, Object> map) {
        return lc().payWaybillPremiums(map);
    }

    /** POST api/v1/consignor/trust_find_car */
    public static Observable<?> updateMapRecord(HashMap<String, Object> map) {
        return lc().submitTrustFindCar(map);
    }
}
