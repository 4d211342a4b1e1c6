/*
 * Declares the Retrofit HTTP interface through which the app talks to its logistics backend. It
 * covers shared lookups, notifications, shipper waybills and invoices, driver orders, fleets and
 * fuel cards, login, the user account and the wallet. Each method describes a single request, and
 * Retrofit generates the implementation, turning the return value into an RxJava Observable that
 * delivers the decoded response body. Request data reaches the server in one of four ways: as a
 * HashMap of query parameters, as a HashMap of form fields, as a prebuilt RequestBody, or as path
 * segments. The interface holds no state, and nothing in it enforces an order between calls.
 */
package app.api;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.logistics.bean.CarTypeBean;
import com.solmetix.longcheng.bean.CashOutBean;
import com.solmetix.longcheng.bean.CheckBeforeReceiveOrderBeanNew;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;
import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;
import com.solmetix.logistics.bean.CoInsurancePolicyBean;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;
import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;
import com.solmetix.longcheng.bean.CoNoticeWayBillNumBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoSearchCompanyBean;
import com.solmetix.longcheng.bean.CoSettleApprovalFailedBean;
import com.solmetix.longcheng.bean.CoStatisticsBean;
import com.solmetix.longcheng.bean.CoUserManagerBean;
import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonBaseUrlBean;
import com.solmetix.longcheng.bean.CommonComplainsRecordsListBean;
import com.solmetix.logistics.bean.CommonComplaintTypeBean;
import com.solmetix.longcheng.bean.CommonMsgListBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.longcheng.bean.CommonVersionBean;
import com.solmetix.longcheng.bean.CommonWalletBillsRecordBean;
import com.solmetix.longcheng.bean.CommonWalletBlockMoneyBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.ContractStatusBean;
import com.solmetix.longcheng.bean.ContractUrlBean;
import com.solmetix.longcheng.bean.DrAssignBean;
import com.solmetix.longcheng.bean.DrBankCardRecordBean;
import com.solmetix.longcheng.bean.DrCarListBean;
import com.solmetix.longcheng.bean.DrConsignorDetailBean;
import com.solmetix.longcheng.bean.DrDistributionResultBean;
import com.solmetix.longcheng.bean.DrDriverDetailBean;
import com.solmetix.longcheng.bean.DrFleetAgreeCheckBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsChartBean;
import com.solmetix.logistics.bean.DrInviteBean;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.DrMyFleetCarBean;
import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;
import com.solmetix.longcheng.bean.DrMyFleetDriverInfoBean;
import com.solmetix.longcheng.bean.DrMyFleetInvitedBean;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;
import com.solmetix.longcheng.bean.DrMyFleetWaitJoinBean;
import com.solmetix.longcheng.bean.DrOrderIdBean;
import com.solmetix.longcheng.bean.DrPageOrderBean;
import com.solmetix.longcheng.bean.DrSearchWaybillBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.DriverBillCountBean;
import com.solmetix.longcheng.bean.DriverBillDrivingBean;
import com.solmetix.longcheng.bean.LoginBean;
import com.solmetix.longcheng.bean.OilBalanceBean;
import com.solmetix.longcheng.bean.OilBrandBean;
import com.solmetix.longcheng.bean.OilChargeResponse;
import com.solmetix.longcheng.bean.OilCodeBean;
import com.solmetix.longcheng.bean.RalsaRaListResponse;
import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.longcheng.bean.ProvincePlatformConfigBean;
import com.solmetix.longcheng.bean.SignContractBean;
import com.solmetix.longcheng.bean.StationOilNumberResponse;
import com.solmetix.longcheng.bean.UserMoneyInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Retrofit.create builds the implementation, so every method needs exactly one HTTP-method
 * annotation. Because every method returns Observable, the client must register an RxJava call
 * adapter. With that adapter, each subscription sends its own request, and resubscribing repeats
 * the call.
 */
public interface LogisticsApi {

    //通用模块********************************************************************************************

    /**
     * 获取投诉建议列表
     */
    @GET("api/v1/common/complaint/list")
    Observable<CommonComplainsRecordsListBean> fetchComplaintList(@QueryMap HashMap<String,Object> map);

    /**
     * 投诉建议
     */
    @FormUrlEncoded
    @POST("api/v1/common/complaint/create")
    Observable<List<String>> submitComplaint(@FieldMap HashMap<String,Object> map);

    /**
     * 获取投诉建议类型
     */
    @GET("api/v1/common/complaint_type/show_list")
    Observable<List<CommonComplaintTypeBean>> fetchComplaintTypes();

    /**
     * 获取cdn地址
     */
    @GET("api/v1/common/url/cdn")
    Observable<CommonBaseUrlBean> fetchCdnBaseUrl();

    /**
     * 获取应用最新版本
     */
    @GET("api/v1/common/version/latest_version")
    Observable<CommonVersionBean> fetchLatestVersion(@QueryMap HashMap<String,Object> map);

    /**
     * 获取车辆货物类型
     */
    @GET("api/v1/common/vehicle/goods_type")
    Observable<List<ComGoodsBean>> fetchGoodsTypes();

    /**
     * 获取车辆信息
     */
    @GET("api/v1/common/vehicle/vehicle_info")
    Observable<ComCarInfoListBean> fetchVehicleInfo();

    /**
     * The result decodes into a single CommonAddressBean rather than a list, so any nesting of
     * areas lives inside that bean.
     */
    @GET("api/v1/common/area/show_list")
    Observable<CommonAddressBean> fetchAreaList();

    /**
     * The leading slash makes Retrofit resolve this path against the host root. Any path prefix in
     * the base URL is dropped here, unlike the relative paths around it. The same holds for every
     * other path in this interface that starts with a slash.
     */
    @GET("/api/v1/common/config")
    Observable<CommonConfigBean> fetchCommonConfig();


    /**
     * 获取高德服务列表
     */
    @GET("api/v1/amap/show_service_list")
    Observable<List<GDServiceBean>> fetchAmapServiceList();

    /**
     * Retrofit rejects a null map, or a null key or value, with IllegalArgumentException before
     * sending anything. Each value becomes text through the string converter, which by default
     * calls toString.
     */
    @GET("api/v1/common/vehicle/search_vehicle_type")
    Observable<CarTypeBean> searchVehicleType(@QueryMap HashMap<String,Object> map);

    /**
     * This path sits under api/web/v2 rather than api/v1, but it is still relative to the shared
     * base URL.
     */
    @GET("api/web/v2/common/other_fee_type/list")
    Observable<List<CommonUseOtherFeeNameBean>> fetchOtherFeeTypes();

    /**
     * 获取省份信息
     */
    @GET("api/v1/common/area_province/show_list")
    Observable<List<ProvinceBean>> fetchProvinceList();

    /**
     * url is the map track service's absolute address at the setting amap.track.base.url
     * (AppGlobals.trackBaseUrl() + "v1/track/point/upload"), which replaces the client's base URL.
     * Any interceptor on the shared client also runs for it. The form fields are posted exactly as
     * the map holds them.
     */
    @FormUrlEncoded
    @POST
    Observable<String> uploadTrackPoint(@Url String url, @FieldMap HashMap<String, Object> fieldMap);

    /**
     * Same track service as uploadTrackPoint: url is AppGlobals.trackBaseUrl() + "v1/track/trace/add".
     */
    @FormUrlEncoded
    @POST
    Observable<String> addTraceRecord(@Url String url, @FieldMap HashMap<String, Object> fieldMap);

    /**
     * The query map carries whatever selects the province, and the server returns one config bean
     * for it.
     */
    @GET("api/v1/common/platform/get_province_app_config")
    Observable<ProvincePlatformConfigBean> fetchProvinceAppConfig(@QueryMap HashMap<String,Object> map);

    //消息通知********************************************************************************************

    /**
     * 获取消息列表
     */
    @GET("api/v1/notification/list")
    Observable<CommonMsgListBean> fetchNotificationList(@QueryMap HashMap<String,Object> map);

    /**
     * There is no parameter and no form encoding, so Retrofit sends this POST with an empty body.
     * The request works only from the session data the shared client adds.
     */
    @POST("api/v1/notification/all_read")
    Observable<List<String>> markAllNotificationsRead();

    /**
     * Like markAllNotificationsRead, this is a bodiless POST whose list-of-strings result carries
     * no structured data.
     */
    @POST("api/v1/notification/all_clean")
    Observable<List<String>> clearAllNotifications();

    /**
     * Form fields are sent as application/x-www-form-urlencoded. The same path with DELETE and a
     * query map is deleteCommonDriver, so create and delete share one URL and differ only in
     * method.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/common_driver")
    Observable<List<String>> submitCommonDriver(@FieldMap HashMap<String,Object> map);

    //****************************货主端***********************************

    @FormUrlEncoded
    @POST("api/v1/consignor/real_name_identification")
    Observable<List<String>> submitRealNameIdentification(@FieldMap HashMap<String,Object> map);

    /**
     * The company identification form posts to the shipper namespace, separate from the real-name
     * endpoint just above.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/company_identification")
    Observable<List<String>> submitCompanyIdentification(@FieldMap HashMap<String,Object> map);

    /**
     * The user_id value replaces {user_id} after URL encoding. The form map then carries the new
     * role data in a PUT body.
     */
    @FormUrlEncoded
    @PUT("api/v1/consignor/company_role/{user_id}")
    Observable<List<String>> updateCompanyRole(@Path("user_id") String user_id,@FieldMap HashMap<String,Object> map);

    /**
     * This DELETE goes to the same per-user path as updateCompanyRole but sends no body.
     */
    @DELETE("api/v1/consignor/company_role/{user_id}")
    Observable<List<String>> deleteCompanyRole(@Path("user_id") String user_id);

    /**
     * Creating a role posts to the collection path without an id. Updating and deleting a role
     * address it through the id path segment.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/company_role")
    Observable<List<String>> submitCompanyRole(@FieldMap HashMap<String,Object> map);

    /**
     * The result is decoded as plain strings, so each goods type arrives as text, not as a bean.
     */
    @GET("api/v1/consignor/common_goods_type")
    Observable<List<String>> fetchCommonGoodsTypes();

    /**
     * This call takes no paging or filter input and returns the full role list in one response.
     */
    @GET("api/v1/consignor/company_role/list")
    Observable<List<CoUserManagerBean>> fetchCompanyRoleList();

    /**
     * The filter or paging keys come entirely from the caller's map, and the list decodes straight
     * into address beans.
     */
    @GET("api/v1/consignor/common_address/list")
    Observable<List<CoAddressBookBean>> fetchCommonAddressList(@QueryMap HashMap<String,Object> map);

    /**
     * The commonAddress segment identifies the record, and the DELETE sends no body.
     */
    @DELETE("api/v1/consignor/common_address/{commonAddress}")
    Observable<List<String>> deleteCommonAddress(@Path("commonAddress") String commonAddress);

    /**
     * Unlike the form-encoded methods, this takes a prebuilt RequestBody. The caller therefore
     * picks the media type and encoding, and Retrofit sends it unchanged.
     */
    @PUT("api/v1/consignor/common_address/{commonAddress}")
    Observable<List<String>> updateCommonAddress(@Path("commonAddress") String commonAddress, @Body RequestBody params);

    /**
     * The create call reuses the RequestBody style of updateCommonAddress, so the caller builds
     * both payloads the same way.
     */
    @POST("api/v1/consignor/common_address")
    Observable<List<String>> submitCommonAddress(@Body RequestBody params);

    /**
     * This fetches the current user's saved title, while searchInvoiceTitle returns the same bean
     * type looked up by query.
     */
    @GET("api/v1/consignor/invoice/my_invoice_title")
    Observable<CoInvoiceInfoBean> fetchMyInvoiceTitle();

    /**
     * The query map carries the search term, and each match decodes into a company bean.
     */
    @GET("api/v1/consignor/invoice/search_company")
    Observable<List<CoSearchCompanyBean>> searchInvoiceCompany(@QueryMap HashMap<String,Object> map);

    /**
     * This returns a single CoInvoiceInfoBean, the same type as fetchMyInvoiceTitle, selected by
     * the query map.
     */
    @GET("api/v1/consignor/invoice/search_invoice_title")
    Observable<CoInvoiceInfoBean> searchInvoiceTitle(@QueryMap HashMap<String,Object> map);

    /**
     * The saved title is sent as form fields, while invoice creation itself (submitInvoice) uses a
     * RequestBody.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/invoice/save_invoice_title")
    Observable<List<String>> saveInvoiceTitle(@FieldMap HashMap<String,Object> map);

    /**
     * Paging and filters for the invoice history arrive through the map.
     */
    @GET("api/v1/consignor/invoice/list")
    Observable<CoInvoiceHistoryListBean> fetchInvoiceHistoryList(@QueryMap HashMap<String,Object> map);

    /**
     * The invoice id goes into the path, while paging or filters travel as query parameters. The
     * result reuses the order-list bean.
     */
    @GET("api/v1/consignor/invoice/contain_waybills/{invoice}")
    Observable<CoOrderBean> fetchInvoiceWaybills(@Path("invoice") String invoice, @QueryMap HashMap<String,Object> map);

    /**
     * This returns the detail bean for the single invoice named in the path.
     */
    @GET("api/v1/consignor/invoice/info/{invoice}")
    Observable<CoInvoiceHistoryDetailBean> fetchInvoiceDetail(@Path("invoice") String invoice);

    /**
     * The unbilled waybills come back in the same CoOrderBean list shape used by the waybill list
     * endpoints.
     */
    @GET("api/v1/consignor/invoice/unbilled_waybills")
    Observable<CoOrderBean> fetchUnbilledWaybills(@QueryMap HashMap<String,Object> map);

    /**
     * 申请开票
     */
    @POST("api/v1/consignor/invoice")
    Observable<List<String>> submitInvoice(@Body RequestBody params);


    /**
     * This lists the mailing addresses used for invoices, filtered or paged by the map.
     */
    @GET("api/v1/consignor/mail_address/list")
    Observable<List<CoInvoiceAddressBean>> fetchMailAddressList(@QueryMap HashMap<String,Object> map);

    /**
     * This DELETE sends no body and identifies the address only through the mailAddress segment.
     */
    @DELETE("api/v1/consignor/mail_address/{mailAddress}")
    Observable<List<String>> deleteMailAddress(@Path("mailAddress") String mailAddress);

    /**
     * The update takes a raw RequestBody in the same way as updateCommonAddress.
     */
    @PUT("api/v1/consignor/mail_address/{mailAddress}")
    Observable<List<String>> updateMailAddress(@Path("mailAddress") String mailAddress, @Body RequestBody params);

    /**
     * Unlike the other create calls that return a list of strings, this one decodes the created
     * address into a bean.
     */
    @POST("api/v1/consignor/mail_address")
    Observable<CoInvoiceAddressBean> submitMailAddress(@Body RequestBody params);

    /**
     * The paged result wraps the drivers in a result-list bean, while searchCommonDrivers returns
     * a bare list.
     */
    @GET("api/v1/consignor/common_driver/list")
    Observable<CoCommonDriverResultListBean> fetchCommonDriverList(@QueryMap HashMap<String,Object> map);

    /**
     * The match list decodes straight into driver beans with no paging wrapper.
     */
    @GET("api/v1/consignor/common_driver/search")
    Observable<List<CoCommonDriverBean>> searchCommonDrivers(@QueryMap HashMap<String,Object> map);

    /**
     * This sits in the shipper block but calls the driver namespace, returning candidate drivers
     * for assignment.
     */
    @GET("api/v1/driver/driver/show_list")
    Observable<List<DrAssignBean>> fetchAssignDrivers(@QueryMap HashMap<String,Object> map);

    /**
     * This is the search variant of fetchCaptainVehicleList. Both decode into DrCarListBean lists.
     */
    @GET("api/v1/driver/vehicle/search_captain_list")
    Observable<List<DrCarListBean>> searchCaptainVehicleList(@QueryMap HashMap<String,Object> map);


    /**
     * This returns the drivers already assigned, as a plain list filtered by the map.
     */
    @GET("api/v1/consignor/driver/assigned/list")
    Observable<List<CoCommonDriverBean>> fetchAssignedDriverList(@QueryMap HashMap<String,Object> map);

    /**
     * The assignment payload is a caller-built RequestBody, not form fields.
     */
    @POST("api/v1/consignor/assigned_vehicle_waybill")
    Observable<List<String>> submitAssignedVehicleWaybill(@Body RequestBody params);

    /**
     * This is a bodiless POST; the vehicle waybill id in the path is the only input.
     */
    @POST("api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill}")
    Observable<List<String>> cancelAssignedVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * The result is the nested CoOrderBean.DataBean, the same shape as a single entry of the list
     * endpoints.
     */
    @GET("api/v1/consignor/vehicle_waybill/info/{vehicleWaybill}")
    Observable<CoOrderBean.DataBean> fetchVehicleWaybillInfo(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * This deletes the vehicle waybill named in the path and sends no body.
     */
    @DELETE("api/v1/consignor/vehicle_waybill/{vehicleWaybill}")
    Observable<List<String>> deleteVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * The path keeps the segment spelling apply_cancle. The form map carries the cancellation
     * details.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill}")
    Observable<List<String>> submitApplyCancel(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    /**
     * This is a bodiless POST that answers a cancellation request for the waybill in the path.
     */
    @POST("api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill}")
    Observable<List<String>> agreeCancelVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * This is the rejecting counterpart of agreeCancelVehicleWaybill, also sent with no body.
     */
    @POST("api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill}")
    Observable<List<String>> disagreeCancelVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * The edit request names its waybill in the path and sends the changes as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill}")
    Observable<List<String>> submitApplyEdit(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    /**
     * Sign-off data such as receipts travels in the form map, while the waybill id stays in the
     * path.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill}")
    Observable<List<String>> submitSignFor(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    /**
     * There is no path id here, so whatever identifies the waybill must be inside the form map.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_appeal")
    Observable<List<String>> submitAppeal(@FieldMap HashMap<String,Object> map);

    /**
     * The unpaid service fee items come back in the shared CoOrderBean list shape.
     */
    @GET("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")
    Observable<CoOrderBean> fetchUnpaidServiceFeeList(@QueryMap HashMap<String,Object> map);

    /**
     * The leading slash resolves this path against the host root, not under the base URL's path.
     */
    @GET("/api/v1/consignor/vehicle_waybill/freezing_list")
    Observable<CoOrderBean> fetchFreezingWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * Settlement of one vehicle waybill: the id goes in the path, and the amounts or password go
     * as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill}")
    Observable<List<String>> submitVehicleWaybillSettle(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    /**
     * This is the search variant of fetchVehicleWaybillList, with the same result type.
     */
    @GET("api/v1/consignor/vehicle_waybill/search")
    Observable<CoOrderBean> searchVehicleWaybills(@QueryMap HashMap<String,Object> map);

    /**
     * Paging and status filters come from the map.
     */
    @GET("api/v1/consignor/vehicle_waybill/list")
    Observable<CoOrderBean> fetchVehicleWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * Creation is form-encoded, while updateVehicleWaybill sends a RequestBody, so the two need
     * differently built payloads.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill")
    Observable<List<String>> submitVehicleWaybill(@FieldMap HashMap<String,Object> map);

    /**
     * The PUT body is sent exactly as the caller built it.
     */
    @PUT("api/v1/consignor/vehicle_waybill/{vehicleWaybill}")
    Observable<List<String>> updateVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill,@Body RequestBody params);

    /**
     * The vehicle_waybill_id segment selects the policy to show.
     */
    @GET("api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id}")
    Observable<CoInsurancePolicyBean> fetchInsurancePolicy(@Path("vehicle_waybill_id") String vehicle_waybill_id);

    /**
     * The path keeps the spelling wait_assgin_list. The result uses the driver-side
     * DrPageOrderBean rather than CoOrderBean.
     */
    @GET("api/v1/consignor/vehicle_waybill/wait_assgin_list")
    Observable<DrPageOrderBean> fetchWaitAssignList(@QueryMap HashMap<String,Object> map);

    /**
     * The password is sent as a form field to a host-root path under pay.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/verify_pay_password")
    Observable<List<String>> verifyPayPassword(@FieldMap HashMap<String,Object> map);

    /**
     * This returns the wallet's frozen amounts, paged by the map. The path is rooted at the host.
     */
    @GET("/api/v1/pay/freezing_amount_list")
    Observable<CommonWalletBlockMoneyBean> fetchFreezingAmountList(@QueryMap HashMap<String,Object> map);

    /**
     * The host-root path lists evaluations received, in the shared order-list shape.
     */
    @GET("/api/v1/consignor/evaluate/received_evaluation_list")
    Observable<CoOrderBean> fetchReceivedEvaluations(@QueryMap HashMap<String,Object> map);

    /**
     * This lists waybills still waiting for an evaluation, in the same shape as the list above.
     */
    @GET("/api/v1/consignor/evaluate/not_evaluate_list")
    Observable<CoOrderBean> fetchNotEvaluatedList(@QueryMap HashMap<String,Object> map);

    /**
     * This lists waybills already evaluated, again rooted at the host.
     */
    @GET("/api/v1/consignor/evaluate/evaluated_list")
    Observable<CoOrderBean> fetchEvaluatedList(@QueryMap HashMap<String,Object> map);

    /**
     * The statistics bean here is the same type that fetchDriverEvaluateCount decodes.
     */
    @GET("api/v1/consignor/evaluate/statistics")
    Observable<CoEvaluateStatisticsBean> fetchEvaluateStatistics();

    /**
     * The labels come from the common namespace, and the map selects which set to return.
     */
    @GET("api/v1/common/evaluate_label/list")
    Observable<CoEvaluateLabelBean> fetchEvaluateLabels(@QueryMap HashMap<String,Object> map);

    /**
     * The evaluation content is sent as form fields for the waybill in the path.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/evaluate/{vehicleWaybill}")
    Observable<List<String>> submitVehicleWaybillEvaluation(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    /**
     * This lists the vehicle waybills that can still be insured, filtered by the map.
     */
    @GET("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id")
    Observable<CoOrderBean> fetchInsurableWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * This pays premiums at the vehicle-waybill level; payWaybillPremiums does the same at the
     * waybill level.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/premiums_pay")
    Observable<List<String>> payVehiclePremiums(@FieldMap HashMap<String,Object> map);

    /**
     * This lists the vehicle waybills inside one waybill, which the map must identify.
     */
    @GET("api/v1/consignor/vehicle_waybill/list_in_waybill")
    Observable<CoOrderBean> fetchWaybillVehicleList(@QueryMap HashMap<String,Object> map);

    /**
     * This is the per-day statistics listing, while fetchMonthWaybillList covers months.
     */
    @GET("api/v1/consignor/statistics/day_waybill_list")
    Observable<CoOrderBean> fetchDayWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * This returns the last known location for the vehicle waybill in the path.
     */
    @GET("api/v1/consignor/vehicle_waybill/driver_location/{vehicle_waybill_id}")
    Observable<CoDriverLocationBean> fetchDriverLocation(@Path("vehicle_waybill_id") String vehicle_waybill_id);

    /**
     * The track arrives as a list of point beans, in the order the server returns them.
     */
    @GET("api/v1/consignor/vehicle_waybill/driver_track/{vehicle_waybill_id}")
    Observable<List<CoDriverTracksBean>> fetchDriverTracks(@Path("vehicle_waybill_id") String vehicle_waybill_id);

    /**
     * Creation uses a RequestBody, and the reply decodes into a result bean rather than a list of
     * strings.
     */
    @POST("api/v1/consignor/waybill")
    Observable<CoCreateBillResultBean> createConsignorWaybill(@Body RequestBody params);

    /**
     * Unlike fetchVehicleWaybillInfo, the waybill is chosen through query parameters rather than a
     * path segment.
     */
    @GET("api/v1/consignor/waybill/info")
    Observable<CoOrderBean.DataBean> fetchWaybillInfo(@QueryMap HashMap<String,Object> map);

    /**
     * This lists waybills not yet handled, paged by the map.
     */
    @GET("api/v1/consignor/waybill/untreated_list")
    Observable<CoOrderBean> fetchUntreatedWaybills(@QueryMap HashMap<String,Object> map);

    /**
     * This is the general waybill listing; searchWaybills returns the same type.
     */
    @GET("api/v1/consignor/waybill/list")
    Observable<CoOrderBean> fetchWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * Search criteria go in the map, and the matches come back in the CoOrderBean list shape.
     */
    @GET("api/v1/consignor/waybill/search")
    Observable<CoOrderBean> searchWaybills(@QueryMap HashMap<String,Object> map);

    /**
     * The form map names the waybill whose vehicle search is being cancelled.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/cancel_find_car")
    Observable<List<String>> submitCancelFindCar(@FieldMap HashMap<String,Object> map);

    /**
     * This is the non-search listing that matches searchCaptainVehicleList.
     */
    @GET("api/v1/driver/vehicle/show_captain_list")
    Observable<List<DrCarListBean>> fetchCaptainVehicleList(@QueryMap HashMap<String,Object> map);

    /**
     * The form map carries the details of the entrusted vehicle search.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/trust_find_car")
    Observable<List<String>> submitTrustFindCar(@FieldMap HashMap<String,Object> map);

    /**
     * This takes no input and returns counts for notice badges.
     */
    @GET("api/v1/consignor/waybill/notice_waybill_num")
    Observable<CoNoticeWayBillNumBean> fetchNoticeWaybillNum();

    /**
     * The open-status change names the waybill in the path and sends the new status as a form
     * field.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/change_open_status/{waybill}")
    Observable<List<String>> submitChangeOpenStatus(@Path("waybill") String waybill,@FieldMap HashMap<String,Object> map);

    /**
     * 删除运单
     */
    @DELETE("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> deleteWaybill(@Path("waybill") String waybill);

    /**
     * 删除运单，附带查询参数
     */
    @DELETE("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> deleteWaybillWithParams(@Path("waybill") String waybill, @QueryMap HashMap<String,Object> map);

    /**
     * This PUT shares its path with updateWaybillForm but sends a raw RequestBody. The server
     * receives whatever media type the caller set.
     */
    @PUT("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> updateWaybill(@Path("waybill") String waybill,@Body RequestBody params);

    /**
     * Same URL and method as updateWaybill, but sent form-encoded, so the server sees a different
     * Content-Type for the same resource.
     */
    @FormUrlEncoded
    @PUT("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> updateWaybillForm(@Path("waybill") String waybill,@FieldMap HashMap<String,Object> map);

    /**
     * The waybill is chosen by query parameters, and the result uses the single-entry DataBean
     * shape.
     */
    @GET("api/v1/consignor/waybill/delay_edit_detail")
    Observable<CoOrderBean.DataBean> fetchDelayEditDetail(@QueryMap HashMap<String,Object> map);

    /**
     * This is a bodiless POST; the waybill id in the path is all it sends.
     */
    @POST("api/v1/consignor/waybill/undo_delay_edit/{waybill}")
    Observable<List<String>> undoDelayEdit(@Path("waybill") String waybill);

    /**
     * This searches vehicle waybills within one waybill named in the map.
     */
    @GET("api/v1/consignor/vehicle_waybill/search_in_waybill")
    Observable<CoOrderBean> searchVehicleWaybillInWaybill(@QueryMap HashMap<String,Object> map);

    /**
     * The check information decodes into CoSettleApprovalFailedBean, so it carries the
     * failed-approval details.
     */
    @GET("api/v1/consignor/vehicle_waybill/waybill_check_info")
    Observable<CoSettleApprovalFailedBean> fetchWaybillCheckInfo(@QueryMap HashMap<String,Object> map);

    /**
     * This lists the candidates for batch settlement across waybills.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_list")
    Observable<CoOrderBean> fetchBatchSettleList(@QueryMap HashMap<String,Object> map);

    /**
     * This is the same listing limited to one waybill given in the map.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill")
    Observable<CoOrderBean> fetchBatchSettleListInWaybill(@QueryMap HashMap<String,Object> map);

    /**
     * The whole batch goes as form fields, so any list of ids must be flattened into the map's
     * values.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/batch_settle")
    Observable<List<String>> submitBatchSettle(@FieldMap HashMap<String,Object> map);

    /**
     * This summarises a batch sign-off across waybills.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_summary")
    Observable<CoBillBatchSignSummaryListBean> fetchBatchSignSummaryList(@QueryMap HashMap<String,Object> map);

    /**
     * This is the same summary restricted to a single waybill.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill")
    Observable<CoBillBatchSignSummaryListBean> fetchBatchSignSummaryInWaybill(@QueryMap HashMap<String,Object> map);

    /**
     * This lists the vehicle waybills that can be signed off in a batch.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_list")
    Observable<CoOrderBean> fetchBatchSignList(@QueryMap HashMap<String,Object> map);

    /**
     * This is the per-waybill version of fetchBatchSignList.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")
    Observable<CoOrderBean> fetchBatchSignListInWaybill(@QueryMap HashMap<String,Object> map);

    /**
     * Unlike batch settle, the reply decodes into CoBatchSignBean, so results for individual items
     * can come back.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/batch_sign_for")
    Observable<CoBatchSignBean> submitBatchSign(@FieldMap HashMap<String,Object> map);

    /**
     * This returns the settlement summary across waybills.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_summary")
    Observable<CoBillBatchSettleSummaryListBean> fetchBatchSettleSummary(@QueryMap HashMap<String,Object> map);

    /**
     * This returns the settlement summary for one waybill selected by the map.
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill")
    Observable<CoBillBatchSettleSummaryListBean> fetchBatchSettleSummaryInWaybill(@QueryMap HashMap<String,Object> map);

    /**
     * The counts decode into CoStatisticsBean for the range given in the map.
     */
    @GET("api/v1/consignor/statistics/waybill_count")
    Observable<CoStatisticsBean> fetchWaybillCount(@QueryMap HashMap<String,Object> map);

    /**
     * This is the monthly counterpart to fetchDayWaybillList.
     */
    @GET("api/v1/consignor/statistics/month_waybill_list")
    Observable<CoOrderBean> fetchMonthWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * This returns the vehicle count for the waybill named in the path.
     */
    @GET("api/v1/consignor/waybill/vehicle_num/{waybill}")
    Observable<CoLookBillTotalCountBean> fetchWaybillVehicleCount(@Path("waybill") String waybill);

    //****************************司机端***********************************
    /* *
     * 获取司机端运单列表
     */
    @GET("api/v1/driver/waybill/show_list")
    Observable<DrPageOrderBean> fetchDriverWaybillList(@QueryMap HashMap<String,Object> map);

    /*
     * 获取司机订单详情
     */
    @GET("api/v1/driver/order/info")
    Observable<DrWayBillBean> fetchOrderInfo(@QueryMap HashMap<String,Object> map);

    /*
    运单认领
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/accept")
    Observable<DrOrderIdBean> acceptOrder(@FieldMap HashMap<String,Object> map);

    /**
     * This reports an exception while accepting. It returns DrOrderIdBean, the same type as
     * acceptOrder.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/accept_exception")
    Observable<DrOrderIdBean> submitAcceptException(@FieldMap HashMap<String,Object> map);

    /**
     * The refusal counterpart sends form fields and returns only a list of strings.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/refuse_exception")
    Observable<List<String>> submitRefuseException(@FieldMap HashMap<String,Object> map);



    /*
   创建运单
    */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create")
    Observable<DrOrderIdBean> createOrder(@FieldMap HashMap<String,Object> map);

    /*
    获取司机首页信息
     */
    @GET("api/v1/driver/driver/show_my_home")
    Observable<UserMoneyInfoBean> fetchDriverHomeInfo();

    /**
     * This is a separate create path from createOrder, but it yields the same order-id bean.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create_waybill")
    Observable<DrOrderIdBean> createWaybill(@FieldMap HashMap<String,Object> map);

    /*
   抢单
    */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create_rob")
    Observable<DrOrderIdBean> createRobOrder(@FieldMap HashMap<String,Object> map);

    /**
     * This lists orders open for grabbing, in the paged driver order shape.
     */
    @GET("api/v1/driver/order/show_rob_list")
    Observable<DrPageOrderBean> fetchRobOrderList(@QueryMap HashMap<String,Object> map);

    /**
     * This checks, as a POST with form fields, whether an order may be taken, returning
     * CheckBeforeReceiveOrderBeanNew.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/check_new")
    Observable<CheckBeforeReceiveOrderBeanNew> checkNewOrder(@FieldMap HashMap<String,Object> map);

    /**
     * This refuses an order, with the form map identifying it.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/refuse")
    Observable<List<String>> submitRefuseOrder(@FieldMap HashMap<String,Object> map);

    /**
     * This is the show_waybill path. getWayBillDetail calls driver/waybill/show and decodes the
     * same DrWayBillBean.
     */
    @GET("api/v1/driver/waybill/show_waybill")
    Observable<DrWayBillBean> fetchWaybillDetail(@QueryMap HashMap<String,Object> map);

    /**
     * This returns order counts for the filters in the map.
     */
    @GET("api/v1/driver/order/show_count")
    Observable<DriverBillCountBean> fetchDriverOrderCount(@QueryMap HashMap<String,Object> map);

    /* *
     * 运单分类列表
     */
    @GET("api/v1/driver/order/show_classify_list")
    Observable<DriverBillDrivingBean> fetchDriverClassifyList(@QueryMap HashMap<String,Object> map);

    /**
     * The query map selects which contract status to read.
     */
    @GET("api/v1/driver/contract/my_contract")
    Observable<ContractStatusBean> fetchMyContract(@QueryMap HashMap<String,Object> map);

    /**
     * This is a POST with form fields even though it returns data, an OilCodeBean.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/refuel_code")
    Observable<OilCodeBean> fetchRefuelCode(@FieldMap HashMap<String,Object> map);

    /**
     * This takes no input and returns a bean holding the contract view address.
     */
    @GET("api/v1/driver/contract/view_url")
    Observable<ContractUrlBean> fetchContractViewUrl();

    /**
     * The form map carries the signing data, and the reply is a SignContractBean.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/contract/convenient_sign")
    Observable<SignContractBean> signContractConveniently(@FieldMap HashMap<String,Object> map);

    /**
     * This is the order listing under driver/order. It decodes into DrSearchWaybillBean rather
     * than DrPageOrderBean.
     */
    @GET("api/v1/driver/order/show_list")
    Observable<DrSearchWaybillBean> fetchOrderList(@QueryMap HashMap<String,Object> map);

    /* *
     * 提货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/load_goods")
    Observable<DrWayBillBean> submitLoadGoods(@FieldMap HashMap<String, Object> map);

    /* *
     * 卸货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/unload_goods")
    Observable<List<String>> submitUnloadGoods(@FieldMap HashMap<String, Object> map);

    /* *
     * 编辑运单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/edit")
    Observable<List<String>> submitOrderEdit(@FieldMap HashMap<String, Object> map);

    /* *
     * 车队管理
     */
    @GET("api/v1/driver/motorcade/show_motorcade_list")
    Observable<DrMyFleetBean> fetchMotorcadeList(@QueryMap HashMap<String,Object> map);

    /**
     * This lists fleet captains, decoded as DrMyFleetDriverApplyBean.
     */
    @GET("api/v1/driver/motorcade/show_captain_list")
    Observable<DrMyFleetDriverApplyBean> fetchMotorcadeCaptainList(@QueryMap HashMap<String,Object> map);

    /**
     * This lists the fleet's vehicles, paged by the map.
     */
    @GET("api/v1/driver/motorcade/show_vehicle_list")
    Observable<DrMyFleetCarBean> fetchMotorcadeVehicleList(@QueryMap HashMap<String,Object> map);

    /**
     * This shares DrMyFleetDriverInfoBean with fetchMotorcadeMemberDriver.
     */
    @GET("api/v1/driver/motorcade/show_waybill_list")
    Observable<DrMyFleetDriverInfoBean> fetchMotorcadeWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * This lists the fleet's members, filtered by the map.
     */
    @GET("api/v1/driver/motorcade/show_member_list")
    Observable<DrMyFleetMemberBean> fetchMotorcadeMemberList(@QueryMap HashMap<String,Object> map);

    /**
     * This returns the driver details for the member chosen in the map.
     */
    @GET("api/v1/driver/motorcade/show_member_driver")
    Observable<DrMyFleetDriverInfoBean> fetchMotorcadeMemberDriver(@QueryMap HashMap<String,Object> map);

    /* *
     * 删除车队
     */
    @FormUrlEncoded
    @POST("api/v1/driver/motorcade/delete_motorcade")
    Observable<List<String>> submitDeleteMotorcade(@FieldMap HashMap<String, Object> map);


    /* *
     * 创建车辆接口
     */
    @FormUrlEncoded
    @POST("api/v1/driver/vehicle/create")
    Observable<List<DrMyFleetCarBean>> createVehicle(@FieldMap HashMap<String,Object> map);


    /* *
     * 移除车队
     */
    @FormUrlEncoded
    @POST("api/v1/driver/motorcade/remove_motorcade")
    Observable<List<DrMyFleetMemberBean>> removeMotorcade(@FieldMap HashMap<String,Object> map);

    /* *
     * 邀请司机
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/create_invite")
    Observable<List<String>> createInvite(@FieldMap HashMap<String,Object> map);

    /* *
     * 获取邀请列表
     */
    @GET("api/v1/driver/invite/show_list")
    Observable<List<DrInviteBean>> fetchInviteListAll();

    /**
     * This applies to join through an invitation, sending form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/create_apply")
    Observable<List<String>> submitInviteApply(@FieldMap HashMap<String,Object> map);

    /* *
     * 删除邀请
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_invite")
    Observable<List<DrMyFleetMemberBean>> submitDeleteInvite(@FieldMap HashMap<String,Object> map);

    /* *
     * 删除司机
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_driver")
    Observable<List<String>> submitDeleteDriver(@FieldMap HashMap<String,Object> map);


    /**
     * 获取等待加入司机列表
     */
    @GET("api/v1/driver/invite/show_wait_list")
    Observable<DrMyFleetWaitJoinBean> fetchWaitJoinList(@Query("page") int page);

    /**
     * 获取已邀请司机列表
     */
    @GET("api/v1/driver/invite/show_driver_list")
    Observable<DrMyFleetInvitedBean> fetchInvitedDriverList(@Query("page") int page);

    /**
     * 获取已邀请司机查询列表
     */
    @GET("api/v1/driver/invite/show_invite_list")
    Observable<DrMyFleetInvitedMemberSearchBean> fetchInviteList(@QueryMap HashMap<String,Object> map);

    /**
     * This removes a captain; the reply decodes as a list of fleet vehicle beans.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_captain")
    Observable<List<DrMyFleetCarBean>> submitDeleteCaptain(@FieldMap HashMap<String,Object> map);

    /**
     * This is a POST with form fields that returns the fuel trade detail as OilChargeResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/trade_detail")
    Observable<OilChargeResponse> fetchOilTradeDetail(@FieldMap HashMap<String,Object> map);

    /**
     * This distributes fuel funds using the values in the form map.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/distribution")
    Observable<List<String>> submitOilDistribution(@FieldMap HashMap<String,Object> map);

    /**
     * This takes no input and lists the station brands.
     */
    @GET("api/v1/driver/oil/station_brand")
    Observable<List<OilBrandBean>> fetchOilBrands();

    /**
     * The balance query is a POST, so its inputs travel as form fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/balance")
    Observable<OilBalanceBean> queryOilBalance(@FieldMap HashMap<String,Object> map);

    /**
     * The query map drives the list, which decodes into RalsaRaListResponse.
     */
    @GET("api/v1/driver/oil/show_list")
    Observable<RalsaRaListResponse> fetchRalsaRaList(@QueryMap HashMap<String,Object> map);

    /**
     * This returns the fuel numbers for the station chosen in the map.
     */
    @GET("api/v1/driver/oil/station_fuel")
    Observable<StationOilNumberResponse> fetchStationOilNumber(@QueryMap HashMap<String,Object> map);


    /**
     * 获取司机推荐订单列表
     */
    @GET("api/v1/driver/waybill/show_recommend_list")
    Observable<DrPageOrderBean> fetchRecommendedOrders(@QueryMap HashMap<String,Object> map);


    /**
     * This lists the vehicle waybills eligible for fuel distribution.
     */
    @GET("api/v1/driver/oil/vehicle_waybill_list")
    Observable<DrDistributionResultBean> fetchOilVehicleWaybillList(@QueryMap HashMap<String,Object> map);


    /* *
     * 队长指派
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/captain_assign")
    Observable<List<String>> submitCaptainAssign(@FieldMap HashMap<String,Object> map);


    /**
     * This returns the driver detail selected by the map.
     */
    @GET("api/v1/driver/driver/show_driver_detail")
    Observable<DrDriverDetailBean> fetchDriverDetail(@QueryMap HashMap<String,Object> map);

    /**
     * This returns the vehicle information for the driver, decoded as DrDriverVehicleInfoBean.
     */
    @GET("api/v1/driver/vehicle/show")
    Observable<DrDriverVehicleInfoBean> fetchDriverVehicleInfo(@QueryMap HashMap<String,Object> map);

    /**
     * This shares DrFreightStatisticsBean with fetchFreightStatistics but reads the chart-detail
     * path.
     */
    @GET("api/v1/driver/statistics/show_chart_detail")
    Observable<DrFreightStatisticsBean> fetchFreightChartDetail(@QueryMap HashMap<String,Object> map);


    /**
     * This is the summary freight statistics for the range in the map.
     */
    @GET("api/v1/driver/statistics/show")
    Observable<DrFreightStatisticsBean> fetchFreightStatistics(@QueryMap HashMap<String,Object> map);

    /**
     * The chart data decodes into its own chart bean.
     */
    @GET("api/v1/driver/statistics/show_chart")
    Observable<DrFreightStatisticsChartBean> fetchFreightChart(@QueryMap HashMap<String,Object> map);

    /**
     * This submits the vehicle license as form fields, one of several separate identification
     * submissions.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_vehicle_license")
    Observable<List<String>> submitVehicleLicense(@FieldMap HashMap<String,Object> map);

    /**
     * This submits the certification for the driver's identification.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_certification")
    Observable<List<String>> submitCertification(@FieldMap HashMap<String,Object> map);

    /**
     * This submits the driver license.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_driver_license")
    Observable<List<String>> submitDriverLicense(@FieldMap HashMap<String,Object> map);

    /**
     * This submits the identity document.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_identification")
    Observable<List<String>> submitIdentification(@FieldMap HashMap<String,Object> map);

    /**
     * This sends a driver-side evaluation as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/evaluate/create")
    Observable<List<String>> submitEvaluate(@FieldMap HashMap<String,Object> map);

    /**
     * This takes no input and reuses the shipper-side CoEvaluateStatisticsBean.
     */
    @GET("api/v1/driver/evaluate/show_count")
    Observable<CoEvaluateStatisticsBean> fetchDriverEvaluateCount();

    /**
     * This lists waybills awaiting the driver's evaluation.
     */
    @GET("api/v1/driver/evaluate/show_wait_evaluate_list")
    Observable<CoOrderBean> fetchWaitEvaluateList(@QueryMap HashMap<String,Object> map);

    /**
     * This lists evaluations in the shared order-list shape.
     */
    @GET("api/v1/driver/evaluate/show_evaluate_list")
    Observable<CoOrderBean> fetchEvaluateList(@QueryMap HashMap<String,Object> map);

    /**
     * This is a bodiless POST whose reply says whether an agreement must be signed.
     */
    @POST("api/v1/driver/order/is_need_sign_agreement")
    Observable<DrFleetAgreeCheckBean> checkSignAgreementNeeded();


    /* *
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("api/v1/driver/bank/bind_bank_card")
    Observable<List<String>> bindBankCard(@FieldMap HashMap<String,Object> map);

    /**
     * The form map carries the confirmation details.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/present_confirm")
    Observable<List<String>> confirmPresent(@FieldMap HashMap<String,Object> map);

    /**
     * This is the unbind counterpart of bindBankCard under driver/bank.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/bank/unbind_bank_card")
    Observable<List<String>> unbindBankCard(@FieldMap HashMap<String,Object> map);

    /**
     * This decodes into CommonWalletInfoBean, the same type as fetchWalletInfo.
     */
    @GET("api/v1/driver/bank/bank_card_info")
    Observable<CommonWalletInfoBean> fetchBankCardInfo();

    //************************************************************************************************
    //登录登出
    /**
     * 使用验证码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_code")
    Observable<LoginBean> loginByCode(@FieldMap HashMap<String,Object> map);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_one_key")
    Observable<LoginBean> loginByOneKey(@FieldMap HashMap<String,Object> map);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_password")
    Observable<LoginBean> loginByPassword(@FieldMap HashMap<String,Object> map);

    /**
     * 退出登录
     */
    @POST("api/v1/logout")
    Observable<List<String>> logout();

    //短信模块******************************************************************************************
    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/v1/send_code")
    Observable<List<String>> sendCode(@FieldMap HashMap<String,Object> map);

    //********************************************************************************************
    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/v1/user/send_new_code")
    Observable<List<String>> sendNewCode(@FieldMap HashMap<String,Object> map);

    /**
     * This is user/send_code, separate from the root-level sendCode and from sendNewCode.
     */
    @FormUrlEncoded
    @POST("api/v1/user/send_code")
    Observable<List<String>> sendVerificationCode(@FieldMap HashMap<String,Object> map);

    /**
     * This verifies the code submitted in the form map.
     */
    @FormUrlEncoded
    @POST("api/v1/user/check_code")
    Observable<List<String>> checkVerificationCode(@FieldMap HashMap<String,Object> map);

    //********************************************************************************************
    //用户信息
    /**
     * 获取用户信息
     */
    @GET("api/v1/user")
    Observable<UserInfoBean> fetchUserInfo(@QueryMap HashMap<String,Object> map);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @PUT("api/v1/user")
    Observable<List<String>> updateUserInfo(@FieldMap HashMap<String,Object> map);

    /**
     * This returns shipper details for the id given in the map.
     */
    @GET("api/v1/user/consignor_info")
    Observable<DrConsignorDetailBean> fetchConsignorInfo(@QueryMap HashMap<String,Object> map);

    /**
     * This sends the code for a forgotten password, on a host-root path.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/send_code_forget_password")
    Observable<List<String>> sendForgetPasswordCode(@FieldMap HashMap<String,Object> map);

    /**
     * This checks that code before the password can be changed.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/check_code_forget_password")
    Observable<List<String>> checkForgetPasswordCode(@FieldMap HashMap<String,Object> map);

    /**
     * The new password goes as form fields to a host-root path.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/change_password")
    Observable<List<String>> submitChangePassword(@FieldMap HashMap<String,Object> map);

    /**
     * This sends a suggestion under the common namespace, distinct from the complaint endpoint.
     */
    @FormUrlEncoded
    @POST("api/v1/common/suggestion/create")
    Observable<List<String>> submitSuggestion(@FieldMap HashMap<String,Object> map);

    /**
     * This is a bodiless POST that checks whether the account can be cancelled.
     */
    @POST("/api/v1/user/check_cancel")
    Observable<List<String>> checkCancelAccount();

    /**
     * This sends the cancellation code, using the form map.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/send_cancel_code")
    Observable<List<String>> sendCancelCode(@FieldMap HashMap<String,Object> map);

    /**
     * This changes the phone number using the form fields, which carry the new number and code.
     */
    @FormUrlEncoded
    @POST("api/v1/user/change_phone")
    Observable<List<String>> changePhone(@FieldMap HashMap<String,Object> map);

    /**
     * This opens a merchant account for a company, on a host-root path.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/consignor/company/open_merchant")
    Observable<List<String>> submitCompanyOpenMerchant(@FieldMap HashMap<String,Object> map);

    /**
     * This is the driver-side counterpart of the company merchant opening.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/driver/open_merchant")
    Observable<List<String>> submitDriverOpenMerchant(@FieldMap HashMap<String,Object> map);

    /**
     * The withdrawal reply decodes into CashOutBean rather than a list of strings.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/withdraw")
    Observable<CashOutBean> submitWithdraw(@FieldMap HashMap<String,Object> map);

    /**
     * This lists banners, filtered by the map, with a host-root path.
     */
    @GET("/api/v1/banner/list")
    Observable<List<BannerBean>> getBannerList(@QueryMap HashMap<String,Object> map);

    /**
     * This lists unpaid waybills in the shared CoOrderBean shape.
     */
    @GET("api/v1/consignor/waybill/unpaid_list")
    Observable<CoOrderBean> fetchUnpaidWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * This sets the payment password that verifyPayPassword later checks.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/set_pay_password")
    Observable<List<String>> submitSetPayPassword(@FieldMap HashMap<String,Object> map);

    /**
     * This cancels the account, with the form map carrying the confirmation data.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/cancel")
    Observable<List<String>> cancelUser(@FieldMap HashMap<String,Object> map);

    /**
     * This confirms goods receipt as form fields under driver/order.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/receipt_goods")
    Observable<List<String>> submitReceiptGoods(@FieldMap HashMap<String,Object> map);

    /**
     * This pays a waybill, with the amounts and password in the form map.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/pay")
    Observable<List<String>> payWaybill(@FieldMap HashMap<String,Object> map);

    /**
     * This is the waybill-level premium payment, unlike the vehicle-level payVehiclePremiums.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/premiums_pay")
    Observable<List<String>> payWaybillPremiums(@FieldMap HashMap<String,Object> map);

    /**
     * This lists wallet transactions, paged by the map.
     */
    @GET("/api/v1/pay/bills")
    Observable<CommonWalletBillsRecordBean> fetchWalletBills(@QueryMap HashMap<String,Object> map);

    /**
     * This takes no input and returns the wallet summary.
     */
    @GET("api/v1/pay/wallet_info")
    Observable<CommonWalletInfoBean> fetchWalletInfo();

    /**
     * This lists bank sub-card records for the filters in the map.
     */
    @GET("/api/v1/pay/bank_sub_card_info")
    Observable<List<DrBankCardRecordBean>> getBankSubCardInfo(@QueryMap HashMap<String,Object> map);

    /**
     * This is the wallet bind under /api/v1/pay, separate from bindBankCard under driver/bank.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/bind_bank_card")
    Observable<List<String>> bindWalletBankCard(@FieldMap HashMap<String,Object> map);

    /**
     * This is the driver/waybill/show path, distinct from fetchWaybillDetail's show_waybill path.
     */
    @GET("api/v1/driver/waybill/show")
    Observable<DrWayBillBean> getWayBillDetail(@QueryMap HashMap<String, Object> map);

    /**
     * This is a DELETE with the target given as query parameters on the collection path used by
     * submitCommonDriver.
     */
    @DELETE("api/v1/consignor/common_driver")
    Observable<List<String>> deleteCommonDriver(@QueryMap HashMap<String, Object> map);

    /**
     * This takes no input and returns the remarks as plain strings.
     */
    @GET("api/v1/consignor/common_remark")
    Observable<List<String>> fetchCommonRemarks();

    /**
     * This deletes a remark chosen through query parameters, with no body.
     */
    @DELETE("api/v1/consignor/common_remark")
    Observable<List<String>> deleteCommonRemark(@QueryMap HashMap<String, Object> map);

    /**
     * This calls consignor/driver/search and returns the same bean type as searchCommonDrivers,
     * which uses common_driver/search.
     */
    @GET("api/v1/consignor/driver/search")
    Observable<List<CoCommonDriverBean>> getSearchDriver(@QueryMap HashMap<String,Object> map);

}
