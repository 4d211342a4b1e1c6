/*
 * Static request builders that each forward to one method of the LogisticsApi service taken from
 * the ApiClient singleton, and hand back that method's Observable unchanged. Callers' parameter
 * maps are passed on as they are, with no copying, checking or added keys. Builders without a map
 * send no caller data. Only the two track builders put a URL together in code, from
 * AppGlobals.trackBaseUrl().
 */
package app.login.bridge;

import app.api.ApiClient;
import app.config.AppGlobals;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Request builders of the longcheng bridges in this package: each turns the caller's parameters into
 * the call of the endpoint that the request path its callers pass names (noted on each), on the longcheng service (app.api.ApiClient).
 */
public final class BridgeRequests {

    /**
     * Private and empty, so the class is used only through its static methods. It has no fields
     * and keeps no state between calls.
     */
    private BridgeRequests() {
    }

    /**
     * Looked up again on every builder call rather than kept here, so each request uses whatever
     * service ApiClient.getInstance() holds at that moment. Being package-private, it lets other
     * classes of this package reach the same service.
     */
    static app.api.LogisticsApi lc() {
        return ApiClient.getInstance().getApiService();
    }

    /** POST api/v1/common/complaint/create */
    public static Observable<?> addressMapSent(HashMap<String, Object> requestObj) {
        // The caller fills every field of the complaint. Nothing is added or removed here.
        return lc().submitComplaint(requestObj);
    }

    /** GET api/v1/common/complaint_type/show_list */
    public static Observable<?> addressRequestSent() {
        return lc().fetchComplaintTypes();
    }

    /** POST api/v1/logout */
    public static Observable<?> companyStringResponse() {
        return lc().logout();
    }

    /** POST /api/v1/pay/consignor/company/open_merchant */
    public static Observable<?> configMapResult(HashMap<String, Object> params) {
        // Company variant. The driver variant further down calls a separate service method,
        // submitDriverOpenMerchant, with its own map.
        return lc().submitCompanyOpenMerchant(params);
    }

    /** POST api/v1/user/send_code */
    public static Observable<?> contactPrimaryMap(HashMap<String, Object> requestObj) {
        return lc().sendVerificationCode(requestObj);
    }

    /** POST api/v1/user/send_new_code */
    public static Observable<?> contactQuaternaryMap(HashMap<String, Object> requestObj) {
        return lc().sendNewCode(requestObj);
    }

    /** POST api/v1/user/check_code */
    public static Observable<?> contactSecondaryMap(HashMap<String, Object> requestObj) {
        return lc().checkVerificationCode(requestObj);
    }

    /** POST api/v1/user/change_phone */
    public static Observable<?> contactTertiaryMap(HashMap<String, Object> requestObj) {
        return lc().changePhone(requestObj);
    }

    /** GET api/v1/common/version/latest_version */
    public static Observable<?> feedbackMapSubmitted(HashMap<String, Object> params) {
        return lc().fetchLatestVersion(params);
    }

    /** POST api/v1/notification/all_read */
    public static Observable<?> invoiceActionFinished() {
        return lc().markAllNotificationsRead();
    }

    /** GET api/v1/notification/list */
    public static Observable<?> invoiceActionMapped(HashMap<String, Object> requestObj) {
        return lc().fetchNotificationList(requestObj);
    }

    /** POST api/v1/notification/all_clean */
    public static Observable<?> invoiceActionStarted() {
        return lc().clearAllNotifications();
    }

    /** POST /api/v1/pay/driver/open_merchant */
    public static Observable<?> locationMapSearched(HashMap<String, Object> params) {
        return lc().submitDriverOpenMerchant(params);
    }

    /** GET /api/v1/pay/bank_sub_card_info */
    public static Observable<?> logoutMapUpdated(HashMap<String, Object> params) {
        return lc().getBankSubCardInfo(params);
    }

    /** POST /api/v1/user/check_cancel */
    public static Observable<?> messageFetchDone() {
        return lc().checkCancelAccount();
    }

    /** POST /api/v1/user/cancel */
    public static Observable<?> messageMapFetchFailed(HashMap<String, Object> params) {
        return lc().cancelUser(params);
    }

    /** POST /api/v1/user/send_cancel_code */
    public static Observable<?> messageMapFetched(HashMap<String, Object> params) {
        return lc().sendCancelCode(params);
    }

    /** POST /api/v1/user/change_password */
    public static Observable<?> orderMapLoadEmpty(HashMap<String, Object> requestObj) {
        return lc().submitChangePassword(requestObj);
    }

    /** POST /api/v1/user/check_code_forget_password */
    public static Observable<?> orderMapLoadFailed(HashMap<String, Object> requestObj) {
        return lc().checkForgetPasswordCode(requestObj);
    }

    /** POST /api/v1/user/send_code_forget_password */
    public static Observable<?> orderMapLoaded(HashMap<String, Object> requestObj) {
        return lc().sendForgetPasswordCode(requestObj);
    }

    /** GET api/v1/common/complaint/list */
    public static Observable<?> passwordMapDeleted(HashMap<String, Object> params) {
        return lc().fetchComplaintList(params);
    }

    /** GET api/v1/common/vehicle/vehicle_info */
    public static Observable<?> permissionSimpleResult() {
        return lc().fetchVehicleInfo();
    }

    /** POST v1/track/point/upload */
    public static Observable<?> profileMapFailure(HashMap<String, Object> requestObj) {
        // One of the two builders that hand the service a URL made here: trackBaseUrl() joined to
        // a relative path with no separator added. A base that ends in "/" therefore gives base +
        // "v1/track/point/upload", and a base without one runs the two together.
        return lc().uploadTrackPoint(AppGlobals.trackBaseUrl() + "v1/track/point/upload", requestObj);
    }

    /** POST v1/track/trace/add */
    public static Observable<?> profileMapSuccess(HashMap<String, Object> requestObj) {
        // Uses the same base as the point upload above, so a change to trackBaseUrl() moves both
        // track calls together.
        return lc().addTraceRecord(AppGlobals.trackBaseUrl() + "v1/track/trace/add", requestObj);
    }

    /** GET api/v1/amap/show_service_list */
    public static Observable<?> profileRequestDone() {
        return lc().fetchAmapServiceList();
    }

    /** POST /api/v1/pay/bind_bank_card */
    public static Observable<?> registerMapRefreshFailed(HashMap<String, Object> params) {
        // Two card binds exist: this one calls bindWalletBankCard and the next calls bindBankCard.
        // Which one runs depends only on which builder the caller picks.
        return lc().bindWalletBankCard(params);
    }

    /** POST api/v1/driver/bank/bind_bank_card */
    public static Observable<?> registerMapRefreshed(HashMap<String, Object> params) {
        return lc().bindBankCard(params);
    }

    /** POST api/v1/login_by_one_key */
    public static Observable<?> scanMapBound(HashMap<String, Object> params) {
        // The caller's map is sent unchanged. No token is read or stored here.
        return lc().loginByOneKey(params);
    }

    /** GET /api/v1/banner/list */
    public static Observable<?> settingsMapCleared(HashMap<String, Object> params) {
        return lc().getBannerList(params);
    }

    /** GET api/v1/driver/waybill/show_waybill */
    public static Observable<?> settingsMapRemoved(HashMap<String, Object> params) {
        // Only the caller's map decides which waybill is fetched.
        return lc().fetchWaybillDetail(params);
    }

    /** PUT api/v1/user */
    public static Observable<?> tokenMapJoined(HashMap<String, Object> params) {
        // Updating and fetching the user share no state here. Each is a separate call on the
        // service.
        return lc().updateUserInfo(params);
    }

    /** GET api/v1/user */
    public static Observable<?> uploadMapAccess(HashMap<String, Object> params) {
        return lc().fetchUserInfo(params);
    }

    /** POST api/v1/common/suggestion/create */
    public static Observable<?> vehicleMapSaved(HashMap<String, Object> params) {
        return lc().submitSuggestion(params);
    }

    /** GET /api/v1/common/config */
    public static Observable<?> walletFirstRequest() {
        // None of the three wallet*Request builders takes a map, so they send no caller data.
        return lc().fetchCommonConfig();
    }

    /** GET api/v1/common/url/cdn */
    public static Observable<?> walletSecondRequest() {
        return lc().fetchCdnBaseUrl();
    }

    /** GET api/v1/common/area/show_list */
    public static Observable<?> walletThirdRequest() {
        return lc().fetchAreaList();
    }
}
