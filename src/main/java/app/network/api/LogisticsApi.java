/*
 * Declares the Retrofit service contract through which the app reaches its logistics backend,
 * covering login, waybills and orders, fleets, wallets and payment, fuel stations, invoices,
 * finance products, help and complaints. Retrofit builds the implementation at runtime from the
 * HTTP annotations. Each method returns an RxJava Observable that stays cold: no request is sent
 * until something subscribes, and every new subscription sends its own request. Most request data
 * goes in as a HashMap, placed in the URL by @QueryMap or in a form body by @FieldMap. A few
 * methods send a prebuilt okhttp RequestBody instead, and two take a full @Url, so they skip the
 * base URL.
 */
package app.network.api;

import com.solmetix.longcheng.bean.BankCardInfoBean;
import com.solmetix.logistics.bean.BannerBean;
import com.solmetix.logistics.bean.CarTypeBean;
import com.solmetix.logistics.bean.CashOutBean;
import com.solmetix.logistics.bean.CheckBeforeReceiveOrderBeanNew;
import com.solmetix.logistics.bean.CoAddressBookBean;
import com.solmetix.logistics.bean.CoBatchSignBean;
import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.logistics.bean.CoDriverLocationBean;
import com.solmetix.logistics.bean.CoDriverTracksBean;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;
import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;
import com.solmetix.logistics.bean.CoFlexibleAddressData;
import com.solmetix.logistics.bean.CoInsurancePolicyBean;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import com.solmetix.logistics.bean.CoInvoiceEmailBean;
import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;
import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;
import com.solmetix.logistics.bean.CoLookBillTotalCountBean;
import com.solmetix.logistics.bean.CoNoticeWayBillNumBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoRelatedAccount;
import com.solmetix.logistics.bean.CoSearchCompanyBean;
import com.solmetix.logistics.bean.CoSettleApprovalFailedBean;
import com.solmetix.logistics.bean.CoStatisticsBean;
import com.solmetix.logistics.bean.CoSwitchAccountBean;
import com.solmetix.logistics.bean.CoUserManagerBean;
import com.solmetix.logistics.bean.CoVerifyTrackPayBean;
import com.solmetix.logistics.bean.CoWayBillStatusBean;
import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonBaseUrlBean;
import com.solmetix.logistics.bean.CommonComplainsRecordsListBean;
import com.solmetix.logistics.bean.CommonComplaintTypeBean;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CommonHelpBean;
import com.solmetix.logistics.bean.CommonHelpDocumentListBean;
import com.solmetix.logistics.bean.CommonMsgListBean;
import com.solmetix.logistics.bean.CommonUseOtherFeeNameBean;
import com.solmetix.logistics.bean.CommonVersionBean;
import com.solmetix.logistics.bean.CommonWalletBillsRecordBean;
import com.solmetix.logistics.bean.CommonWalletBlockMoneyBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.ContractStatusBean;
import com.solmetix.logistics.bean.ContractUrlBean;
import com.solmetix.logistics.bean.DrAllCarListBean;
import com.solmetix.logistics.bean.DrAssignBean;
import com.solmetix.logistics.bean.DrAuthVehicleResult;
import com.solmetix.logistics.bean.DrBankCardRecordBean;
import com.solmetix.logistics.bean.DrCarListBean;
import com.solmetix.logistics.bean.DrConsignorDetailBean;
import com.solmetix.logistics.bean.DrDistributionBean;
import com.solmetix.logistics.bean.DrDistributionResult;
import com.solmetix.logistics.bean.DrDriverDetailBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.DrFleetAgreeCheckBean;
import com.solmetix.logistics.bean.DrFreightStatisticsBean;
import com.solmetix.logistics.bean.DrFreightStatisticsChartBean;
import com.solmetix.logistics.bean.DrInviteBean;
import com.solmetix.logistics.bean.DrInvoiceCashBackBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.DrMyFleetCarBean;
import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;
import com.solmetix.logistics.bean.DrMyFleetDriverInfoBean;
import com.solmetix.logistics.bean.DrMyFleetInvitedBean;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;
import com.solmetix.logistics.bean.DrMyFleetWaitJoinBean;
import com.solmetix.logistics.bean.DrMyReceiverInfoBean;
import com.solmetix.logistics.bean.DrOilRecordDetailsBean;
import com.solmetix.logistics.bean.DrOilRollOutListBean;
import com.solmetix.longcheng.bean.DrOrderIdBean;
import com.solmetix.logistics.bean.DrPageOrderBean;
import com.solmetix.logistics.bean.DrScanPayResult;
import com.solmetix.logistics.bean.DrScanPayStationBean;
import com.solmetix.logistics.bean.DrScanPayVerifyBean;
import com.solmetix.logistics.bean.DrSearchDriverBean;
import com.solmetix.logistics.bean.DrSearchWaybillBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;
import com.solmetix.logistics.bean.FlexibleProvinceData;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.logistics.bean.LoginBean;
import com.solmetix.logistics.bean.MessageBean;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilBrandBean;
import com.solmetix.logistics.bean.OilChargeResponse;
import com.solmetix.logistics.bean.OilCodeBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilEnergyCodeBean;
import com.solmetix.logistics.bean.OilEnergyVoucherData;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.bean.RalsaRaListResponse;
import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.logistics.bean.ProvincePlatformConfigBean;
import com.solmetix.logistics.bean.SignContractBean;
import com.solmetix.logistics.bean.StationOilNumberResponse;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.bean.UserMoneyInfoBean;
import com.solmetix.logistics.ralsara.bean.OSDataListBean;
import com.solmetix.logistics.ralsara.bean.OSHomeFunctionBean;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderData;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderDetailBean;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;
import com.solmetix.logistics.ralsara.bean.OSScanUserBean;
import com.solmetix.logistics.ralsara.bean.OSStaffBean;

import app.finance.model.ApplyRecord;
import app.finance.model.CorpApplicant;
import app.finance.model.FinanceOrderList;
import app.finance.model.FinanceProductList;
import app.finance.model.LoanApplication;
import app.finance.model.ProductDetail;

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

public interface LogisticsApi {

    /**
     * 获取投诉记录列表
     */
    @GET("api/v1/common/complaint/list")
    Observable<CommonComplainsRecordsListBean> listComplaints(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取消息列表
     */
    @GET("api/v1/notification/list")
    Observable<CommonMsgListBean> listNotifications(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取运费统计数据detail
     */
    @GET("api/v1/driver/statistics/show_chart_detail")
    Observable<DrFreightStatisticsBean> getFreightChartDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取货源详情
     */
    @GET("api/v1/driver/order/info")
    Observable<DrWayBillBean> getOrderInfo(
            @QueryMap HashMap<String, Object> map
    );


    /**
     * 运单评价
     */
    @GET("/api/v1/consignor/evaluate/received_evaluation_list")
    Observable<CoOrderBean> getReceivedEvaluationList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 运单评价
     */
    @GET("/api/v1/consignor/evaluate/not_evaluate_list")
    Observable<CoOrderBean> getNotEvaluateList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 运单评价
     */
    @GET("/api/v1/consignor/evaluate/evaluated_list")
    Observable<CoOrderBean> getEvaluatedList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 车上传轨迹点
     */
    @FormUrlEncoded
    @POST // url: AppGlobals.trackBaseUrl() + "v1/track/point/upload", the map track service at the setting amap.track.base.url
    Observable<String> uploadTrackPoint(
            @Url String url,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 创建轨迹
     */
    @FormUrlEncoded
    @POST // url: AppGlobals.trackBaseUrl() + "v1/track/trace/add", the map track service at the setting amap.track.base.url
    Observable<String> addTrace(
            @Url String url,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_password")
    Observable<LoginBean> loginByPassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/v1/send_code")
    Observable<List<String>> sendCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_code")
    Observable<LoginBean> loginByCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("api/v1/login_by_one_key")
    Observable<LoginBean> loginByOneKey(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 退出登录
     */
    @POST("api/v1/logout")
    Observable<List<String>> logout(
    );

    /**
     * 获取CDN
     */
    @GET("api/v1/common/url/cdn")
    Observable<CommonBaseUrlBean> getCdnUrl(
    );

    /**
     * 获取车辆类型
     */
    @GET("api/v1/common/vehicle/vehicle_info")
    Observable<ComCarInfoListBean> getVehicleInfo();

    /**
     * 搜索车辆类型
     */
    @GET("api/v1/common/vehicle/search_vehicle_type")
    Observable<CarTypeBean> searchVehicleType(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取货物类型
     */
    @GET("api/v1/common/vehicle/goods_type")
    Observable<List<ComGoodsBean>> getGoodsTypes();

    /**
     * 运单列表
     */
    @GET("api/v1/consignor/vehicle_waybill/list")
    Observable<CoOrderBean> getVehicleWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 未处理运单列表
     */
    @GET("api/v1/consignor/waybill/untreated_list")
    Observable<CoOrderBean> getUntreatedList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 可投保运单列表
     */
    @GET("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id")
    Observable<CoOrderBean> getCanInsuranceList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 查看保单
     */
    @GET("api/v1/consignor/vehicle_waybill/view_policy/{vehicle_waybill_id}")
    Observable<CoInsurancePolicyBean> viewPolicy(
            @Path("vehicle_waybill_id") String vehicle_waybill_id
    );

    /**
     * 运单状态个数统计
     */
    @GET("api/v1/consignor/vehicle_waybill/status_num")
    Observable<CoWayBillStatusBean> getWayBillStatusNum();

    /**
     * 获取运单详情
     */
    @GET("api/v1/consignor/vehicle_waybill/info/{vehicleWaybill}")
    Observable<CoOrderBean.DataBean> getVehicleWaybillInfo(
            @Path("vehicleWaybill") String vehicleWaybill
    );

    /**
     * 结算运单
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/settle/{vehicleWaybill}")
    Observable<List<String>> settleVehicleWaybill(
            @Path("vehicleWaybill") String vehicleWaybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 取消托单
     */
    @POST("api/v1/consignor/vehicle_waybill/cancel_assigned/{vehicleWaybill}")
    Observable<List<String>> cancelAssigned(
            @Path("vehicleWaybill") String vehicleWaybill
    );

    /**
     * 取货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/load_goods")
    Observable<DrWayBillBean> loadGoods(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 卸货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/unload_goods")
    Observable<DrWayBillBean> unloadGoods(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 支付油卡费
     */
    @FormUrlEncoded
    @POST("/api/v1/consignor/vehicle_waybill/oil_card_fee_pay/{vehicleWaybill}")
    Observable<List<String>> payOilCardFee(
            @Path("vehicleWaybill") String vehicleWaybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 批量支付油卡费
     */
    @FormUrlEncoded
    @POST("/api/v1/consignor/vehicle_waybill/oil_card_fee_batch_pay")
    Observable<List<String>> payOilCardFeeBatch(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 校验接单资格
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/check_qualification")
    Observable<DrAuthVehicleResult> checkQualification(
            @FieldMap HashMap<String, Object> map
    );

    @GET("api/v1/driver/order/show_list")
    Observable<DrSearchWaybillBean> getWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 抢单列表
     */
    @GET("api/v1/driver/order/show_rob_list")
    Observable<DrPageOrderBean> getRobList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * Decodes into the same DrPageOrderBean as getRobList, getWaitAssignList and getRecommendList,
     * so one paging adapter can read all four lists, although each calls its own server path.
     * Paging and filter values travel only inside the map; nothing here adds a page number. Two
     * subscriptions to one returned Observable send two separate GET requests, so a refresh should
     * subscribe again rather than cache and replay the stream by accident.
     */
    @GET("api/v1/driver/waybill/show_waybill_list")
    Observable<DrPageOrderBean> getDriverWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 未支付运单列表
     */
    @GET("api/v1/consignor/waybill/unpaid_list")
    Observable<CoOrderBean> getUnpaidList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取查单列表
     */
    @GET("api/v1/consignor/waybill/list")
    Observable<CoOrderBean> getConsignorWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 本月运单
     */
    @GET("api/v1/consignor/statistics/month_waybill_list")
    Observable<CoOrderBean> getMonthWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取设置数据
     */
    @GET("/api/v1/common/config")
    Observable<CommonConfigBean> getConfig();

    /**
     * 获取车辆信息
     */

    @GET("api/v1/driver/vehicle/show")
    Observable<DrDriverVehicleInfoBean> getVehicleDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取运单信息
     */

    @GET("api/v1/consignor/waybill/info")
    Observable<CoOrderBean.DataBean> getWaybillInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取司机列表
     */

    @GET("api/v1/driver/driver/show_list")
    Observable<List<DrAssignBean>> getDriverList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取运费统计数据
     */
    @GET("api/v1/driver/statistics/show")
    Observable<DrFreightStatisticsBean> getStatistics(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 司机首页
     */
    @GET("api/v1/driver/driver/show_my_home")
    Observable<UserMoneyInfoBean> getDriverHome();

    /**
     * 待分配运单列表
     */
    @GET("api/v1/consignor/vehicle_waybill/wait_assgin_list")
    Observable<DrPageOrderBean> getWaitAssignList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 校验轨迹查询支付
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/verify_track_pay")
    Observable<CoVerifyTrackPayBean> verifyTrackPay(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取车辆轨迹
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/vehicle_track")
    Observable<List<CoDriverTracksBean>> postVehicleTrack(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 托单
     */
    @POST("api/v1/consignor/assigned_vehicle_waybill")
    Observable<List<String>> postAssignedWaybill(
            @Body RequestBody requestBody
    );

    /**
     * 接单前检查
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/check_new")
    Observable<CheckBeforeReceiveOrderBeanNew> checkNewOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 抢单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create_rob")
    Observable<DrOrderIdBean> createRobOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 搜索队长车辆列表
     */
    @GET("api/v1/driver/vehicle/search_captain_list")
    Observable<List<DrCarListBean>> searchVehicleCaptains(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 删除队长
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_captain")
    Observable<List<DrMyFleetCarBean>> deleteCaptain(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 车队车辆
     */
    @GET("api/v1/driver/motorcade/show_vehicle_list")
    Observable<DrMyFleetCarBean> getMotorcadeVehicles(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 添加车辆
     */
    @FormUrlEncoded
    @POST("api/v1/driver/vehicle/create")
    Observable<List<DrMyFleetCarBean>> createVehicle(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 车队成员
     */
    @GET("api/v1/driver/motorcade/show_member_list")
    Observable<DrMyFleetMemberBean> getMotorcadeMembers(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 司机待加入的车队
     */
    @GET("api/v1/driver/motorcade/show_captain_list")
    Observable<DrMyFleetDriverApplyBean> getMotorcadeCaptains(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 退出车队
     */
    @FormUrlEncoded
    @POST("api/v1/driver/motorcade/remove_motorcade")
    Observable<List<DrMyFleetMemberBean>> removeMotorcade(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 删除车队
     */
    @FormUrlEncoded
    @POST("api/v1/driver/motorcade/delete_motorcade")
    Observable<List<String>> deleteMotorcade(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * 创建申请
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/create_apply")
    Observable<List<String>> createApply(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * 删除邀请
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_invite")
    Observable<List<DrMyFleetMemberBean>> deleteInvite(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 合同信息
     */
    @GET("api/v1/driver/contract/my_contract")
    Observable<ContractStatusBean> getMyContract(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 合同地址
     */
    @GET("api/v1/driver/contract/view_url")
    Observable<ContractUrlBean> getContractViewUrl(
    );

    /**
     * 快捷签署合同
     */
    @FormUrlEncoded
    @POST("api/v1/driver/contract/convenient_sign")
    Observable<SignContractBean> signContractConveniently(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 创建运单
     */
    @POST("api/v1/consignor/waybill")
    Observable<CoCreateBillResultBean> createBill(
            @Body RequestBody requestBody
    );

    /**
     * 获取车队信息
     */
    @GET("api/v1/driver/motorcade/show_motorcade_list")
    Observable<DrMyFleetBean> getMotorcadeList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 邀请列表
     */
    @GET("api/v1/driver/invite/show_invite_list")
    Observable<DrMyFleetInvitedMemberSearchBean> getInvitedMembers(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 申请修改运单
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_edit/{vehicleWaybill}")
    Observable<List<String>> applyEdit(
            @Path("vehicleWaybill") String vehicleWaybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 提交行驶证认证
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_vehicle_license")
    Observable<DrAuthVehicleResult> createVehicleLicense(
            @FieldMap HashMap<String, Object> map
    );


    /**
     * 申诉返回信息查询
     */
    @GET("api/v1/consignor/vehicle_waybill/waybill_check_info")
    Observable<CoSettleApprovalFailedBean> getWaybillCheckInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 不同意取消运单
     */
    @POST("api/v1/consignor/vehicle_waybill/disagree_cancle/{vehicleWaybill}")
    Observable<List<String>> disagreeCancel(
            @Path("vehicleWaybill") String vehicleWaybill
    );

    /**
     * 同意取消运单
     */
    @POST("api/v1/consignor/vehicle_waybill/agree_cancle/{vehicleWaybill}")
    Observable<List<String>> agreeCancel(
            @Path("vehicleWaybill") String vehicleWaybill
    );

    /**
     * 获取关联货主账号
     */
    @GET("/api/v1/get_related_consignor")
    Observable<List<CoRelatedAccount>> getRelatedConsignors(
    );

    /**
     * 切换货主账号登录
     */
    @FormUrlEncoded
    @POST("/api/v1/login_by_consignor_id")
    Observable<CoSwitchAccountBean> loginByConsignorId(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 发送注销验证码
     */
    @FormUrlEncoded
    @POST("/api/v1/user/send_cancel_code")
    Observable<List<String>> sendCancelCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 注销检查
     */
    @POST("/api/v1/user/check_cancel")
    Observable<List<String>> checkCancel(
    );

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/api/v1/user/cancel")
    Observable<List<String>> cancelUser(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 更改运单
     */
    @PUT("api/v1/consignor/vehicle_waybill/{vehicleWaybill}")
    Observable<List<String>> updateVehicleWaybill(
            @Path("vehicleWaybill") String vehicleWaybill,
            @Body RequestBody requestBody
    );

    /**
     * 删除运单
     */
    @DELETE("api/v1/consignor/vehicle_waybill/{vehicleWaybill}")
    Observable<List<String>> deleteVehicleWaybill(
            @Path("vehicleWaybill") String vehicleWaybill
    );

    /**
     * 运单列表搜索
     */
    @GET("api/v1/consignor/vehicle_waybill/search")
    Observable<CoOrderBean> searchVehicleWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 批量签收列表
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_list")
    Observable<CoOrderBean> getBatchSignList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 批量结算列表
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_list")
    Observable<CoOrderBean> getBatchSettleList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 批量签收
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/batch_sign_for")
    Observable<CoBatchSignBean> batchSign(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 批量签收汇总
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_summary")
    Observable<CoBillBatchSignSummaryListBean> getBatchSignSummary(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/v1/user/send_code")
    Observable<List<String>> sendUserCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @PUT("api/v1/user")
    Observable<List<String>> updateUser(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 运单评价
     */
    @FormUrlEncoded
    @POST("api/v1/driver/evaluate/create")
    Observable<List<String>> createEvaluate(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 运单评价标签
     */
    @GET("api/v1/common/evaluate_label/list")
    Observable<CoEvaluateLabelBean> getEvaluateLabels(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 评价统计
     */
    @GET("api/v1/driver/evaluate/show_count")
    Observable<CoEvaluateStatisticsBean> getEvaluateCount(
    );

    /**
     * 我的评价
     */
    @GET("api/v1/driver/evaluate/show_evaluate_list")
    Observable<CoOrderBean> getEvaluateList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 车队运单
     */
    @GET("api/v1/driver/motorcade/show_waybill_list")
    Observable<DrMyFleetDriverInfoBean> getMotorcadeWaybills(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 接单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/accept")
    Observable<DrOrderIdBean> acceptOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 队长取消指派
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/captain_cancel_assign")
    Observable<List<String>> captainCancelAssign(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 接单-上报异常
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/accept_exception")
    Observable<DrOrderIdBean> acceptException(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 拒绝接单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/refuse")
    Observable<List<String>> refuseOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 拒绝接单-上报异常
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/refuse_exception")
    Observable<List<String>> refuseException(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 催单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/remind")
    Observable<List<String>> remindOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 司机主动申请取消订单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/apply_cancel")
    Observable<List<String>> applyCancelOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 取消找车
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/cancel_find_car")
    Observable<List<String>> cancelFindCar(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 委托找车
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/trust_find_car")
    Observable<List<String>> trustFindCar(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取最新版本
     */
    @GET("api/v1/common/version/latest_version")
    Observable<CommonVersionBean> getLatestVersion(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 已邀请司机列表
     */
    @GET("api/v1/driver/invite/show_driver_list")
    Observable<DrMyFleetInvitedBean> getDriverInvitedList(
            @Query("page") int page
    );

    /**
     * 支付保费
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/premiums_pay")
    Observable<List<String>> payPremiums(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 支付保费
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/premiums_pay")
    Observable<List<String>> payPremiumsWaybill(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 邀请列表
     */
    @GET("api/v1/driver/invite/show_list")
    Observable<List<DrInviteBean>> getInviteList();

    /**
     * 发送邀请
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/create_invite")
    Observable<List<String>> createInvite(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 删除司机
     */
    @FormUrlEncoded
    @POST("api/v1/driver/invite/delete_driver")
    Observable<List<String>> deleteDriverInvite(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 待加入列表
     */
    @GET("api/v1/driver/invite/show_wait_list")
    Observable<DrMyFleetWaitJoinBean> getWaitJoinList(
            @Query("page") int page
    );

    /**
     * 队长车辆列表
     */
    @GET("api/v1/driver/vehicle/show_captain_list")
    Observable<List<DrCarListBean>> getVehicleCaptainList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 全部车辆
     */
    @GET("api/v1/driver/vehicle/all")
    Observable<DrAllCarListBean> getAllVehicles(
            @Query("page") int page
    );

    /**
     * 身份认证
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_identification")
    Observable<List<String>> createIdentification(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 驾驶证认证
     */
    @FormUrlEncoded
    @POST("api/v1/driver/identification/create_driver_license")
    Observable<List<String>> createDriverLicense(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 车队成员司机信息
     */
    @GET("api/v1/driver/motorcade/show_member_driver")
    Observable<DrMyFleetDriverInfoBean> getMemberDriver(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 搜索司机
     */
    @GET("api/v1/driver/driver/search")
    Observable<DrSearchDriverBean> searchDriver(
            @Query("search_key") String search_key
    );

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create")
    Observable<DrOrderIdBean> createOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 编辑订单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/edit")
    Observable<List<String>> editOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 待评价列表
     */
    @GET("api/v1/driver/evaluate/show_wait_evaluate_list")
    Observable<CoOrderBean> getWaitEvaluateList(
            @QueryMap HashMap<String, Object> map
    );


    /**
     * 获取运单
     */
    @GET("api/v1/driver/waybill/show_waybill")
    Observable<DrWayBillBean> getWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 加油二维码加密数据
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/qr/encrypt_data")
    Observable<OilEncryptCodeBean> encryptQrData(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 司机开通支付权限
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/driver/open_merchant")
    Observable<List<String>> openDriverMerchant(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 校验银行卡信息
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/driver/check_bank_card")
    Observable<MessageBean> checkBankCard(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 是否需要签署协议
     */
    @POST("api/v1/driver/order/is_need_sign_agreement")
    Observable<DrFleetAgreeCheckBean> checkSignAgreement();

    /**
     * 油费分配
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/distribution")
    Observable<DrDistributionResult> distributeOil(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 司机详情
     */
    @GET("api/v1/driver/driver/show_driver_detail")
    Observable<DrDriverDetailBean> getDriverDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 添加联系人
     */
    @FormUrlEncoded
    @POST("api/v1/driver/driver/add_receiver")
    Observable<List<String>> addReceiver(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 删除联系人
     */
    @POST("api/v1/driver/driver/delete_receiver")
    Observable<List<String>> deleteReceiver(
    );

    /**
     * 查询联系人
     */
    @GET("api/v1/driver/driver/receiver/info")
    Observable<DrMyReceiverInfoBean> getReceiverInfo(
    );

    /**
     * 油费转出通知
     */
    @FormUrlEncoded
    @POST("api/v1/driver/driver/oil_roll_out_notice")
    Observable<List<String>> notifyOilRollOut(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 订单分类列表
     */
    @GET("api/v1/driver/order/show_classify_list")
    Observable<DriverBillDrivingBean> getClassifyList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油费未支付运单列表
     */
    @GET("/api/v1/consignor/vehicle_waybill/oil_unpaid_list")
    Observable<CoOrderBean> getOilUnpaidList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 运单车辆数
     */
    @GET("api/v1/consignor/waybill/vehicle_num/{waybill}")
    Observable<CoLookBillTotalCountBean> getVehicleNum(
            @Path("waybill") String waybill
    );

    /**
     * 获取地区列表
     */
    @GET("api/v1/common/area/show_list")
    Observable<CommonAddressBean> getAreaList(
    );

    /**
     * 签收
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/sign_for/{vehicleWaybill}")
    Observable<List<String>> signFor(
            @Path("vehicleWaybill") String vehicleWaybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取常用地址列表
     */
    @GET("api/v1/consignor/common_address/list")
    Observable<List<CoAddressBookBean>> getCommonAddressList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改抢单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/change_rob")
    Observable<List<String>> changeRob(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 司机订单统计归类
     */
    @GET("api/v1/driver/order/show_count")
    Observable<DriverBillCountBean> getOrderCount(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取常用备注
     */
    @GET("api/v1/consignor/common_remark")
    Observable<List<String>> getCommonRemark(
    );

    /**
     * 提交申诉数据
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_appeal")
    Observable<List<String>> applyAppeal(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 加油
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/own/place_order")
    Observable<OilPayResultBean> placeOilOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 高德服务列表
     */
    @GET("api/v1/amap/show_service_list")
    Observable<List<GDServiceBean>> getAmapServices(
    );

    /**
     * 获取发货人信息
     */
    @GET("api/v1/user/consignor_info")
    Observable<DrConsignorDetailBean> getConsignorInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/withdraw")
    Observable<CashOutBean> withdraw(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/set_pay_password")
    Observable<List<String>> setPayPassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/bind_bank_card")
    Observable<List<String>> bindPayBankCard(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 冻结金额列表
     */
    @GET("/api/v1/pay/freezing_amount_list")
    Observable<CommonWalletBlockMoneyBean> getFreezingAmountList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 账单记录
     */
    @GET("/api/v1/pay/bills")
    Observable<CommonWalletBillsRecordBean> getPayBills(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取银行卡信息
     */
    @GET("/api/v1/pay/bank_sub_card_info")
    Observable<List<DrBankCardRecordBean>> getBankSubCardInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * Shares the "/api/v1/pay/" prefix with the other wallet calls, and its leading slash makes
     * Retrofit resolve it from the host root. Its sibling getBankSubCardInfo hits a different path
     * and decodes into a List<DrBankCardRecordBean>, while this one decodes into a single
     * BankCardInfoBean. That bean comes from a separate package from most beans in this interface,
     * so a change to its fields has to be made there. Query values come only from the caller's
     * map.
     */
    @GET("/api/v1/pay/bank_card_info")
    Observable<BankCardInfoBean> getBankCardInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * Takes no arguments, so the server must tell which wallet to return from the session or
     * headers the HTTP client attaches, not from anything in this call. The path has no leading
     * slash, unlike the other "/api/v1/pay/" endpoints around it, so with a base URL that carries
     * a path the two forms can reach different locations. getStationWalletInfo decodes into the
     * same CommonWalletInfoBean from a different path and takes a query map, so one wallet screen
     * can render either response.
     */
    @GET("api/v1/pay/wallet_info")
    Observable<CommonWalletInfoBean> getWalletInfo(
    );

    /**
     * 企业开通商户
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/consignor/company/open_merchant")
    Observable<List<String>> openCompanyMerchant(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 获取常用司机
     */
    @GET("api/v1/consignor/common_driver/list")
    Observable<CoCommonDriverResultListBean> getCommonDriverList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取指派过的司机
     */
    @GET("api/v1/consignor/driver/assigned/list")
    Observable<List<CoCommonDriverBean>> getAssignedDrivers(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 搜索司机
     */
    @GET("api/v1/consignor/common_driver/search")
    Observable<List<CoCommonDriverBean>> searchCommonDrivers(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 搜索司机
     */
    @GET("api/v1/consignor/driver/search")
    Observable<List<CoCommonDriverBean>> searchConsignorDrivers(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 添加常用司机
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/common_driver")
    Observable<List<String>> addCommonDriver(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 添加常用地址
     */
    @POST("api/v1/consignor/common_address")
    Observable<List<String>> postCommonAddress(
            @Body RequestBody requestBody
    );

    /**
     * 删除常用地址
     */
    @DELETE("api/v1/consignor/common_address/{commonAddress}")
    Observable<List<String>> deleteCommonAddress(
            @Path("commonAddress") String commonAddressId
    );

    /**
     * 删除常用司机
     */
    @DELETE("api/v1/consignor/common_driver")
    Observable<List<String>> deleteCommonDriver(
            @QueryMap HashMap<String, Object> map
    );


    /**
     * 删除常用备注
     */
    @DELETE("api/v1/consignor/common_remark")
    Observable<List<String>> deleteCommonRemark(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * Fetches help documents as a single CommonHelpDocumentListBean. Filtering or paging is up to
     * the caller's query map, since this method adds no fixed parameter of its own. A plausible
     * call path is to call getAppCategoryList first and then pass something chosen from its
     * List<CommonHelpBean> in the map, but which keys the server expects is not fixed here.
     * Retrofit rejects null map values, so optional filters should be left out of the map.
     */
    @GET("api/v1/help/help_document_list")
    Observable<CommonHelpDocumentListBean> getHelpDocuments(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * A GET with no parameters, so every call asks for the same resource and the response depends
     * only on server state and the client's session. The response decodes straight into a
     * List<CommonHelpBean>, with no wrapper bean. An empty array decodes into an empty list rather
     * than an error, so callers should expect zero categories.
     */
    @GET("api/v1/help/app_category_list")
    Observable<List<CommonHelpBean>> getAppCategoryList(
    );

    /**
     * 申请取消运单
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/apply_cancle/{vehicleWaybill}")
    Observable<List<String>> applyCancel(
            @Path("vehicleWaybill") String vehicleWaybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Returns the complaint types as a plain List<CommonComplaintTypeBean> with no request
     * parameters. createComplaint submits a complaint and listComplaints reads past ones, so a
     * form that offers these types before calling createComplaint should load this list first. An
     * empty list still reaches onNext as a successful response, not as an error.
     */
    @GET("api/v1/common/complaint_type/show_list")
    Observable<List<CommonComplaintTypeBean>> getComplaintTypes(
    );

    /**
     * Sends the caller's map as an application/x-www-form-urlencoded POST body. Each entry becomes
     * one form field, with its value turned into a string and URL-encoded by Retrofit. The form
     * field names live only in the caller's map; this declaration does not check them. The
     * response is decoded as a List<String>, the same shape used by most action endpoints in this
     * interface, so success is shown by onNext and failure by onError.
     */
    @FormUrlEncoded
    @POST("api/v1/common/complaint/create")
    Observable<List<String>> createComplaint(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * Built the same way as createComplaint: a form-encoded POST whose fields all come from the
     * caller's HashMap, decoded as a List<String>. Unlike complaints, no type list or history
     * endpoint for suggestions is declared alongside it. A null value in the map makes Retrofit
     * throw when the request is built, before anything is sent, so optional fields must be left
     * out rather than set to null.
     */
    @FormUrlEncoded
    @POST("api/v1/common/suggestion/create")
    Observable<List<String>> createSuggestion(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * GET with no parameters that decodes into a List<OSDataListBean>. Despite the similar name,
     * it is not getRalsaRaList: that one calls "api/v1/driver/oil/show_list", takes a query map
     * and decodes into a RalsaRaListResponse object rather than a list. Keep the two apart when
     * changing either one, because they differ in path, parameters and response shape.
     */
    @GET("api/v1/oil_station/list")
    Observable<List<OSDataListBean>> getRalsaRaDataList(
    );

    /**
     * Reads the station brand list from the driver fuel path as a List<OilBrandBean>, sending no
     * parameters. Because the call carries no filters, any narrowing by brand has to happen on the
     * client, or through endpoints that take a map, such as getRalsaRaList or getStationFuel. Each
     * subscription sends a fresh request, so screens that show the brand list often should keep
     * the result instead of subscribing again.
     */
    @GET("api/v1/driver/oil/station_brand")
    Observable<List<OilBrandBean>> getStationBrands(
    );

    /**
     * 全部已读
     */
    @POST("api/v1/notification/all_read")
    Observable<List<String>> markAllRead(
    );

    /**
     * 省平台配置
     */
    @GET("api/v1/common/platform/get_province_app_config")
    Observable<ProvincePlatformConfigBean> getProvinceAppConfig(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 常用货物类型
     */
    @GET("api/v1/consignor/common_goods_type")
    Observable<List<String>> getCommonGoodsTypes(
    );

    /**
     * 卸货位置
     */
    @GET("api/v1/flexible_waybill/unload_address")
    Observable<CoFlexibleAddressData> getUnloadAddress(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 卸货弹窗地址
     */
    @GET("api/v1/flexible_waybill/unload_address_area_list")
    Observable<List<FlexibleProvinceData>> getUnloadAreaList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 扫码付油站列表
     */
    @FormUrlEncoded
    @POST("api/v1/driver/main_sweep/station/list")
    Observable<List<DrScanPayStationBean>> getStationList(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 申请开票
     */
    @POST("api/v1/consignor/invoice")
    Observable<List<String>> createInvoice(
            @Body RequestBody requestBody
    );

    /**
     * 保存发票抬头
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/invoice/save_invoice_title")
    Observable<List<String>> saveInvoiceTitle(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 搜索发票抬头
     */
    @GET("api/v1/consignor/invoice/search_invoice_title")
    Observable<CoInvoiceInfoBean> searchInvoiceTitle(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 搜索公司
     */
    @GET("api/v1/consignor/invoice/search_company")
    Observable<List<CoSearchCompanyBean>> searchCompany(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 删除发票邮箱
     */
    @DELETE("api/v1/consignor/mailbox/delete")
    Observable<List<String>> deleteMailbox(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改发票邮箱
     */
    @PUT("api/v1/consignor/mailbox/update")
    Observable<List<String>> updateMailbox(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 获取历史发票抬头
     */
    @GET("api/v1/consignor/invoice/my_invoice_title")
    Observable<CoInvoiceInfoBean> getMyInvoiceTitle(
    );

    /**
     * 加油支付
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/xy/pay")
    Observable<OilPayResultBean> payXyStation(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 修改发票地址簿
     */
    @PUT("api/v1/consignor/mail_address/{mailAddress}")
    Observable<List<String>> updateMailAddress(
            @Path("mailAddress") String mailAddressId,
            @Body RequestBody requestBody
    );

    /**
     * 删除发票地址簿
     */
    @DELETE("api/v1/consignor/mail_address/{mailAddress}")
    Observable<List<String>> deleteMailAddress(
            @Path("mailAddress") String mailAddressId
    );

    /**
     * 发票地址簿列表
     */
    @GET("api/v1/consignor/mail_address/list")
    Observable<List<CoInvoiceAddressBean>> getMailAddressList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 新增发票地址簿
     */
    @POST("api/v1/consignor/mail_address")
    Observable<CoInvoiceAddressBean> createMailAddress(
            @Body RequestBody requestBody
    );

    /**
     * 清空通知
     */
    @POST("api/v1/notification/all_clean")
    Observable<List<String>> markAllClean(
    );

    /**
     * 获取扫码付授权码
     */
    @POST("api/v1/driver/main_sweep/auth/code")
    Observable<String> getAuthCode(
    );

    /**
     * 金融申请人信息
     */
    @GET("api/v1/finance/apply_user_info")
    Observable<CorpApplicant> getApplyUserInfo();

    /**
     * 收货
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/receipt_goods")
    Observable<List<String>> receiptGoods(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 货单内运单搜索
     */
    @GET("api/v1/consignor/vehicle_waybill/search_in_waybill")
    Observable<CoOrderBean> searchVehicleWaybillInWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 货单通知数量
     */
    @GET("api/v1/consignor/waybill/notice_waybill_num")
    Observable<CoNoticeWayBillNumBean> getNoticeWaybillNum();

    /**
     * 冻结运单列表
     */
    @GET("/api/v1/consignor/vehicle_waybill/freezing_list")
    Observable<CoOrderBean> getFreezingWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 企业认证
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/company_identification")
    Observable<List<String>> createCompanyIdentification(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 发票详情
     */
    @GET("api/v1/consignor/invoice/info/{invoice}")
    Observable<CoInvoiceHistoryDetailBean> getInvoiceDetail(
            @Path("invoice") String invoice
    );

    /**
     * 修改油站营业时间
     */
    @FormUrlEncoded
    @PUT("api/v1/oil_station/update/open_time")
    Observable<Object> updateOpenTime(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油费余额
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/balance")
    Observable<OilBalanceBean> getOilBalance(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 添加企业角色
     */
    @POST("api/v1/consignor/company_role")
    Observable<List<String>> createCompanyRole(
            @Body RequestBody requestBody
    );

    /**
     * 删除油站员工
     */
    @DELETE("api/v1/oil_station/delete/staff")
    Observable<List<String>> deleteStaff(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站油号
     */
    @GET("api/v1/driver/oil/station_fuel")
    Observable<StationOilNumberResponse> getStationFuel(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改货单公开状态
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/change_open_status/{waybill}")
    Observable<List<String>> changeOpenStatus(
            @Path("waybill") String waybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 加油记录详情
     */
    @GET("api/v1/oil_station/add/oil/detail")
    Observable<OSOilRecorderDetailBean> getOilRecordDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 发送忘记密码验证码
     */
    @FormUrlEncoded
    @POST("/api/v1/user/send_code_forget_password")
    Observable<List<String>> sendForgetPasswordCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 返利详情
     */
    @GET("api/v1/driver/bill/rebate_detail")
    Observable<DrInvoiceCashBackBean> getRebateDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/v1/user/change_password")
    Observable<List<String>> changePassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 修改油站员工
     */
    @PUT("api/v1/oil_station/update/staff")
    Observable<List<String>> updateStaff(
            @Body RequestBody requestBody
    );

    /**
     * 货单内批量签收列表
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")
    Observable<CoOrderBean> getBatchSignListInWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 货单内运单列表
     */
    @GET("api/v1/consignor/vehicle_waybill/list_in_waybill")
    Observable<CoOrderBean> getVehicleWaybillListInWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 账单详情
     */
    @GET("api/v1/driver/bill/detail")
    Observable<DrOilRecordDetailsBean> getBillDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 货单内批量签收汇总
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill")
    Observable<CoBillBatchSignSummaryListBean> getBatchSignSummaryInWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 创建运单
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill")
    Observable<List<String>> createVehicleWaybill(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 加气二维码数据
     */
    @GET("api/v1/driver/oil/gas_qrcode_data")
    Observable<OilEnergyCodeBean> getGasQrcodeData(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 金融产品列表
     */
    @GET("api/v1/finance/product_list")
    Observable<FinanceProductList> getFinanceProductList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 队长指派
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/captain_assign")
    Observable<List<String>> captainAssign(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站钱包校验支付密码
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/wallet/verify_pay_password")
    Observable<List<String>> verifyStationPayPassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 其他费用类型
     */
    @GET("api/web/v2/common/other_fee_type/list")
    Observable<List<CommonUseOtherFeeNameBean>> getOtherFeeTypes();

    /**
     * 修改油站员工状态
     */
    @FormUrlEncoded
    @PUT("api/v1/oil_station/update/staff/status")
    Observable<List<String>> updateStaffStatus(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 轮播图列表
     */
    @GET("/api/v1/banner/list")
    Observable<List<BannerBean>> getBannerList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 金融产品详情
     */
    @GET("api/v1/finance/product_info")
    Observable<ProductDetail> getFinanceProductInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 货主评价统计
     */
    @GET("api/v1/consignor/evaluate/statistics")
    Observable<CoEvaluateStatisticsBean> getEvaluateStatistics();

    /**
     * 开票历史列表
     */
    @GET("api/v1/consignor/invoice/list")
    Observable<CoInvoiceHistoryListBean> getInvoiceHistoryList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 发票邮箱列表
     */
    @GET("api/v1/consignor/mailbox/list")
    Observable<List<CoInvoiceEmailBean>> getMailboxList();

    /**
     * 运单数量统计
     */
    @GET("api/v1/consignor/statistics/waybill_count")
    Observable<CoStatisticsBean> getWaybillCount(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 发票包含的运单
     */
    @GET("api/v1/consignor/invoice/contain_waybills/{invoice}")
    Observable<CoOrderBean> getInvoiceWaybills(
            @Path("invoice") String invoice,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 金融订单详情
     */
    @GET("api/v1/finance/order_info")
    Observable<LoanApplication> getFinanceOrderInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站钱包设置支付密码
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/wallet/set_pay_password")
    Observable<List<String>> setStationPayPassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 删除货单
     */
    @DELETE("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> deleteWaybill(
            @Path("waybill") String waybill
    );

    /**
     * 司机创建运单
     */
    @FormUrlEncoded
    @POST("api/v1/driver/order/create_waybill")
    Observable<DrOrderIdBean> createWaybillOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("api/v1/user/check_code")
    Observable<List<String>> checkCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站钱包信息
     */
    @GET("api/v1/oil_station/wallet/wallet_info")
    Observable<CommonWalletInfoBean> getStationWalletInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 货单内批量结算汇总
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill")
    Observable<CoBillBatchSettleSummaryListBean> getBatchSettleSummaryInWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 扫码付支付请求
     */
    @FormUrlEncoded
    @POST("api/v1/driver/main_sweep/payment/request")
    Observable<DrScanPayResult> requestScanPayment(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 货单内批量结算列表
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill")
    Observable<CoOrderBean> getBatchSettleListInWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站油品列表
     */
    @GET("api/v1/oil_station/fuel/list")
    Observable<List<OSOilsListBean>> getFuelList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改常用地址
     */
    @PUT("api/v1/consignor/common_address/{commonAddress}")
    Observable<List<String>> updateCommonAddress(
            @Path("commonAddress") String commonAddressId,
            @Body RequestBody requestBody
    );

    /**
     * 修改货单
     */
    @PUT("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> updateWaybill(
            @Path("waybill") String waybill,
            @Body RequestBody requestBody
    );

    /**
     * 延迟修改详情
     */
    @GET("api/v1/consignor/waybill/delay_edit_detail")
    Observable<CoOrderBean.DataBean> getDelayEditDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 批量结算汇总
     */
    @GET("api/v1/consignor/vehicle_waybill/batch_settle_summary")
    Observable<CoBillBatchSettleSummaryListBean> getBatchSettleSummary(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站钱包绑定银行卡
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/wallet/bind_bank_card")
    Observable<List<String>> bindStationBankCard(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 加气券列表
     */
    @GET("api/v1/driver/oil/gas_voucher_list")
    Observable<OilEnergyVoucherData> getGasVoucherList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 用户信息
     */
    @GET("api/v1/user")
    Observable<UserInfoBean> getUserInfo(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 删除企业角色
     */
    @DELETE("api/v1/consignor/company_role/{user_id}")
    Observable<List<String>> deleteCompanyRole(
            @Path("user_id") String user_id
    );

    /**
     * 货单支付
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/waybill/pay")
    Observable<List<String>> payWaybill(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油费转出列表
     */
    @POST("api/v1/driver/driver/oil_roll_out_list")
    Observable<List<DrOilRollOutListBean>> getOilRollOutList();

    /**
     * 油费转出
     */
    @FormUrlEncoded
    @POST("api/v1/driver/driver/oil_roll_out")
    Observable<List<String>> oilRollOut(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 撤销延迟修改
     */
    @POST("api/v1/consignor/waybill/undo_delay_edit/{waybill}")
    Observable<List<String>> undoDelayEdit(
            @Path("waybill") String waybill
    );

    /**
     * 删除油品
     */
    @DELETE("api/v1/oil_station/del/fuel")
    Observable<List<String>> deleteFuel(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 当日运单
     */
    @GET("api/v1/consignor/statistics/day_waybill_list")
    Observable<CoOrderBean> getDayWaybillList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站员工列表
     */
    @GET("api/v1/oil_station/staff/list")
    Observable<OSStaffBean> getStaffList(
            @Query("page") int page
    );

    /**
     * 批量结算
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/batch_settle")
    Observable<List<String>> batchSettle(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 司机位置
     */
    @GET("api/v1/consignor/vehicle_waybill/driver_location/{vehicle_waybill_id}")
    Observable<CoDriverLocationBean> getDriverLocation(
            @Path("vehicle_waybill_id") String vehicle_waybill_id
    );

    /**
     * 添加油品
     */
    @POST("api/v1/oil_station/add/fuel")
    Observable<List<String>> addFuel(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 货单搜索
     */
    @GET("api/v1/consignor/waybill/search")
    Observable<CoOrderBean> searchWaybill(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 解绑银行卡
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/unbind_bank_card")
    Observable<List<String>> unbindPayBankCard(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 加油码
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/refuel_code")
    Observable<OilCodeBean> getRefuelCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 申请金融产品
     */
    @FormUrlEncoded
    @POST("api/v1/finance/apply_product")
    Observable<ApplyRecord> applyProduct(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站油品
     */
    @GET("api/v1/oil_station/fuel")
    Observable<List<OSOilsBean>> getFuels(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 司机轨迹
     */
    @GET("api/v1/consignor/vehicle_waybill/driver_track/{vehicle_waybill_id}")
    Observable<List<CoDriverTracksBean>> getDriverTrack(
            @Path("vehicle_waybill_id") String vehicle_waybill_id,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 发送新手机号验证码
     */
    @FormUrlEncoded
    @POST("api/v1/user/send_new_code")
    Observable<List<String>> sendNewCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站列表
     */
    @GET("api/v1/driver/oil/show_list")
    Observable<RalsaRaListResponse> getRalsaRaList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改油品价格
     */
    @FormUrlEncoded
    @PUT("api/v1/oil_station/update/fuel/price")
    Observable<List<String>> updateFuelPrice(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 货主评价运单
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/vehicle_waybill/evaluate/{vehicleWaybill}")
    Observable<List<String>> evaluateVehicleWaybill(
            @Path("vehicleWaybill") String vehicleWaybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站钱包提现
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/wallet/withdraw")
    Observable<CashOutBean> withdrawStation(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 删除货单（带参数）
     */
    @DELETE("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> deleteWaybillWithParams(
            @Path("waybill") String waybill,
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站钱包账单
     */
    @GET("api/v1/oil_station/wallet/bills")
    Observable<CommonWalletBillsRecordBean> getStationWalletBills(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 校验忘记密码验证码
     */
    @FormUrlEncoded
    @POST("/api/v1/user/check_code_forget_password")
    Observable<List<String>> checkForgetPasswordCode(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站加油支付
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/oil/pay")
    Observable<Object> payStationOil(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 添加油站员工
     */
    @POST("api/v1/oil_station/add/staff")
    Observable<List<String>> addStaff(
            @Body RequestBody requestBody
    );

    /**
     * 司机运单详情
     */
    @GET("api/v1/driver/waybill/show")
    Observable<DrWayBillBean> getDriverWaybillDetail(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改货单（表单）
     */
    @FormUrlEncoded
    @PUT("api/v1/consignor/waybill/{waybill}")
    Observable<List<String>> updateWaybillFields(
            @Path("waybill") String waybill,
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 省份列表
     */
    @GET("api/v1/common/area_province/show_list")
    Observable<List<ProvinceBean>> getProvinceList();

    /**
     * 未支付服务费运单列表
     */
    @GET("api/v1/consignor/vehicle_waybill/unpaid_service_fee_list")
    Observable<CoOrderBean> getUnpaidServiceFeeList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 油站钱包解绑银行卡
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/wallet/unbind_bank_card")
    Observable<List<String>> unbindStationBankCard(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站扫码解密
     */
    @FormUrlEncoded
    @POST("api/v1/oil_station/qr/decrypt_data")
    Observable<OSScanUserBean> decryptQrData(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("api/v1/user/change_phone")
    Observable<List<String>> changePhone(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 加油记录
     */
    @GET("api/v1/oil_station/add/oil/record")
    Observable<OSOilRecorderData> getOilRecords(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 金融订单列表
     */
    @GET("api/v1/finance/order_list")
    Observable<FinanceOrderList> getFinanceOrderList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 修改企业角色
     */
    @PUT("api/v1/consignor/company_role/{user_id}")
    Observable<List<String>> updateCompanyRole(
            @Path("user_id") String user_id,
            @Body RequestBody requestBody
    );

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/real_name_identification")
    Observable<List<String>> createRealNameIdentification(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油费分配运单列表
     */
    @GET("api/v1/driver/oil/vehicle_waybill_list")
    Observable<List<DrDistributionBean>> getDistributionWaybills(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 企业角色列表
     */
    @GET("api/v1/consignor/company_role/list")
    Observable<List<CoUserManagerBean>> getCompanyRoleList();

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("/api/v1/pay/verify_pay_password")
    Observable<List<String>> verifyPayPassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 添加发票邮箱
     */
    @FormUrlEncoded
    @POST("api/v1/consignor/mailbox/add")
    Observable<List<String>> addMailbox(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 运费统计图表
     */
    @GET("api/v1/driver/statistics/show_chart")
    Observable<DrFreightStatisticsChartBean> getFreightChart(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 交易详情
     */
    @FormUrlEncoded
    @POST("api/v1/driver/oil/trade_detail")
    Observable<OilChargeResponse> getTradeDetail(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 修改油站状态
     */
    @FormUrlEncoded
    @PUT("api/v1/oil_station/update/status")
    Observable<Object> updateStationStatus(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 推荐运单列表
     */
    @GET("api/v1/driver/waybill/show_recommend_list")
    Observable<DrPageOrderBean> getRecommendList(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 未开票运单
     */
    @GET("api/v1/consignor/invoice/unbilled_waybills")
    Observable<CoOrderBean> getUnbilledWaybills(
            @QueryMap HashMap<String, Object> map
    );

    /**
     * 扫码付订单校验
     */
    @FormUrlEncoded
    @POST("api/v1/driver/main_sweep/order/verify")
    Observable<DrScanPayVerifyBean> verifyScanPayOrder(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * 油站用户功能权限
     */
    @GET("api/v1/oil_station/user/auth")
    Observable<List<OSHomeFunctionBean>> getStationUserAuth();

    /**
     * 上传错误日志
     */
    @FormUrlEncoded
    @POST("api/v1/common/error_log")
    Observable<List<String>> uploadErrorLog(
            @FieldMap HashMap<String, Object> map
    );
}
