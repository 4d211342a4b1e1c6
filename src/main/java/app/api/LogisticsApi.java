package app.api;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.BannerBean;
import com.solmetix.longcheng.bean.CarTypeBean;
import com.solmetix.longcheng.bean.CashOutBean;
import com.solmetix.longcheng.bean.CheckBeforeReceiveOrderBeanNew;
import com.solmetix.longcheng.bean.CoAddressBookBean;
import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.longcheng.bean.CoCommonDriverBean;
import com.solmetix.longcheng.bean.CoCommonDriverResultListBean;
import com.solmetix.longcheng.bean.CoCreateBillResultBean;
import com.solmetix.longcheng.bean.CoDriverLocationBean;
import com.solmetix.longcheng.bean.CoDriverTracksBean;
import com.solmetix.longcheng.bean.CoEvaluateLabelBean;
import com.solmetix.longcheng.bean.CoEvaluateStatisticsBean;
import com.solmetix.longcheng.bean.CoInsurancePolicyBean;
import com.solmetix.longcheng.bean.CoInvoiceAddressBean;
import com.solmetix.longcheng.bean.CoInvoiceHistoryDetailBean;
import com.solmetix.longcheng.bean.CoInvoiceHistoryListBean;
import com.solmetix.longcheng.bean.CoInvoiceInfoBean;
import com.solmetix.longcheng.bean.CoLookBillTotalCountBean;
import com.solmetix.longcheng.bean.CoNoticeWayBillNumBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoSearchCompanyBean;
import com.solmetix.longcheng.bean.CoSettleApprovalFailedBean;
import com.solmetix.longcheng.bean.CoStatisticsBean;
import com.solmetix.longcheng.bean.CoUserManagerBean;
import com.solmetix.longcheng.bean.ComCarInfoListBean;
import com.solmetix.longcheng.bean.ComGoodsBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonBaseUrlBean;
import com.solmetix.longcheng.bean.CommonComplainsRecordsListBean;
import com.solmetix.longcheng.bean.CommonComplaintTypeBean;
import com.solmetix.longcheng.bean.CommonMsgListBean;
import com.solmetix.longcheng.bean.CommonUseOtherFeeNameBean;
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
import com.solmetix.longcheng.bean.DrInviteBean;
import com.solmetix.longcheng.bean.DrMyFleetBean;
import com.solmetix.longcheng.bean.DrMyFleetCarBean;
import com.solmetix.longcheng.bean.DrMyFleetDriverApplyBean;
import com.solmetix.longcheng.bean.DrMyFleetDriverInfoBean;
import com.solmetix.longcheng.bean.DrMyFleetInvitedBean;
import com.solmetix.longcheng.bean.DrMyFleetInvitedMemberSearchBean;
import com.solmetix.longcheng.bean.DrMyFleetMemberBean;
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
import com.solmetix.longcheng.bean.ProvinceBean;
import com.solmetix.longcheng.bean.ProvincePlatformConfigBean;
import com.solmetix.longcheng.bean.SignContractBean;
import com.solmetix.longcheng.bean.StationOilNumberResponse;
import com.solmetix.longcheng.bean.UserMoneyInfoBean;

import f.b.h_2;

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

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public interface LogisticsApi {

    //通用模块********************************************************************************************

    /**
     * 获取投诉建议列表
     */
    @GET("api/v1/common/complaint/list")
    h_2<CommonComplainsRecordsListBean> fetchComplaintList(@QueryMap HashMap<String,Object> map);

    /**
     * 投诉建议
     */
    @FormUrlEncoded
    @POST("api/v1/common/complaint/create")
    h_2<List<String>> submitComplaint(@FieldMap HashMap<String,Object> map);

    /**
     * 获取投诉建议类型
     */
    @GET("api/v1/common/complaint_type/show_list")
    h_2<List<CommonComplaintTypeBean>> fetchComplaintTypes();

    /**
     * 获取cdn地址
     */
    @GET("api/v1/common/url/cdn")
    h_2<CommonBaseUrlBean> fetchCdnBaseUrl();

    /**
     * 获取应用最新版本
     */
    @GET("api/v1/common/version/latest_version")
    h_2<CommonVersionBean> fetchLatestVersion(@QueryMap HashMap<String,Object> map);

    /**
     * 获取车辆货物类型
     */
    @GET("api/v1/common/vehicle/goods_type")
    h_2<List<ComGoodsBean>> fetchGoodsTypes();

    /**
     * 获取车辆信息
     */
    @GET("api/v1/common/vehicle/vehicle_info")
    h_2<ComCarInfoListBean> fetchVehicleInfo();

    @GET("api/v1/common/area/show_list")
    h_2<CommonAddressBean> fetchAreaList();

    /**
     * The leading slash makes this resolve from the host root, so any path segment in the base URL
     * is dropped for this call only.
     */
    @GET("/api/v1/common/config")
    h_2<CommonConfigBean> fetchCommonConfig();


    /**
     * 获取高德服务列表
     */
    @GET("api/v1/amap/show_service_list")
    h_2<List<GDServiceBean>> fetchAmapServiceList();

    @GET("api/v1/common/vehicle/search_vehicle_type")
    h_2<CarTypeBean> searchVehicleType(@QueryMap HashMap<String,Object> map);

    /**
     * This is the only path here under "api/web/v2" rather than "api/v1". Any change applied to
     * the "api/v1" prefix does not carry over to it. It is still relative, so it stays under the
     * base URL path.
     */
    @GET("api/web/v2/common/other_fee_type/list")
    h_2<List<CommonUseOtherFeeNameBean>> fetchOtherFeeTypes();

    /**
     * 获取省份信息
     */
    @GET("api/v1/common/area_province/show_list")
    h_2<List<ProvinceBean>> fetchProvinceList();

    /**
     * An absolute URL replaces the base URL entirely, so this request always goes to this fixed
     * host whatever base URL the client was built with. Any interceptor on the shared client also
     * runs for it. The form fields are posted exactly as the map holds them.
     */
    @FormUrlEncoded
    @POST("https://tsapi.amap.com/v1/track/point/upload")
    h_2<String> uploadTrackPoint(@FieldMap HashMap<String, Object> fieldMap);

    /**
     * Same fixed external host as uploadTrackPoint. If the track service address changes, both
     * absolute URLs must change together.
     */
    @FormUrlEncoded
    @POST("https://tsapi.amap.com/v1/track/trace/add")
    h_2<String> addTraceRecord(@FieldMap HashMap<String, Object> fieldMap);

    @GET("api/v1/common/platform/get_province_app_config")
    h_2<ProvincePlatformConfigBean> fetchProvinceAppConfig(@QueryMap HashMap<String,Object> map);

    //消息通知********************************************************************************************

    /**
     * 获取消息列表
     */
    @GET("api/v1/notification/list")
    h_2<CommonMsgListBean> fetchNotificationList(@QueryMap HashMap<String,Object> map);

    /**
     * A POST with no body parameter: Retrofit sends an empty request body, so the server acts on
     * the logged-in user alone.
     */
    @POST("api/v1/notification/all_read")
    h_2<List<String>> markAllNotificationsRead();

    /**
     * Like markAllNotificationsRead, this takes no input and sends an empty body, so it clears
     * every notification of the current user.
     */
    @POST("api/v1/notification/all_clean")
    h_2<List<String>> clearAllNotifications();

    /**
     * Creates a common driver with a form POST. fetchCommonDriverList reads the same resource, and
     * deleteCommonDriver removes it with DELETE plus query parameters.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/common_driver")
    h_2<List<String>> submitCommonDriver(@FieldMap HashMap<String,Object> map);

    //****************************货主端***********************************

    @FormUrlEncoded
    @POST("api/v1/consignor/real_name_identification")
    h_2<List<String>> submitRealNameIdentification(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/company_identification")
    h_2<List<String>> submitCompanyIdentification(@FieldMap HashMap<String,Object> map);

    /**
     * The user_id value is percent-encoded into the path, and a null value throws before sending.
     * The form fields carry the new role data.
     */
    @FormUrlEncoded
    @PUT("api/v1/consignor/company_role/{user_id}")
    h_2<List<String>> updateCompanyRole(@Path("user_id") String user_id,@FieldMap HashMap<String,Object> map);

    /**
     * DELETE carries no body here; the path segment alone selects the role to remove.
     */
    @DELETE("api/v1/consignor/company_role/{user_id}")
    h_2<List<String>> deleteCompanyRole(@Path("user_id") String user_id);

    @FormUrlEncoded
    @POST("api/v1/consignor/company_role")
    h_2<List<String>> submitCompanyRole(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/common_goods_type")
    h_2<List<String>> fetchCommonGoodsTypes();

    @GET("api/v1/consignor/company_role/list")
    h_2<List<CoUserManagerBean>> fetchCompanyRoleList();

    @GET("api/v1/consignor/common_address/list")
    h_2<List<CoAddressBookBean>> fetchCommonAddressList(@QueryMap HashMap<String,Object> map);

    /**
     * The path value is percent-encoded, so a "/" inside the id becomes "%2F" and stays within one
     * path segment.
     */
    @DELETE("api/v1/consignor/common_address/{commonAddress}")
    h_2<List<String>> deleteCommonAddress(@Path("commonAddress") String commonAddress);

    /**
     * A RequestBody is passed through unconverted, so the caller sets both the content and its
     * media type. updateCommonAddress and submitCommonAddress expect the same body shape.
     */
    @PUT("api/v1/consignor/common_address/{commonAddress}")
    h_2<List<String>> updateCommonAddress(@Path("commonAddress") String commonAddress, @Body RequestBody params);

    /**
     * POST creates, PUT with the id updates, and DELETE with the id removes. All three share the
     * "common_address" prefix.
     */
    @POST("api/v1/consignor/common_address")
    h_2<List<String>> submitCommonAddress(@Body RequestBody params);

    @GET("api/v1/consignor/invoice/my_invoice_title")
    h_2<CoInvoiceInfoBean> fetchMyInvoiceTitle();

    @GET("api/v1/consignor/invoice/search_company")
    h_2<List<CoSearchCompanyBean>> searchInvoiceCompany(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/invoice/search_invoice_title")
    h_2<CoInvoiceInfoBean> searchInvoiceTitle(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/invoice/save_invoice_title")
    h_2<List<String>> saveInvoiceTitle(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/invoice/list")
    h_2<CoInvoiceHistoryListBean> fetchInvoiceHistoryList(@QueryMap HashMap<String,Object> map);

    /**
     * The path selects the invoice, and the query map adds list parameters such as paging to the
     * same request.
     */
    @GET("api/v1/consignor/invoice/contain_waybills/{invoice}")
    h_2<CoOrderBean> fetchInvoiceWaybills(@Path("invoice") String invoice, @QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/invoice/info/{invoice}")
    h_2<CoInvoiceHistoryDetailBean> fetchInvoiceDetail(@Path("invoice") String invoice);

    @GET("api/v1/consignor/invoice/unbilled_waybills")
    h_2<CoOrderBean> fetchUnbilledWaybills(@QueryMap HashMap<String,Object> map);

    /**
     * 申请开票
     */
    @POST("api/v1/consignor/invoice")
    h_2<List<String>> submitInvoice(@Body RequestBody params);


    @GET("api/v1/consignor/mail_address/list")
    h_2<List<CoInvoiceAddressBean>> fetchMailAddressList(@QueryMap HashMap<String,Object> map);

    @DELETE("api/v1/consignor/mail_address/{mailAddress}")
    h_2<List<String>> deleteMailAddress(@Path("mailAddress") String mailAddress);

    @PUT("api/v1/consignor/mail_address/{mailAddress}")
    h_2<List<String>> updateMailAddress(@Path("mailAddress") String mailAddress, @Body RequestBody params);

    /**
     * Unlike the other mail address writes, which return a list of strings, this one returns the
     * created address bean.
     */
    @POST("api/v1/consignor/mail_address")
    h_2<CoInvoiceAddressBean> submitMailAddress(@Body RequestBody params);

    @GET("api/v1/consignor/common_driver/list")
    h_2<CoCommonDriverResultListBean> fetchCommonDriverList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/common_driver/search")
    h_2<List<CoCommonDriverBean>> searchCommonDrivers(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/driver/show_list")
    h_2<List<DrAssignBean>> fetchAssignDrivers(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/vehicle/search_captain_list")
    h_2<List<DrCarListBean>> searchCaptainVehicleList(@QueryMap HashMap<String,Object> map);


    @GET("api/v1/consignor/driver/assigned/list")
    h_2<List<CoCommonDriverBean>> fetchAssignedDriverList(@QueryMap HashMap<String,Object> map);

    @POST("api/v1/consignor/assigned_vehicle_waybill")
    h_2<List<String>> submitAssignedVehicleWaybill(@Body RequestBody params);

    /**
     * A POST with only a path parameter sends an empty body.
     */
    @POST("api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill}")
    h_2<List<String>> cancelAssignedVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * Returns a single CoOrderBean.DataBean, not the CoOrderBean list wrapper that the list and
     * search calls return.
     */
    @GET("api/v1/consignor/vehicle_waybill/info/{vehicleWaybill}")
    h_2<CoOrderBean.DataBean> fetchVehicleWaybillInfo(@Path("vehicleWaybill") String vehicleWaybill);

    @DELETE("api/v1/consignor/vehicle_waybill/{vehicleWaybill}")
    h_2<List<String>> deleteVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    /**
     * The path names the vehicle waybill, and the form fields carry the request details.
     * submitApplyEdit and submitSignFor use the same pattern.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill}")
    h_2<List<String>> submitApplyCancel(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    /**
     * agreeCancelVehicleWaybill and disagreeCancelVehicleWaybill answer a cancel request. Both
     * send empty POST bodies and differ only in path.
     */
    @POST("api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill}")
    h_2<List<String>> agreeCancelVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    @POST("api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill}")
    h_2<List<String>> disagreeCancelVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill}")
    h_2<List<String>> submitApplyEdit(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill}")
    h_2<List<String>> submitSignFor(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_appeal")
    h_2<List<String>> submitAppeal(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")
    h_2<CoOrderBean> fetchUnpaidServiceFeeList(@QueryMap HashMap<String,Object> map);

    /**
     * The leading slash makes this one resolve from the host root, unlike its neighbouring
     * vehicle_waybill lists.
     */
    @GET("/api/v1/consignor/vehicle_waybill/freezing_list")
    h_2<CoOrderBean> fetchFreezingWaybillList(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill}")
    h_2<List<String>> submitVehicleWaybillSettle(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/search")
    h_2<CoOrderBean> searchVehicleWaybills(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/list")
    h_2<CoOrderBean> fetchVehicleWaybillList(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill")
    h_2<List<String>> submitVehicleWaybill(@FieldMap HashMap<String,Object> map);

    @PUT("api/v1/consignor/vehicle_waybill/{vehicleWaybill}")
    h_2<List<String>> updateVehicleWaybill(@Path("vehicleWaybill") String vehicleWaybill,@Body RequestBody params);

    @GET("api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id}")
    h_2<CoInsurancePolicyBean> fetchInsurancePolicy(@Path("vehicle_waybill_id") String vehicle_waybill_id);

    @GET("api/v1/consignor/vehicle_waybill/wait_assgin_list")
    h_2<DrPageOrderBean> fetchWaitAssignList(@QueryMap HashMap<String,Object> map);

    /**
     * The "/api/v1/pay" calls use a leading slash, while fetchWalletInfo does not. The two resolve
     * to different URLs whenever the base URL has a path.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/verify_pay_password")
    h_2<List<String>> verifyPayPassword(@FieldMap HashMap<String,Object> map);

    @GET("/api/v1/pay/freezing_amount_list")
    h_2<CommonWalletBlockMoneyBean> fetchFreezingAmountList(@QueryMap HashMap<String,Object> map);

    /**
     * These three evaluation lists all resolve from the host root; fetchEvaluateStatistics below
     * resolves against the base URL path.
     */
    @GET("/api/v1/consignor/evaluate/received_evaluation_list")
    h_2<CoOrderBean> fetchReceivedEvaluations(@QueryMap HashMap<String,Object> map);

    @GET("/api/v1/consignor/evaluate/not_evaluate_list")
    h_2<CoOrderBean> fetchNotEvaluatedList(@QueryMap HashMap<String,Object> map);

    @GET("/api/v1/consignor/evaluate/evaluated_list")
    h_2<CoOrderBean> fetchEvaluatedList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/evaluate/statistics")
    h_2<CoEvaluateStatisticsBean> fetchEvaluateStatistics();

    @GET("api/v1/common/evaluate_label/list")
    h_2<CoEvaluateLabelBean> fetchEvaluateLabels(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/evaluate/{vehicleWaybill}")
    h_2<List<String>> submitVehicleWaybillEvaluation(@Path("vehicleWaybill") String vehicleWaybill,@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id")
    h_2<CoOrderBean> fetchInsurableWaybillList(@QueryMap HashMap<String,Object> map);

    /**
     * Pays premiums for vehicle waybills. payWaybillPremiums posts to the "waybill" path instead,
     * so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/premiums_pay")
    h_2<List<String>> payVehiclePremiums(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/list_in_waybill")
    h_2<CoOrderBean> fetchWaybillVehicleList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/statistics/day_waybill_list")
    h_2<CoOrderBean> fetchDayWaybillList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/driver_location/{vehicle_waybill_id}")
    h_2<CoDriverLocationBean> fetchDriverLocation(@Path("vehicle_waybill_id") String vehicle_waybill_id);

    @GET("api/v1/consignor/vehicle_waybill/driver_track/{vehicle_waybill_id}")
    h_2<List<CoDriverTracksBean>> fetchDriverTracks(@Path("vehicle_waybill_id") String vehicle_waybill_id);

    /**
     * The RequestBody is sent unconverted. The response is a creation result bean, not the list of
     * strings most writes return.
     */
    @POST("api/v1/consignor/waybill")
    h_2<CoCreateBillResultBean> createConsignorWaybill(@Body RequestBody params);

    /**
     * A single waybill looked up by query parameters rather than by path, returned as one
     * DataBean.
     */
    @GET("api/v1/consignor/waybill/info")
    h_2<CoOrderBean.DataBean> fetchWaybillInfo(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/waybill/untreated_list")
    h_2<CoOrderBean> fetchUntreatedWaybills(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/waybill/list")
    h_2<CoOrderBean> fetchWaybillList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/waybill/search")
    h_2<CoOrderBean> searchWaybills(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/cancel_find_car")
    h_2<List<String>> submitCancelFindCar(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/vehicle/show_captain_list")
    h_2<List<DrCarListBean>> fetchCaptainVehicleList(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/trust_find_car")
    h_2<List<String>> submitTrustFindCar(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/waybill/notice_waybill_num")
    h_2<CoNoticeWayBillNumBean> fetchNoticeWaybillNum();

    /**
     * The path selects the waybill, and the form fields carry the new open status.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/change_open_status/{waybill}")
    h_2<List<String>> submitChangeOpenStatus(@Path("waybill") String waybill,@FieldMap HashMap<String,Object> map);

    /**
     * 删除运单
     */
    @DELETE("api/v1/consignor/waybill/{waybill}")
    h_2<List<String>> deleteWaybill(@Path("waybill") String waybill);

    /**
     * 删除运单，附带查询参数
     */
    @DELETE("api/v1/consignor/waybill/{waybill}")
    h_2<List<String>> deleteWaybillWithParams(@Path("waybill") String waybill, @QueryMap HashMap<String,Object> map);

    /**
     * updateWaybill, updateWaybillForm and deleteWaybill share this path. This method sends a
     * caller-built body, while updateWaybillForm sends form fields, so the server sees a different
     * content type for each.
     */
    @PUT("api/v1/consignor/waybill/{waybill}")
    h_2<List<String>> updateWaybill(@Path("waybill") String waybill,@Body RequestBody params);

    /**
     * PUT with a form-encoded body; the map must be non-null and free of null values.
     */
    @FormUrlEncoded
    @PUT("api/v1/consignor/waybill/{waybill}")
    h_2<List<String>> updateWaybillForm(@Path("waybill") String waybill,@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/waybill/delay_edit_detail")
    h_2<CoOrderBean.DataBean> fetchDelayEditDetail(@QueryMap HashMap<String,Object> map);

    /**
     * A POST with only a path parameter sends an empty body.
     */
    @POST("api/v1/consignor/waybill/undo_delay_edit/{waybill}")
    h_2<List<String>> undoDelayEdit(@Path("waybill") String waybill);

    @GET("api/v1/consignor/vehicle_waybill/search_in_waybill")
    h_2<CoOrderBean> searchVehicleWaybillInWaybill(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/waybill_check_info")
    h_2<CoSettleApprovalFailedBean> fetchWaybillCheckInfo(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_settle_list")
    h_2<CoOrderBean> fetchBatchSettleList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill")
    h_2<CoOrderBean> fetchBatchSettleListInWaybill(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/batch_settle")
    h_2<List<String>> submitBatchSettle(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_summary")
    h_2<CoBillBatchSignSummaryListBean> fetchBatchSignSummaryList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill")
    h_2<CoBillBatchSignSummaryListBean> fetchBatchSignSummaryInWaybill(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_list")
    h_2<CoOrderBean> fetchBatchSignList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")
    h_2<CoOrderBean> fetchBatchSignListInWaybill(@QueryMap HashMap<String,Object> map);

    /**
     * Unlike submitBatchSettle, which returns a list of strings, this returns a CoBatchSignBean.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/batch_sign_for")
    h_2<CoBatchSignBean> submitBatchSign(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_settle_summary")
    h_2<CoBillBatchSettleSummaryListBean> fetchBatchSettleSummary(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill")
    h_2<CoBillBatchSettleSummaryListBean> fetchBatchSettleSummaryInWaybill(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/statistics/waybill_count")
    h_2<CoStatisticsBean> fetchWaybillCount(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/statistics/month_waybill_list")
    h_2<CoOrderBean> fetchMonthWaybillList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/consignor/waybill/vehicle_num/{waybill}")
    h_2<CoLookBillTotalCountBean> fetchWaybillVehicleCount(@Path("waybill") String waybill);

    //****************************司机端***********************************
    /* *
     * 获取司机端运单列表
     */
    @GET("api/v1/driver/waybill/show_list")
    h_2<DrPageOrderBean> fetchDriverWaybillList(@QueryMap HashMap<String,Object> map);

    /*
     * 获取司机订单详情
     */
    @GET("api/v1/driver/order/info")
    h_2<DrWayBillBean> fetchOrderInfo(@QueryMap HashMap<String,Object> map);

    /*
    运单认领
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/accept")
    h_2<DrOrderIdBean> acceptOrder(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/order/accept_exception")
    h_2<DrOrderIdBean> submitAcceptException(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/order/refuse_exception")
    h_2<List<String>> submitRefuseException(@FieldMap HashMap<String,Object> map);



    /*
   创建运单
    */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create")
    h_2<DrOrderIdBean> createOrder(@FieldMap HashMap<String,Object> map);

    /*
    获取司机首页信息
     */
    @GET("api/v1/driver/driver/show_my_home")
    h_2<UserMoneyInfoBean> fetchDriverHomeInfo();

    @FormUrlEncoded
    @POST("api/v1/driver/order/create_waybill")
    h_2<DrOrderIdBean> createWaybill(@FieldMap HashMap<String,Object> map);

    /*
   抢单
    */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create_rob")
    h_2<DrOrderIdBean> createRobOrder(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/order/show_rob_list")
    h_2<DrPageOrderBean> fetchRobOrderList(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/order/check_new")
    h_2<CheckBeforeReceiveOrderBeanNew> checkNewOrder(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/order/refuse")
    h_2<List<String>> submitRefuseOrder(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/waybill/show_waybill")
    h_2<DrWayBillBean> fetchWaybillDetail(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/order/show_count")
    h_2<DriverBillCountBean> fetchDriverOrderCount(@QueryMap HashMap<String,Object> map);

    /* *
     * 运单分类列表
     */
    @GET("api/v1/driver/order/show_classify_list")
    h_2<DriverBillDrivingBean> fetchDriverClassifyList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/contract/my_contract")
    h_2<ContractStatusBean> fetchMyContract(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/oil/refuel_code")
    h_2<OilCodeBean> fetchRefuelCode(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/contract/view_url")
    h_2<ContractUrlBean> fetchContractViewUrl();

    @FormUrlEncoded
    @POST("api/v1/driver/contract/convenient_sign")
    h_2<SignContractBean> signContractConveniently(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/order/show_list")
    h_2<DrSearchWaybillBean> fetchOrderList(@QueryMap HashMap<String,Object> map);

    /* *
     * 提货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/load_goods")
    h_2<DrWayBillBean> submitLoadGoods(@FieldMap HashMap<String, Object> map);

    /* *
     * 卸货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/unload_goods")
    h_2<List<String>> submitUnloadGoods(@FieldMap HashMap<String, Object> map);

    /* *
     * 编辑运单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/edit")
    h_2<List<String>> submitOrderEdit(@FieldMap HashMap<String, Object> map);

    /* *
     * 车队管理
     */
    @GET("api/v1/driver/motorcade/show_motorcade_list")
    h_2<DrMyFleetBean> fetchMotorcadeList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/motorcade/show_captain_list")
    h_2<DrMyFleetDriverApplyBean> fetchMotorcadeCaptainList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/motorcade/show_vehicle_list")
    h_2<DrMyFleetCarBean> fetchMotorcadeVehicleList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/motorcade/show_waybill_list")
    h_2<DrMyFleetDriverInfoBean> fetchMotorcadeWaybillList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/motorcade/show_member_list")
    h_2<DrMyFleetMemberBean> fetchMotorcadeMemberList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/motorcade/show_member_driver")
    h_2<DrMyFleetDriverInfoBean> fetchMotorcadeMemberDriver(@QueryMap HashMap<String,Object> map);

    /* *
     * 删除车队
     */
    @FormUrlEncoded
    @POST("api/v1/driver/motorcade/delete_motorcade")
    h_2<List<String>> submitDeleteMotorcade(@FieldMap HashMap<String, Object> map);


    /* *
     * 创建车辆接口
     */
    @FormUrlEncoded
    @POST("api/v1/driver/vehicle/create")
    h_2<List<DrMyFleetCarBean>> createVehicle(@FieldMap HashMap<String,Object> map);


    /* *
     * 移除车队
     */
    @FormUrlEncoded
    @POST("api/v1/driver/motorcade/remove_motorcade")
    h_2<List<DrMyFleetMemberBean>> removeMotorcade(@FieldMap HashMap<String,Object> map);

    /* *
     * 邀请司机
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/create_invite")
    h_2<List<String>> createInvite(@FieldMap HashMap<String,Object> map);

    /* *
     * 获取邀请列表
     */
    @GET("api/v1/driver/invite/show_list")
    h_2<List<DrInviteBean>> fetchInviteListAll();

    @FormUrlEncoded
    @POST("api/v1/driver/invite/create_apply")
    h_2<List<String>> submitInviteApply(@FieldMap HashMap<String,Object> map);

    /* *
     * 删除邀请
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_invite")
    h_2<List<DrMyFleetMemberBean>> submitDeleteInvite(@FieldMap HashMap<String,Object> map);

    /* *
     * 删除司机
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_driver")
    h_2<List<String>> submitDeleteDriver(@FieldMap HashMap<String,Object> map);


    /**
     * 获取等待加入司机列表
     */
    @GET("api/v1/driver/invite/show_wait_list")
    h_2<DrMyFleetWaitJoinBean> fetchWaitJoinList(@Query("page") int page);

    /**
     * 获取已邀请司机列表
     */
    @GET("api/v1/driver/invite/show_driver_list")
    h_2<DrMyFleetInvitedBean> fetchInvitedDriverList(@Query("page") int page);

    /**
     * 获取已邀请司机查询列表
     */
    @GET("api/v1/driver/invite/show_invite_list")
    h_2<DrMyFleetInvitedMemberSearchBean> fetchInviteList(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_captain")
    h_2<List<DrMyFleetCarBean>> submitDeleteCaptain(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/oil/trade_detail")
    h_2<OilChargeResponse> fetchOilTradeDetail(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/oil/distribution")
    h_2<List<String>> submitOilDistribution(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/oil/station_brand")
    h_2<List<OilBrandBean>> fetchOilBrands();

    /**
     * Uses a form POST even though it reads a balance, so the parameters travel in the body, not
     * the URL.
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/balance")
    h_2<OilBalanceBean> queryOilBalance(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/oil/show_list")
    h_2<RalsaRaListResponse> fetchRalsaRaList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/oil/station_fuel")
    h_2<StationOilNumberResponse> fetchStationOilNumber(@QueryMap HashMap<String,Object> map);


    /**
     * 获取司机推荐订单列表
     */
    @GET("api/v1/driver/waybill/show_recommend_list")
    h_2<DrPageOrderBean> fetchRecommendedOrders(@QueryMap HashMap<String,Object> map);


    @GET("api/v1/driver/oil/vehicle_waybill_list")
    h_2<DrDistributionResultBean> fetchOilVehicleWaybillList(@QueryMap HashMap<String,Object> map);


    /* *
     * 队长指派
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/captain_assign")
    h_2<List<String>> submitCaptainAssign(@FieldMap HashMap<String,Object> map);


    @GET("api/v1/driver/driver/show_driver_detail")
    h_2<DrDriverDetailBean> fetchDriverDetail(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/vehicle/show")
    h_2<DrDriverVehicleInfoBean> fetchDriverVehicleInfo(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/statistics/show_chart_detail")
    h_2<DrFreightStatisticsBean> fetchFreightChartDetail(@QueryMap HashMap<String,Object> map);


    @GET("api/v1/driver/statistics/show")
    h_2<DrFreightStatisticsBean> fetchFreightStatistics(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/statistics/show_chart")
    h_2<DrFreightStatisticsChartBean> fetchFreightChart(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_vehicle_license")
    h_2<List<String>> submitVehicleLicense(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_certification")
    h_2<List<String>> submitCertification(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_driver_license")
    h_2<List<String>> submitDriverLicense(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_identification")
    h_2<List<String>> submitIdentification(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/evaluate/create")
    h_2<List<String>> submitEvaluate(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/evaluate/show_count")
    h_2<CoEvaluateStatisticsBean> fetchDriverEvaluateCount();

    @GET("api/v1/driver/evaluate/show_wait_evaluate_list")
    h_2<CoOrderBean> fetchWaitEvaluateList(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/driver/evaluate/show_evaluate_list")
    h_2<CoOrderBean> fetchEvaluateList(@QueryMap HashMap<String,Object> map);

    /**
     * No parameters: the request goes out with an empty POST body.
     */
    @POST("api/v1/driver/order/is_need_sign_agreement")
    h_2<DrFleetAgreeCheckBean> checkSignAgreementNeeded();


    /* *
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("api/v1/driver/bank/bind_bank_card")
    h_2<List<String>> bindBankCard(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/order/present_confirm")
    h_2<List<String>> confirmPresent(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/bank/unbind_bank_card")
    h_2<List<String>> unbindBankCard(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/driver/bank/bank_card_info")
    h_2<CommonWalletInfoBean> fetchBankCardInfo();

    //************************************************************************************************
    //登录登出
    /**
     * 使用验证码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_code")
    h_2<LoginBean> loginByCode(@FieldMap HashMap<String,Object> map);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_one_key")
    h_2<LoginBean> loginByOneKey(@FieldMap HashMap<String,Object> map);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_password")
    h_2<LoginBean> loginByPassword(@FieldMap HashMap<String,Object> map);

    /**
     * 退出登录
     */
    @POST("api/v1/logout")
    h_2<List<String>> logout();

    //短信模块******************************************************************************************
    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/v1/send_code")
    h_2<List<String>> sendCode(@FieldMap HashMap<String,Object> map);

    //********************************************************************************************
    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/v1/user/send_new_code")
    h_2<List<String>> sendNewCode(@FieldMap HashMap<String,Object> map);

    /**
     * sendVerificationCode and checkVerificationCode form a pair: the code sent by the first is
     * what the second checks.
     */
    @FormUrlEncoded
    @POST("api/v1/user/send_code")
    h_2<List<String>> sendVerificationCode(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/user/check_code")
    h_2<List<String>> checkVerificationCode(@FieldMap HashMap<String,Object> map);

    //********************************************************************************************
    //用户信息
    /**
     * 获取用户信息
     */
    @GET("api/v1/user")
    h_2<UserInfoBean> fetchUserInfo(@QueryMap HashMap<String,Object> map);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @PUT("api/v1/user")
    h_2<List<String>> updateUserInfo(@FieldMap HashMap<String,Object> map);

    @GET("api/v1/user/consignor_info")
    h_2<DrConsignorDetailBean> fetchConsignorInfo(@QueryMap HashMap<String,Object> map);

    /**
     * The forgot-password flow runs send code, check code, then change password. All three resolve
     * from the host root because of the leading slash.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/send_code_forget_password")
    h_2<List<String>> sendForgetPasswordCode(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("/api/v1/user/check_code_forget_password")
    h_2<List<String>> checkForgetPasswordCode(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("/api/v1/user/change_password")
    h_2<List<String>> submitChangePassword(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/common/suggestion/create")
    h_2<List<String>> submitSuggestion(@FieldMap HashMap<String,Object> map);

    /**
     * Empty-body POST from the host root. sendCancelCode and cancelUser follow it on the same
     * root-relative paths.
     */
    @POST("/api/v1/user/check_cancel")
    h_2<List<String>> checkCancelAccount();

    @FormUrlEncoded
    @POST("/api/v1/user/send_cancel_code")
    h_2<List<String>> sendCancelCode(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/user/change_phone")
    h_2<List<String>> changePhone(@FieldMap HashMap<String,Object> map);

    /**
     * The two open_merchant calls differ only by company or driver path, and both resolve from the
     * host root.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/consignor/company/open_merchant")
    h_2<List<String>> submitCompanyOpenMerchant(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("/api/v1/pay/driver/open_merchant")
    h_2<List<String>> submitDriverOpenMerchant(@FieldMap HashMap<String,Object> map);

    /**
     * Root-relative like the other pay calls. Returns a CashOutBean instead of a list of strings.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/withdraw")
    h_2<CashOutBean> submitWithdraw(@FieldMap HashMap<String,Object> map);

    /**
     * The leading slash makes this resolve from the host root, unlike most non-pay calls.
     */
    @GET("/api/v1/banner/list")
    h_2<List<BannerBean>> getBannerList(@QueryMap HashMap<String,Object> map);

    /**
     * Relative path, so it resolves under the base URL path, unlike the root-relative
     * "/api/v1/pay" calls near it.
     */
    @GET("api/v1/consignor/waybill/unpaid_list")
    h_2<CoOrderBean> fetchUnpaidWaybillList(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("/api/v1/pay/set_pay_password")
    h_2<List<String>> submitSetPayPassword(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("/api/v1/user/cancel")
    h_2<List<String>> cancelUser(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/driver/order/receipt_goods")
    h_2<List<String>> submitReceiptGoods(@FieldMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/pay")
    h_2<List<String>> payWaybill(@FieldMap HashMap<String,Object> map);

    /**
     * Premium payment on the "waybill" path; payVehiclePremiums covers the "vehicle_waybill" path.
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/premiums_pay")
    h_2<List<String>> payWaybillPremiums(@FieldMap HashMap<String,Object> map);

    /**
     * Root-relative, while fetchWalletInfo just below is relative. The two only reach the same
     * server prefix when the base URL has no path.
     */
    @GET("/api/v1/pay/bills")
    h_2<CommonWalletBillsRecordBean> fetchWalletBills(@QueryMap HashMap<String,Object> map);

    @GET("api/v1/pay/wallet_info")
    h_2<CommonWalletInfoBean> fetchWalletInfo();

    /**
     * getBankSubCardInfo and bindWalletBankCard use the root-relative "/api/v1/pay" path, while
     * bindBankCard and unbindBankCard use the relative "api/v1/driver/bank" path.
     */
    @GET("/api/v1/pay/bank_sub_card_info")
    h_2<List<DrBankCardRecordBean>> getBankSubCardInfo(@QueryMap HashMap<String,Object> map);

    @FormUrlEncoded
    @POST("/api/v1/pay/bind_bank_card")
    h_2<List<String>> bindWalletBankCard(@FieldMap HashMap<String,Object> map);

    /**
     * This path, "api/v1/driver/waybill/show", is distinct from "show_waybill" used by
     * fetchWaybillDetail, though both return DrWayBillBean.
     */
    @GET("api/v1/driver/waybill/show")
    h_2<DrWayBillBean> getWayBillDetail(@QueryMap HashMap<String, Object> map);

    /**
     * DELETE sends no body here, so the map entries go into the URL query string and are visible
     * in the URL.
     */
    @DELETE("api/v1/consignor/common_driver")
    h_2<List<String>> deleteCommonDriver(@QueryMap HashMap<String, Object> map);

    @GET("api/v1/consignor/common_remark")
    h_2<List<String>> fetchCommonRemarks();

    /**
     * Same pattern as deleteCommonDriver: the parameters that select what to remove are sent as
     * query parameters.
     */
    @DELETE("api/v1/consignor/common_remark")
    h_2<List<String>> deleteCommonRemark(@QueryMap HashMap<String, Object> map);

    /**
     * Searches "consignor/driver/search", which differs from "consignor/common_driver/search" used
     * by searchCommonDrivers, though both return the same bean list.
     */
    @GET("api/v1/consignor/driver/search")
    h_2<List<CoCommonDriverBean>> getSearchDriver(@QueryMap HashMap<String,Object> map);

}
