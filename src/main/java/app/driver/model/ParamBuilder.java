/*
 * Static relays from the longcheng driver code to app.api.LogisticsApi. Each builder gets the
 * service through lc() and returns the Observable that the service method gives back; none
 * subscribes, picks a thread or handles errors. Builders that take a HashMap pass the caller's map
 * as the request data and add no keys. Two builders pass a single int, and the rest call endpoints
 * that take no arguments. The builder names do not follow the endpoints, so the path comment above
 * each one shows which call it makes; editParams alone builds an absolute URL.
 */
package app.driver.model;

import app.api.ApiClient;
import app.config.AppGlobals;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Request builders of the longcheng relays in this package: each turns the caller's parameters into
 * the call of the endpoint that the request path its callers pass names (noted on each), on the longcheng service (app.api.ApiClient).
 */
public final class ParamBuilder {

    /**
     * Private and never called here, so the class cannot be instantiated from outside and holds
     * only static relays.
     */
    private ParamBuilder() {
    }

    /**
     * Looks up the service through the ApiClient singleton on every call instead of keeping it in
     * a field, so each builder uses whatever service the singleton returns at call time. It is
     * package-private, so other relays in app.driver.model can use it directly.
     */
    static app.api.LogisticsApi lc() {
        return ApiClient.getInstance().getApiService();
    }

    /** POST api/v1/driver/order/captain_assign */
    public static Observable<?> acceptParams(HashMap<String, Object> data) {
        // The order decision builders share this shape and send the caller's map as the POST data:
        // captain_assign here, and accept, refuse and the two exception variants further down.
        // Each is a separate request, and the caller picks one.
        return lc().submitCaptainAssign(data);
    }

    /** POST api/v1/driver/order/is_need_sign_agreement */
    public static Observable<?> actionParams() {
        // Takes nothing from the caller, so the agreement check sends no caller data even though
        // it is a POST.
        return lc().checkSignAgreementNeeded();
    }

    /** GET api/v1/user/consignor_info */
    public static Observable<?> applyParams(HashMap<String, Object> data) {
        // Reads consignor information with the caller's map. Because ParamBuilder adds no keys,
        // any id the endpoint needs must already be in the map.
        return lc().fetchConsignorInfo(data);
    }

    /** POST api/v1/driver/order/refuse */
    public static Observable<?> balanceParams(HashMap<String, Object> data) {
        return lc().submitRefuseOrder(data);
    }

    /** GET api/v1/amap/show_service_list */
    public static Observable<?> baseParams() {
        return lc().fetchAmapServiceList();
    }

    /** POST api/v1/driver/identification/create_vehicle_license */
    public static Observable<?> batchDataParams(HashMap<String, Object> data) {
        // The vehicle licence goes to an identification path, while batchMapParams creates the
        // vehicle itself. These are separate requests, and the caller sends each one.
        return lc().submitVehicleLicense(data);
    }

    /** POST api/v1/driver/vehicle/create */
    public static Observable<?> batchMapParams(HashMap<String, Object> data) {
        return lc().createVehicle(data);
    }

    /** GET api/v1/common/vehicle/goods_type */
    public static Observable<?> batchParams() {
        return lc().fetchGoodsTypes();
    }

    /** POST api/v1/driver/oil/trade_detail */
    public static Observable<?> checkParams(HashMap<String, Object> data) {
        return lc().fetchOilTradeDetail(data);
    }

    /** GET api/v1/driver/motorcade/show_vehicle_list */
    public static Observable<?> closeParams(HashMap<String, Object> data) {
        return lc().fetchMotorcadeVehicleList(data);
    }

    /** GET api/v1/common/vehicle/search_vehicle_type */
    public static Observable<?> commitMapParams(HashMap<String, Object> data) {
        return lc().searchVehicleType(data);
    }

    /** GET api/v1/driver/order/info */
    public static Observable<?> completeParams(HashMap<String, Object> data) {
        return lc().fetchOrderInfo(data);
    }

    /** GET /api/v1/common/config */
    public static Observable<?> confirmParams() {
        // Takes no arguments, so the common config request carries nothing from the caller.
        return lc().fetchCommonConfig();
    }

    /** POST api/v1/driver/order/check_new */
    public static Observable<?> couponParams(HashMap<String, Object> data) {
        return lc().checkNewOrder(data);
    }

    /** GET api/v1/common/vehicle/vehicle_info */
    public static Observable<?> defaultParams() {
        return lc().fetchVehicleInfo();
    }

    /** POST api/v1/driver/motorcade/remove_motorcade */
    public static Observable<?> deleteParams(HashMap<String, Object> data) {
        return lc().removeMotorcade(data);
    }

    /** GET api/v1/driver/statistics/show_chart */
    public static Observable<?> deleteResultParams(HashMap<String, Object> data) {
        return lc().fetchFreightChart(data);
    }

    /** POST api/v1/driver/order/unload_goods */
    public static Observable<?> detailParams(HashMap<String, Object> data) {
        return lc().submitUnloadGoods(data);
    }

    /** POST v1/track/point/upload */
    public static Observable<?> editParams(HashMap<String, Object> data) {
        // Unlike the other builders, this passes a full URL. AppGlobals.trackBaseUrl() reads the
        // amap.track.base.url setting on every call and otherwise falls back to apiBaseUrl, so
        // with no settings the URL is LOCAL_SERVER followed by v1/track/point/upload. A test that
        // assigns apiBaseUrl changes this URL for later calls. The base must end with "/": a base
        // ending in ".../track" would give ".../trackv1/track/point/upload".
        return lc().uploadTrackPoint(AppGlobals.trackBaseUrl() + "v1/track/point/upload", data);
    }

    /** GET api/v1/pay/wallet_info */
    public static Observable<?> emptyParams() {
        // Takes no arguments, so the caller does not choose which wallet is read.
        return lc().fetchWalletInfo();
    }

    /** POST api/v1/driver/oil/distribution */
    public static Observable<?> failureParams(HashMap<String, Object> data) {
        return lc().submitOilDistribution(data);
    }

    /** GET api/v1/driver/waybill/show */
    public static Observable<?> fetchMapParams(HashMap<String, Object> data) {
        return lc().getWayBillDetail(data);
    }

    /** GET api/v1/driver/motorcade/show_member_list */
    public static Observable<?> fetchParams(HashMap<String, Object> data) {
        return lc().fetchMotorcadeMemberList(data);
    }

    /** GET api/v1/driver/oil/show_list */
    public static Observable<?> filterParams(HashMap<String, Object> data) {
        return lc().fetchRalsaRaList(data);
    }

    /** GET api/v1/driver/invite/show_invite_list */
    public static Observable<?> firstParams(HashMap<String, Object> data) {
        return lc().fetchInviteList(data);
    }

    /** GET api/v1/driver/contract/my_contract */
    public static Observable<?> getParams(HashMap<String, Object> data) {
        return lc().fetchMyContract(data);
    }

    /** GET api/v1/driver/invite/show_driver_list */
    public static Observable<?> indexParams(int index) {
        // Passes the int straight to the service instead of a map. ParamBuilder neither checks nor
        // adjusts it, so zero or a negative value reaches the service as given.
        return lc().fetchInvitedDriverList(index);
    }

    /** GET api/v1/driver/invite/show_wait_list */
    public static Observable<?> indexedParams(int data) {
        // Same shape as indexParams but for the wait list. The int named data is forwarded
        // unchanged.
        return lc().fetchWaitJoinList(data);
    }

    /** POST api/v1/driver/invite/delete_invite */
    public static Observable<?> insertParams(HashMap<String, Object> data) {
        return lc().submitDeleteInvite(data);
    }

    /** POST api/v1/driver/order/load_goods */
    public static Observable<?> listLoadedParams(HashMap<String, Object> data) {
        // Loading, unloading (detailParams) and receipt (removeParams) are separate POSTs on the
        // order path, and each sends the caller's map as given.
        return lc().submitLoadGoods(data);
    }

    /** POST api/v1/driver/invite/delete_captain */
    public static Observable<?> listParams(HashMap<String, Object> data) {
        return lc().submitDeleteCaptain(data);
    }

    /** GET api/v1/driver/statistics/show */
    public static Observable<?> loadParams(HashMap<String, Object> data) {
        return lc().fetchFreightStatistics(data);
    }

    /** GET api/v1/driver/motorcade/show_member_driver */
    public static Observable<?> loginParams(HashMap<String, Object> data) {
        return lc().fetchMotorcadeMemberDriver(data);
    }

    /** GET api/v1/driver/motorcade/show_waybill_list */
    public static Observable<?> logoutParams(HashMap<String, Object> data) {
        return lc().fetchMotorcadeWaybillList(data);
    }

    /** GET api/v1/user */
    public static Observable<?> mapParams(HashMap<String, Object> data) {
        return lc().fetchUserInfo(data);
    }

    /** POST api/v1/driver/identification/create_driver_license */
    public static Observable<?> markMapParams(HashMap<String, Object> data) {
        return lc().submitDriverLicense(data);
    }

    /** GET api/v1/common/area_province/show_list */
    public static Observable<?> markParams() {
        return lc().fetchProvinceList();
    }

    /** POST api/v1/driver/oil/balance */
    public static Observable<?> mergeParams(HashMap<String, Object> data) {
        return lc().queryOilBalance(data);
    }

    /** GET api/v1/driver/oil/station_brand */
    public static Observable<?> messageParams() {
        return lc().fetchOilBrands();
    }

    /** GET api/v1/driver/vehicle/show */
    public static Observable<?> oneParams(HashMap<String, Object> data) {
        return lc().fetchDriverVehicleInfo(data);
    }

    /** GET api/v1/driver/vehicle/show_captain_list */
    public static Observable<?> openParams(HashMap<String, Object> data) {
        return lc().fetchCaptainVehicleList(data);
    }

    /** GET api/v1/driver/vehicle/search_captain_list */
    public static Observable<?> openSecondParams(HashMap<String, Object> data) {
        return lc().searchCaptainVehicleList(data);
    }

    /** POST api/v1/driver/order/accept */
    public static Observable<?> orderDetailParams(HashMap<String, Object> data) {
        return lc().acceptOrder(data);
    }

    /** POST api/v1/driver/order/accept_exception */
    public static Observable<?> payParams(HashMap<String, Object> data) {
        return lc().submitAcceptException(data);
    }

    /** GET api/v1/driver/contract/view_url */
    public static Observable<?> plainParams() {
        return lc().fetchContractViewUrl();
    }

    /** POST api/v1/driver/contract/convenient_sign */
    public static Observable<?> postParams(HashMap<String, Object> data) {
        return lc().signContractConveniently(data);
    }

    /** GET api/v1/consignor/vehicle_waybill/wait_assgin_list */
    public static Observable<?> queryFourParams(HashMap<String, Object> data) {
        return lc().fetchWaitAssignList(data);
    }

    /** GET api/v1/driver/waybill/show_recommend_list */
    public static Observable<?> queryOneParams(HashMap<String, Object> data) {
        return lc().fetchRecommendedOrders(data);
    }

    /** GET api/v1/common/platform/get_province_app_config */
    public static Observable<?> queryResultParams(HashMap<String, Object> data) {
        return lc().fetchProvinceAppConfig(data);
    }

    /** GET api/v1/driver/waybill/show_list */
    public static Observable<?> queryThreeParams(HashMap<String, Object> data) {
        return lc().fetchDriverWaybillList(data);
    }

    /** GET api/v1/driver/order/show_rob_list */
    public static Observable<?> queryTwoParams(HashMap<String, Object> data) {
        return lc().fetchRobOrderList(data);
    }

    /** POST api/v1/driver/order/create_waybill */
    public static Observable<?> receiptParams(HashMap<String, Object> data) {
        // One of three create calls on the order path, together with roundThreeParams (create) and
        // signParams (create_rob). The caller picks which one by calling the matching builder.
        return lc().createWaybill(data);
    }

    /** POST api/v1/driver/motorcade/delete_motorcade */
    public static Observable<?> refreshParams(HashMap<String, Object> data) {
        return lc().submitDeleteMotorcade(data);
    }

    /** GET api/v1/driver/driver/show_driver_detail */
    public static Observable<?> refreshTokenParams(HashMap<String, Object> data) {
        // Fetches the driver detail; no token is read or refreshed here.
        return lc().fetchDriverDetail(data);
    }

    /** GET api/v1/driver/driver/show_list */
    public static Observable<?> rejectParams(HashMap<String, Object> data) {
        return lc().fetchAssignDrivers(data);
    }

    /** POST api/v1/driver/order/receipt_goods */
    public static Observable<?> removeParams(HashMap<String, Object> data) {
        return lc().submitReceiptGoods(data);
    }

    /** PUT api/v1/user */
    public static Observable<?> requestMapParams(HashMap<String, Object> data) {
        // Uses the same user path as mapParams, but through updateUserInfo, which the path comment
        // marks as PUT instead of GET.
        return lc().updateUserInfo(data);
    }

    /** POST api/v1/driver/order/present_confirm */
    public static Observable<?> roundOneParams(HashMap<String, Object> data) {
        return lc().confirmPresent(data);
    }

    /** POST api/v1/driver/order/create */
    public static Observable<?> roundThreeParams(HashMap<String, Object> data) {
        return lc().createOrder(data);
    }

    /** POST api/v1/driver/order/edit */
    public static Observable<?> saveItemParams(HashMap<String, Object> data) {
        return lc().submitOrderEdit(data);
    }

    /** POST api/v1/consignor/real_name_identification */
    public static Observable<?> saveOtherParams(HashMap<String, Object> data) {
        return lc().submitRealNameIdentification(data);
    }

    /** POST api/v1/driver/identification/create_identification */
    public static Observable<?> saveParams(HashMap<String, Object> data) {
        return lc().submitIdentification(data);
    }

    /** GET api/v1/driver/statistics/show_chart_detail */
    public static Observable<?> saveResultParams(HashMap<String, Object> data) {
        return lc().fetchFreightChartDetail(data);
    }

    /** GET api/v1/driver/order/show_list */
    public static Observable<?> searchParams(HashMap<String, Object> data) {
        return lc().fetchOrderList(data);
    }

    /** POST api/v1/driver/invite/create_invite */
    public static Observable<?> secondPairParams(HashMap<String, Object> data) {
        // Creating an invite goes through here and deleting one goes through insertParams; the
        // builder names do not show which is which.
        return lc().createInvite(data);
    }

    /** GET api/v1/driver/driver/show_my_home */
    public static Observable<?> sendParams() {
        return lc().fetchDriverHomeInfo();
    }

    /** POST api/v1/driver/order/create_rob */
    public static Observable<?> signParams(HashMap<String, Object> data) {
        return lc().createRobOrder(data);
    }

    /** POST api/v1/driver/identification/create_certification */
    public static Observable<?> singleParams(HashMap<String, Object> data) {
        return lc().submitCertification(data);
    }

    /** GET api/v1/driver/motorcade/show_motorcade_list */
    public static Observable<?> statusParams(HashMap<String, Object> data) {
        return lc().fetchMotorcadeList(data);
    }

    /** GET api/v1/driver/oil/vehicle_waybill_list */
    public static Observable<?> successParams(HashMap<String, Object> data) {
        return lc().fetchOilVehicleWaybillList(data);
    }

    /** POST api/v1/driver/order/refuse_exception */
    public static Observable<?> trackParams(HashMap<String, Object> data) {
        return lc().submitRefuseException(data);
    }

    /** GET api/v1/driver/order/show_count */
    public static Observable<?> transferParams(HashMap<String, Object> data) {
        return lc().fetchDriverOrderCount(data);
    }

    /** GET api/v1/driver/order/show_classify_list */
    public static Observable<?> updateParams(HashMap<String, Object> data) {
        return lc().fetchDriverClassifyList(data);
    }

    /** POST /api/v1/pay/verify_pay_password */
    public static Observable<?> uploadParams(HashMap<String, Object> data) {
        // The caller's map goes to the pay-password check as given; ParamBuilder neither reads nor
        // logs it.
        return lc().verifyPayPassword(data);
    }

    /** GET api/v1/driver/oil/station_fuel */
    public static Observable<?> uploadResultParams(HashMap<String, Object> data) {
        // Despite its name, nothing is uploaded: it reads a station's fuel numbers using the
        // caller's map.
        return lc().fetchStationOilNumber(data);
    }

    /** POST api/v1/driver/invite/delete_driver */
    public static Observable<?> verifyMapParams(HashMap<String, Object> data) {
        return lc().submitDeleteDriver(data);
    }

    /** GET api/v1/driver/invite/show_list */
    public static Observable<?> verifyParams() {
        // Calls the invite show_list path with no arguments, while firstParams sends a map to
        // show_invite_list.
        return lc().fetchInviteListAll();
    }

    /** POST api/v1/driver/oil/refuel_code */
    public static Observable<?> writeThirdParams(HashMap<String, Object> data) {
        // Asks for a refuel code by POST with the caller's map, and the Observable is returned
        // without being subscribed.
        return lc().fetchRefuelCode(data);
    }
}
