/*
 * Shows one vehicle waybill to the shipper and offers the actions allowed for its current state
 * and the user's role. onRetry sets up presenters, reads the waybill id and role, and calls
 * loadBillDetail; the result arrives in onOrderDataLoaded, which redraws each section from the
 * returned bean. The field bill holds that bean, and most click handlers and operation dialogs
 * read it. The operation menu is built from shared CoOperateBean objects created in
 * initOperateBeans and filtered by role. Operation results and EventBus events either reload the
 * detail or finish the screen.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBillTrackBean;
import com.solmetix.longcheng.bean.CoOperateBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.origin.activity.CoSingleSignActivity;
import com.solmetix.longcheng.consignor.view.adapter.CoBillTrackAdapter;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.solmetix.longcheng.widget.dialog.CoGoodsEntrustInsureInfoDialog;
import com.solmetix.longcheng.widget.dialog.CoShareWeiXinDialog;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.config.CommonConfigHelper;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.CallHelper;
import app.util2.DateParser;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.home.presenter2.WalletStatusPresenter;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.consignor.presenter2.WaybillInfoPresenter;
import app.consignor.presenter2.WaybillOperatePresenter;
import app.ui.callback.CancelSuccessView;
import app.ui.callback.OrderBatchView;
import app.ui.callback.OrderDataView;
import app.dialog.CoOperateDialog;
import app.dialog.InputDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the waybill presenters, as the listener for the operation menu and confirm
 * dialogs, and as the wallet status listener used before settling.
 */
public class CoBillDetailActivity extends BaseActivity
    implements OrderDataView,
    OrderBatchView,
    CoOperateDialog.OnOperateItemClickListener,
    CancelSuccessView,
    CoConfirmDialog.ConfirmListener, WalletStatusPresenter.WalletStatusListener{
  @BindView(R.id.ll_co_sign_settle) public LinearLayout llCoSignSettle;
  @BindView(R.id.tv_sign_settle_title) public TextView tvSignSettleTitle;
  @BindView(R.id.cl_co_driver_info) public RelativeLayout clCoDriverInfo;
  @BindView(R.id.tv_driver_name) public TextView tvDriverName;
  @BindView(R.id.tv_driver_order_status) public TextView tvDriverOrderStatus;
  @BindView(R.id.iv_apporval_arrow) public ImageView ivApprovalArrow;
  @BindView(R.id.tv_approval_reason) public TextView tvApprovalReason;
  @BindView(R.id.iv_apporval_status_icon) public ImageView ivApprovalStatusIcon;
  @BindView(R.id.ll_co_apporval_status) public LinearLayout llCoApprovalStatus;
  @BindView(R.id.ll_co_driver_info) public LinearLayout llCoDriverInfo;
  @BindView(R.id.iv_driver_head_platform) public ImageView ivDriverHeadPlatform;
  @BindView(R.id.tv_driver_name_platform) public TextView tvDriverNamePlatform;
  @BindView(R.id.tv_driver_order_status_platform) public TextView tvDriverOrderStatusPlatform;
  @BindView(R.id.iv_driver_head) public ImageView ivDriverHead;
  @BindView(R.id.iv_driver_phone) public ImageView ivDriverPhone;
  @BindView(R.id.tv_car_card_type_platform) public TextView tvCarCardTypePlatform;
  @BindView(R.id.tv_car_num_platform) public TextView tvCarNumPlatform;
  @BindView(R.id.tv_car_num) public TextView tvCarNum;
  @BindView(R.id.tv_car_card_type) public TextView tvCarCardType;
  @BindView(R.id.ll_history_platform) public LinearLayout llHistoryPlatform;
  @BindView(R.id.ll_history) public LinearLayout llHistory;
  @BindView(R.id.tv_history_count_platform) public TextView tvHistoryCountPlatform;
  @BindView(R.id.tv_history_count) public TextView tvHistoryCount;
  @BindView(R.id.ll_co_share_appoint) public LinearLayout llCoShareAppoint;
  @BindView(R.id.tv_appoint_btn) public TextView tvAppointBtn;
  @BindView(R.id.iv_driver_phone_platform) public ImageView ivDriverPhonePlatform;
  @BindView(R.id.ll_entrust_to_platform_ing) public LinearLayout llEntrustToPlatformIng;
  @BindView(R.id.ll_entrust_to_platform_ed) public LinearLayout llEntrustToPlatformEd;
  @BindView(R.id.ll_gps_examples) public LinearLayout llGpsExamples;
  @BindView(R.id.iv_insure_status) public ImageView ivInsureStatus;
  @BindView(R.id.tv_insure_status) public TextView tvInsureStatus;
  @BindView(R.id.tv_bill_count) public TextView tvBillCount;
  @BindView(R.id.tv_total_fee) public TextView tvTotalFee;
  @BindView(R.id.tv_time_limit) public TextView tvTimeLimit;
  @BindView(R.id.tv_time_go) public TextView tvTimeGo;
  @BindView(R.id.iv_goods_status) public ImageView ivGoodsStatus;
  @BindView(R.id.tv_buy_title) public TextView tvBuyTitle;
  @BindView(R.id.ll_click_buy_insure) public RelativeLayout llClickBuyInsure;
  @BindView(R.id.layout_fee_info) public RelativeLayout layoutFeeInfo;
  @BindView(R.id.iv_insure_arrow_24) public ImageView ivInsureArrow24;
  @BindView(R.id.layout_bill_detail_info) public LinearLayout layoutBillDetailInfo;
  @BindView(R.id.bill_track_list) public RecyclerView billTrackListView;
  @BindView(R.id.ll_share_btn) public LinearLayout llShareBtn;
  @BindView(R.id.ll_insure) public View llInsure;
  @BindView(R.id.lay_account_name) public LinearLayout layAccountName;
  @BindView(R.id.tv_account_name) public TextView tvAccountName;
  @BindView(R.id.tv_account_phone) public TextView tvAccountPhone;
  @BindView(R.id.layout_copy) public LinearLayout layoutCopy;
  @BindView(R.id.bil_detail_layout) public RelativeLayout bilDetailLayout;

  @BindView(R.id.notice_layout) public RelativeLayout noticeLayout;
  @BindView(R.id.tv_notice_open) public TextView tvNoticeOpen;
  @BindView(R.id.tv_notice_close) public ImageView tvNoticeClose;
  @BindView(R.id.lay_co_wait_parent) public LinearLayout coWaitParentLayout;
  @BindView(R.id.notice_title) public TextView noticeTitle;



  /**
   * Latest waybill from onOrderDataLoaded; null until the first load succeeds, and a null result
   * leaves the previous value in place.
   */
  public CoOrderBean.DataBean bill;
  /**
   * Read from the "vehicleWaybillId" extra in onRetry and onNewIntent and passed to loadInfo.
   */
  public String waybillId;
  /**
   * Handed to the track adapter in initTrackList and later refilled in place by buildTrackItems.
   */
  public List<CoBillTrackBean> trackItems;
  public CoBillTrackAdapter trackAdapter;
  public CoOperateBean deliverOperate;
  public CoOperateBean modifyAppointOperate;
  public CoOperateBean sendGoodsOperate;
  public CoOperateBean cancelOperate;
  public CoOperateBean commonOperate;
  public CoOperateBean remarkOperate;
  public CoOperateBean reviseOperate;
  public CoOperateBean modifyFeeOperate;
  public CoOperateBean confirmOperate;
  public CoOperateBean removeOperate;
  public CoOperateBean deleteOperate;
  public CommonPassWordDialog passWordDialog;
  /**
   * Set on every path through updateSignSettleView, so a value from an earlier load never carries
   * over; updateOperateButton reads it right after.
   */
  public boolean showOperateButton;//是否展示操作
  public WalletStatusPresenter settlePresenter;

  /**
   * Written by updateGpsEntry and sent as the "gps_type" extra when the GPS row is tapped.
   */
  public int gpsType;// 轨迹GPS类型

  public VehicleWaybillPresenter2 billPresenter;

  public WaybillOperatePresenter operatePresenter;

  /**
   * Stays -1 until initUserRole runs; only the values 2 and 3 change what is shown.
   */
  public int userRole = -1;




  @Override
  public int getLayoutId() {
    return R.layout.co_bill_detail;
  }

  @Override
  public void onStatusChanged(boolean isSuccess) {
    if (isSuccess) {
      showPassWordDialog();
    }
  }

  @Override
  public void initView4() {
    // Track rows must exist before initTrackList builds the adapter, and the operate beans must
    // exist before any load builds the menu from them.
    setTitleText(getString(R.string.co_bill_detail_text_2));
    initTrackItems();
    initTrackList();
    initOperateBeans();
  }


  /**
   * 构建运单操作按钮
   *
   * @return
   */
  public final List<CoOperateBean> buildOperateItems(int status, int billType, int billStatus) {
    // operateItems is one shared list, so every call clears and refills the same object and
    // earlier callers holding it see the new contents.
    operateItems.clear();
    // The caller passes is_abnormal as billType and vehicle_waybill_source as billStatus, so only
    // non-abnormal waybills get the per-status lists.
    if (billType == 0) {
      // Example: status 0 with billStatus 1 gives modify driver, send goods, cancel, common and
      // remove; any other billStatus swaps remove for delete.
      switch (status) {
        case 0:
          if (billStatus == 1) {
            operateItems.add(modifyAppointOperate);//改约司机
            operateItems.add(sendGoodsOperate);//发货
            operateItems.add(cancelOperate);//取消
            operateItems.add(commonOperate);//参数代码
            operateItems.add(removeOperate);//移除
          } else {
            operateItems.add(sendGoodsOperate);//发货
            operateItems.add(cancelOperate);//取消
            operateItems.add(commonOperate);//参数代码
            operateItems.add(deleteOperate);//删除
          }
          return operateItems;
        case 1:
          if (billStatus == 1) {
            operateItems.add(confirmOperate);//确定
            operateItems.add(reviseOperate);//修改
            operateItems.add(commonOperate);//参数代码
          } else {
            operateItems.add(confirmOperate);//确定
            operateItems.add(reviseOperate);//修改
            operateItems.add(commonOperate);//参数代码
          }
          return operateItems;
        case 2:
          operateItems.add(sendGoodsOperate);//发货
          operateItems.add(cancelOperate);//取消
          operateItems.add(commonOperate);//参数代码
          operateItems.add(deleteOperate);//删除
          return operateItems;
        case 11:
          operateItems.add(remarkOperate);//申请取消
          operateItems.add(reviseOperate);//修改
          operateItems.add(modifyFeeOperate);//修改运费
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 12:
          operateItems.add(modifyFeeOperate);//修改运费
          operateItems.add(reviseOperate);//修改
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 13:
          operateItems.add(modifyFeeOperate);//修改运费
          operateItems.add(reviseOperate);//修改
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 21:
          operateItems.add(modifyFeeOperate);//修改运费
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 31:
        case 32:
        case 30:
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 41:
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 42:
          operateItems.add(commonOperate);//参数代码
          return operateItems;
        case 61:
          operateItems.add(deliverOperate);//送货
          operateItems.add(cancelOperate);//取消
          return operateItems;
      }
    } else {//异常运单
      operateItems.add(commonOperate);//参数代码
    }
    // A status not listed above, such as 3, falls out of the switch and returns the cleared, empty
    // list.
    return operateItems;
  }

  /**
   * 求可视操作按钮
   * @return
   */
  public final List<CoOperateBean> getVisibleOperateItems(){
    // Without a loaded bill it returns a new empty list rather than the shared one.
    if(bill!=null){
      List<CoOperateBean> visibleOperateItems = buildOperateItems(bill.getDetail_status(), bill.getIs_abnormal(), bill.getVehicle_waybill_source());
      // Role 2 loses only the fee change. Example: status 11 gives apply cancel, revise, modify
      // fee and common; role 2 leaves apply cancel, revise and common.
      if (userRole == 2) {
        visibleOperateItems.remove(modifyFeeOperate);//修改运费
      }else if(userRole == 3){
        visibleOperateItems.remove(commonOperate);//参数代码
        visibleOperateItems.remove(deliverOperate);//送货
        visibleOperateItems.remove(modifyAppointOperate);//改约司机
        visibleOperateItems.remove(sendGoodsOperate);//发货
        visibleOperateItems.remove(cancelOperate);//取消
        visibleOperateItems.remove(commonOperate);//参数代码
        visibleOperateItems.remove(remarkOperate);//申请取消
        visibleOperateItems.remove(confirmOperate);//确认
      }
      // These removals edit the shared operateItems list itself, since buildOperateItems returns
      // that list.
      return visibleOperateItems;
    }
    return  new ArrayList<>();
  }

  public final void initTrackItems() {
    // Placeholder rows shown before the first load, in the same top-to-bottom order
    // buildTrackItems later uses; only the last row gets false.
    trackItems = new ArrayList<>();
    trackItems.add(new CoBillTrackBean("运单结算", true));
    trackItems.add(new CoBillTrackBean("等待签收", true));
    trackItems.add(new CoBillTrackBean("运输回单", true));
    trackItems.add(new CoBillTrackBean("货物卸车", true));
    trackItems.add(new CoBillTrackBean("货物装车", true));
    trackItems.add(new CoBillTrackBean("司机接单", true));
    trackItems.add(new CoBillTrackBean("运单发布", false));
  }

  public final void initUserRole() {
    // Read once per onRetry; onNewIntent does not refresh it.
    userRole = RoleUtils.getRoleLevel();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields and wires the @OnClick handler; view access in this class depends
    // on it.
    ButterKnife.bind(this);
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void onRetry() {
    // Presenters are created before the load so their callbacks have somewhere to go; the info
    // presenter itself comes from createPresenter.
    billPresenter = new VehicleWaybillPresenter2();
    billPresenter.attachView(this);
    settlePresenter = new WalletStatusPresenter(currentActivity);
    waybillId = getIntent().getStringExtra("vehicleWaybillId");
    // The role must be known before loadBillDetail, because the sign, settle and operation
    // visibility read userRole when the data arrives.
    initUserRole();
    loadBillDetail();
  }

  public final void loadBillDetail() {
    // The cast relies on createPresenter returning a WaybillInfoPresenter; with no presenter
    // nothing is requested.
    if (presenter != null) {
      ((WaybillInfoPresenter) presenter).loadInfo(waybillId);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    // Re-checked on every resume, so returning from the notification settings opened by the notice
    // button hides the banner once notifications are on.
    updateNoticeVisibility();
  }

  public final void updateSignSettleView(int detailStatus, int isAbnormal) {
    // Every reload starts from hidden and enabled, so a previous state cannot leave the sign row,
    // approval row or title in the wrong mode.
    llCoSignSettle.setVisibility(View.GONE);
    llCoApprovalStatus.setVisibility(View.GONE);
    tvSignSettleTitle.setEnabled(true);
    llCoApprovalStatus.setEnabled(true);
    // Abnormal waybills skip the per-status switch and only get the role-based menu rule.
    if (isAbnormal == 0) {
      switch (detailStatus) {
        case 0:
          // 约车中
          updateShowOperateButton();
          break;
        case 1:
          // 待运输
          updateShowOperateButton();
          break;
        case 11:
          //装货中
          showOperateButton = true;
          break;
        case 12:
          //卸货中
          showOperateButton = true;
          break;
        case 13:
          // 待送货
          showOperateButton = true;
          break;
        case 21:
          // 待签收
          tvSignSettleTitle.setText(getString(R.string.main_sign));
          showOperateButton = true;
          // Role 3 gets the operation menu for status 21 but no sign row.
          if(userRole == 3){
            llCoSignSettle.setVisibility(View.GONE);
          }else {
            llCoSignSettle.setVisibility(View.VISIBLE);
          }
          break;
        case 31:
          // 待结算
          showSettleState();
          break;
        case 32:
          // 待处理运费
          showSettleState();
          // Status 32 shows the settle row as for 31, then overwrites the title text set by
          // showSettleState.
          tvSignSettleTitle.setText(getString(R.string.main_tep_unpaid));
          break;
        case 30:
          // 审核中
          llCoApprovalStatus.setVisibility(View.VISIBLE);
          tvSignSettleTitle.setEnabled(false);
          updateApprovalStatus(bill);
          showSettleState();
          break;
        case 41:
          // 运单取消
          showOperateButton = true;
          break;
        case 42:
          // 运单终止
          showOperateButton = true;
          break;
        case 61:
          // 待配送
          showOperateButton = false;
          break;
        // Unlisted statuses fall back to the role rule: role 3 hides the menu, every other role
        // shows it.
        default:
          updateShowOperateButton();
          break;

      }
    } else {
      updateShowOperateButton();
    }

  }

  /**
   * 更新操作按钮的显隐
   */
  public final void updateShowOperateButton() {
    if(userRole == 3){
      showOperateButton = false;
    }else {
      showOperateButton = true;
    }
  }

  /**
   * 根据后台告知的状态
   * @param data
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  public final void updateApprovalStatus(CoOrderBean.DataBean data){
    // Both icon pairs are loaded up front; the branches below only choose which pair to apply.
    Drawable unChangeIcon = currentActivity.getResources().getDrawable(R.drawable.ic_approval_failed);
    Drawable unChangearrow = currentActivity.getResources().getDrawable(R.drawable.ic_approval_failed_arrow);
    Drawable changeIcon = currentActivity.getResources().getDrawable(R.drawable.ic_approval_pass);
    Drawable changearrow = currentActivity.getResources().getDrawable(R.drawable.ic_approval_pass_arrow);
    // Made visible first because only one branch below hides it again.
    ivApprovalArrow.setVisibility(View.VISIBLE);
    int reviewStatus = data.getReview_status();
    int exceptionDescStatus = data.getException_desc_status();
    // exceptionDescStatus 1 picks the platform texts, anything else the plain ones; reviewStatus 3
    // picks the pass icons and blue colour in both cases.
    if(exceptionDescStatus == 1){
      if(reviewStatus == 3){
        ivApprovalStatusIcon.setImageDrawable(changeIcon);
        ivApprovalArrow.setImageDrawable(changearrow);
        tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color.color_5287FE));
        tvApprovalReason.setText(currentActivity.getString(R.string.co_bill_detail_platform_capacity_operate));
      }else {
        ivApprovalStatusIcon.setImageDrawable(unChangeIcon);
        ivApprovalArrow.setImageDrawable(unChangearrow);
        tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color._1fc9a1));
        tvApprovalReason.setText(currentActivity.getString(R.string.co_bill_detail_platform_capacity_pass));
      }
    }else{
      if(reviewStatus == 3){
        ivApprovalStatusIcon.setImageDrawable(changeIcon);
        ivApprovalArrow.setImageDrawable(changearrow);
        tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color.color_5287FE));
        tvApprovalReason.setText(currentActivity.getString(R.string.co_bill_detail_capacity_operate));
      }else {
        ivApprovalStatusIcon.setImageDrawable(unChangeIcon);
        ivApprovalArrow.setImageDrawable(unChangearrow);
        tvApprovalReason.setText(currentActivity.getString(R.string.co_bill_detail_capacity_pass));
        tvApprovalReason.setTextColor(currentActivity.getResources().getColor(R.color._1fc9a1));
        // Only this branch hides the arrow and disables the row; updateSignSettleView re-enables
        // it on the next load.
        ivApprovalArrow.setVisibility(View.GONE);
        llCoApprovalStatus.setEnabled(false);
      }
    }
  }

  //待结算
  public final void showSettleState() {
    tvSignSettleTitle.setText(getString(R.string.main_settle));
    // Role 2 does not see the settle row but still gets the operation menu.
    if(userRole == 2){
      llCoSignSettle.setVisibility(View.GONE);
    }else {
      llCoSignSettle.setVisibility(View.VISIBLE);
    }
    showOperateButton = true;
  }

  public final void initTrackList() {
    // The adapter uses the same list object that buildTrackItems later refills.
    trackAdapter = new CoBillTrackAdapter(this, trackItems);
    billTrackListView.setLayoutManager(new LinearLayoutManager(this));
    billTrackListView.setAdapter(trackAdapter);
  }

  @Override
  public void onOrderDataLoaded(String flag, CoOrderBean.DataBean data) {
    // A null result is ignored, so the screen keeps whatever the previous load drew.
    if (data != null) {
      bill = data;
      coWaitParentLayout.setVisibility(View.VISIBLE);
      int status = data.getStatus();
      int detailStatus = data.getDetail_status();
      int isAbnormal = data.getIs_abnormal();
      int apply_status =data.getApply_status();
      ivGoodsStatus.setImageDrawable(OrderFormatUtils.getStatusDrawable(currentActivity, status, detailStatus, isAbnormal,apply_status));
      tvTimeGo.setVisibility(View.VISIBLE);
      tvTimeLimit.setVisibility(View.VISIBLE);
      updateGpsEntry(status, detailStatus);
      // updateSignSettleView must run before updateOperateButton because it decides
      // showOperateButton; both read bill, which is assigned above.
      updateSignSettleView(detailStatus, isAbnormal);
      updateOperateButton(data);
      updateDriverInfo(data, status, detailStatus);
      // For status 2, 3 or 4 the travel time is the span from accept time to receipt time;
      // otherwise it is the time elapsed since acceptance.
      if (data.getStatus() == 2 || data.getStatus() ==3 || data.getStatus() == 4) {
        tvTimeGo.setText(String.format(getString(R.string.main_order_history_count_go),
            DateParser.getDurationText(data.getReceipt_time(), data.getAccept_time())));
      } else {
        tvTimeGo.setText(String.format(getString(R.string.main_order_history_count_go),
            DateParser.getTimeElapsedText(data.getAccept_time())));
      }
      // The time limit is the span between the loading start time and the first unload end time.
      tvTimeLimit.setText(String.format(getString(R.string.main_order_history_count_all_time),
          DateParser.getDurationText(data.getUpload_goods_1_end_time(),data.getLoad_goods_start_time())));
      // Rows are rebuilt first, then the pricing type is given to the adapter and the list
      // redrawn.
      buildTrackItems(data);
      trackAdapter.setStatusTexts(data.getPricing_type());
      trackAdapter.notifyDataSetChanged();
      tvBillCount.setText(bill.getShipping_note_number());
      // The amount is formatted by OrderFormatUtils; the copy button later copies tvBillCount's
      // text.
      OrderFormatUtils.setRoundedAmount(tvTotalFee, bill.getTotal_fee());
      updateAccountInfo();
      updateInsureView(status, detailStatus);
    }
  }

  public final void updateAccountInfo() {
    // The carrier block is shown only when a carrier name exists; the phone is passed through
    // maskPhone.
    if (!StringUtils.isEmpty(bill.getCarrier_name())) {
      layAccountName.setVisibility(View.VISIBLE);
      tvAccountName.setText(bill.getCarrier_name());
      tvAccountPhone.setText(PhoneFormatter.maskPhone(bill.getCarrier_phone()));
    } else {
      layAccountName.setVisibility(View.GONE);
    }
  }

  public final void updateInsureView(int status, int detailStatus) {

    // The llInsure block is hidden on every load; only the buy/status row below changes.
    llInsure.setVisibility(View.GONE);
    // Buying insurance is offered only when status is 0 or detail status is 11; other states just
    // show the current insurance state.
    if (status == 0 || detailStatus == 11) {
      updateInsureStatus(true);
    }else {
      updateInsureStatus(false);
    }
  }

  public final void updateInsureStatus(boolean isShow) {
    ivInsureArrow24.setVisibility(View.GONE);
    if (bill.getIs_buy_insurance() == 1) {
      // INVISIBLE keeps the title's space in the layout, while the row stays tappable to open the
      // premium detail.
      tvBuyTitle.setVisibility(View.INVISIBLE);
      llClickBuyInsure.setVisibility(View.VISIBLE);
      tvInsureStatus.setText(currentActivity.getString(R.string.co_consignor_insure_price_already));
      ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.ic_black_arrow_24_right));
      ivInsureArrow24.setVisibility(View.VISIBLE);
    }else {
      // When no insurance is bought, the buy entry also needs the insurance switch in CommonConfigHelper.
      // Without it, the whole row is gone.
      if (isShow && CommonConfigHelper.isInsuranceEnabled()) {
        llClickBuyInsure.setVisibility(View.VISIBLE);
        tvBuyTitle.setVisibility(View.VISIBLE);
      } else {
        llClickBuyInsure.setVisibility(View.GONE);
      }

      tvInsureStatus.setText(currentActivity.getString(R.string.no_insure));
      ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.ic_warning_gray));
    }
  }

  /**
   * Example: detail 11 or 12 sets gpsType 2, detail 13 sets 1; status 0 hides the row before
   * detail status is looked at.
   */
  public final void updateGpsEntry(int status, int detailStatus) {
    if (status == 0){
      llGpsExamples.setVisibility(View.GONE);
    }else if (detailStatus==11) {
      gpsType=2;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==12) {
      gpsType=2;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==13) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==21) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==30) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==31) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==32) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==41) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else if (detailStatus==42) {
      gpsType=1;
      llGpsExamples.setVisibility(View.VISIBLE);
    } else {
      // When hidden, gpsType keeps its previous value; it is only read by the GPS click, which
      // needs the row visible.
      llGpsExamples.setVisibility(View.GONE);
    }
  }

  public final void updateDriverInfo(CoOrderBean.DataBean data, int status, int detailStatus) {
    // All driver panels start hidden so exactly the branch below decides which one shows.
    llCoShareAppoint.setVisibility(View.GONE);
    llCoDriverInfo.setVisibility(View.GONE);
    llCoShareAppoint.setVisibility(View.GONE);
    llEntrustToPlatformIng.setVisibility(View.GONE);
    llEntrustToPlatformEd.setVisibility(View.GONE);
    if (status == 0) {
      // Status 0 with source 2: detail 0 or 2 shows the searching panel, detail 1 the matched
      // panel with driver; other details show none.
      if (bill.getVehicle_waybill_source() == 2) {
        switch (detailStatus) {
          case 0:
          case 2:
            llEntrustToPlatformIng.setVisibility(View.VISIBLE);
            break;
          case 1:
            llEntrustToPlatformEd.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(currentActivity, bill.getDriver_headimg_url(), ivDriverHeadPlatform);
            tvDriverOrderStatusPlatform.setText(getString(R.string.order_status_ing));
            tvDriverNamePlatform.setText(bill.getDriver_name());
            break;
          default:
            break;
        }
      } else {
        // Other sources at status 0: detail 0 shows the share and assign panel, any other detail
        // the matched panel with a different status text.
        if (detailStatus == 0) {
          llCoDriverInfo.setVisibility(View.GONE);
          llCoShareAppoint.setVisibility(View.VISIBLE);
        } else  {
          llEntrustToPlatformEd.setVisibility(View.VISIBLE);
          ImageLoader.loadImageDefault(currentActivity, bill.getDriver_headimg_url(), ivDriverHeadPlatform);
          tvDriverOrderStatusPlatform.setText(getString(R.string.b_shipping));
          tvDriverNamePlatform.setText(bill.getDriver_name());
        }
      }
    } else {
      // Any non-zero status shows the full driver card from data rather than bill; they are the
      // same object after onOrderDataLoaded.
      llCoDriverInfo.setVisibility(View.VISIBLE);
      ImageLoader.loadImageDefault(currentActivity, data.getDriver_headimg_url(), ivDriverHead);
      tvDriverName.setText(data.getDriver_name());
      tvDriverOrderStatus.setVisibility(View.GONE);
      // The plate line is hidden when no license number is present, leaving no empty row.
      if (!TextUtils.isEmpty(data.getNumber_license())) {
        tvCarNum.setVisibility(View.VISIBLE);
        tvCarNum.setText(data.getNumber_license());
      } else {
        tvCarNum.setVisibility(View.GONE);
      }
      llHistory.setVisibility(View.VISIBLE);
      // The driver's freight count is boxed with Integer.valueOf before being passed to
      // String.format.
      tvHistoryCount.setText(String.format(getString(R.string.history_order_), Integer.valueOf(data.getDriver_freight_num())));
      tvCarCardType.setText(OrderFormatUtils.formatPair(currentActivity, data.getOrder_vehicle_length(), data.getOrder_vehicle_type()));
    }
  }

  public final void updateOperateButton(CoOrderBean.DataBean data) {
    // When hidden, the title bar's right text is removed, so no stale menu stays from an earlier
    // load.
    if (showOperateButton) {
      // The list is built now and captured by the click handler; because it is the shared
      // operateItems list, a later reload changes what an older handler shows.
      List<CoOperateBean> coOperateBeanList = getVisibleOperateItems();
      setRightTextWithColor(getString(R.string.main_operate), R.color._1fc9a1, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          (new CoOperateDialog(currentActivity,
                  coOperateBeanList, CoBillDetailActivity.this)).show();
        }
      });
    } else {
      hideRightText();
    }
  }

  public final void buildTrackItems(CoOrderBean.DataBean data) {
    // Rows are recreated each load, so markers from a previous status never carry over.
    trackItems.clear();
    CoBillTrackBean settlePay = new CoBillTrackBean("运单结算", true);
    CoBillTrackBean signGoods = new CoBillTrackBean("等待签收", true);
    CoBillTrackBean deliverGoods = new CoBillTrackBean("运输回单", true);
    CoBillTrackBean unInstallGoods = new CoBillTrackBean("货物卸车", true);
    CoBillTrackBean installGoods = new CoBillTrackBean("货物装车", true);
    CoBillTrackBean acceptOrder = new CoBillTrackBean("司机接单", true);
    CoBillTrackBean publishOrder = new CoBillTrackBean("运单发布", false);
    // Status 11 and 12 mark the load and unload rows; their weight text comes from actual load and
    // unload values.
    installGoods.setStatus(11);
    installGoods.setLoadWeight(String.valueOf(data.getOrder_actual_load()));
    unInstallGoods.setStatus(12);
    unInstallGoods.setLoadWeight(String.valueOf(data.getOrder_actual_unload()));
    // Pricing type 3 leaves the sign row without status 21 and without a weight.
    if(data.getPricing_type() != 3){
      signGoods.setStatus(21);
      signGoods.setLoadWeight(String.valueOf(data.getSign_for_value()));
    }
    acceptOrder.setBillTime(DateParser.formatMonthDayTime(data.getAccept_time()));
    publishOrder.setBillTime(DateParser.formatMonthDayTime(data.getPublish_time()));
    // The publish row always uses marker type 2, whatever the waybill state.
    publishOrder.setStatusImgType(2);
    settlePay.setSettle_info(data.getSettle_info());
    settlePay.setUnpaid_amount(data.getUnpaid_amount());
    signGoods.setBillTime(DateParser.formatMonthDayTime(data.getSign_for_time()));
    if (!StringUtils.isEmpty(data.getSign_for_user_name())) {
      signGoods.setOperatePerson(String.format(getString(R.string.person_dispose), data.getSign_for_user_name()));
    }
    deliverGoods.setBillTime(DateParser.formatMonthDayTime(data.getReceipt_time()));
    deliverGoods.setImgBillPhotoUrl(data.getReceipt_image());
    unInstallGoods.setBillTime(DateParser.formatMonthDayTime(data.getUnload_time()));
    // Overtime text compares the unload time with the first unload end time; loading compares load
    // time with the load end time.
    unInstallGoods.setOvertime(DateParser.getOvertimeText(data.getUpload_goods_1_end_time(), data.getUnload_time()));
    unInstallGoods.setImgBillPhotoUrl(data.getUnload_image());
    installGoods.setBillTime(DateParser.formatMonthDayTime(data.getLoad_time()));
    installGoods.setOvertime(DateParser.getOvertimeText(data.getLoad_goods_end_time(),data.getLoad_time()));
    installGoods.setImgBillPhotoUrl(data.getLoad_image());
    int status = data.getStatus();
    int detailStatus = data.getDetail_status();
    // Type 1 marks the current step and 2 the steps before it. Example: status 1, detail 12 marks
    // unload 1, load and accept 2, and leaves later rows unset.
    if (status == 0) {
      acceptOrder.setStatusImgType(1);
    } else if (status == 1) {// 待运输
      // Detail statuses other than 11, 12 and 13 under status 1 leave every row's marker unset.
      if (detailStatus == 11) {
        installGoods.setStatusImgType(1);
        acceptOrder.setStatusImgType(2);
      }
      if (detailStatus == 12) {
        unInstallGoods.setStatusImgType(1);
        acceptOrder.setStatusImgType(2);
        installGoods.setStatusImgType(2);
      }
      if (detailStatus == 13) {
        deliverGoods.setStatusImgType(1);
        unInstallGoods.setStatusImgType(2);
        acceptOrder.setStatusImgType(2);
        installGoods.setStatusImgType(2);
      }
    } else if (status == 2) {// 待签收
      // Status 2 makes signing current; 3 makes settlement current and 4 marks it done, and both
      // show the settle info view.
      signGoods.setStatusImgType(1);
      deliverGoods.setStatusImgType(2);
      unInstallGoods.setStatusImgType(2);
      acceptOrder.setStatusImgType(2);
      installGoods.setStatusImgType(2);
    } else if (status == 3) {// 待结算
       settlePay.setShowSettleInfoView(true);
       settlePay.setStatusImgType(1);
       signGoods.setStatusImgType(2);
       deliverGoods.setStatusImgType(2);
       unInstallGoods.setStatusImgType(2);
       acceptOrder.setStatusImgType(2);
       installGoods.setStatusImgType(2);
    } else if (status == 4) {// 已结算
       settlePay.setShowSettleInfoView(true);
       settlePay.setStatusImgType(2);
       signGoods.setStatusImgType(2);
       deliverGoods.setStatusImgType(2);
       unInstallGoods.setStatusImgType(2);
       acceptOrder.setStatusImgType(2);
       installGoods.setStatusImgType(2);
    }
    // Added newest step first, so the list reads from settlement at the top down to publishing at
    // the bottom.
    trackItems.add(settlePay);
    trackItems.add(signGoods);
    trackItems.add(deliverGoods);
    trackItems.add(unInstallGoods);
    trackItems.add(installGoods);
    trackItems.add(acceptOrder);
    trackItems.add(publishOrder);
  }

  @OnClick({R.id.tv_notice_open, R.id.tv_notice_close,R.id.iv_driver_phone,R.id.iv_driver_phone_platform,R.id.layout_bill_detail_info,R.id.tv_sign_settle_title,R.id.ll_co_apporval_status,R.id.ll_co_driver_info,R.id.ll_gps_examples,R.id.layout_copy,R.id.layout_fee_info,R.id.ll_share_btn
          ,R.id.tv_appoint_btn,R.id.ll_click_buy_insure})
  public void onViewClicked(View view) {
    // Any click is dropped when OrderFormatUtils.canTriggerClick() returns false.
    if (!OrderFormatUtils.canTriggerClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.layout_bill_detail_info:
        Intent infoIntent = new Intent(currentActivity, CoBillDetailInfoActivity.class);// 运单详情
        // The whole bean goes as the "bill" extra; before the first load this is null.
        infoIntent.putExtra("bill", bill);
        startActivity(infoIntent);
        break;
      case R.id.ll_gps_examples:
        if (bill!=null) {
          Intent intent = new Intent(currentActivity, CoDriverGpsTracksActivity.class);
          intent.putExtra("waybill_id", bill.getVehicle_waybill_id());
          intent.putExtra("gps_type", gpsType);
           intent.putExtra("is_show_are_line", true);
           intent.putExtra("bill",bill);
          startActivity(intent);
        }
        break;

      case R.id.tv_sign_settle_title://签收
        if (bill != null) {
          // Status 2 opens signing; otherwise the detail status picks between a toast (30), a
          // wallet check then password (32), or the freight payment screen.
          if (bill.getStatus() == 2) {
            startSignActivity(bill);
          } else {
            if(bill.getDetail_status() ==30){//不能结算的
              ToastUtils.showCenterToast(currentActivity,getString(R.string.co_no_pay));
              return;
            }else if(bill.getDetail_status() ==32){//未结清
              if(settlePresenter != null){
                // The listener is set on each click; the result comes back through
                // onStatusChanged, which opens the password dialog on success.
                settlePresenter.setStatusListener(this);
                settlePresenter.requestRefresh();
              }
            }else {
              Intent intent = new Intent(currentActivity, CoPayFreightActivity.class);
              // The "from" extra tells the payment screen it was opened from settlement.
              intent.putExtra("from", "pay_fee_from_settle");
              intent.putExtra("bill", bill);
              startActivity(intent);
            }
          }
        }
        break;
      case R.id.iv_driver_phone_platform:
      case R.id.iv_driver_phone://电话
        // Without a bill an empty number is passed; with one, the phone value is turned into a
        // String by concatenation.
        new CallHelper(currentActivity).
                callPhone(bill != null ? bill.getDriver_phone() + "" : "");
        break;
      case R.id.ll_co_apporval_status:
        Intent approvalIntent = new Intent(currentActivity, CoAppealInfoActivity.class);
        approvalIntent.putExtra("bill", bill);
        startActivity(approvalIntent);
        break;
      case R.id.ll_co_driver_info://司机详情
        if (bill!=null) {
          Intent drInfoIntent = new Intent(currentActivity, DrDriverDetailInfoActivity.class);
          drInfoIntent.putExtra("driver_id", bill.getDriver_id());
          startActivity(drInfoIntent);
        }
        break;
      case R.id.layout_copy://复制运单号
        // Copies the number as currently displayed, so before the first load it copies whatever
        // text the layout holds.
        if (PhoneFormatter.copyText(currentActivity,tvBillCount.getText().toString())) {
          showToast(getResources().getString(R.string.code_copied));
        } else {
          showToast(getResources().getString(R.string.code_copy_failed));
        }
        break;
      case R.id.layout_fee_info:
        if (bill!=null) {
          new CoBillFeeDetailDialog(currentActivity, bill).show();
        }
        break;
      case R.id.ll_share_btn:
        new CoShareWeiXinDialog(currentActivity, bill).show();
        break;
      case R.id.tv_appoint_btn://改约司机
        Intent intent = new Intent(currentActivity, CoModifyAppointDriverActivity.class);
        intent.putExtra("operateType", 1);
        intent.putExtra("bill", bill);
        intent.putExtra("waybill_id", bill.getVehicle_waybill_id());
        startActivity(intent);
        break;
      case R.id.ll_click_buy_insure:
        // The row opens the premium detail when insurance was bought and the buy dialog otherwise.
        if (bill.getIs_buy_insurance() == 1) {
          new CoBillPremiumsFeeDetailDialog(currentActivity, bill).show();
        }else {
          new CoGoodsEntrustInsureInfoDialog(currentActivity, bill, true).show();
        }
        break;
      case R.id.tv_notice_open:
        PhoneFormatter.openNotificationSettings(this);
        break;

      case R.id.tv_notice_close:
        // Hides the banner only until the next onResume, which shows it again while notifications
        // stay off.
        noticeLayout.setVisibility(View.GONE);
        break;
    }
  }

  public final void showPassWordDialog() {
     // The amount shown and sent is the absolute unpaid amount. Example: an unpaid amount of -150
     // appears and is settled as 150.
     passWordDialog = new CommonPassWordDialog(currentActivity, Math.abs(bill.getUnpaid_amount()), new CommonPassWordDialog.PasswordCompleteListener() {
      @Override
      public void onPasswordComplete(String password) {
        if(billPresenter != null){
          // The status flag comes from OrderFormatUtils.getStatusFlag with false; without
          // billPresenter no request is made but the dialog still closes.
          billPresenter.settleWaybill(bill.getVehicle_waybill_id(),
                  password, Math.abs(bill.getUnpaid_amount()),
                  OrderFormatUtils.getStatusFlag(bill,false));
        }
        // The dialog is closed once the password is passed on.
        if(passWordDialog != null){
          passWordDialog.dismiss();
        }
      }
    });
    passWordDialog.hideContentTips();
    passWordDialog.show();
  }

  /**
   * 打开签收页面
   * @param data
   */
  public final void startSignActivity(CoOrderBean.DataBean data) {
    Intent intent = new Intent(currentActivity, CoSingleSignActivity.class);
    intent.putExtra("bill", data);
    startActivity(intent);
  }

  @Override
  public void onEntrustPlatformFindCarTaskSuccess(String orderId, List<String> result) {
    ToastUtils.showCenterToast(currentActivity, getString(R.string.be_disguised));
    // Each success posts the list refresh event so list screens can reload, then reloads this
    // detail.
    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
    loadBillDetail();
  }

  @Override
  public void onCancelPlatformFindCarTaskSuccess(String orderId, List<String> result) {
    ToastUtils.showCenterToast(currentActivity, getString(R.string.cancel_disguised));
    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
    loadBillDetail();
  }

  @Override
  public void onCancelAppointSuccess(String orderId, List<String> result) {
    ToastUtils.showCenterToast(currentActivity, getString(R.string.call_cancelled));
    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
    loadBillDetail();
  }

  @Override
  public void onOrderListAppended(String orderId, List<String> result) {
    // These two results post the refresh event and close the screen instead of reloading it.
    ToastUtils.showCenterToast(currentActivity, getString(R.string.bill_agree_cancel));
    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
    finish();
  }

  @Override
  public void onOrderIdsLoaded(String orderId, List<String> result) {
    ToastUtils.showCenterToast(currentActivity, getString(R.string.bill_disagree_cancel));
    EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
    finish();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Reuses this instance for another waybill id, stored so a retry reads it too. The role is not
    // re-read, and the reload redraws every section.
    setIntent(intent);
    waybillId = intent.getStringExtra("vehicleWaybillId");
    loadBillDetail();
  }

  @Override
  public BasePresenter createPresenter() {
    // loadBillDetail casts the presenter to this type, so the two must match.
    return new WaybillInfoPresenter();
  }


  @Override
  public void onOrderInfoLoaded(String requestTag, CoOrderBean bill) {
  }

  @Override
  public void onOrderUpdated(String requestTag, CoOrderBean bill) {

  }

  @Override
  public void onOrderListFiltered(String requestTag, List<String> list) {

  }

  @Override
  public void onOrderListRefreshed(String requestTag, List<String> list) {

  }

  @Override
  public void onOrderSaved(String requestTag, CoOrderBean bill) {

  }

  @Override
  public void onOrderCancelled(String requestTag, CoOrderBean bill) {

  }

  /**
   * Shared result list reused by buildOperateItems and trimmed in place by getVisibleOperateItems.
   */
  public List<CoOperateBean> operateItems = new ArrayList<>();

  public final void initOperateBeans() {
    // Attached to this activity so the operation results come back to the callbacks in this class.
    operatePresenter = new WaybillOperatePresenter();
    operatePresenter.attachView(this);
    // 送货
    deliverOperate = new CoOperateBean();
    deliverOperate.setTitle(getString(R.string.bill_deliver));
    deliverOperate.setOperateType(8);
    // 改约司机
    modifyAppointOperate = new CoOperateBean();
    modifyAppointOperate.setTitle(getString(R.string.bill_modify_driver));
    modifyAppointOperate.setOperateType(1);
    // 发货
    sendGoodsOperate = new CoOperateBean();
    sendGoodsOperate.setTitle(getString(R.string.bill_send_goods));
    sendGoodsOperate.setOperateType(2);
    // 取消运单
    cancelOperate = new CoOperateBean();
    cancelOperate.setTitle(getString(R.string.bill_cancel_goods));
    cancelOperate.setOperateType(3);
    // 参数代码
    commonOperate = new CoOperateBean();
    commonOperate.setTitle(getString(R.string.bill_common));
    commonOperate.setOperateType(4);
    // 申请取消
    remarkOperate = new CoOperateBean();
    remarkOperate.setTitle(getString(R.string.bill_apply_cancel));
    remarkOperate.setOperateType(5);
    // 修改
    reviseOperate = new CoOperateBean();
    reviseOperate.setTitle(getString(R.string.bill_revise));
    reviseOperate.setOperateType(9);
    // 修改运费
    modifyFeeOperate = new CoOperateBean();
    modifyFeeOperate.setTitle(getString(R.string.bill_modify_fee));
    modifyFeeOperate.setOperateType(6);
    // 确认
    confirmOperate = new CoOperateBean();
    confirmOperate.setTitle(getString(R.string.main_confirm));
    confirmOperate.setOperateType(7);
    // 移除
    removeOperate = new CoOperateBean();
    removeOperate.setTitle(getString(R.string.bill_remove));
    removeOperate.setOperateType(11);
    // 删除运单
    deleteOperate = new CoOperateBean();
    deleteOperate.setTitle(getString(R.string.bill_delete));
    deleteOperate.setOperateType(12);
  }

  @Override
  public void onCancelBillSuccess(String s, List<String> list) {
    ToastUtils.showCenterToast(currentActivity, getString(R.string.bill_cancelled));
    EventBus
            .getDefault()
            .post(new ContentHolder("event_receive_refresh_bill_list"));
    loadBillDetail();
  }

  @Override
  public void onDeleteBillSuccess(String s, List<String> list) {
    ToastUtils.showCenterToast(currentActivity, getString(R.string.bill_deleted));
    EventBus
            .getDefault()
            .post(new ContentHolder("event_receive_refresh_bill_list"));
    finish();
  }

  @Override
  public void onDialogConfirm(int operateType) {
    // Only types 3, 7, 11 and 12 lead to a presenter call; other types do nothing here.
    String billId = bill.getVehicle_waybill_id();
    // The confirm dialogs are built with this activity as listener and the operate type, so the
    // type given here matches the menu item that opened the dialog.
    if (operateType == 3) {
      operatePresenter.deleteBill(billId);
    } else if (operateType == 7) {
      operatePresenter.cancelAppoint(billId);
    } else if (operateType == 11) {
      operatePresenter.entrustPlatformFindCar(billId);
    } else if (operateType == 12) {
      operatePresenter.cancelPlatformFindCar(billId);
    }
  }

  @Override
  public void onDialogCancel(int operateType) {
  }


  @Override
  public void onDestroy() {
    // The dialog is dismissed so it does not outlive the window, and billPresenter and
    // operatePresenter are detached so late results do not reach a destroyed activity.
    if(passWordDialog !=null){
      passWordDialog.dismiss();
      passWordDialog = null;
    }
    if (billPresenter != null) {
      billPresenter.detachView();
      billPresenter = null;
    }
    if (operatePresenter != null) {
      operatePresenter.detachView();
      operatePresenter = null;
    }
    super.onDestroy();
  }

  @Override
  public void onOperateItemItemClickListener(final View view, final int position, final CoOperateBean operateBean) {
    // A null bean is ignored; otherwise bill must already be loaded, since the id is read before
    // the type is checked.
    if (operateBean != null) {
      int operateType = operateBean.getOperateType();
      String billId = bill.getVehicle_waybill_id();
      if (operateType == 8) {//送货
        // Types 8, 2, 4 and 9 all open the same goods screen; the "operateType" extra tells it
        // which action to perform.
        Intent mInput = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
        mInput.putExtra("operateType", operateType);
        mInput.putExtra("bill", bill);
        startActivity(mInput);
      } else if (operateType == 1) {//改约司机
        Intent intent = new Intent(currentActivity, CoModifyAppointDriverActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("bill", bill);
        intent.putExtra("waybill_id", bill.getVehicle_waybill_id());
        startActivity(intent);
      } else if (operateType == 2) {//发货
        Intent intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("bill", bill);
        startActivity(intent);
      } else if (operateType == 3) {// 取消运单
         // Types 3, 7, 11 and 12 only ask for confirmation here; the request is sent from
         // onDialogConfirm.
         CoConfirmDialog cancelDialog = new CoConfirmDialog(currentActivity,operateType, this);
         cancelDialog.setContent(currentActivity.getString(R.string.bill_risk));
         cancelDialog.setCancelText(currentActivity.getString(R.string.co_bill_cancel));
         cancelDialog.show();
      } else if (operateType == 4) {//参数代码
        Intent intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
        intent.putExtra("operateType", operateType);
        intent.putExtra("bill", bill);
        startActivity(intent);
      } else if (operateType == 5) {// 申请取消
        // The text typed into the dialog is sent as the reason with the waybill id when the user
        // submits.
        InputDialog inputDialog=new InputDialog(currentActivity, new InputDialog.SubmitListener() {
          @Override
          public void onClickSubmit(String info) {
            operatePresenter.applyCancel(bill.getVehicle_waybill_id(), info);
          }
        });
        inputDialog.setButtonTextColors(currentActivity.getResources().getColor(R.color._737f8c),
                currentActivity.getResources().getColor(R.color._c8ced4));
        inputDialog.show();
      } else if (operateType == 6) {// 修改运费
          Intent intent = new Intent(currentActivity, CoModifyFeeByTypeActivity.class);
          intent.putExtra("operateType", operateType);
          intent.putExtra("bill", bill);
          startActivity(intent);
      } else if (operateType == 7) {// 确认
         CoConfirmDialog confirmDialog = new CoConfirmDialog(currentActivity, operateType, this);
         confirmDialog.setContent(currentActivity.getString(R.string.ensure));
         confirmDialog.show();
      } else if (operateType == 9) {//修改
         Intent intent = new Intent(currentActivity, CoMainDeliverGoodsActivity.class);
         intent.putExtra("operateType", operateType);
        intent.putExtra("bill", bill);
         startActivity(intent);
      } else if (operateType == 11) {// 移除运单
         CoConfirmDialog removeDialog = new CoConfirmDialog(currentActivity, operateType, this);
         removeDialog.setContent(currentActivity.getString(R.string.remove_re));
         removeDialog.setCancelText(currentActivity.getString(R.string.main_cancel));
         removeDialog.show();
      } else if (operateType == 12) {// 删除运单
         CoConfirmDialog deleteDialog = new CoConfirmDialog(currentActivity, operateType, this);
         deleteDialog.setContent(currentActivity.getString(R.string.pls_delete));
         deleteDialog.setCancelText(currentActivity.getString(R.string.bill_keep));
         deleteDialog.show();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void finishActivity(RemarkHolder remarkHolder) {
    // Only the matching remark closes the screen; other RemarkHolder events are ignored.
    if ("event_receive_finish_activity".equals(remarkHolder.getRemark())) {
      finish();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresData(ContentHolder holder) {
    // Only the detail refresh content triggers a reload; the list refresh events this class posts
    // use a different string.
    if ("event_receive_refresh_bill_detail".equals(holder.getContent())) {
      loadBillDetail();
    }
  }



  public final void updateNoticeVisibility() {
    // The banner is shown only while the system reports notifications disabled for the app.
    if(PhoneFormatter.isNotificationEnabled(this)){
      noticeLayout.setVisibility(View.GONE);
    }else {
      noticeLayout.setVisibility(View.VISIBLE);
    }

  }
}
