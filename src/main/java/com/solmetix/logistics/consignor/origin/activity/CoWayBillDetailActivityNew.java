/*
 * Shows one consignor vehicle waybill and offers only the actions its current state allows.
 * loadData reads the waybill id from the intent and the user role, then asks the detail presenter
 * for the bill. orderData stores the bill in the shared field and rebuilds every section from its
 * status, detail status, abnormal flag and apply status. The computed showOperateBar flag and the
 * operateItems list feed the title bar's more menu, whose picks open other screens or confirmation
 * dialogs that come back through onDialogConfirm to the presenters. Success callbacks post list
 * refresh events, then either reload the detail or close the screen.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBillTrackBean;
import com.solmetix.logistics.bean.CoOperateBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.activity.CoAppealInfoActivity;
import com.solmetix.logistics.consignor.view.activity.CoCreateBillAppointDriverActivity;
import com.solmetix.logistics.consignor.view.activity.CoDriverGpsTracksActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.consignor.view.activity.CoModifyFeeByTypeActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.adapter.CoBillTrackAdapter;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.logistics.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.solmetix.logistics.widget.dialog.CoShareWeiXinDialog;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import api.callback.BillActionView;
import api.callback.OrderDataApi;
import api.callback.OrderListApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.consignor.presenter.WaybillDetailPresenter;
import app.consignor.presenter.WaybillOperatePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.UserRoleUtils;
import app.home.presenter.WalletPresenter;
import app.dialog.InputDialog;
import app.ui.dialog.OperateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity displays detailed information about a single waybill.
 * It supports showing relevant details such as delivery, insurance, vehicle info, execution status, etc.
 */
public class CoWayBillDetailActivityNew extends BaseActivity implements OrderDataApi, OrderListApi, OperateDialog.OnOperateItemClickListener, BillActionView, CoConfirmDialog.DialogCallback, WalletPresenter.WalletCallback {

   /**
    * One list reused for every menu build. buildOperateItems clears and refills it, and
    * getFilteredOperateItems removes role-restricted entries from it. The more menu's click
    * listener holds this same object, so each later refresh also changes what an already bound
    * menu shows.
    */
   public List<CoOperateBean> operateItems = new ArrayList<>();
   /**
    * The annotated view fields below are injected by ButterKnife.bind in onCreate and stay null
    * until then, so nothing here may touch them earlier.
    */
   @BindView(R2.id.rl_co_bill_detail)
   public RelativeLayout billDetailLayout;
   @BindView(R2.id.layout_bill_detail_info)
   public LinearLayout layoutBillDetailInfo;
   @BindView(R2.id.iv_goods_status)
   public ImageView ivGoodsStatus;
   @BindView(R2.id.bill_track_list)
   public RecyclerView billTrackListView;
   @BindView(R2.id.tv_time_go)
   public TextView tvTimeGo;
   @BindView(R2.id.tv_time_limit)
   public TextView tvTimeLimit;
   @BindView(R2.id.co_wait_parent_layout)
   public LinearLayout coWaitParentLayout;

   @BindView(R2.id.ll_co_driver_info)
   public LinearLayout llCoDriverInfo;

   @BindView(R2.id.iv_driver_head)
   public ImageView ivDriverHead;
   @BindView(R2.id.iv_driver_phone)
   public ImageView ivDriverPhone;
   @BindView(R2.id.tv_driver_name)
   public TextView tvDriverName;
   @BindView(R2.id.tv_driver_order_status)
   public TextView tvDriverOrderStatus;
   @BindView(R2.id.tv_car_num)
   public TextView tvCarNum;
   @BindView(R2.id.tv_fleet)
   public TextView tvFleet;
   @BindView(R2.id.ll_history)
   public LinearLayout llHistory;
   @BindView(R2.id.tv_history_count)
   public TextView tvHistoryCount;
   @BindView(R2.id.tv_car_card_type)
   public TextView tvCarCardType;

   @BindView(R2.id.ll_co_approval_status)
   public LinearLayout llCoApprovalStatus;
   @BindView(R2.id.ll_co_update_fee)
   public LinearLayout llCoUpdateFee;
   @BindView(R2.id.tv_update_total_fee)
   public TextView tvUpdateTotalFee;
   @BindView(R2.id.tv_update_transport_fee)
   public TextView tvUpdateTransportFee;
   @BindView(R2.id.tv_update_other_fee)
   public TextView tvUpdateOtherFee;
   @BindView(R2.id.tv_update_oil_car_fee)
   public TextView tvUpdateOilCarFee;
   @BindView(R2.id.iv_approval_status_icon)
   public ImageView ivApprovalStatusIcon;
   @BindView(R2.id.iv_approval_arrow)
   public ImageView ivApprovalArrow;
   @BindView(R2.id.tv_approval_reason)
   public TextView tvApprovalReason;

   @BindView(R2.id.tv_complete_date)
   public TextView tvCompleteDate;

   @BindView(R2.id.ll_co_complete_date)
   public LinearLayout llCoCompleteDate;
   @BindView(R2.id.ll_co_bill_reason)
   public RelativeLayout llCoBillReason;
   @BindView(R2.id.tv_complete_status)
   public TextView tvCompleteStatus;
   @BindView(R2.id.tv_reason)
   public TextView tvReason;

   @BindView(R2.id.ll_agree_refuse)
   public LinearLayout llAgreeRefuse;
   @BindView(R2.id.ll_co_wait_driver_agree)
   public LinearLayout llCoWaitDriverAgree;

   @BindView(R2.id.ll_co_share_appoint)
   public LinearLayout llCoShareAppoint;
   @BindView(R2.id.ll_entrust_to_platform_ing)
   public LinearLayout llEntrustToPlatformIng;


   //平台找车
   @BindView(R2.id.ll_entrust_to_platform_ed)
   public LinearLayout llEntrustToPlatformEd;
   @BindView(R2.id.iv_driver_head_platform)
   public ImageView ivDriverHeadPlatform;
   @BindView(R2.id.iv_driver_phone_platform)
   public ImageView ivDriverPhonePlatform;
   @BindView(R2.id.tv_car_card_type_platform)
   public TextView tvCarCardTypePlatform;
   @BindView(R2.id.tv_driver_order_status_platform)
   public TextView tvDriverOrderStatusPlatform;
   @BindView(R2.id.tv_driver_name_platform)
   public TextView tvDriverNamePlatform;
   @BindView(R2.id.tv_car_num_platform)
   public TextView tvCarNumPlatform;
   @BindView(R2.id.ll_history_platform)
   public LinearLayout llHistoryPlatform;
   @BindView(R2.id.tv_history_count_platform)
   public TextView tvHistoryCountPlatform;


   @BindView(R2.id.lay_account_name)
   public LinearLayout layAccountName;
   @BindView(R2.id.tv_account_name)
   public TextView tvAccountName;
   @BindView(R2.id.tv_account_phone)
   public TextView tvAccountPhone;

   @BindView(R2.id.tv_origin_shipping_num)
   public TextView tvOriginShippingNum;
   @BindView(R2.id.tv_bill_count)
   public TextView tvBillCount;
   @BindView(R2.id.tv_copy)
   public TextView tvCopy;
   @BindView(R2.id.tv_copy_origin)
   public TextView tvCopyOrigin;
   @BindView(R2.id.layout_copy)
   public RelativeLayout layoutCopy;
   @BindView(R2.id.layout_copy_origin_shipping_num)
   public RelativeLayout layoutCopyOriginShippingNum;
   @BindView(R2.id.tv_total_fee)
   public TextView tvTotalFee;
   @BindView(R2.id.layout_fee_info)
   public RelativeLayout layoutFeeInfo;

   @BindView(R2.id.ll_co_sign_settle)
   public LinearLayout llCoSignSettle;
   @BindView(R2.id.tv_sign_settle_title)
   public TextView tvSignSettleTitle;

   @BindView(R2.id.ll_shareBtn)
   public LinearLayout llShareBtn;

   @BindView(R2.id.ll_wexin_share_btn)
   public LinearLayout llWeiXinShareBtn;


   @BindView(R2.id.tv_appoint_btn)
   public TextView tvAppointBtn;

   @BindView(R2.id.tv_agree_btn)
   public TextView tvAgreeBtn;
   @BindView(R2.id.tv_refuse_btn)
   public TextView tvRefuseBtn;

   @BindView(R2.id.ll_click_buy_Insure)
   public RelativeLayout llClickBuyInsure;

   @BindView(R2.id.ll_insure)
   public View llInsure;

   @BindView(R2.id.iv_insure_arrow_24)
   public ImageView ivInsureArrow24;
   @BindView(R2.id.iv_insure_arrow16)
   public ImageView ivInsureArrow16;
   @BindView(R2.id.tv_insure_status)
   public TextView tvInsureStatus;

   @BindView(R2.id.tv_insure_title)
   public TextView tvInsureTitle;
   @BindView(R2.id.tv_buy_title)
   public TextView tvBuyTitle;
   @BindView(R2.id.tv_insure_info)
   public TextView tvInsureInfo;
   @BindView(R2.id.iv_insure_status)
   public ImageView ivInsureStatus;

   @BindView(R2.id.tv_pay_oil_fee)
   public TextView tvPayOilFee;
   @BindView(R2.id.ll_gps_examples)
   public LinearLayout llGpsExamples;

   @BindView(R2.id.rl_driver_info)
   public RelativeLayout clCoDriverInfo;
   @BindView(R2.id.rl_notice_layout)
   public RelativeLayout noticeLayout;
   @BindView(R2.id.tv_notice_title)
   public TextView noticeTitle;
   @BindView(R2.id.tv_notice_close)
   public ImageView tvNoticeClose;
   @BindView(R2.id.tv_notice_open)
   public TextView tvNoticeOpen;

   // GPS track type passed to the track screen
   public int gpsExampleType;



   // Adapter to display waybill tracking steps
   public CoBillTrackAdapter trackAdapter;
   // List containing waybill tracking info items
   public List<CoBillTrackBean> trackList;
   // Bill data object holding full order info
   public CoOrderBean.DataBean bill;
   // ID of the current vehicle waybill (passed via intent)
   public String vehicleWaybillId;
   // Current user role type
   public int userRole = -1; // Default to an invalid role

   // Flag to determine whether the operate bar should be shown
   public boolean showOperateBar;

   // Predefined operation buttons with localized strings
   public CoOperateBean deliverGoodsOperate;
   /**
    * initOperateItems gives each bean below a title and an operate type code.
    * onOperateItemItemClickListener branches on that code, and so does onDialogConfirm for the
    * dialog-backed ones, so a code changed in one place must change in the others.
    */
   public CoOperateBean appointDriverOperate;
   public CoOperateBean deliverOperate;
   public CoOperateBean cancelOperate;
   public CoOperateBean goodsOperate;
   public CoOperateBean signAgainOperate;
   public CoOperateBean payFreightOperate;
   public CoOperateBean reissueOperate;
   public CoOperateBean modifyFeeOperate;
   public CoOperateBean cancelBillOperate;
   public CoOperateBean deleteBillOperate;
   public CoOperateBean refuseOperate;

   // Presenter for performing waybill operations (confirm, delete, etc.)
   public WaybillOperatePresenter confirmPresenter;
   /**
    * Created in loadData. It settles the bill after the pay password is entered and agrees to or
    * refuses a driver's cancel request. onDestroy detaches and clears it.
    */
   public VehicleWaybillPresenter2 waybillPresenter;
   /**
    * Checks the wallet before a bill at detail status 32 is settled. Its answer comes back through
    * onWalletChecked.
    */
   public WalletPresenter walletPresenter;
   // Dialog for entering oil fee password
   public CommonPassWordDialog oilFeePasswordDialog;
   // Dialog for entering payment password and completing settlement
   public CommonPassWordDialog payPasswordDialog;


   /**
    * refreshBillDetail and showOilFeePasswordDialog cast the inherited presenter field to
    * WaybillDetailPresenter, which only holds while this method returns that type.
    */
   @Override
   public BasePresenter createPresenter() {
      return new WaybillDetailPresenter();
   }

   @Override
   public int getLayoutId() {
      return R.layout.consignor_activity_wybill_detail2;
   }

   @Override
   public boolean isEventBusEnabled() {
      return true;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Binds the annotated view fields and the onViewClicked handler to this activity.
      ButterKnife.bind(this);
   }

   /**
    * Builds the placeholder track list and its adapter, then the operate beans. The beans must
    * exist before any bill is rendered, because buildOperateItems adds these exact references to
    * the menu list and would otherwise add nulls.
    */
   @Override
   public void initViews() {
      setLeftIcon(R.drawable.icon_back_black);
      setTitleText(getString(R.string.co_waybill_detail_title));
      initDefaultTrackList();
      setupTrackList();
      initOperateItems();
   }

   /**
    * Order matters here. The presenters and the waybill id are set first, and userRole is loaded
    * before refreshBillDetail, because rendering a bill reads userRole for the operate bar, the
    * menu filter and the settle and agree buttons.
    */
   @Override
   public void loadData() {
      waybillPresenter = new VehicleWaybillPresenter2();
      waybillPresenter.attachView(this);
      walletPresenter = new WalletPresenter(activity);
      vehicleWaybillId = getIntent().getStringExtra("vehicleWaybillId");
      loadUserRole();
      refreshBillDetail();
   }

   /**
    * Asks the detail presenter to load the bill for the current vehicleWaybillId, which comes from
    * the launching intent or from onNewIntent. It also runs on the EventBus refresh event and
    * after each platform, cancel or appoint action succeeds. If the presenter is null, nothing is
    * loaded and the screen keeps its last state.
    */
   public final void refreshBillDetail() {
      if (presenter != null)
         ((WaybillDetailPresenter) presenter).loadWaybillInfo(vehicleWaybillId);
   }

   public final void updateNoticeVisibility() {
      // Runs from onResume, so after the user comes back from notification settings the banner
      // hides once notifications are on. The close icon hides it only until the next resume.
      boolean enabled = PhoneFormatter.isNotificationEnabled(this);
      if (enabled) {
         //隐藏提示框
         noticeLayout.setVisibility(View.GONE);
      } else {
         //显示提示框
         noticeLayout.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Load the current user role.
    */
   public final void loadUserRole() {
      userRole = UserRoleUtils.getUserRoleType();
   }

   /**
    * Determine whether the operation bar should be visible based on user role.
    */
   public final void updateShowOperateBar() {
      // Role 3 never gets the more menu through this path. Every other role, including the -1
      // default set before loadUserRole runs, does.
      if (userRole == 3) {
         showOperateBar = false;
      } else {
         showOperateBar = true;
      }
   }

   /**
    * Initialize operation button objects.
    */
   public final void initOperateItems() {
      // Serves the confirm dialog actions and the freight cancel request sent from the text input
      // dialog. onDestroy detaches and clears it.
      confirmPresenter = new WaybillOperatePresenter();
      confirmPresenter.attachView(this);

      // Codes used are 8, 1, 2, 3, 4, 21, 5, 9, 6, 7, 11 and 12. The titles come from string
      // resources, and what a tap does depends only on the code, not on the field name or the
      // title.
      deliverGoodsOperate = new CoOperateBean();
      deliverGoodsOperate.setTitle(getString(R.string.dc_action_deliver_existing));
      deliverGoodsOperate.setOperateType(8);

      appointDriverOperate = new CoOperateBean();
      appointDriverOperate.setTitle(getString(R.string.dc_action_appoint_driver));
      appointDriverOperate.setOperateType(1);

      deliverOperate = new CoOperateBean();
      deliverOperate.setTitle(getString(R.string.dc_action_deliver));
      deliverOperate.setOperateType(2);

      cancelOperate = new CoOperateBean();
      cancelOperate.setTitle(getString(R.string.dc_action_entrust_platform_find_car));
      cancelOperate.setOperateType(3);

      goodsOperate = new CoOperateBean();
      goodsOperate.setTitle(getString(R.string.dc_action_existing_platform_deliver));
      goodsOperate.setOperateType(4);

      signAgainOperate = new CoOperateBean();
      signAgainOperate.setTitle(getString(R.string.dc_action_resign));
      signAgainOperate.setOperateType(21);

      payFreightOperate = new CoOperateBean();
      payFreightOperate.setTitle(getString(R.string.dc_action_pay_freight_apply));
      payFreightOperate.setOperateType(5);

      reissueOperate = new CoOperateBean();
      reissueOperate.setTitle(getString(R.string.dc_action_reissue));
      reissueOperate.setOperateType(9);

      modifyFeeOperate = new CoOperateBean();
      modifyFeeOperate.setTitle(getString(R.string.dc_action_modify_fees));
      modifyFeeOperate.setOperateType(6);

      cancelBillOperate = new CoOperateBean();
      cancelBillOperate.setTitle(getString(R.string.dc_action_cancel_or_revoke_dispatch));
      cancelBillOperate.setOperateType(7);

      deleteBillOperate = new CoOperateBean();
      deleteBillOperate.setTitle(getString(R.string.dc_action_delete_bill));
      deleteBillOperate.setOperateType(11);

      refuseOperate = new CoOperateBean();
      refuseOperate.setTitle(getString(R.string.dc_action_reject_assignment));
      refuseOperate.setOperateType(12);
   }

   /**
    * Create the default track list.
    */
   public final void initDefaultTrackList() {
      // Seven placeholder steps, so the list has rows before the bill loads. buildTrackItems
      // replaces them with the same seven labels in the same order: the newest stage comes first
      // and publication comes last.
      trackList = new ArrayList<>();
      trackList.add(new CoBillTrackBean("运单结算", true));
      trackList.add(new CoBillTrackBean("等待签收", true));
      trackList.add(new CoBillTrackBean("运输回单", true));
      trackList.add(new CoBillTrackBean("货物卸车", true));
      trackList.add(new CoBillTrackBean("货物装车", true));
      trackList.add(new CoBillTrackBean("司机接单", true));
      trackList.add(new CoBillTrackBean("运单发布", false));
   }

   /**
    * Setup track list RecyclerView and its adapter.
    */
   public final void setupTrackList() {
      // The adapter is built on trackList. buildTrackItems refills that list in place instead of
      // assigning a new one, and orderData then calls notifyDataSetChanged so the rows are
      // redrawn.
      trackAdapter = new CoBillTrackAdapter(this, trackList);
      billTrackListView.setLayoutManager(new LinearLayoutManager(this));
      billTrackListView.setAdapter(trackAdapter);
   }

   /**
    * Setup the title bar's "more" operations entry.
    */
   public final void setupOperateBar(final CoOrderBean.DataBean bill) {
      // showOperateBar must already be computed for this bill; orderData runs updateStatusViews
      // just before this call. The list is fetched once here, but it is the shared operateItems
      // instance, so later refreshes also change the dialog's contents.
      if (showOperateBar) {
         final List<CoOperateBean> items = getFilteredOperateItems();
         setRightTextWithColor(getString(R.string.right_nav_action_more), R.color.color_333333, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Returns early when OrderFormatter.isNotRapidClick reports a repeated tap, so a
               // quick double tap opens a single dialog.
               if (!OrderFormatter.isNotRapidClick()) {
                  return;
               }

               {
                  new OperateDialog(activity, items, CoWayBillDetailActivityNew.this).show();
               }
            }
         });
      } else {
         hideRightText();
      }
   }

   /**
    * Update info with API data
    */
   @Override
   public void orderData(String tag, final CoOrderBean.DataBean bean) {
      // A null bean leaves the screen unchanged, including the placeholder track list. The field
      // bill is assigned first because several helpers below read the field rather than a
      // parameter, such as updateDriverInfo, updatePayOilFee, updateApprovalStatus and
      // updateCarrierInfo.
      if (bean != null) {
         bill = bean;
         coWaitParentLayout.setVisibility(View.VISIBLE);
         int status = bean.getStatus();
         int detailStatus = bean.getDetail_status();
         int isAbnormal = bean.getIs_abnormal();
         int applyStatus = bean.getApply_status();
         Drawable statusIcon = OrderFormatter.getStatusIcon(activity, status, detailStatus, isAbnormal, applyStatus);
         ivGoodsStatus.setImageDrawable(statusIcon);
         tvTimeGo.setVisibility(View.VISIBLE);
         tvTimeLimit.setVisibility(View.VISIBLE);
         // updateStatusViews must run before setupOperateBar, because it sets showOperateBar. The
         // driver and completion sections each hide their own panels first, so they only depend on
         // bill being set.
         updateGpsEntry(status, detailStatus);
         updateStatusViews(detailStatus, isAbnormal);
         setupOperateBar(bean);
         updateDriverInfo(bean, status, detailStatus);
         updateCompleteStatus(bean);

         // For status 2, 3 or 4, the spent time is the span between the accept time and the
         // receipt time. For any other status it is the time since the accept time, as
         // DateUtils.formatElapsedDayHour formats it. Both results go into the same format string.
         if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 4) {
            tvTimeGo.setText(String.format(getString(R.string.dc_duration_spent), DateUtils.formatDurationBetween(bean.getReceipt_time(), bean.getAccept_time())));
         } else {
            tvTimeGo.setText(String.format(getString(R.string.dc_duration_spent),
                    DateUtils.formatElapsedDayHour(bean.getAccept_time())));
         }
         // The consumed time is always the span between the first loading start time and the first
         // unloading end time, whatever the status.
         tvTimeLimit.setText(String.format(getString(R.string.dc_duration_consumed),
                 DateUtils.formatDurationBetween(
                         bean.getUpload_goods_1_end_time(),
                         bean.getLoad_goods_1_start_time())));


         // Track items are rebuilt before the adapter gets the pricing type and is told to redraw,
         // so the new rows use the current pricing mode.
         buildTrackItems(bean);
         trackAdapter.setStatusTextMode(bean.getPricing_type());
         trackAdapter.notifyDataSetChanged();


         // These two numbers fill the copy rows. The copy handlers read the text shown in these
         // views back, not the bill fields.
         tvOriginShippingNum.setText(bill.getParent_note_number());
         tvBillCount.setText(bill.getShipping_note_number());
         OrderFormatter.setYuanMoney(tvTotalFee, bill.getTotal_fee());




         updateCarrierInfo();
         // Insurance comes last because updateInsureStatus reads the bill field set at the top of
         // this method.
         updateInsureVisibility(status, detailStatus);
      }

   }

   /**
    * Update the GPS track entry and the track type based on bill status.
    */
   public final void updateGpsEntry(int status, int detailStatus) {
      // Status 0 always hides the entry. Otherwise detailStatus sets the track type: 11 and 12
      // give type 2, hidden at 11 and shown at 12, while 13, 21, 30, 31, 32, 41 and 42 give type 1
      // and show the entry. Any other value hides it and leaves gpsExampleType as it was, and that
      // value is passed on when the entry is tapped. Example: status 1 with detail 12 shows the
      // entry with type 2.
      if (status == 0) {
         llGpsExamples.setVisibility(View.GONE);
      } else if (detailStatus == 11) {
         gpsExampleType = 2;
         llGpsExamples.setVisibility(View.GONE);
      } else if (detailStatus == 12) {
         gpsExampleType = 2;
         llGpsExamples.setVisibility(View.VISIBLE);
      } else if (detailStatus == 13) {
         gpsExampleType = 1;
         llGpsExamples.setVisibility(View.VISIBLE);
      } else if (detailStatus == 21) {
         gpsExampleType = 1;
         llGpsExamples.setVisibility(View.VISIBLE);
      } else if (detailStatus == 31 || detailStatus == 32 || detailStatus == 30) {
         gpsExampleType = 1;
         llGpsExamples.setVisibility(View.VISIBLE);
      } else if (detailStatus == 41) {
         gpsExampleType = 1;
         llGpsExamples.setVisibility(View.VISIBLE);
      } else if (detailStatus == 42) {
         gpsExampleType = 1;
         llGpsExamples.setVisibility(View.VISIBLE);
      } else {
         llGpsExamples.setVisibility(View.GONE);
      }
   }

   /**
    * Update the approval status section UI (icon, text, and buttons) based on bill status.
    */
   @SuppressLint("UseCompatLoadingForDrawables")
   public final void updateApprovalStatus(CoOrderBean.DataBean bill) {

      // All four drawables are loaded on every call through the deprecated Resources.getDrawable,
      // which is why the lint warning is suppressed on this method.
      Drawable unreviewedIcon = activity.getResources().getDrawable(R.drawable.co_icon_non_audit);
      Drawable unreviewedRight = activity.getResources().getDrawable(R.drawable.listview_item_pic);
      Drawable pastRreviewedIcon = activity.getResources().getDrawable(R.drawable.co_associated_rediscovery);
      Drawable pastRreviewedIconRIght = activity.getResources().getDrawable(R.drawable.stroke_pic);

      // The arrow is made visible first because only the final branch hides it. Without this
      // reset, an arrow hidden by an earlier refresh would stay hidden in the other cases.
      ivApprovalArrow.setVisibility(View.VISIBLE);
      int review_status = bill.getReview_status();


      int exceptionStatus = bill.getException_desc_status();
      // There are four outcomes. With exception description status 1, review status 3 shows the
      // approved text in the main color, and any other review status shows the operating text.
      // Otherwise, review 3 shows the closed text, and anything else shows the pending text with
      // the arrow hidden and the row disabled. updateStatusViews enables the row again at the
      // start of each refresh.
      if (exceptionStatus == 1) {
         if (review_status == 3) {
            ivApprovalStatusIcon.setImageDrawable(pastRreviewedIcon);
            ivApprovalArrow.setImageDrawable(pastRreviewedIconRIght);
            tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.main_default));
            tvApprovalReason.setText(activity.getString(R.string.dc_audit_status_approved));
         } else {
            ivApprovalStatusIcon.setImageDrawable(unreviewedIcon);
            ivApprovalArrow.setImageDrawable(unreviewedRight);
            tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.color_333333));
            tvApprovalReason.setText(activity.getString(R.string.dc_status_operating));
         }

      } else if (review_status == 3) {
         ivApprovalStatusIcon.setImageDrawable(pastRreviewedIcon);
         ivApprovalArrow.setImageDrawable(pastRreviewedIconRIght);
         tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.main_default));
         tvApprovalReason.setText(activity.getString(R.string.dc_audit_result_closed));
      } else {
         ivApprovalStatusIcon.setImageDrawable(unreviewedIcon);
         ivApprovalArrow.setImageDrawable(unreviewedRight);
         tvApprovalReason.setText(activity.getString(R.string.dc_audit_status_pending));
         tvApprovalReason.setTextColor(activity.getResources().getColor(R.color.color_333333));
         ivApprovalArrow.setVisibility(View.GONE);
         llCoApprovalStatus.setEnabled(false);
      }

   }

   /**
    * Build the list of tracking steps for bill progress.
    */
   public final void buildTrackItems(CoOrderBean.DataBean bill) {
      // Clears the adapter's list and refills it with fresh beans, so nothing from the previous
      // bill state carries over.
      trackList.clear();
      CoBillTrackBean billSettle = new CoBillTrackBean("运单结算", true);
      CoBillTrackBean billSign = new CoBillTrackBean("等待签收", true);
      CoBillTrackBean billReceipt = new CoBillTrackBean("运输回单", true);
      CoBillTrackBean goodsUnload = new CoBillTrackBean("货物卸车", true);
      CoBillTrackBean goodsLoad = new CoBillTrackBean("货物装车", true);
      CoBillTrackBean driverOrderReceipt = new CoBillTrackBean("司机接单", true);
      CoBillTrackBean deliverGoods = new CoBillTrackBean("运单发布", false);

      // Load and unload steps always get codes 11 and 12 with the actual load and unload values as
      // text. The sign step gets code 21 and the signed value only when the pricing type is not 3;
      // with pricing type 3 it keeps its constructor defaults.
      goodsLoad.setStatus(11);
      goodsLoad.setLoadWeight(String.valueOf(bill.getOrder_actual_load()));
      goodsUnload.setStatus(12);
      goodsUnload.setLoadWeight(String.valueOf(bill.getOrder_actual_unload()));
      if (bill.getPricing_type() != 3) {
         billSign.setStatus(21);
         billSign.setLoadWeight(String.valueOf(bill.getSign_for_value()));
      }

      //司机接单
      driverOrderReceipt.setBillTime(DateUtils.toMonthDayTime(bill.getAccept_time()));
      //运单发布
      deliverGoods.setBillTime(DateUtils.toMonthDayTime(bill.getPublish_time()));
      // The publish step is marked with image type 2 for every status.
      deliverGoods.setStatusImgType(2);


      //运单结算
      billSettle.setSettle_info(bill.getSettle_info());
      billSettle.setUnpaid_amount(bill.getUnpaid_amount());
      //等待签收
      billSign.setBillTime(DateUtils.toMonthDayTime(bill.getSign_for_time()));
      // The operator line is set only when a sign-for user name exists, so an empty name leaves
      // the step without one.
      if (!StringUtils.isEmpty(bill.getSign_for_user_name())) {
         billSign.setOperatePerson(String.format(getString(R.string.dc_record_operator_with_name), bill.getSign_for_user_name()));
      }

      //运输回单
      billReceipt.setBillTime(DateUtils.toMonthDayTime(bill.getReceipt_time()));
      billReceipt.setImgBillPhotoUrl(bill.getReceipt_image());


      //货物卸车
      goodsUnload.setBillTime(DateUtils.toMonthDayTime(bill.getUnload_time()));
      // Overtime text compares the planned first unloading end time with the actual unload time;
      // the load step does the same with the planned loading end time and the actual load time.
      goodsUnload.setOvertime(DateUtils.getOvertimeText(bill.getUpload_goods_1_end_time(), bill.getUnload_time()));
      goodsUnload.setImgBillPhotoUrl(bill.getUnload_image());
      //货物装车
      goodsLoad.setBillTime(DateUtils.toMonthDayTime(bill.getLoad_time()));
      goodsLoad.setOvertime(DateUtils.getOvertimeText(bill.getLoad_goods_1_end_time(), bill.getLoad_time()));
      goodsLoad.setImgBillPhotoUrl(bill.getLoad_image());

      int status = bill.getStatus();
      int detail_status = bill.getDetail_status();

      // Status picks one step to mark with image type 1 and marks the earlier steps with 2. Status
      // 0 marks the driver step; status 1 marks loading at detail 11, unloading at 12 and the
      // receipt at 13; status 2 marks signing; status 3 marks settlement and shows its settle
      // info. Status 4 marks every step with 2 and shows settle info. Other values leave the
      // constructor defaults.
      if (status == 0) {
         driverOrderReceipt.setStatusImgType(1);

      } else if (status == 1) {
         // The detail checks below are separate ifs, but at most one matches because detail_status
         // holds a single value.
         if (detail_status == 11) {
            goodsLoad.setStatusImgType(1);
            driverOrderReceipt.setStatusImgType(2);

         } if (detail_status == 12) {
            goodsUnload.setStatusImgType(1);
            driverOrderReceipt.setStatusImgType(2);
            goodsLoad.setStatusImgType(2);
         }
         if (detail_status == 13) {
            billReceipt.setStatusImgType(1);
            goodsUnload.setStatusImgType(2);
            driverOrderReceipt.setStatusImgType(2);
            goodsLoad.setStatusImgType(2);
         }

      } else if (status == 2) {
         billSign.setStatusImgType(1);
         billReceipt.setStatusImgType(2);
         goodsUnload.setStatusImgType(2);
         driverOrderReceipt.setStatusImgType(2);
         goodsLoad.setStatusImgType(2);
      } else if (status == 3) {
         billSettle.setShowSettleInfoView(true);
         billSettle.setStatusImgType(1);

         billSign.setStatusImgType(2);
         billReceipt.setStatusImgType(2);
         goodsUnload.setStatusImgType(2);
         driverOrderReceipt.setStatusImgType(2);
         goodsLoad.setStatusImgType(2);
      } else if (status == 4) {
         billSettle.setShowSettleInfoView(true);
         billSettle.setStatusImgType(2);
         billSign.setStatusImgType(2);
         billReceipt.setStatusImgType(2);
         goodsUnload.setStatusImgType(2);
         driverOrderReceipt.setStatusImgType(2);
         goodsLoad.setStatusImgType(2);
      }
      // Added newest first, matching the order of the default list, so row positions stay the same
      // before and after the bill loads.
      trackList.add(billSettle);
      trackList.add(billSign);
      trackList.add(billReceipt);
      trackList.add(goodsUnload);
      trackList.add(goodsLoad);
      trackList.add(driverOrderReceipt);
      trackList.add(deliverGoods);
   }


   /**
    * Filter operations based on user role and bill status.
    */
   public final List<CoOperateBean> getFilteredOperateItems() {

      // With no bill loaded the menu is empty. Role 2 loses only the fee change item. Role 3 keeps
      // only the reissue, re-sign, fee change and refuse items. Example: role 2, no abnormal flag,
      // detail 11 builds pay freight, reissue, modify fee and goods, and returns pay freight,
      // reissue and goods.
      if (bill != null) {
         List<CoOperateBean> list = this.buildOperateItems(bill.getDetail_status(), bill.getIs_abnormal(),
                 bill.getVehicle_waybill_source());
         if (userRole == 2) {
            list.remove(modifyFeeOperate);
         } else if (userRole == 3) {
            list.remove(goodsOperate);
            list.remove(deliverGoodsOperate);
            list.remove(appointDriverOperate);
            list.remove(deliverOperate);
            list.remove(cancelOperate);
            list.remove(goodsOperate);
            list.remove(payFreightOperate);
            list.remove(cancelBillOperate);
         }

         return list;
      }
      return new ArrayList<>();
   }

   /**
    * Fill operations based on bill status.
    */
   public final List<CoOperateBean> buildOperateItems(int detailStatus, int isAbnormal, int vehicleWaybillSource) {
      // The shared list is cleared first so repeated calls never pile up entries. The method
      // returns operateItems itself, not a copy.
      operateItems.clear();
      // Abnormal bills get only the goods item. Otherwise detail 0 gives deliver, platform and
      // goods, with appoint driver first when the source is 1; detail 1 gives cancel, reissue and
      // goods for either source; detail 2 adds refuse after those three; detail 61 gives existing
      // delivery and platform. Detail values not listed give an empty list. Example: detail 0 with
      // source 2 yields deliver, platform and goods.
      if (isAbnormal == 0) {
         if (detailStatus == 0) {
            if (vehicleWaybillSource == 1) {
               operateItems.add(appointDriverOperate);
               operateItems.add(deliverOperate);
               operateItems.add(cancelOperate);
               operateItems.add(goodsOperate);
            } else {
               operateItems.add(deliverOperate);
               operateItems.add(cancelOperate);
               operateItems.add(goodsOperate);
            }

         } else if (detailStatus == 1) {
            if (vehicleWaybillSource == 1) {
               operateItems.add(cancelBillOperate);
               operateItems.add(reissueOperate);
               operateItems.add(goodsOperate);
            } else {
               operateItems.add(cancelBillOperate);
               operateItems.add(reissueOperate);
               operateItems.add(goodsOperate);
            }
         } else if (detailStatus == 2) {
            operateItems.add(deliverOperate);
            operateItems.add(cancelOperate);
            operateItems.add(goodsOperate);
            operateItems.add(refuseOperate);
         } else if (detailStatus == 11) {
            operateItems.add(payFreightOperate);
            operateItems.add(reissueOperate);
            operateItems.add(modifyFeeOperate);
            operateItems.add(goodsOperate);
         } else if (detailStatus == 12) {
            operateItems.add(modifyFeeOperate);
            operateItems.add(reissueOperate);
            operateItems.add(goodsOperate);
         } else if (detailStatus == 13) {
            operateItems.add(modifyFeeOperate);
            operateItems.add(reissueOperate);
            operateItems.add(goodsOperate);
         } else if (detailStatus == 21) {
            operateItems.add(modifyFeeOperate);
            operateItems.add(goodsOperate);
         } else if (detailStatus == 31 || detailStatus == 30) {
            operateItems.add(goodsOperate);
            operateItems.add(signAgainOperate);
         } else if (detailStatus == 32) {
            operateItems.add(goodsOperate);
         } else if (detailStatus == 41) {
            operateItems.add(goodsOperate);
         } else if (detailStatus == 42) {
            operateItems.add(goodsOperate);
         } else if (detailStatus == 61) {
            operateItems.add(deliverGoodsOperate);
            operateItems.add(cancelOperate);
         }
      } else {
         operateItems.add(goodsOperate);
      }

      return operateItems;
   }

   /**
    * Configure or hide views based on bill status.
    */
   public final void updateStatusViews(int detailStatus, int isAbnormal) {
      // Each refresh starts with the settle row, the approval row and the oil fee button hidden,
      // and the settle title and approval row enabled, so a state from the previous render never
      // lingers.
      llCoSignSettle.setVisibility(View.GONE);
      llCoApprovalStatus.setVisibility(View.GONE);
      tvPayOilFee.setVisibility(View.GONE);
      tvSignSettleTitle.setEnabled(true);
      tvSignSettleTitle.setVisibility(View.VISIBLE);
      llCoApprovalStatus.setEnabled(true);

      // Sets showOperateBar for each case. It follows the role for detail 0, 1, values not listed
      // and abnormal bills; it is true for 11, 12, 13, 21, 41, 42 and, through showSettleState,
      // for 30, 31 and 32; it is false for 61. Example: detail 21 with role 3 keeps the bar but
      // hides the settle row.
      if (isAbnormal == 0) {
         if (detailStatus == 0) {
            updateShowOperateBar();
         } else if (detailStatus == 1) {
            updateShowOperateBar();
         } else if (detailStatus == 11) {

            showOperateBar = true;
         } else if (detailStatus == 12) {
            showOperateBar = true;
            // At detail 12 the settle row is shown without its title, so only the oil fee button
            // inside it stays visible.
            llCoSignSettle.setVisibility(View.VISIBLE);
            tvSignSettleTitle.setVisibility(View.GONE);
            updatePayOilFee();

         } else if (detailStatus == 13) {
            showOperateBar = true;
         } else if (detailStatus == 21) {
            showOperateBar = true;
            tvSignSettleTitle.setText(getString(R.string.dc_btn_now_arranged));
            if (userRole == 3) {
               llCoSignSettle.setVisibility(View.GONE);
            } else {
               llCoSignSettle.setVisibility(View.VISIBLE);
            }
            updatePayOilFee();

         } else if (detailStatus == 31) {
            showSettleState();
         } else if (detailStatus == 30) {
            // At detail 30 the approval row appears and the settle title is disabled.
            // updateApprovalStatus reads the bill field, which orderData has already set.
            llCoApprovalStatus.setVisibility(View.VISIBLE);
            tvSignSettleTitle.setEnabled(false);
            updateApprovalStatus(bill);
            showSettleState();
         } else if (detailStatus == 32) {
            showSettleState();
            // This must follow showSettleState: that method calls updatePayOilFee, which shows the
            // oil button, and this line hides it again for detail 32.
            tvSignSettleTitle.setText(getString(R.string.dc_payment_immediate));
            tvPayOilFee.setVisibility(View.GONE);
         } else if (detailStatus == 41) {
            showOperateBar = true;
         } else if (detailStatus == 42) {
            showOperateBar = true;
         } else if (detailStatus == 61) {
            showOperateBar = false;
         } else {
            updateShowOperateBar();
         }
      } else {
         updateShowOperateBar();
      }


   }


   /**
    * Show info for handling settlement state
    */
   public final void showSettleState() {
      // Here role 2 gets no settle row, whereas at detail 21 role 3 is the one without it.
      tvSignSettleTitle.setText(getString(R.string.dc_fee_action_settle_immediately));
      if (userRole == 2) {
         llCoSignSettle.setVisibility(View.GONE);
      } else {
         llCoSignSettle.setVisibility(View.VISIBLE);
      }
      showOperateBar = true;
      updatePayOilFee();
   }

   /**
    * Configure oil card payment button visibility and state
    */
   public final void updatePayOilFee() {

      // Without a bill the button stays hidden, as updateStatusViews left it.
      if (bill == null) {
         return;
      }


      tvPayOilFee.setVisibility(View.VISIBLE);
      tvPayOilFee.setText(getResources().getString(R.string.dc_payment_oil_fee_immediate));


      // The button is enabled only when all five conditions hold. Example: an oil card fee of 200,
      // pay status 0, used type 1, payment type 1 and postpaid 1 enable it. With pay status 1 the
      // label changes to the paid text and the button is disabled; any other failing condition
      // disables it with the default label.
      if (bill.getTotal_oil_card_fee() > 0 && bill.getOil_card_fee_pay_status() == 0 && bill.getOil_card_used_type() == 1 && bill.getOil_card_payment_type() == 1 && bill.getIs_postpaid() == 1) {
         tvPayOilFee.setEnabled(true);
      } else {

         if (bill.getOil_card_fee_pay_status() == 1) {
            tvPayOilFee.setText(getResources().getString(R.string.dc_oil_fee_paid));
         }
         tvPayOilFee.setEnabled(false);
      }
   }

   /**
    * Update UI for completion status based on bill approval data.
    */
   public final void updateCompleteStatus(CoOrderBean.DataBean bill) {
      int exceptionStatus = bill.getIs_abnormal();
      int apply_status = bill.getApply_status();
      // Every panel in this section is hidden before deciding, so a panel from an earlier render
      // shows again only if the current apply status needs it. Bills without the abnormal flag
      // show none of them.
      llCoUpdateFee.setVisibility(View.GONE);
      llCoWaitDriverAgree.setVisibility(View.GONE);
      llCoCompleteDate.setVisibility(View.GONE);
      llCoBillReason.setVisibility(View.GONE);
      llAgreeRefuse.setVisibility(View.GONE);
      tvCompleteStatus.setTextColor(activity.getResources().getColor(R.color.color_353535));

      if (exceptionStatus == 0) {
         llCoCompleteDate.setVisibility(View.GONE);
         llCoBillReason.setVisibility(View.GONE);
         llAgreeRefuse.setVisibility(View.GONE);
         tvCompleteStatus.setTextColor(activity.getResources().getColor(R.color.color_353535));


      } else {
         llCoBillReason.setVisibility(View.VISIBLE);


         tvReason.setText(bill.getReason());

         llAgreeRefuse.setVisibility(View.GONE);
         llCoCompleteDate.setVisibility(View.VISIBLE);

         tvCompleteStatus.setTextColor(activity.getResources().getColor(R.color.main_default));

         // Apply statuses 1 to 4 show the driver's name and the apply time in the date row. Status
         // 3 shows the agreed text and replaces the reason row with the fee panel and the
         // wait-for-driver row; status 2 shows the wait-for-driver row; status 1 shows the agree
         // and refuse buttons. Any other value hides everything again.
         if (apply_status == 4) {
            tvCompleteDate.setText(activity.getResources().getString(R.string.co_apply_record, bill.getDriver_name(), DateUtils.formatMonthDayTime(bill.getApply_time())));

            tvCompleteStatus.setText(getString(R.string.dc_disagreed));

         } else if (apply_status == 3) {
            tvCompleteDate.setText(activity.getResources().getString(R.string.co_apply_record, bill.getDriver_name(), DateUtils.formatMonthDayTime(bill.getApply_time())));

            tvCompleteStatus.setText(getString(R.string.dc_apply_agreed));

            llCoBillReason.setVisibility(View.GONE);
            llCoUpdateFee.setVisibility(View.VISIBLE);
            // The total shown is whatever NumberUtils.add2 returns for the order freight and the
            // order other fee. The oil card amount has its own line and is not passed into it.
            OrderFormatter.setYuanMoney(tvUpdateTotalFee, NumberUtils.add2(bill.getOrder_total_freight(), bill.getOrder_total_other_fee()));

            //运费
            OrderFormatter.setYuanMoney(tvUpdateTransportFee, bill.getOrder_total_freight());
            //其他费用
            OrderFormatter.setYuanMoney(tvUpdateOtherFee, bill.getOrder_total_other_fee());
            //油卡金额
            OrderFormatter.setYuanMoney(tvUpdateOilCarFee, bill.getOrder_total_oil_card_fee());

            llCoWaitDriverAgree.setVisibility(View.VISIBLE);

         } else if (apply_status == 2) {
            tvCompleteDate.setText(activity.getResources().getString(R.string.co_apply_record, bill.getDriver_name(), DateUtils.formatMonthDayTime(bill.getApply_time())));

            tvCompleteStatus.setText(getString(R.string.dc_disagreed));

            llCoWaitDriverAgree.setVisibility(View.VISIBLE);

         } else if (apply_status == 1) {
            tvCompleteDate.setText(activity.getResources().getString(R.string.co_apply_record, bill.getDriver_name(), DateUtils.formatMonthDayTime(bill.getApply_time())));

            tvCompleteStatus.setText(getString(R.string.dc_disagreed));
            // The agree and refuse buttons appear for every role except 3.
            updateViewByRole(llAgreeRefuse);
         } else {
            llCoCompleteDate.setVisibility(View.GONE);
            llCoBillReason.setVisibility(View.GONE);
            llAgreeRefuse.setVisibility(View.GONE);
            tvCompleteStatus.setTextColor(activity.getResources().getColor(R.color.color_353535));
         }
      }

   }

   /**
    * Copy text to clipboard with toast feedback.
    */
   public final void copyToClipboard(String text) {
      // The toast shows whether PhoneFormatter.copyText reported success; an empty string still
      // goes through the same call.
      if (PhoneFormatter.copyText(activity, text)) {
         showToast(getResources().getString(R.string.success_copy));
      } else {
         showToast(getResources().getString(R.string.fail_copy));
      }
   }

   /**
    * Update UI for displaying driver or platform information.
    */
   public final void updateDriverInfo(CoOrderBean.DataBean bill, int status, int detailStatus) {
      // All five panels are hidden first. Exactly one of them is shown below, except when a
      // platform bill at status 0 has a detail value other than 0, 1 or 2, in which case none is
      // shown.
      llCoShareAppoint.setVisibility(View.GONE);
      llCoDriverInfo.setVisibility(View.GONE);
      llCoShareAppoint.setVisibility(View.GONE);

      llEntrustToPlatformIng.setVisibility(View.GONE);
      llEntrustToPlatformEd.setVisibility(View.GONE);
      if (status == 0) {
         // Reads the field bill, which orderData assigned to this same bean just before calling
         // this method. With source 2, detail 0 or 2 shows the platform in-progress panel and
         // detail 1 shows the platform panel with the receiving driver.
         if (this.bill.getVehicle_waybill_source() == 2) {
            if (detailStatus == 0) {
               llEntrustToPlatformIng.setVisibility(View.VISIBLE);

            } else if (detailStatus == 1) {
               llEntrustToPlatformEd.setVisibility(View.VISIBLE);
               GlideUtils.loadPlainImageDefault(activity, this.bill.getDriver_headimg_url(), ivDriverHeadPlatform);
               tvDriverOrderStatusPlatform.setText(getString(R.string.dc_status_driver_receiving));
               tvDriverNamePlatform.setText(this.bill.getDriver_name());
            } else if (detailStatus == 2) {
               llEntrustToPlatformIng.setVisibility(View.VISIBLE);
            }
         } else {
            // For other sources at status 0, detail 0 shows the share and appoint panel. Any other
            // detail value reuses the platform panel with the published status text and the
            // driver's name and photo.
            if (detailStatus == 0) {
               llCoDriverInfo.setVisibility(View.GONE);
               llCoShareAppoint.setVisibility(View.VISIBLE);

            } else {
               llEntrustToPlatformEd.setVisibility(View.VISIBLE);
               GlideUtils.loadPlainImageDefault(activity, this.bill.getDriver_headimg_url(), ivDriverHeadPlatform);
               tvDriverOrderStatusPlatform.setText(getString(R.string.dc_status_task_published));
               tvDriverNamePlatform.setText(this.bill.getDriver_name());

            }

         }

      } else {
         // For every status other than 0 the regular driver panel is shown, with the order status
         // text hidden.
         llCoDriverInfo.setVisibility(View.VISIBLE);
         GlideUtils.loadPlainImageDefault(activity, bill.getDriver_headimg_url(), ivDriverHead);
         tvDriverName.setText(bill.getDriver_name());
         tvDriverOrderStatus.setVisibility(View.GONE);
         tvCarNum.setVisibility(View.VISIBLE);

         // The plate number row is hidden when the licence number is empty, so the row never shows
         // a blank value.
         if (TextUtils.isEmpty(bill.getNumber_license())) {
            tvCarNum.setVisibility(View.GONE);
         } else {
            tvCarNum.setVisibility(View.VISIBLE);
            tvCarNum.setText(bill.getNumber_license());
         }


         tvFleet.setVisibility(View.VISIBLE);
         // The fleet label shows one of two role strings depending on isCaptain; it is always
         // visible in this panel.
         if (bill.isCaptain()) {
            tvFleet.setText(activity.getResources().getString(R.string.dc_role_e_captain));
         } else {
            tvFleet.setText(activity.getResources().getString(R.string.dc_audit_item_fleet));
         }

         llHistory.setVisibility(View.VISIBLE);
         tvHistoryCount.setText(String.format(getString(R.string.driver_get_freight_num), bill.getDriver_freight_num()));

         tvCarCardType.setText(OrderFormatter.joinWithSlashAndLabel(activity, bill.getOrder_vehicle_length(), bill.getOrder_vehicle_type()));
      }
   }

   /**
    * Shared role gate: role 3 hides the given view and every other role shows it, which also
    * resets a view hidden by an earlier render.
    */
   public final void updateViewByRole(View view) {
      if (userRole == 3) {
         view.setVisibility(View.GONE);
      } else {
         view.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Update carrier section view based on info availability.
    */
   public final void updateCarrierInfo() {

      // The carrier row is shown only when a carrier name exists. The phone is formatted by
      // PhoneFormatter and is not checked separately.
      if (!StringUtils.isEmpty(bill.getCarrier_name())) {
         layAccountName.setVisibility(View.VISIBLE);
         tvAccountName.setText(bill.getCarrier_name());
         tvAccountPhone.setText(PhoneFormatter.formatPhone(bill.getCarrier_phone()));
      } else {
         layAccountName.setVisibility(View.GONE);
      }


   }

   /**
    * Show insurance purchase related views
    */
   public final void updateInsureVisibility(int status, int detailStatus) {

      llInsure.setVisibility(View.VISIBLE);
      // Buying is offered when the status is 0 or the detail status is 11. The insurance block
      // itself is always visible once a bill loads.
      if (status == 0 || detailStatus == 11) {
         updateInsureStatus(true);
      } else {
         updateInsureStatus(false);
      }

   }


   /**
    * Update status for insurance purchase view.
    */
   public final void updateInsureStatus(boolean canBuy) {
      // Both arrows and the grey status color are reset first, because only the insured branch
      // turns an arrow and the theme color back on.
      ivInsureArrow24.setVisibility(View.GONE);
      ivInsureArrow16.setVisibility(View.GONE);
      tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.color_disabled_hint_9F9F9F));

      // An insured bill always shows the entry, with the bought label and the larger arrow; a tap
      // then opens the premium detail. An uninsured bill shows the buy entry only when buying is
      // allowed and CommonConfigHelper reports waybill insurance enabled.
      if (bill.getIs_buy_insurance() == 1) {
         // already insured
         tvBuyTitle.setVisibility(View.INVISIBLE);
         tvInsureInfo.setVisibility(View.GONE);
         llClickBuyInsure.setVisibility(View.VISIBLE);
         tvInsureStatus.setText(activity.getString(R.string.dc_insure_bought));
         tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.color_3DDC84_theme));
         ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.co_driver_details_left_pic));
         ivInsureArrow24.setVisibility(View.VISIBLE);
      } else {
         if (canBuy && CommonConfigHelper.isWaybillInsuranceEnabled()) {// 可以购买保险
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvBuyTitle.setVisibility(View.VISIBLE);
         } else {
            // hide buy insurance entry
            llClickBuyInsure.setVisibility(View.GONE);
         }
         tvInsureStatus.setText(activity.getString(R.string.dc_insure_not_bought));
         ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.insurance_co));
         tvInsureInfo.setVisibility(View.GONE);
      }


   }

   @Override
   public void orderUpdate(String tag, CoOrderBean bean) {

   }

   @Override
   public void orderById(String tag) {
      // Deleting the bill ends this screen; lists listening for the batch sign-settle refresh code
      // reload before it closes.
      ToastUtils.showToast(activity, getString(R.string.dc_toast_delete_success));
      EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
      finish();
   }

   @Override
   public void orderAction(String tag, CoOrderBean bean) {

   }

   @Override
   public void orderSnapshot(String tag, CoOrderBean bean) {

   }

   @Override
   public void orderRecord(String tag, CoOrderBean bean) {

   }

   @Override
   public void onDestroy() {
      // Dismisses a pay password dialog that is still open before the activity goes away, then
      // detaches both presenters so their callbacks stop reaching this screen.
      if (payPasswordDialog != null) {
         payPasswordDialog.dismiss();
         payPasswordDialog = null;
      }

      if (waybillPresenter != null) {
         waybillPresenter.detachView();
         waybillPresenter = null;
      }
      if (confirmPresenter != null) {
         confirmPresenter.detachView();
         confirmPresenter = null;
      }
      super.onDestroy();
   }

   @Override
   public void idsBatchA(String tag, List<String> ids) {
      // The four batch callbacks differ only in their toast text; each tells bill lists to refresh
      // and then closes this screen.
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      ToastUtils.showToast(activity, getString(R.string.co_cancel_appoint_success));

      finish();
   }

   @Override
   public void idsBatchB(String tag, List<String> ids) {
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      ToastUtils.showToast(activity, getString(R.string.co_bill_agree_success));
      finish();

   }

   @Override
   public void idsBatchC(String tag, List<String> ids) {
      ToastUtils.showToast(activity, getString(R.string.dc_create_success));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      finish();
   }

   @Override
   public void idsBatchD(String tag, List<String> ids) {
      ToastUtils.showToast(activity, getString(R.string.dc_invoice_status_pending));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      finish();
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // A reused instance loads the bill for the new intent's id. Views keep the old bill until
      // the new data arrives.
      vehicleWaybillId = intent.getStringExtra("vehicleWaybillId");
      refreshBillDetail();
   }

   @Override
   public void onOperateItemItemClickListener(View itemView, int position, CoOperateBean bean) {
      // Needs a loaded bill, which holds here because menu items exist only after orderData. Types
      // 2, 4, 8 and 9 open the delivery screen with the type and the bill; 1 opens driver
      // appointment with the parent id; 6 opens fee change; 21 opens re-signing with
      // is_again_sign_for set to 1; 5 asks for text. Types 3, 7, 11 and 12 open a CoConfirmDialog
      // that carries the type as its reason.
      if (bean != null) {
         int operateType = bean.getOperateType();
         String billId = bill.getVehicle_waybill_id();

         if (operateType == 8) {
            Intent existGoodsIntent = new Intent(activity, CoMainDeliverGoodsActivity.class);
            existGoodsIntent.putExtra("operateType", operateType);
            existGoodsIntent.putExtra("bill", bill);
            startActivity(existGoodsIntent);
         } else if (operateType == 1) {
            Intent appointDriverIntent = new Intent(activity, CoCreateBillAppointDriverActivity.class);
            appointDriverIntent.putExtra("operateType", operateType);
            appointDriverIntent.putExtra("waybill_id", bill.getParent_id());
            startActivity(appointDriverIntent);
         } else if (operateType == 2) {
            Intent deliverIntent = new Intent(activity, CoMainDeliverGoodsActivity.class);
            deliverIntent.putExtra("operateType", operateType);
            deliverIntent.putExtra("bill", bill);
            startActivity(deliverIntent);
         } else if (operateType == 3) {
            CoConfirmDialog dialog = new CoConfirmDialog(activity, operateType, this);
            dialog.setContent(activity.getString(R.string.dc_confirm_cancel_task));
            dialog.setCancelText(activity.getString(R.string.dc_dont_cancel));
            dialog.show();
         } else if (operateType == 4) {
            Intent goodsRequireIntent = new Intent(activity, CoMainDeliverGoodsActivity.class);
            goodsRequireIntent.putExtra("operateType", operateType);
            goodsRequireIntent.putExtra("bill", bill);
            startActivity(goodsRequireIntent);
         } else if (operateType == 21) {//再次签收
            Intent signIntent = new Intent(activity, CoSingleSignActivity.class);
            signIntent.putExtra("bill", bill);
            signIntent.putExtra("is_again_sign_for", 1);
            activity.startActivity(signIntent);
         } else if (operateType == 5) {
            InputDialog editTextDialog = new InputDialog(activity, new InputDialog.SubmitListener() {
               @Override
               public void onClickSubmit(String content) {
                  // The text the user enters is sent with the waybill id through applyCancel on
                  // the confirm presenter.
                  confirmPresenter.applyCancel(bill.getVehicle_waybill_id(), content);
               }
            });
            editTextDialog.setTextColors(activity.getResources().getColor(R.color.color_999999_text), activity.getResources().getColor(R.color.color_353535));
            editTextDialog.show();
         } else if (operateType == 6) {
            Intent appointDriverIntent = new Intent(activity, CoModifyFeeByTypeActivity.class);
            appointDriverIntent.putExtra("operateType", operateType);
            appointDriverIntent.putExtra("bill", bill);
            startActivity(appointDriverIntent);
         } else if (operateType == 7) {
            CoConfirmDialog dialog = new CoConfirmDialog(activity, operateType, this);
            dialog.setContent(activity.getString(R.string.dc_cancel_waybill_confirmation));
            dialog.showTips(activity.getString(R.string.dc_cancel_waybill_not_allowed));
            dialog.show();
         } else if (operateType == 9) {
            Intent reDeliverIntent = new Intent(activity, CoMainDeliverGoodsActivity.class);
            reDeliverIntent.putExtra("operateType", operateType);
            reDeliverIntent.putExtra("bill", bill);
            startActivity(reDeliverIntent);
         } else if (operateType == 11) {
            CoConfirmDialog dialog = new CoConfirmDialog(activity, operateType, this);
            dialog.setContent(activity.getString(R.string.dc_confirm_cancel_vehicle_task));
            dialog.setCancelText(activity.getString(R.string.dc_keep_vehicle_task));
            dialog.show();
         } else if (operateType == 12) {
            CoConfirmDialog dialog = new CoConfirmDialog(activity, operateType, this);
            dialog.setContent(activity.getString(R.string.dc_dont_receive_order));
            dialog.setCancelText(activity.getString(R.string.dc_button_start_grabbing));
            dialog.show();

         }

      }

   }

   @Override
   public void onDialogConfirm(int reason) {
      // The reason is the operate type handed to CoConfirmDialog: 3 calls cancelAssigned, 7 calls
      // deleteBill, 11 calls entrustFindCar and 12 calls cancelFindCar. Any other reason sends
      // nothing. Results come back through the success callbacks below.
      String billId = bill.getVehicle_waybill_id();
      if (reason == 3) {
         confirmPresenter.cancelAssigned(billId);
      } else if (reason == 7) {
         confirmPresenter.deleteBill(billId);
      } else if (reason == 11) {
         confirmPresenter.entrustFindCar(billId);
      } else if (reason == 12) {
         confirmPresenter.cancelFindCar(billId);
      }
   }

   @Override
   public void onDialogCancel(int reason) {

   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void refresData(CodeHolder holderEvent) {
      // Other screens post this code after changing the bill, and the detail then reloads without
      // this screen being recreated.
      if ("event_receive_refresh_bill_detail".equals(holderEvent.getCode())) {
         refreshBillDetail();
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void finishActivity(ValueHolder holderEvent) {
      // Closes this screen when any sender posts the finish value; other values are ignored.
      if ("event_receive_finish_activity".equals(holderEvent.getValue())) {
         finish();
      }
   }

   @Override
   public void onCancelPlatformFindCarTaskSuccess(String tag, List<String> ids) {
      // Platform and cancel successes keep this screen open and reload the detail, because the
      // bill still exists in a new state.
      ToastUtils.showToast(activity, getString(R.string.dc_task_canceled));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      refreshBillDetail();
   }

   @Override
   public void onEntrustPlatformFindCarTaskSuccess(String tag, List<String> ids) {
      ToastUtils.showToast(activity, (getString(R.string.dc_platform_receiving_in_progress)));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      refreshBillDetail();
   }

   @Override
   public void onCancelBillSuccess(String tag, List<String> ids) {
      ToastUtils.showToast(activity, (getString(R.string.co_vehicle_bill_canceled)));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      refreshBillDetail();
   }

   @Override
   public void onCancelAppointSuccess(String tag, List<String> ids) {
      ToastUtils.showToast(activity, (getString(R.string.co_appoint_canceled)));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      refreshBillDetail();
   }

   @Override
   public void onDeleteBillSuccess(String tag, List<String> ids) {
      // Unlike the other action callbacks, a deleted bill closes the screen, since there is
      // nothing left to reload.
      ToastUtils.showToast(activity, (getString(R.string.dc_bill_deleted)));
      EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
      finish();
   }

   @Override
   public void onWalletChecked(boolean isOpenWallet) {
      // A wallet that is not open leads to no dialog and no message from this method.
      if (isOpenWallet) {
         this.showPayPasswordDialog();
      }
   }

   /**
    * Show password dialog and handle signForAndSettle logic.
    */
   public final void showPayPasswordDialog() {
      //输入密码回调
      payPasswordDialog = new CommonPassWordDialog(activity, Math.abs(bill.getUnpaid_amount()), new CommonPassWordDialog.PasswordCompleteListener() {
         // The dialog shows and sends the absolute unpaid amount, so an unpaid amount of -300.5 is
         // paid as 300.5. The status code comes from OrderFormatter.getDetailStatusCode with
         // false. The dialog is dismissed after the settle request is sent, and each call replaces
         // the field with a new dialog.
         @Override
         public void onPasswordComplete(String content) {
            if (presenter != null) {
               waybillPresenter
                       .settleWaybill(bill.getVehicle_waybill_id(), content, Math.abs(bill.getUnpaid_amount()),
                               OrderFormatter.getDetailStatusCode(bill, false));
            }
            if (payPasswordDialog != null) {
               payPasswordDialog.dismiss();
            }
         }
      });
      payPasswordDialog.compactFeeLayout();
      payPasswordDialog.show();
   }

   /**
    * Show password dialog for oil card fee payment
    */
   public final void showOilFeePasswordDialog(double oilCardFee) {
      oilFeePasswordDialog = new CommonPassWordDialog(activity, Math.abs(oilCardFee), new CommonPassWordDialog.PasswordCompleteListener() {
         // Once the password is complete, the dialog is dismissed, the loading indicator shown,
         // and the password sent to oilCardFeePay with vehicleWaybillId and the bill's total oil
         // card fee. Nothing is sent if bill is null.
         @Override
         public void onPasswordComplete(String content) {
            if (bill != null) {
               if (oilFeePasswordDialog != null) {
                  oilFeePasswordDialog.dismiss();
               }
               if (presenter != null) {
                  showLoading();
                  ((WaybillDetailPresenter) presenter).oilCardFeePay(vehicleWaybillId, content, bill.getTotal_oil_card_fee());
               }
            }

         }
      });

      oilFeePasswordDialog.compactFeeLayout();
      oilFeePasswordDialog.show();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Applies a fully transparent status bar on every resume, along with refreshing the
      // notification banner.
      StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
      updateNoticeVisibility();
   }

   @OnClick({R2.id.tv_notice_open, R2.id.tv_notice_close, R2.id.iv_driver_phone, R2.id.iv_driver_phone_platform,
           R2.id.layout_bill_detail_info, R2.id.rl_co_bill_detail, R2.id.tv_pay_oil_fee, R2.id.tv_sign_settle_title,
           R2.id.ll_co_approval_status, R2.id.ll_co_driver_info, R2.id.ll_gps_examples, R2.id.layout_copy,
           R2.id.layout_copy_origin_shipping_num, R2.id.layout_fee_info, R2.id.ll_shareBtn, R2.id.ll_wexin_share_btn,
           R2.id.tv_appoint_btn, R2.id.ll_click_buy_Insure, R2.id.tv_agree_btn, R2.id.tv_refuse_btn})
   public void onViewClicked(View view) {
      // Repeated taps within the rapid-click window are dropped before any branch runs, so no
      // screen or request is started twice.
      if (!OrderFormatter.isNotRapidClick()) {
         return;
      }
      int id = view.getId();
      if (id == R.id.ll_click_buy_insure) {
         // Insured bills open the premium detail dialog; uninsured bills open the insurance info
         // dialog with the bill and true.
         if (bill.getIs_buy_insurance() == 1) {
            CoBillPremiumsFeeDetailDialog insureDialog =new CoBillPremiumsFeeDetailDialog(activity, bill);
            insureDialog.show();
         } else {
            CoGoodsEntrustInsureInfoDialog dialog = new CoGoodsEntrustInsureInfoDialog(activity,
                    bill, true);
            dialog.show();
         }

      }else if (id == R.id.ll_co_approval_status) {
         Intent intent = new Intent(activity, CoAppealInfoActivity.class);
         intent.putExtra("bill", bill);
         startActivity(intent);
      } else if (id == R.id.tv_agree_btn) {
         // Shows the result toast right away and sends the agree or refuse request through
         // waybillPresenter for the current waybill id.
         ToastUtils.showToast(activity, getString(R.string.dc_payment_agreed));
         waybillPresenter.agreeCancel(bill.getVehicle_waybill_id());
      } else if (id == R.id.tv_refuse_btn) {
         ToastUtils.showToast(activity, getString(R.string.dc_payment_refused));
         waybillPresenter.disagreeCancel(bill.getVehicle_waybill_id());
      } else if (id == R.id.layout_copy) {
         copyToClipboard(tvBillCount.getText().toString());
      } else if (id == R.id.layout_copy_origin_shipping_num) {
         copyToClipboard(tvOriginShippingNum.getText().toString());
      } else if (id == R.id.layout_fee_info) {
         if (bill != null) {
            new CoBillFeeDetailDialog(activity, bill).show();
         }
      } else if (id == R.id.ll_share_btn || id == R.id.ll_wei_xin_share_btn) {
         CoShareWeiXinDialog shareDialog = new CoShareWeiXinDialog(activity, bill);
         shareDialog.show();
      } else if (id == R.id.tv_appoint_btn) {
         Intent appointDriverIntent = new Intent(activity, CoCreateBillAppointDriverActivity.class);
         appointDriverIntent.putExtra("operateType", 1);
         appointDriverIntent.putExtra("bill", bill);
         appointDriverIntent.putExtra("waybill_id", bill.getVehicle_waybill_id());
         startActivity(appointDriverIntent);
      } else if (id == R.id.bill_detail_layout || id == R.id.layout_bill_detail_info) {
         Intent intent = new Intent(activity, CoWayBillDetailInfoActivityNew.class);
         intent.putExtra("bill", bill);
         startActivity(intent);
      } else if (id == R.id.iv_driver_phone || id == R.id.iv_driver_phone_platform) {
         // Calls the driver's phone; with no bill loaded an empty number is passed to PhoneCaller.
         new PhoneCaller(activity).call(bill != null ? "" + bill.getDriver_phone() : "");
      } else if (id == R.id.tv_pay_oil_fee) {
         if (bill != null) {
            showOilFeePasswordDialog(bill.getTotal_oil_card_fee());
         }
      } else if (id == R.id.tv_sign_settle_title) {
         if (bill != null) {
            // Status 2 opens signing. Otherwise detail 30 only shows a wait-for-review toast, and
            // detail 32 starts the wallet check, whose callback opens the pay password dialog.
            // Every other case opens the freight payment screen marked as coming from settlement.
            if (bill.getStatus() == 2) {
               openSingleSign(bill);
            } else {
               if (bill.getDetail_status() == 30) {
                  ToastUtils.showToast(activity, getString(R.string.bill_apply_reason_wait_check));
                  return;
               }
               if (bill.getDetail_status() == 32) {
                  if (this.walletPresenter != null) {
                     this.walletPresenter.setWalletCallback(this);
                     this.walletPresenter.checkWalletWithCard();
                  }

                  return;
               } else {
                  Intent intent = new Intent(activity, CoPayFreightActivity.class);
                  intent.putExtra("from", "pay_fee_from_settle");
                  intent.putExtra("bill", bill);
                  startActivity(intent);
               }

            }

         }
      } else if (id == R.id.ll_gps_examples) {
         if (bill != null) {
            Intent intent = new Intent(activity, CoDriverGpsTracksActivity.class);
            intent.putExtra("waybill_id", bill.getVehicle_waybill_id());
            // Passes the track type chosen by updateGpsEntry, along with the waybill id and the
            // bill, so the track screen matches the status shown here.
            intent.putExtra("gps_type", gpsExampleType);
            intent.putExtra("is_show_are_line", true);
            intent.putExtra("bill", this.bill);
            startActivity(intent);
         }
      } else if (id == R.id.tv_notice_open) {
         PhoneFormatter.openNotificationSettings(this);
      } else if (id == R.id.tv_notice_close) {
         noticeLayout.setVisibility(View.GONE);
      }
      else if (id == R.id.ll_co_driver_info) {
         if (bill != null) {
            Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
            intent.putExtra("driver_id", bill.getDriver_id());
            startActivity(intent);
         }
      }

   }


   /**
    * Opens the signing screen with the bill. Re-signing from the menu uses the same screen plus
    * the is_again_sign_for flag.
    */
   public final void openSingleSign(CoOrderBean.DataBean bill) {
      Intent intent = new Intent(activity, CoSingleSignActivity.class);
      intent.putExtra("bill", bill);
      startActivity(intent);
   }
}
