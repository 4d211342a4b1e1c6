/*
 * Static builders that route calls from the logistics models onto the service that RetrofitHolder
 * holds. Each public method gets that service through lg() and returns the Observable of exactly
 * one service method, passing its arguments straight through without subscribing. No state is kept
 * and the class cannot be instantiated, so every call goes back to RetrofitHolder. Arguments take
 * three forms: a HashMap of fields, a path id string (sometimes with a map), or a prebuilt okhttp
 * RequestBody whose media type the caller chooses. The return type is Observable<?>, so callers
 * handle items generically or cast them, and they also own subscription, threading and error
 * handling.
 */
package api.impl;

import app.network.api.RetrofitHolder;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Request builders of the logistics models in this package: each turns the caller's parameters into
 * the call of the endpoint that the request path its callers pass names (noted on each), on the logistics service (app.network.api.RetrofitHolder).
 */
public final class ApiRequests {

    /**
     * Private, because the class exists only to group static builders.
     */
    private ApiRequests() {
    }

    /**
     * Looks the service up on every call instead of caching it, so each builder uses whatever
     * instance RetrofitHolder returns at that moment. It is package-private, so other classes in
     * api.impl can use it too.
     */
    static app.network.api.LogisticsApi lg() {
        return RetrofitHolder.getInstance().getService();
    }

    /** GET /api/v1/consignor/vehicle_waybill/freezing_list */
    public static Observable<?> cancelAppoint(HashMap<String, Object> data) {
        // RequestParamUtils.requestMapB and FreezingListModel reach this path as well.
        return lg().getFreezingWaybillList(data);
    }

    /** GET api/v1/consignor/invoice/my_invoice_title */
    public static Observable<?> cancelInvoiceApply() {
        // Takes no arguments. RequestParamUtils.fetchInvoice documents the same path.
        return lg().getMyInvoiceTitle();
    }

    /** POST api/v1/consignor/trust_find_car */
    public static Observable<?> cancelPayment(HashMap<String, Object> params) {
        // The counterpart of payByWallet, which posts to cancel_find_car.
        // RequestParamUtils.updateMapRecord posts here too.
        return lg().trustFindCar(params);
    }

    /** DELETE api/v1/consignor/mailbox/delete */
    public static Observable<?> cancelRefund(HashMap<String, Object> params) {
        // One of four mailbox builders: checkRequest lists, queryRefund adds, submitRefund
        // updates, and this one deletes.
        return lg().deleteMailbox(params);
    }

    /** DELETE api/v1/consignor/waybill/{waybill} */
    public static Observable<?> cancelReport(String id) {
        // The id fills the {waybill} segment. queryPayment deletes a vehicle waybill instead, and
        // RequestParamUtils.fetchPairPage shares this path.
        return lg().deleteWaybill(id);
    }

    /** GET api/v1/consignor/common_goods_type */
    public static Observable<?> cancelRequest() {
        // RequestParamUtils.fetchGoodsTypes documents the same path.
        return lg().getCommonGoodsTypes();
    }

    /** DELETE api/v1/consignor/company_role/{user_id} */
    public static Observable<?> cancelServiceRequest(String userId) {
        // Keyed by user id. On the same resource, submitServiceRequest edits, queryServiceList
        // creates and fetchOnce lists; RequestParamUtils.fetchByValue also deletes here.
        return lg().deleteCompanyRole(userId);
    }

    /** GET /api/v1/pay/freezing_amount_list */
    public static Observable<?> cancelTask(HashMap<String, Object> params) {
        // FreezingAmountModel.getFreezingAmountList reaches the same path.
        return lg().getFreezingAmountList(params);
    }

    /** POST /api/v1/pay/verify_pay_password */
    public static Observable<?> checkAddress(HashMap<String, Object> params) {
        // Verifies the password that postFormData sets. RequestParamUtils.createMap shares the
        // path.
        return lg().verifyPayPassword(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill} */
    public static Observable<?> checkPayment(String id) {
        // Only the id is sent. RequestParamUtils.fetchPairRecord documents the same path.
        return lg().cancelAssigned(id);
    }

    /** GET api/v1/consignor/invoice/info/{invoice} */
    public static Observable<?> checkPlateNumber(String invoiceId) {
        // The id fills {invoice}. InvoiceDetailModel reaches the same path.
        return lg().getInvoiceDetail(invoiceId);
    }

    /** GET api/v1/consignor/mailbox/list */
    public static Observable<?> checkRequest() {
        // No map is passed, so this builder cannot send filters or paging.
        return lg().getMailboxList();
    }

    /** GET api/v1/consignor/vehicle_waybill/unpaid_service_fee_list */
    public static Observable<?> checkSignature(HashMap<String, Object> params) {
        // RequestParamUtils.fetchUnpaidFee documents the same path.
        return lg().getUnpaidServiceFeeList(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_settle */
    public static Observable<?> completePayment(HashMap<String, Object> params) {
        // Makes the same service call as saveSignature. queryByIdAndMap settles one vehicle
        // waybill by id, and RequestParamUtils.fetchMapL posts here too.
        return lg().batchSettle(params);
    }

    /** POST api/v1/consignor/vehicle_waybill */
    public static Observable<?> confirmAppoint(HashMap<String, Object> params) {
        // Creates from map fields. RequestParamUtils.fetchVehicleWaybill shares this path, while
        // AppointBillRequest posts JSON to the assigned_vehicle_waybill path.
        return lg().createVehicleWaybill(params);
    }

    /** GET api/v1/consignor/driver/search */
    public static Observable<?> createTask(HashMap<String, Object> params) {
        // Searches the wider driver path, unlike refreshRoute, which searches common drivers.
        // RequestParamUtils.searchDriver shares it.
        return lg().searchConsignorDrivers(params);
    }

    /** GET api/v1/consignor/common_remark */
    public static Observable<?> deleteAddress() {
        // saveAddress deletes on this same path, and RequestParamUtils.fetchRemark reads it too.
        return lg().getCommonRemark();
    }

    /** DELETE api/v1/consignor/common_address/{commonAddress} */
    public static Observable<?> deleteContact(String contactId) {
        // The id fills {commonAddress}. On this resource, updateContact creates, saveContact edits
        // and exportReport lists.
        return lg().deleteCommonAddress(contactId);
    }

    /** POST api/v1/consignor/vehicle_waybill/vehicle_track */
    public static Observable<?> deleteFee(HashMap<String, Object> params) {
        return lg().postVehicleTrack(params);
    }

    /** GET api/v1/consignor/common_address/list */
    public static Observable<?> exportReport(HashMap<String, Object> params) {
        // AddressSearchModel and RequestParamUtils.loadMap reach the same path.
        return lg().getCommonAddressList(params);
    }

    /** GET /api/v1/consignor/evaluate/received_evaluation_list */
    public static Observable<?> fetchBillList(HashMap<String, Object> params) {
        // fetchOrderList and fetchSummary read the evaluated and not_evaluate lists.
        // RequestParamUtils.saveMapItem shares this path.
        return lg().getReceivedEvaluationList(params);
    }

    /** GET api/v1/driver/evaluate/show_wait_evaluate_list */
    public static Observable<?> fetchDetail(HashMap<String, Object> params) {
        // A driver-side path. RequestParamUtils.submitMapForm shares it.
        return lg().getWaitEvaluateList(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id} */
    public static Observable<?> fetchDriverStatus(String vehicleWaybillId) {
        // The id fills {vehicle_waybill_id}. RequestParamUtils.fetchPairItem and fetchStringB
        // reach the same path.
        return lg().viewPolicy(vehicleWaybillId);
    }

    /** GET api/v1/consignor/invoice/search_invoice_title */
    public static Observable<?> fetchInvoiceApply(HashMap<String, Object> params) {
        // queryInvoiceApply saves a title, while this builder searches titles.
        // RequestParamUtils.queryInvoice shares the path.
        return lg().searchInvoiceTitle(params);
    }

    /** GET api/v1/consignor/company_role/list */
    public static Observable<?> fetchOnce() {
        // Takes no arguments. CompanyRoleModelImpl lists the same roles.
        return lg().getCompanyRoleList();
    }

    /** GET /api/v1/consignor/evaluate/evaluated_list */
    public static Observable<?> fetchOrderList(HashMap<String, Object> params) {
        // RequestParamUtils.checkMapItem documents the same path.
        return lg().getEvaluatedList(params);
    }

    /** GET api/v1/driver/evaluate/show_evaluate_list */
    public static Observable<?> fetchStatus(HashMap<String, Object> params) {
        // A driver-side path. requestWithKey reads the matching count, and
        // RequestParamUtils.fetchMapItem shares this path.
        return lg().getEvaluateList(params);
    }

    /** GET /api/v1/consignor/evaluate/not_evaluate_list */
    public static Observable<?> fetchSummary(HashMap<String, Object> params) {
        // RequestParamUtils.removeMapItem documents the same path.
        return lg().getNotEvaluateList(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/status_num */
    public static Observable<?> fetchWithKey() {
        // No arguments are passed, so the counts cannot be filtered through this builder.
        return lg().getWayBillStatusNum();
    }

    /** GET /api/v1/pay/bills */
    public static Observable<?> generateReport(HashMap<String, Object> params) {
        // RequestParamUtils.fetchMapD and fetchMapI both reach this path.
        return lg().getPayBills(params);
    }

    /** GET api/v1/consignor/waybill/notice_waybill_num */
    public static Observable<?> getWithCallback() {
        // RequestParamUtils.fetchRecord documents the same path.
        return lg().getNoticeWaybillNum();
    }

    /** POST api/v1/consignor/vehicle_waybill/premiums_pay */
    public static Observable<?> listAddresses(HashMap<String, Object> params) {
        // A vehicle_waybill path, unlike updateAddress, which posts to waybill/premiums_pay.
        // RequestParamUtils.refreshMap shares this one.
        return lg().payPremiums(params);
    }

    /** GET api/v1/consignor/waybill/vehicle_num/{waybill} */
    public static Observable<?> loadByKey(String waybillId) {
        return lg().getVehicleNum(waybillId);
    }

    /** GET /api/v1/consignor/vehicle_waybill/oil_unpaid_list */
    public static Observable<?> loadMapData(HashMap<String, Object> params) {
        // loadMapDetail pays the entries of this list in a batch, and postKeyedMap pays them one
        // vehicle waybill at a time.
        return lg().getOilUnpaidList(params);
    }

    /** POST /api/v1/consignor/vehicle_waybill/oil_card_fee_batch_pay */
    public static Observable<?> loadMapDetail(HashMap<String, Object> params) {
        return lg().payOilCardFeeBatch(params);
    }

    /** POST api/v1/consignor/waybill/pay */
    public static Observable<?> loadStatus(HashMap<String, Object> params) {
        return lg().payWaybill(params);
    }

    /** POST /api/v1/pay/withdraw */
    public static Observable<?> mapQuery(HashMap<String, Object> params) {
        return lg().withdraw(params);
    }

    /** POST api/v1/consignor/cancel_find_car */
    public static Observable<?> payByWallet(HashMap<String, Object> params) {
        // The counterpart of cancelPayment. RequestParamUtils.syncMapRecord posts here too.
        return lg().cancelFindCar(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_sign_for */
    public static Observable<?> postForm(HashMap<String, Object> params) {
        // putForm reads the batch_sign_for list and postMap reads its summary. submitByIdAndMap
        // signs a single vehicle waybill, and RequestParamUtils.saveDetailMap shares this path.
        return lg().batchSign(params);
    }

    /** POST /api/v1/pay/set_pay_password */
    public static Observable<?> postFormData(HashMap<String, Object> data) {
        // checkAddress verifies the password set here.
        return lg().setPayPassword(data);
    }

    /** GET api/v1/consignor/vehicle_waybill/info/{vehicleWaybill} */
    public static Observable<?> postKeyed(String vehicleWaybillId) {
        // The id fills {vehicleWaybill}. RequestParamUtils.fetchPairResult and fetchStringA share
        // the path.
        return lg().getVehicleWaybillInfo(vehicleWaybillId);
    }

    /** POST /api/v1/consignor/vehicle_waybill/oil_card_fee_pay/{vehicleWaybill} */
    public static Observable<?> postKeyedMap(String vehicleWaybillId, HashMap<String, Object> params) {
        // Needs both arguments: the id fills {vehicleWaybill} and the map goes as the second
        // argument.
        return lg().payOilCardFee(vehicleWaybillId, params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_summary */
    public static Observable<?> postMap(HashMap<String, Object> params) {
        // RequestParamUtils.saveMap documents the same path.
        return lg().getBatchSignSummary(params);
    }

    /** GET /api/v1/banner/list */
    public static Observable<?> postMapWithCallback(HashMap<String, Object> params) {
        // RequestParamUtils.fetchMapData documents the same path.
        return lg().getBannerList(params);
    }

    /** POST /api/v1/pay/unbind_bank_card */
    public static Observable<?> printReceipt(HashMap<String, Object> params) {
        // Posts to the pay path, not to driver/bank/unbind_bank_card, which
        // RequestParamUtils.deleteMap posts to.
        return lg().unbindPayBankCard(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_sign_for_list */
    public static Observable<?> putForm(HashMap<String, Object> params) {
        // RequestParamUtils.fetchDetailMap documents the same path.
        return lg().getBatchSignList(params);
    }

    /** GET api/v1/consignor/invoice/unbilled_waybills */
    public static Observable<?> queryAddress(HashMap<String, Object> params) {
        return lg().getUnbilledWaybills(params);
    }

    /** GET api/v1/consignor/invoice/list */
    public static Observable<?> queryAppointBill(HashMap<String, Object> query) {
        // InvoiceListModel and RequestParamUtils.queryMapE reach the same path.
        return lg().getInvoiceHistoryList(query);
    }

    /** POST api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill} */
    public static Observable<?> queryById(String id) {
        // Only the id is sent. queryRecordById posts agree_cancle, submitPayment posts
        // apply_cancle, and RequestParamUtils.deleteBillItem shares this path.
        return lg().disagreeCancel(id);
    }

    /** POST api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill} */
    public static Observable<?> queryByIdAndMap(String id, HashMap<String, Object> params) {
        // The id fills {vehicleWaybill} and the map is the second argument. completePayment is the
        // batch form, and RequestParamUtils.saveBillField shares this path.
        return lg().settleVehicleWaybill(id, params);
    }

    /** GET api/v1/consignor/vehicle_waybill/list */
    public static Observable<?> queryByMap(HashMap<String, Object> params) {
        // RequestParamUtils.loadBillDetail documents the same path.
        return lg().getVehicleWaybillList(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/search_in_waybill */
    public static Observable<?> queryDetailByMap(HashMap<String, Object> params) {
        // RequestParamUtils.createBill documents the same path.
        return lg().searchVehicleWaybillInWaybill(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/verify_track_pay */
    public static Observable<?> queryFee(HashMap<String, Object> params) {
        return lg().verifyTrackPay(params);
    }

    /** POST api/v1/consignor/invoice/save_invoice_title */
    public static Observable<?> queryInvoiceApply(HashMap<String, Object> params) {
        // RequestParamUtils.saveInvoice documents the same path.
        return lg().saveInvoiceTitle(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/list_in_waybill */
    public static Observable<?> queryListByMap(HashMap<String, Object> params) {
        // RequestParamUtils.queryBills documents the same path.
        return lg().getVehicleWaybillListInWaybill(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/search */
    public static Observable<?> queryPageByMap(HashMap<String, Object> params) {
        // RequestParamUtils.submitBillForm documents the same path.
        return lg().searchVehicleWaybill(params);
    }

    /** DELETE api/v1/consignor/vehicle_waybill/{vehicleWaybill} */
    public static Observable<?> queryPayment(String id) {
        // Deletes a vehicle waybill, whereas cancelReport deletes a waybill.
        // RequestParamUtils.removePairRecord shares this path.
        return lg().deleteVehicleWaybill(id);
    }

    /** POST api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill} */
    public static Observable<?> queryRecordById(String id) {
        // See queryById for the disagree_cancle side. RequestParamUtils.removeBill shares this
        // path.
        return lg().agreeCancel(id);
    }

    /** POST api/v1/consignor/mailbox/add */
    public static Observable<?> queryRefund(HashMap<String, Object> params) {
        return lg().addMailbox(params);
    }

    /** GET api/v1/consignor/common_driver/list */
    public static Observable<?> queryRoute(HashMap<String, Object> params) {
        // RequestParamUtils.fetchCommonDriver documents the same path.
        return lg().getCommonDriverList(params);
    }

    /** POST api/v1/consignor/company_role */
    public static Observable<?> queryServiceList(RequestBody requestBody) {
        // The caller builds the body and its media type. RequestParamUtils.fetchByMap posts to the
        // same path from a map instead.
        return lg().createCompanyRole(requestBody);
    }

    /** GET api/v1/consignor/driver/assigned/list */
    public static Observable<?> queryTask(HashMap<String, Object> params) {
        // AssignedDriverModel reaches the same path.
        return lg().getAssignedDrivers(params);
    }

    /** GET api/v1/consignor/mail_address/list */
    public static Observable<?> queryTrack(HashMap<String, Object> params) {
        // RequestParamUtils.fetchMapF, fetchMapJ and requestMap all reach this path.
        return lg().getMailAddressList(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_summary */
    public static Observable<?> queryWallet(HashMap<String, Object> params) {
        // reportPaymentFailure reads the matching list. RequestParamUtils.queryMapM shares this
        // path.
        return lg().getBatchSettleSummary(params);
    }

    /** GET api/v1/consignor/invoice/search_company */
    public static Observable<?> refreshInvoiceApply(HashMap<String, Object> params) {
        // RequestParamUtils.fetchInvoiceMap documents the same path.
        return lg().searchCompany(params);
    }

    /** GET api/v1/consignor/common_driver/search */
    public static Observable<?> refreshRoute(HashMap<String, Object> params) {
        // RequestParamUtils.filterDriver documents the same path.
        return lg().searchCommonDrivers(params);
    }

    /** GET api/v1/pay/wallet_info */
    public static Observable<?> removeInvoiceTitle() {
        return lg().getWalletInfo();
    }

    /** GET api/v1/consignor/vehicle_waybill/batch_settle_list */
    public static Observable<?> reportPaymentFailure(HashMap<String, Object> params) {
        // This is not the batch_settle_list_in_waybill path that RequestParamUtils.fetchMapG and
        // fetchMapY read. RequestParamUtils.saveMapL shares this one.
        return lg().getBatchSettleList(params);
    }

    /** GET api/v1/consignor/statistics/month_waybill_list */
    public static Observable<?> requestByMap(HashMap<String, Object> params) {
        // RequestParamUtils.sortMap documents the same path.
        return lg().getMonthWaybillList(params);
    }

    /** GET api/v1/consignor/statistics/day_waybill_list */
    public static Observable<?> requestDetailByMap(HashMap<String, Object> params) {
        // RequestParamUtils.filterMap documents the same path.
        return lg().getDayWaybillList(params);
    }

    /** GET api/v1/consignor/statistics/waybill_count */
    public static Observable<?> requestListByMap(HashMap<String, Object> params) {
        // RequestParamUtils.searchMap documents the same path.
        return lg().getWaybillCount(params);
    }

    /** GET api/v1/consignor/evaluate/statistics */
    public static Observable<?> requestPlain() {
        // RequestParamUtils.savePlain documents the same path.
        return lg().getEvaluateStatistics();
    }

    /** GET api/v1/driver/evaluate/show_count */
    public static Observable<?> requestWithKey() {
        // RequestParamUtils.fetchPlain documents the same path.
        return lg().getEvaluateCount();
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_appeal */
    public static Observable<?> rescheduleAppoint(HashMap<String, Object> data) {
        // AppealModel.applyAppeal reaches the same path.
        return lg().applyAppeal(data);
    }

    /** DELETE api/v1/consignor/common_remark */
    public static Observable<?> saveAddress(HashMap<String, Object> params) {
        // Deletes from the list that deleteAddress reads. RequestParamUtils.saveRemark shares this
        // path.
        return lg().deleteCommonRemark(params);
    }

    /** PUT api/v1/consignor/common_address/{commonAddress} */
    public static Observable<?> saveContact(String commonAddressId, RequestBody requestBody) {
        // The id fills {commonAddress} and the caller supplies the body.
        // RequestParamUtils.submitBean shares this path.
        return lg().updateCommonAddress(commonAddressId, requestBody);
    }

    /** GET api/v1/consignor/vehicle_waybill/driver_location/{vehicle_waybill_id} */
    public static Observable<?> saveFee(String vehicleWaybillId) {
        // DriverTrackModelImpl.requestDriverLocation reaches the same path.
        return lg().getDriverLocation(vehicleWaybillId);
    }

    /** POST api/v1/consignor/vehicle_waybill/batch_settle */
    public static Observable<?> saveSignature(HashMap<String, Object> params) {
        // Makes the same service call as completePayment.
        return lg().batchSettle(params);
    }

    /** POST api/v1/consignor/mail_address */
    public static Observable<?> sendAddressBean(RequestBody body) {
        // The mail address builders take prebuilt bodies for create and update and a bare id for
        // delete, while queryTrack lists the addresses from a map.
        return lg().createMailAddress(body);
    }

    /** PUT api/v1/consignor/mail_address/{mailAddress} */
    public static Observable<?> sendAddressBeanWithId(String mailAddressId, RequestBody body) {
        // Needs both arguments: the id fills {mailAddress}.
        return lg().updateMailAddress(mailAddressId, body);
    }

    /** DELETE api/v1/consignor/mail_address/{mailAddress} */
    public static Observable<?> sendAddressString(String id) {
        return lg().deleteMailAddress(id);
    }

    /** GET api/v1/consignor/vehicle_waybill/waybill_check_info */
    public static Observable<?> sendMapOnly(HashMap<String, Object> params) {
        // RequestParamUtils.checkWaybill documents the same path.
        return lg().getWaybillCheckInfo(params);
    }

    /** POST api/v1/driver/evaluate/create */
    public static Observable<?> sendThreeMap(HashMap<String, Object> params) {
        // sendThreeMapTwo reads the labels. RequestParamUtils.queryMapAa shares this path.
        return lg().createEvaluate(params);
    }

    /** GET api/v1/common/evaluate_label/list */
    public static Observable<?> sendThreeMapTwo(HashMap<String, Object> params) {
        // RequestParamUtils.loadMapAa documents the same path.
        return lg().getEvaluateLabels(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/evaluate/{vehicleWaybill} */
    public static Observable<?> sendThreeStringMap(String id, HashMap<String, Object> params) {
        // The id fills {vehicleWaybill}. RequestParamUtils.updateMapValue shares this path.
        return lg().evaluateVehicleWaybill(id, params);
    }

    /** POST api/v1/consignor/company_identification */
    public static Observable<?> submitAudit(HashMap<String, Object> params) {
        // CompanyIdentificationModel reaches the same path.
        return lg().createCompanyIdentification(params);
    }

    /** POST api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill} */
    public static Observable<?> submitByIdAndMap(String id, HashMap<String, Object> params) {
        // Signs one vehicle waybill, whereas postForm signs in a batch.
        // RequestParamUtils.updateBillField shares this path.
        return lg().signFor(id, params);
    }

    /** POST api/v1/consignor/invoice */
    public static Observable<?> submitInvoiceApply(RequestBody requestBody) {
        // Takes a body the caller builds. RequestParamUtils.applyInvoice shares the path.
        return lg().createInvoice(requestBody);
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill} */
    public static Observable<?> submitOrderForm(String id, HashMap<String, Object> params) {
        // RequestParamUtils.queryPairMap documents the same path.
        return lg().applyEdit(id, params);
    }

    /** POST api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill} */
    public static Observable<?> submitPayment(String id, HashMap<String, Object> params) {
        // queryRecordById and queryById post the agree and disagree side.
        // RequestParamUtils.applyPairMap shares this path.
        return lg().applyCancel(id, params);
    }

    /** PUT api/v1/consignor/mailbox/update */
    public static Observable<?> submitRefund(HashMap<String, Object> params) {
        return lg().updateMailbox(params);
    }

    /** GET api/v1/consignor/waybill/untreated_list */
    public static Observable<?> submitReport(HashMap<String, Object> params) {
        // RequestParamUtils.queryMapPage documents the same path.
        return lg().getUntreatedList(params);
    }

    /** GET api/web/v2/common/other_fee_type/list */
    public static Observable<?> submitRequest() {
        // The only path in this class under api/web/v2 rather than api/v1.
        // RequestParamUtils.fetchGoodsType shares it.
        return lg().getOtherFeeTypes();
    }

    /** PUT api/v1/consignor/company_role/{user_id} */
    public static Observable<?> submitServiceRequest(String userId, RequestBody requestBody) {
        // Takes a body the caller builds, while RequestParamUtils.submitValueAndMap sends a map to
        // the same path.
        return lg().updateCompanyRole(userId, requestBody);
    }

    /** DELETE api/v1/consignor/common_driver */
    public static Observable<?> submitSettlement(HashMap<String, Object> params) {
        // Removes entries from the list that updateLocation adds to. CommonDriverModelImpl reaches
        // the same path.
        return lg().deleteCommonDriver(params);
    }

    /** POST api/v1/consignor/waybill/premiums_pay */
    public static Observable<?> updateAddress(HashMap<String, Object> params) {
        // A waybill path, unlike listAddresses. RequestParamUtils.updateMap shares this path.
        return lg().payPremiumsWaybill(params);
    }

    /** POST api/v1/consignor/common_address */
    public static Observable<?> updateContact(RequestBody requestBody) {
        // Takes a body the caller builds. RequestParamUtils.updateBean shares the path.
        return lg().postCommonAddress(requestBody);
    }

    /** GET api/v1/consignor/vehicle_waybill/driver_track/{vehicle_waybill_id} */
    public static Observable<?> updateFee(String vehicleWaybillId, HashMap<String, Object> params) {
        // Sends a map along with the id, while DriverTrackModelImpl.requestDriverTrack passes the
        // id alone.
        return lg().getDriverTrack(vehicleWaybillId, params);
    }

    /** POST api/v1/consignor/common_driver */
    public static Observable<?> updateLocation(HashMap<String, Object> params) {
        // CommonDriverModel.getCommonDriver reaches the same path.
        return lg().addCommonDriver(params);
    }
}
