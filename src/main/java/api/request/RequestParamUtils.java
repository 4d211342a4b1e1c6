/*
 * Static builders that route calls from the longcheng models onto the service ApiClient holds.
 * Each method gets that service through lc() and returns one service call's Observable without
 * subscribing. Most builders pass their arguments straight through; fetchStringF and
 * fetchStringFOther instead wrap a single code in a new one-entry map. Several builders make the
 * same service call, such as fetchMapD and fetchMapI. Many paths match builders in ApiRequests,
 * which use a different holder and interface. Subscription, threading and errors are left to
 * callers.
 */
package api.request;

import app.api.ApiClient;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Request builders of the longcheng models in this package: each turns the caller's parameters into
 * the call of the endpoint that the request path its callers pass names (noted on each), on the longcheng service (app.api.ApiClient).
 */
public final class RequestParamUtils {

    /**
     * Private, because the class only groups static builders.
     */
    private RequestParamUtils() {
    }

    /**
     * Looks the service up through ApiClient on every call rather than caching it. It returns
     * app.api.LogisticsApi, not the app.network.api interface that ApiRequests.lg returns.
     */
    static app.api.LogisticsApi lc() {
        return ApiClient.getInstance().getApiService();
    }

    /** POST api/v1/consignor/invoice */
    public static Observable<?> applyInvoice(RequestBody requestBody) {
        // Takes a body the caller builds. ApiRequests.submitInvoiceApply documents the same path.
        return lc().submitInvoice(requestBody);
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill} */
    public static Observable<?> applyPairMap(String base_id, HashMap<String, Object> map) {
        // The id fills {vehicleWaybill} and the map is the second argument.
        // ApiRequests.submitPayment shares this path.
        return lc().submitApplyCancel(base_id, map);
    }

    /** GET /api/v1/consignor/evaluate/evaluated_list */
    public static Observable<?> checkMapItem(HashMap<String, Object> map) {
        // ApiRequests.fetchOrderList documents the same path.
        return lc().fetchEvaluatedList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/waybill_check_info */
    public static Observable<?> checkWaybill(HashMap<String, Object> map) {
        // ApiRequests.sendMapOnly documents the same path.
        return lc().fetchWaybillCheckInfo(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/search_in_waybill */
    public static Observable<?> createBill(HashMap<String, Object> map) {
        // ApiRequests.queryDetailByMap documents the same path.
        return lc().searchVehicleWaybillInWaybill(map);
    }

    /** POST /api/v1/pay/verify_pay_password */
    public static Observable<?> createMap(HashMap<String, Object> map) {
        // ApiRequests.checkAddress documents the same path.
        return lc().verifyPayPassword(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill} */
    public static Observable<?> deleteBillItem(String put_no) {
        // The argument fills {vehicleWaybill}. removeBill posts the agree side and applyPairMap
        // posts apply_cancle.
        return lc().disagreeCancelVehicleWaybill(put_no);
    }

    /** POST api/v1/driver/bank/unbind_bank_card */
    public static Observable<?> deleteMap(HashMap<String, Object> map) {
        // A driver bank path, distinct from the pay path that ApiRequests.printReceipt posts to.
        return lc().unbindBankCard(map);
    }

    /** DELETE api/v1/consignor/common_address/{commonAddress} */
    public static Observable<?> fetchById(String common_address_id) {
        // The id fills {commonAddress}. On this resource, updateBean creates, submitBean edits and
        // loadMap lists.
        return lc().deleteCommonAddress(common_address_id);
    }

    /** POST api/v1/consignor/company_role */
    public static Observable<?> fetchByMap(HashMap<String, Object> map) {
        // Sends a map, whereas ApiRequests.queryServiceList posts a caller-built body to this
        // path. fetchByValue deletes by user id and submitValueAndMap edits by user id.
        return lc().submitCompanyRole(map);
    }

    /** DELETE api/v1/consignor/company_role/{user_id} */
    public static Observable<?> fetchByValue(String userId) {
        return lc().deleteCompanyRole(userId);
    }

    /** GET api/v1/consignor/common_driver/list */
    public static Observable<?> fetchCommonDriver(HashMap<String, Object> map) {
        // ApiRequests.queryRoute documents the same path.
        return lc().fetchCommonDriverList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_list */
    public static Observable<?> fetchDetailMap(HashMap<String, Object> map) {
        // saveMap reads the summary and saveDetailMap posts the batch signing. ApiRequests.putForm
        // shares this path.
        return lc().fetchBatchSignList(map);
    }

    /** GET api/v1/common/url/cdn */
    public static Observable<?> fetchEmptyA() {
        // Like fetchEmptyB and fetchEmptyE, this takes no arguments and has no counterpart in
        // ApiRequests.
        return lc().fetchCdnBaseUrl();
    }

    /** GET api/v1/common/area/show_list */
    public static Observable<?> fetchEmptyB() {
        return lc().fetchAreaList();
    }

    /** GET /api/v1/common/config */
    public static Observable<?> fetchEmptyE() {
        return lc().fetchCommonConfig();
    }

    /** GET api/web/v2/common/other_fee_type/list */
    public static Observable<?> fetchGoodsType() {
        // The only path here under api/web/v2 rather than api/v1. ApiRequests.submitRequest shares
        // it.
        return lc().fetchOtherFeeTypes();
    }

    /** GET api/v1/consignor/common_goods_type */
    public static Observable<?> fetchGoodsTypes() {
        // fetchGoodsType reads other fee types, not goods types. ApiRequests.cancelRequest shares
        // this path.
        return lc().fetchCommonGoodsTypes();
    }

    /** GET api/v1/consignor/invoice/my_invoice_title */
    public static Observable<?> fetchInvoice() {
        // ApiRequests.cancelInvoiceApply documents the same path.
        return lc().fetchMyInvoiceTitle();
    }

    /** GET api/v1/consignor/invoice/search_company */
    public static Observable<?> fetchInvoiceMap(HashMap<String, Object> map) {
        // ApiRequests.refreshInvoiceApply documents the same path.
        return lc().searchInvoiceCompany(map);
    }

    /** GET /api/v1/pay/bills */
    public static Observable<?> fetchMapD(HashMap<String, Object> map) {
        // Makes the same service call as fetchMapI. ApiRequests.generateReport documents the path.
        return lc().fetchWalletBills(map);
    }

    /** GET /api/v1/banner/list */
    public static Observable<?> fetchMapData(HashMap<String, Object> map) {
        // ApiRequests.postMapWithCallback documents the same path.
        return lc().getBannerList(map);
    }

    /** GET api/v1/consignor/mail_address/list */
    public static Observable<?> fetchMapF(HashMap<String, Object> map) {
        // fetchMapJ and requestMap make this same call. ApiRequests.queryTrack documents the path.
        return lc().fetchMailAddressList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill */
    public static Observable<?> fetchMapG(HashMap<String, Object> map) {
        // Makes the same call as fetchMapY. saveMapL reads the plain batch_settle_list instead.
        return lc().fetchBatchSettleListInWaybill(map);
    }

    /** POST api/v1/driver/invite/create_apply */
    public static Observable<?> fetchMapH(HashMap<String, Object> map) {
        // Makes the same service call as syncMapData.
        return lc().submitInviteApply(map);
    }

    /** GET /api/v1/pay/bills */
    public static Observable<?> fetchMapI(HashMap<String, Object> map) {
        // See fetchMapD, which makes this same call.
        return lc().fetchWalletBills(map);
    }

    /** GET api/v1/driver/evaluate/show_evaluate_list */
    public static Observable<?> fetchMapItem(HashMap<String, Object> map) {
        // ApiRequests.fetchStatus documents the same path.
        return lc().fetchEvaluateList(map);
    }

    /** GET api/v1/consignor/mail_address/list */
    public static Observable<?> fetchMapJ(HashMap<String, Object> map) {
        return lc().fetchMailAddressList(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_settle */
    public static Observable<?> fetchMapL(HashMap<String, Object> map) {
        // ApiRequests.completePayment and saveSignature document this path. saveBillField settles
        // one vehicle waybill.
        return lc().submitBatchSettle(map);
    }

    /** GET api/v1/driver/motorcade/show_captain_list */
    public static Observable<?> fetchMapX(HashMap<String, Object> map) {
        // Makes the same service call as loadMapC.
        return lc().fetchMotorcadeCaptainList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill */
    public static Observable<?> fetchMapY(HashMap<String, Object> map) {
        return lc().fetchBatchSettleListInWaybill(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id} */
    public static Observable<?> fetchPairItem(String base_id) {
        // Makes the same service call as fetchStringB. ApiRequests.fetchDriverStatus documents the
        // path.
        return lc().fetchInsurancePolicy(base_id);
    }

    /** DELETE api/v1/consignor/waybill/{waybill} */
    public static Observable<?> fetchPairPage(String waybillId) {
        // Deletes a waybill, whereas removePairRecord deletes a vehicle waybill.
        return lc().deleteWaybill(waybillId);
    }

    /** POST api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill} */
    public static Observable<?> fetchPairRecord(String base_id) {
        // ApiRequests.checkPayment documents the same path.
        return lc().cancelAssignedVehicleWaybill(base_id);
    }

    /** GET api/v1/consignor/vehicle_waybill/info/{vehicleWaybill} */
    public static Observable<?> fetchPairResult(String id) {
        // Makes the same service call as fetchStringA. ApiRequests.postKeyed documents the path.
        return lc().fetchVehicleWaybillInfo(id);
    }

    /** GET api/v1/driver/evaluate/show_count */
    public static Observable<?> fetchPlain() {
        // fetchMapItem reads the matching list. ApiRequests.requestWithKey shares this path.
        return lc().fetchDriverEvaluateCount();
    }

    /** GET api/v1/consignor/waybill/notice_waybill_num */
    public static Observable<?> fetchRecord() {
        // ApiRequests.getWithCallback documents the same path.
        return lc().fetchNoticeWaybillNum();
    }

    /** GET api/v1/consignor/common_remark */
    public static Observable<?> fetchRemark() {
        // saveRemark deletes on this same path.
        return lc().fetchCommonRemarks();
    }

    /** GET api/v1/consignor/vehicle_waybill/info/{vehicleWaybill} */
    public static Observable<?> fetchStringA(String vehicleWaybillId) {
        return lc().fetchVehicleWaybillInfo(vehicleWaybillId);
    }

    /** GET api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id} */
    public static Observable<?> fetchStringB(String vehicleWaybillId) {
        return lc().fetchInsurancePolicy(vehicleWaybillId);
    }

    /** GET api/v1/common/platform/get_province_app_config (by city_code) */
    public static Observable<?> fetchStringF(String city_code) {
        // Each call builds its own map, so calls share no state. The map holds only city_code:
        // fetchStringF("x") sends {city_code=x}. A null code is still stored, because HashMap
        // accepts null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("city_code", city_code);
        return lc().fetchProvinceAppConfig(map);
    }

    /** GET api/v1/common/platform/get_province_app_config (by province_code) */
    public static Observable<?> fetchStringFOther(String province_code) {
        // Makes the same service call as fetchStringF, but with province_code as the only key, so
        // the two codes are never sent together from here.
        HashMap<String, Object> map = new HashMap<>();
        map.put("province_code", province_code);
        return lc().fetchProvinceAppConfig(map);
    }

    /** GET api/v1/consignor/invoice/contain_waybills/{invoice} */
    public static Observable<?> fetchStringMapA(String invoiceId, HashMap<String, Object> map) {
        // The id fills {invoice}. ContainWaybillsModel reaches the same path.
        return lc().fetchInvoiceWaybills(invoiceId, map);
    }

    /** GET api/v1/consignor/vehicle_waybill/unpaid_service_fee_list */
    public static Observable<?> fetchUnpaidFee(HashMap<String, Object> map) {
        // ApiRequests.checkSignature documents the same path.
        return lc().fetchUnpaidServiceFeeList(map);
    }

    /** POST api/v1/consignor/vehicle_waybill */
    public static Observable<?> fetchVehicleWaybill(HashMap<String, Object> map) {
        // ApiRequests.confirmAppoint documents the same path.
        return lc().submitVehicleWaybill(map);
    }

    /** GET api/v1/consignor/common_driver/search */
    public static Observable<?> filterDriver(HashMap<String, Object> map) {
        // Searches common drivers only, while searchDriver searches the wider driver path.
        return lc().searchCommonDrivers(map);
    }

    /** GET api/v1/consignor/statistics/day_waybill_list */
    public static Observable<?> filterMap(HashMap<String, Object> map) {
        // ApiRequests.requestDetailByMap documents the same path.
        return lc().fetchDayWaybillList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/list */
    public static Observable<?> loadBillDetail(HashMap<String, Object> map) {
        // ApiRequests.queryByMap documents the same path.
        return lc().fetchVehicleWaybillList(map);
    }

    /** GET api/v1/consignor/common_address/list */
    public static Observable<?> loadMap(HashMap<String, Object> map) {
        // AddressSearchModel and ApiRequests.exportReport reach the same path.
        return lc().fetchCommonAddressList(map);
    }

    /** GET api/v1/common/evaluate_label/list */
    public static Observable<?> loadMapAa(HashMap<String, Object> map) {
        // ApiRequests.sendThreeMapTwo documents the same path.
        return lc().fetchEvaluateLabels(map);
    }

    /** GET api/v1/driver/motorcade/show_captain_list */
    public static Observable<?> loadMapC(HashMap<String, Object> map) {
        return lc().fetchMotorcadeCaptainList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/list_in_waybill */
    public static Observable<?> queryBills(HashMap<String, Object> map) {
        // ApiRequests.queryListByMap documents the same path.
        return lc().fetchWaybillVehicleList(map);
    }

    /** GET api/v1/consignor/invoice/search_invoice_title */
    public static Observable<?> queryInvoice(HashMap<String, Object> map) {
        // saveInvoice saves a title. ApiRequests.fetchInvoiceApply shares this path.
        return lc().searchInvoiceTitle(map);
    }

    /** POST api/v1/driver/evaluate/create */
    public static Observable<?> queryMapAa(HashMap<String, Object> map) {
        // ApiRequests.sendThreeMap documents the same path.
        return lc().submitEvaluate(map);
    }

    /** GET api/v1/consignor/invoice/list */
    public static Observable<?> queryMapE(HashMap<String, Object> map) {
        // InvoiceListModel and ApiRequests.queryAppointBill reach the same path.
        return lc().fetchInvoiceHistoryList(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_summary */
    public static Observable<?> queryMapM(HashMap<String, Object> map) {
        // saveMapL reads the matching list. ApiRequests.queryWallet shares this path.
        return lc().fetchBatchSettleSummary(map);
    }

    /** GET api/v1/consignor/waybill/untreated_list */
    public static Observable<?> queryMapPage(HashMap<String, Object> map) {
        // ApiRequests.submitReport documents the same path.
        return lc().fetchUntreatedWaybills(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill} */
    public static Observable<?> queryPairMap(String vehicleWaybillId, HashMap<String, Object> map) {
        // ApiRequests.submitOrderForm documents the same path.
        return lc().submitApplyEdit(vehicleWaybillId, map);
    }

    /** POST api/v1/consignor/vehicle_waybill/premiums_pay */
    public static Observable<?> refreshMap(HashMap<String, Object> map) {
        // A vehicle_waybill path, whereas updateMap posts to waybill/premiums_pay.
        return lc().payVehiclePremiums(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill} */
    public static Observable<?> removeBill(String put_no) {
        // ApiRequests.queryRecordById documents the same path.
        return lc().agreeCancelVehicleWaybill(put_no);
    }

    /** GET /api/v1/consignor/evaluate/not_evaluate_list */
    public static Observable<?> removeMapItem(HashMap<String, Object> map) {
        // ApiRequests.fetchSummary documents the same path.
        return lc().fetchNotEvaluatedList(map);
    }

    /** DELETE api/v1/consignor/vehicle_waybill/{vehicleWaybill} */
    public static Observable<?> removePairRecord(String base_id) {
        // ApiRequests.queryPayment documents the same path.
        return lc().deleteVehicleWaybill(base_id);
    }

    /** GET api/v1/consignor/mail_address/list */
    public static Observable<?> requestMap(HashMap<String, Object> map) {
        // The third builder for this call, alongside fetchMapF and fetchMapJ.
        return lc().fetchMailAddressList(map);
    }

    /** GET /api/v1/consignor/vehicle_waybill/freezing_list */
    public static Observable<?> requestMapB(HashMap<String, Object> map) {
        // ApiRequests.cancelAppoint and FreezingListModel reach the same path.
        return lc().fetchFreezingWaybillList(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill} */
    public static Observable<?> saveBillField(String put_no, HashMap<String, Object> map) {
        // ApiRequests.queryByIdAndMap documents the same path.
        return lc().submitVehicleWaybillSettle(put_no, map);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_sign_for */
    public static Observable<?> saveDetailMap(HashMap<String, Object> map) {
        // updateBillField signs one vehicle waybill. ApiRequests.postForm shares this path.
        return lc().submitBatchSign(map);
    }

    /** POST api/v1/consignor/invoice/save_invoice_title */
    public static Observable<?> saveInvoice(HashMap<String, Object> map) {
        // ApiRequests.queryInvoiceApply documents the same path.
        return lc().saveInvoiceTitle(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_summary */
    public static Observable<?> saveMap(HashMap<String, Object> map) {
        // ApiRequests.postMap documents the same path.
        return lc().fetchBatchSignSummaryList(map);
    }

    /** GET /api/v1/consignor/evaluate/received_evaluation_list */
    public static Observable<?> saveMapItem(HashMap<String, Object> map) {
        // ApiRequests.fetchBillList documents the same path.
        return lc().fetchReceivedEvaluations(map);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_list */
    public static Observable<?> saveMapL(HashMap<String, Object> map) {
        // ApiRequests.reportPaymentFailure documents the same path.
        return lc().fetchBatchSettleList(map);
    }

    /** GET api/v1/consignor/evaluate/statistics */
    public static Observable<?> savePlain() {
        // ApiRequests.requestPlain documents the same path.
        return lc().fetchEvaluateStatistics();
    }

    /** DELETE api/v1/consignor/common_remark */
    public static Observable<?> saveRemark(HashMap<String, Object> map) {
        // Deletes from the list that fetchRemark reads. ApiRequests.saveAddress shares this path.
        return lc().deleteCommonRemark(map);
    }

    /** GET api/v1/consignor/driver/search */
    public static Observable<?> searchDriver(HashMap<String, Object> map) {
        // ApiRequests.createTask documents the same path.
        return lc().getSearchDriver(map);
    }

    /** GET api/v1/consignor/statistics/waybill_count */
    public static Observable<?> searchMap(HashMap<String, Object> map) {
        // ApiRequests.requestListByMap documents the same path.
        return lc().fetchWaybillCount(map);
    }

    /** GET api/v1/consignor/statistics/month_waybill_list */
    public static Observable<?> sortMap(HashMap<String, Object> map) {
        // ApiRequests.requestByMap documents the same path.
        return lc().fetchMonthWaybillList(map);
    }

    /** PUT api/v1/consignor/common_address/{commonAddress} */
    public static Observable<?> submitBean(String commonAddressId, RequestBody body) {
        // The caller builds the body and its media type. ApiRequests.saveContact shares the path.
        return lc().updateCommonAddress(commonAddressId, body);
    }

    /** GET api/v1/consignor/vehicle_waybill/search */
    public static Observable<?> submitBillForm(HashMap<String, Object> map) {
        // ApiRequests.queryPageByMap documents the same path.
        return lc().searchVehicleWaybills(map);
    }

    /** GET api/v1/driver/evaluate/show_wait_evaluate_list */
    public static Observable<?> submitMapForm(HashMap<String, Object> map) {
        // ApiRequests.fetchDetail documents the same path.
        return lc().fetchWaitEvaluateList(map);
    }

    /** PUT api/v1/consignor/company_role/{user_id} */
    public static Observable<?> submitValueAndMap(String userId, HashMap<String, Object> map) {
        // Sends a map, where ApiRequests.submitServiceRequest sends a caller-built body.
        return lc().updateCompanyRole(userId, map);
    }

    /** POST api/v1/driver/invite/create_apply */
    public static Observable<?> syncMapData(HashMap<String, Object> map) {
        return lc().submitInviteApply(map);
    }

    /** POST api/v1/consignor/cancel_find_car */
    public static Observable<?> syncMapRecord(HashMap<String, Object> map) {
        // updateMapRecord posts the trust_find_car counterpart. ApiRequests.payByWallet shares
        // this path.
        return lc().submitCancelFindCar(map);
    }

    /** POST api/v1/consignor/common_address */
    public static Observable<?> updateBean(RequestBody body) {
        // ApiRequests.updateContact documents the same path.
        return lc().submitCommonAddress(body);
    }

    /** POST api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill} */
    public static Observable<?> updateBillField(String put_no, HashMap<String, Object> map) {
        // saveDetailMap is the batch form. ApiRequests.submitByIdAndMap shares this path.
        return lc().submitSignFor(put_no, map);
    }

    /** POST api/v1/consignor/waybill/premiums_pay */
    public static Observable<?> updateMap(HashMap<String, Object> map) {
        // ApiRequests.updateAddress documents the same path.
        return lc().payWaybillPremiums(map);
    }

    /** POST api/v1/consignor/trust_find_car */
    public static Observable<?> updateMapRecord(HashMap<String, Object> map) {
        // ApiRequests.cancelPayment documents the same path.
        return lc().submitTrustFindCar(map);
    }

    /** POST api/v1/consignor/vehicle_waybill/evaluate/{vehicleWaybill} */
    public static Observable<?> updateMapValue(String w_id, HashMap<String, Object> map) {
        // The argument fills {vehicleWaybill}. ApiRequests.sendThreeStringMap shares this path.
        return lc().submitVehicleWaybillEvaluation(w_id, map);
    }
}
