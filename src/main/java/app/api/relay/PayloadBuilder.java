/*
 * Maps caller arguments onto single calls of the logistics service and returns each resulting
 * Observable without subscribing to it, so subscription and result handling stay with the caller.
 * Every public method goes through lg(), which asks the instance from RetrofitHolder.getInstance()
 * for its service on each call, so no service reference is kept here. No state is held and no call
 * order is required. Many methods forward a HashMap as the same object, two forward an int page
 * number, one forwards a String, and the rest take no arguments.
 */
package app.api.relay;

import app.network.api.RetrofitHolder;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Request builders of the logistics relays in this package: each turns the caller's parameters into
 * the call of the endpoint that the request path its callers pass names (noted on each), on the logistics service (app.network.api.RetrofitHolder).
 */
public final class PayloadBuilder {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private PayloadBuilder() {
    }

    /**
     * Package-private and looked up afresh on every call rather than cached, so each request uses
     * whatever service RetrofitHolder returns at that moment; classes outside this package cannot
     * call it.
     */
    static app.network.api.LogisticsApi lg() {
        return RetrofitHolder.getInstance().getService();
    }

    /** GET api/v1/driver/driver/receiver/info */
    public static Observable<?> cancelItem() {
        // Takes no caller input; whatever the request carries is decided by the service method.
        return lg().getReceiverInfo();
    }

    /** GET api/v1/pay/wallet_info */
    public static Observable<?> cancelOilDetail() {
        // WalletInfoModel reaches the same wallet_info endpoint through requestData; here the bare
        // Observable is returned instead.
        return lg().getWalletInfo();
    }

    /** POST api/v1/driver/driver/oil_roll_out_notice */
    public static Observable<?> cancelOrder(HashMap<String, Object> params) {
        // The params map is passed on as the same object; no key is added or checked.
        return lg().notifyOilRollOut(params);
    }

    /** POST api/v1/driver/driver/delete_receiver */
    public static Observable<?> deleteItem() {
        // Takes no arguments; nothing is validated before the Observable is returned.
        return lg().deleteReceiver();
    }

    /** POST api/v1/driver/oil/balance */
    public static Observable<?> deleteOilList(HashMap<String, Object> params) {
        // The balance query takes its map from the caller as is.
        return lg().getOilBalance(params);
    }

    /** POST api/v1/driver/driver/oil_roll_out_list */
    public static Observable<?> deleteOrder() {
        // No arguments; lg() is asked afresh for the service before the request is built.
        return lg().getOilRollOutList();
    }

    /** GET api/v1/driver/contract/view_url */
    public static Observable<?> deleteSignal() {
        // Returned without subscribing; subscribing is up to the caller.
        return lg().getContractViewUrl();
    }

    /** POST api/v1/driver/order/accept */
    public static Observable<?> postAccountInfo(HashMap<String, Object> params) {
        // Nothing is added to the map here, so every field the endpoint expects must be put in by
        // the caller.
        return lg().acceptOrder(params);
    }

    /** POST api/v1/driver/driver/add_receiver */
    public static Observable<?> postAddressForm(HashMap<String, Object> params) {
        // Fields for the new receiver come entirely from the caller's map; none are filled in
        // here.
        return lg().addReceiver(params);
    }

    /** POST api/v1/driver/order/change_rob */
    public static Observable<?> postAgreement(HashMap<String, Object> params) {
        // A null map is not caught here and reaches the service method.
        return lg().changeRob(params);
    }

    /** GET api/v1/driver/motorcade/show_member_driver */
    public static Observable<?> postApplyForm(HashMap<String, Object> params) {
        // Query parameters come from the map as the caller built it.
        return lg().getMemberDriver(params);
    }

    /** GET api/v1/driver/vehicle/show */
    public static Observable<?> postAuthForm(HashMap<String, Object> params) {
        // The map is the only input, so any vehicle identifier must be in it.
        return lg().getVehicleDetail(params);
    }

    /** POST api/v1/driver/order/apply_cancel */
    public static Observable<?> postBankCard(HashMap<String, Object> params) {
        // Cancellation data is forwarded without any check on its contents.
        return lg().applyCancelOrder(params);
    }

    /** POST api/v1/driver/invite/delete_driver */
    public static Observable<?> postBatchForm(HashMap<String, Object> params) {
        // The deletion target comes only from the map; nothing here confirms it.
        return lg().deleteDriverInvite(params);
    }

    /** GET api/v1/driver/driver/show_driver_detail */
    public static Observable<?> postCancelForm(HashMap<String, Object> params) {
        // Any driver identifier must be in the map, the only input.
        return lg().getDriverDetail(params);
    }

    /** GET api/v1/driver/invite/show_invite_list */
    public static Observable<?> postCarForm(HashMap<String, Object> params) {
        // Invite list filters pass through from the caller's map.
        return lg().getInvitedMembers(params);
    }

    /** GET api/v1/driver/motorcade/show_motorcade_list */
    public static Observable<?> postCheckForm(HashMap<String, Object> params) {
        // The list query is built from the caller's map alone.
        return lg().getMotorcadeList(params);
    }

    /** GET api/v1/common/platform/get_province_app_config */
    public static Observable<?> postConfigForm(HashMap<String, Object> params) {
        // The map is forwarded as is; no default values are merged in.
        return lg().getProvinceAppConfig(params);
    }

    /** POST api/v1/driver/order/remind */
    public static Observable<?> postDeviceInfo(HashMap<String, Object> params) {
        // Reminder parameters are forwarded; nothing is added on the way.
        return lg().remindOrder(params);
    }

    /** POST api/v1/driver/main_sweep/payment/request */
    public static Observable<?> postFeedbackForm(HashMap<String, Object> params) {
        // Payment request fields are forwarded untouched; no amount or total is computed here.
        return lg().requestScanPayment(params);
    }

    /** POST api/v1/driver/oil/distribution */
    public static Observable<?> postFleetForm(HashMap<String, Object> params) {
        // Distribution parameters come straight from the caller; no amounts are checked or summed
        // here.
        return lg().distributeOil(params);
    }

    /** POST api/v1/driver/order/create_rob */
    public static Observable<?> postHistoryList(HashMap<String, Object> params) {
        // Request fields come only from the caller's map.
        return lg().createRobOrder(params);
    }

    /** POST api/v1/driver/order/create_waybill */
    public static Observable<?> postInsurance(HashMap<String, Object> params) {
        // The same map object reaches the service method.
        return lg().createWaybillOrder(params);
    }

    /** GET api/v1/driver/motorcade/show_waybill_list */
    public static Observable<?> postInviteForm(HashMap<String, Object> params) {
        // Waybill list parameters are forwarded as given.
        return lg().getMotorcadeWaybills(params);
    }

    /** POST api/v1/driver/order/check_qualification */
    public static Observable<?> postInvoice(HashMap<String, Object> params) {
        // No fields are added by this method.
        return lg().checkQualification(params);
    }

    /** POST api/v1/driver/order/check_new */
    public static Observable<?> postJoinRequest(HashMap<String, Object> params) {
        // Parameters pass through without inspection.
        return lg().checkNewOrder(params);
    }

    /** POST api/v1/driver/invite/delete_invite */
    public static Observable<?> postListRequest(HashMap<String, Object> params) {
        // Relies on the caller putting the target in the map.
        return lg().deleteInvite(params);
    }

    /** GET api/v1/driver/motorcade/show_member_list */
    public static Observable<?> postLoginForm(HashMap<String, Object> params) {
        // The member list query map is forwarded as is.
        return lg().getMotorcadeMembers(params);
    }

    /** POST api/v1/driver/order/edit */
    public static Observable<?> postMemberForm(HashMap<String, Object> params) {
        // The edit is described entirely by the caller's map.
        return lg().editOrder(params);
    }

    /** POST api/v1/driver/order/captain_cancel_assign */
    public static Observable<?> postMessageList(HashMap<String, Object> params) {
        // The cancel-assign map is forwarded without checks.
        return lg().captainCancelAssign(params);
    }

    /** POST api/v1/driver/order/create */
    public static Observable<?> postMoneyRecord(HashMap<String, Object> params) {
        // Order creation data comes only from the caller's map.
        return lg().createOrder(params);
    }

    /** GET api/v1/driver/oil/vehicle_waybill_list */
    public static Observable<?> postOrderForm(HashMap<String, Object> params) {
        // The query map passes through as built by the caller.
        return lg().getDistributionWaybills(params);
    }

    /** GET api/v1/driver/bill/rebate_detail */
    public static Observable<?> postOrderUpdate(HashMap<String, Object> params) {
        // Rebate query parameters pass through unchanged by this method.
        return lg().getRebateDetail(params);
    }

    /** POST api/v1/driver/invite/delete_captain */
    public static Observable<?> postPageForm(HashMap<String, Object> params) {
        // Captain removal depends on the map contents alone; nothing is checked here.
        return lg().deleteCaptain(params);
    }

    /** GET api/v1/driver/invite/show_driver_list */
    public static Observable<?> postPagedRequest(int pageNo) {
        // The page number is forwarded as given with no range check, so 0 or a negative value
        // reaches the service method.
        return lg().getDriverInvitedList(pageNo);
    }

    /** POST api/v1/driver/identification/create_vehicle_license */
    public static Observable<?> postPlatformForm(HashMap<String, Object> params) {
        // Licence fields are forwarded as the caller set them.
        return lg().createVehicleLicense(params);
    }

    /** POST api/v1/driver/order/refuse_exception */
    public static Observable<?> postQuotation(HashMap<String, Object> params) {
        // The refusal map passes through.
        return lg().refuseException(params);
    }

    /** GET api/v1/driver/order/show_classify_list */
    public static Observable<?> postReceiptForm(HashMap<String, Object> params) {
        // The list query is forwarded as is.
        return lg().getClassifyList(params);
    }

    /** POST api/v1/driver/order/accept_exception */
    public static Observable<?> postRecordForm(HashMap<String, Object> params) {
        // The acceptance map is forwarded without inspection.
        return lg().acceptException(params);
    }

    /** POST api/v1/driver/oil/qr/encrypt_data */
    public static Observable<?> postRefundForm(HashMap<String, Object> params) {
        // The data is sent as given; no encryption happens in this class.
        return lg().encryptQrData(params);
    }

    /** POST api/v1/driver/vehicle/create */
    public static Observable<?> postRegionForm(HashMap<String, Object> params) {
        // Vehicle creation fields come only from the caller.
        return lg().createVehicle(params);
    }

    /** POST api/v1/driver/main_sweep/station/list */
    public static Observable<?> postReportForm(HashMap<String, Object> params) {
        // The station query map is forwarded unchanged by this method.
        return lg().getStationList(params);
    }

    /** POST api/v1/driver/identification/create_identification */
    public static Observable<?> postRoleSmsForm(HashMap<String, Object> params) {
        // Identification data is forwarded; this class neither reads nor stores it.
        return lg().createIdentification(params);
    }

    /** GET api/v1/driver/oil/show_list */
    public static Observable<?> postSearchForm(HashMap<String, Object> params) {
        // The query map passes through to the service method.
        return lg().getRalsaRaList(params);
    }

    /** GET api/v1/driver/order/show_count */
    public static Observable<?> postSignForm(HashMap<String, Object> params) {
        // The query is forwarded; no counting happens here.
        return lg().getOrderCount(params);
    }

    /** POST api/v1/consignor/real_name_identification */
    public static Observable<?> postSmsForm(HashMap<String, Object> params) {
        // Identity data in the map is neither read nor kept by this class.
        return lg().createRealNameIdentification(params);
    }

    /** GET api/v1/driver/statistics/show */
    public static Observable<?> postStatusChange(HashMap<String, Object> params) {
        // Statistics query parameters pass through as given.
        return lg().getStatistics(params);
    }

    /** GET api/v1/driver/statistics/show_chart_detail */
    public static Observable<?> postStatusQuery(HashMap<String, Object> params) {
        // Chart detail parameters are forwarded as given.
        return lg().getFreightChartDetail(params);
    }

    /** GET api/v1/driver/statistics/show_chart */
    public static Observable<?> postStatusSync(HashMap<String, Object> params) {
        // The chart query map is forwarded without defaults being added.
        return lg().getFreightChart(params);
    }

    /** POST api/v1/driver/identification/create_driver_license */
    public static Observable<?> postTokenForm(HashMap<String, Object> params) {
        // Licence fields are forwarded as the caller set them.
        return lg().createDriverLicense(params);
    }

    /** GET api/v1/driver/driver/search */
    public static Observable<?> postTokenPair(String token) {
        // The single string is forwarded as given; null or empty input is not rejected here.
        return lg().searchDriver(token);
    }

    /** POST api/v1/driver/invite/create_invite */
    public static Observable<?> postTruckForm(HashMap<String, Object> params) {
        // Invite fields come entirely from the caller's map.
        return lg().createInvite(params);
    }

    /** GET api/v1/driver/order/info */
    public static Observable<?> postUpdateForm(HashMap<String, Object> params) {
        // Any order identifier must be in the map, the only input.
        return lg().getOrderInfo(params);
    }

    /** GET api/v1/common/vehicle/search_vehicle_type */
    public static Observable<?> postUploadForm(HashMap<String, Object> params) {
        // Search parameters pass through.
        return lg().searchVehicleType(params);
    }

    /** POST api/v1/driver/order/receipt_goods */
    public static Observable<?> postWaitForm(HashMap<String, Object> params) {
        // Receipt data is forwarded without checks.
        return lg().receiptGoods(params);
    }

    /** POST api/v1/driver/order/refuse */
    public static Observable<?> postYardInfo(HashMap<String, Object> params) {
        // The refusal map is forwarded; nothing here records the refusal.
        return lg().refuseOrder(params);
    }

    /** GET api/v1/flexible_waybill/unload_address_area_list */
    public static Observable<?> queryCheck(HashMap<String, Object> params) {
        // The area query is forwarded as given.
        return lg().getUnloadAreaList(params);
    }

    /** GET api/v1/driver/vehicle/search_captain_list */
    public static Observable<?> queryFreight(HashMap<String, Object> params) {
        // Search parameters come straight from the caller.
        return lg().searchVehicleCaptains(params);
    }

    /** GET api/v1/user/consignor_info */
    public static Observable<?> queryInfo(HashMap<String, Object> params) {
        // The info query map passes through.
        return lg().getConsignorInfo(params);
    }

    /** GET api/v1/driver/oil/station_fuel */
    public static Observable<?> queryMemberList(HashMap<String, Object> params) {
        // The query is forwarded; the response is not read here.
        return lg().getStationFuel(params);
    }

    /** POST /api/v1/pay/verify_pay_password */
    public static Observable<?> queryOilDetail(HashMap<String, Object> params) {
        // The map for the password check is neither read nor altered here; the caller gets the
        // Observable to subscribe to.
        return lg().verifyPayPassword(params);
    }

    /** POST api/v1/driver/motorcade/remove_motorcade */
    public static Observable<?> queryOilInfo(HashMap<String, Object> params) {
        // Removal depends on the map alone; there is no confirmation step here.
        return lg().removeMotorcade(params);
    }

    /** POST api/v1/driver/oil/own/place_order */
    public static Observable<?> queryOilList(HashMap<String, Object> params) {
        // Order fields are forwarded; no amount is computed here.
        return lg().placeOilOrder(params);
    }

    /** GET api/v1/consignor/vehicle_waybill/wait_assgin_list */
    public static Observable<?> queryPay(HashMap<String, Object> params) {
        // The list query is forwarded as given.
        return lg().getWaitAssignList(params);
    }

    /** POST api/v1/driver/contract/convenient_sign */
    public static Observable<?> queryRecordList(HashMap<String, Object> params) {
        // Signing data passes through without inspection.
        return lg().signContractConveniently(params);
    }

    /** GET api/v1/driver/order/show_rob_list */
    public static Observable<?> queryRefund(HashMap<String, Object> params) {
        // The list query map is forwarded as is.
        return lg().getRobList(params);
    }

    /** GET api/v1/driver/invite/show_list */
    public static Observable<?> relayBatch() {
        // No arguments; the whole request is defined by the service method.
        return lg().getInviteList();
    }

    /** GET api/v1/common/vehicle/vehicle_info */
    public static Observable<?> relayCancel() {
        // Takes no input; the Observable is returned without subscribing.
        return lg().getVehicleInfo();
    }

    /** GET api/v1/common/area_province/show_list */
    public static Observable<?> relayDelete() {
        // No arguments, so the caller cannot filter the province list here.
        return lg().getProvinceList();
    }

    /** GET api/v1/user */
    public static Observable<?> relayForm(HashMap<String, Object> params) {
        // The user path is also used by submitOilInfo with PUT; this GET forwards the query map.
        return lg().getUserInfo(params);
    }

    /** POST api/v1/driver/order/captain_assign */
    public static Observable<?> relayGet(HashMap<String, Object> params) {
        // Assignment data is forwarded; cancelling an assignment goes through postMessageList
        // instead.
        return lg().captainAssign(params);
    }

    /** GET api/v1/driver/invite/show_wait_list */
    public static Observable<?> relayPage(int pageNo) {
        // Like postPagedRequest, there is no range check, so any int reaches the service method.
        return lg().getWaitJoinList(pageNo);
    }

    /** GET api/v1/driver/driver/show_list */
    public static Observable<?> relayPost(HashMap<String, Object> params) {
        // The list query map passes through.
        return lg().getDriverList(params);
    }

    /** GET api/v1/amap/show_service_list */
    public static Observable<?> relayQuery() {
        // No arguments; the request is fixed by the service method.
        return lg().getAmapServices();
    }

    /** GET api/v1/common/vehicle/goods_type */
    public static Observable<?> relayRefresh() {
        // Takes no input, so no goods-type filter can be given here.
        return lg().getGoodsTypes();
    }

    /** POST api/v1/driver/order/is_need_sign_agreement */
    public static Observable<?> relayRequest() {
        // No arguments are passed; any context the check needs is not supplied here.
        return lg().checkSignAgreement();
    }

    /** GET /api/v1/common/config */
    public static Observable<?> requestSend() {
        // The config request takes no input from the caller.
        return lg().getConfig();
    }

    /** GET api/v1/flexible_waybill/unload_address */
    public static Observable<?> submitCheck(HashMap<String, Object> params) {
        // The address query is forwarded as given.
        return lg().getUnloadAddress(params);
    }

    /** GET api/v1/driver/vehicle/show_captain_list */
    public static Observable<?> submitFreight(HashMap<String, Object> params) {
        // The list query map passes through.
        return lg().getVehicleCaptainList(params);
    }

    /** GET api/v1/driver/bill/detail */
    public static Observable<?> submitOilCard(HashMap<String, Object> params) {
        // Any bill identifier must be in the map.
        return lg().getBillDetail(params);
    }

    /** POST api/v1/driver/oil/refuel_code */
    public static Observable<?> submitOilDetail(HashMap<String, Object> params) {
        // Request data is forwarded; no code is generated here.
        return lg().getRefuelCode(params);
    }

    /** PUT api/v1/user */
    public static Observable<?> submitOilInfo(HashMap<String, Object> params) {
        // PUT to the user path that relayForm reads with GET; the update fields come from the map.
        return lg().updateUser(params);
    }

    /** POST api/v1/driver/oil/xy/pay */
    public static Observable<?> submitOilList(HashMap<String, Object> params) {
        // The payment map is forwarded; no amount is checked or computed here.
        return lg().payXyStation(params);
    }

    /** POST api/v1/driver/driver/oil_roll_out */
    public static Observable<?> submitOrder(HashMap<String, Object> params) {
        // Roll-out data passes through; the roll-out notice endpoint is reached separately through
        // cancelOrder.
        return lg().oilRollOut(params);
    }

    /** GET api/v1/driver/waybill/show_waybill_list */
    public static Observable<?> submitPay(HashMap<String, Object> params) {
        // The waybill list query map is forwarded as given.
        return lg().getDriverWaybillList(params);
    }

    /** GET api/v1/driver/contract/my_contract */
    public static Observable<?> submitRecordList(HashMap<String, Object> params) {
        // Contract query parameters pass through without defaults.
        return lg().getMyContract(params);
    }

    /** GET api/v1/driver/waybill/show_recommend_list */
    public static Observable<?> submitRefund(HashMap<String, Object> params) {
        // The wildcard Observable type leaves casting of emitted items to the caller.
        return lg().getRecommendList(params);
    }
}
