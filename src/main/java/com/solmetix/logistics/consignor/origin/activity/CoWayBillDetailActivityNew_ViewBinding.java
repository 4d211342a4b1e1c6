/*
 * Binds the views of a waybill detail layout into fields of the activity passed in, and sends
 * clicks on twenty of those views to that activity's single onViewClicked handler. The constructor
 * looks up each view by resource id under the given root and casts it to the class the field
 * needs. It stores the result on the target, and for each clickable view it also keeps the view in
 * a field here and attaches a debouncing listener. unbind undoes this: it clears every field it
 * set on the target, detaches each listener and drops the kept views. unbind must follow the
 * constructor and may run only once.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder, so a caller can keep only the interface and release all bindings later with
 * a single unbind call.
 */
public class CoWayBillDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. The constructor sets it and unbind sets it to null, and
   * a null value here is how a repeated unbind is detected.
   */
  public CoWayBillDetailActivityNew target;

  /**
   * Each field from here to the end of the list keeps a view that got a click listener, so unbind
   * can detach exactly those listeners. There are twenty, each set once in the constructor and
   * nulled once in unbind.
   */
  public View ivDriverPhoneClick;
  public View llGpsExamplesClick;
  public View llCoDriverInfoClick;
  public View tvNoticeOpenClick;
  public View tvNoticeCloseClick;
  public View layoutBillDetailInfoClick;
  public View billDetailLayoutClick;
  public View layoutCopyOriginShippingNumClick;
  public View layoutCopyClick;
  public View layoutFeeInfoClick;
  public View llClickBuyInsureClick;
  public View tvPayOilFeeClick;
  public View tvSignSettleTitleClick;
  public View llCoApprovalStatusClick;
  public View llWeiXinShareBtnClick;
  public View tvAppointBtnClick;
  public View ivDriverPhonePlatformClick;
  public View llShareBtnClick;
  public View tvRefuseBtnClick;
  public View tvAgreeBtnClick;

  /**
   * source must be the root that holds every id below. findRequiredView throws when an id is
   * absent, and the cast helpers throw when the view found is not of the stated class. The quoted
   * strings name the field, and the method if any, for that error message.
   */
  public CoWayBillDetailActivityNew_ViewBinding(CoWayBillDetailActivityNew target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view just long enough to cast it for the
    // target, keep it in this class and attach the listener.
    View view;
    // Views that take no clicks are found and cast in one call, and nothing about them is kept in
    // this class.
    target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    // Clickable views are first found without a cast, so the same View object serves as both the
    // typed field on the target and the listener holder kept here.
    view = Utils.findRequiredView(source, R.id.iv_driver_phone, "field 'ivDriverPhone' and method 'onViewClicked'");
    target.ivDriverPhone = Utils.castView(view, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
    ivDriverPhoneClick = view;
    // DebouncingOnClickListener ignores a click that comes right after another one it handled, so
    // a fast double tap on a button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so onViewClicked must branch on v to tell
        // them apart. target here is the constructor argument, not the field that unbind nulls.
        target.onViewClicked(v);
      }
    });
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // The class passed to each cast must match the view in the layout or be a superclass of it.
    // Otherwise the constructor throws, before any later line runs.
    target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
    target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
    target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
    target.llCoCompleteDate = Utils.findRequiredViewAsType(source, R.id.ll_co_complete_date, "field 'llCoCompleteDate'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llCoBillReason = Utils.findRequiredViewAsType(source, R.id.ll_co_bill_reason, "field 'llCoBillReason'", RelativeLayout.class);
    // Same find, cast, keep and listen steps as the phone icon. Adding a clickable view needs all
    // four, plus the matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.ll_gps_examples, "field 'llGpsExamples' and method 'onViewClicked'");
    target.llGpsExamples = Utils.castView(view, R.id.ll_gps_examples, "field 'llGpsExamples'", LinearLayout.class);
    llGpsExamplesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    target.tvTimeGo = Utils.findRequiredViewAsType(source, R.id.tv_time_go, "field 'tvTimeGo'", TextView.class);
    // ll_co_driver_info is a different id from cl_co_driver_info bound above, and only this one
    // gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_co_driver_info, "field 'llCoDriverInfo' and method 'onViewClicked'");
    target.llCoDriverInfo = Utils.castView(view, R.id.ll_co_driver_info, "field 'llCoDriverInfo'", LinearLayout.class);
    llCoDriverInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    // The open and close views of the notice area each get their own listener, and both call the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tv_notice_open, "field 'tvNoticeOpen' and method 'onViewClicked'");
    target.tvNoticeOpen = Utils.castView(view, R.id.tv_notice_open, "field 'tvNoticeOpen'", TextView.class);
    tvNoticeOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_close, "field 'tvNoticeClose' and method 'onViewClicked'");
    // Cast to ImageView, so the field on the target must be typed to accept an ImageView.
    target.tvNoticeClose = Utils.castView(view, R.id.tv_notice_close, "field 'tvNoticeClose'", ImageView.class);
    tvNoticeCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noticeLayout = Utils.findRequiredViewAsType(source, R.id.notice_layout, "field 'noticeLayout'", RelativeLayout.class);
    // Only the RecyclerView itself is bound here, with no adapter or layout manager set, so the
    // activity must supply those before any rows show.
    target.billTrackListView = Utils.findRequiredViewAsType(source, R.id.bill_track_listview, "field 'billTrackListView'", RecyclerView.class);
    // Two views of the bill detail area, under two different ids, are both clickable and both call
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo' and method 'onViewClicked'");
    target.layoutBillDetailInfo = Utils.castView(view, R.id.layout_bill_detail_info, "field 'layoutBillDetailInfo'", LinearLayout.class);
    layoutBillDetailInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_detail_layout, "field 'billDetailLayout' and method 'onViewClicked'");
    target.billDetailLayout = Utils.castView(view, R.id.bill_detail_layout, "field 'billDetailLayout'", RelativeLayout.class);
    billDetailLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text views inside the copy areas are bound without listeners, and clicks are taken on
    // their enclosing layouts below.
    target.tvCopyOrigin = Utils.findRequiredViewAsType(source, R.id.tv_copy_origin, "field 'tvCopyOrigin'", TextView.class);
    target.tvOriginShippingNum = Utils.findRequiredViewAsType(source, R.id.tv_origin_shipping_num, "field 'tvOriginShippingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum' and method 'onViewClicked'");
    target.layoutCopyOriginShippingNum = Utils.castView(view, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum'", RelativeLayout.class);
    layoutCopyOriginShippingNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
    // The second copy area is bound the same way as the first, with its own kept view and
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_copy, "field 'layoutCopy' and method 'onViewClicked'");
    target.layoutCopy = Utils.castView(view, R.id.layout_copy, "field 'layoutCopy'", RelativeLayout.class);
    layoutCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_fee_info, "field 'layoutFeeInfo' and method 'onViewClicked'");
    target.layoutFeeInfo = Utils.castView(view, R.id.layout_fee_info, "field 'layoutFeeInfo'", RelativeLayout.class);
    layoutFeeInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The insurance rows are bound as display-only fields; only the enclosing ll_click_buy_insure
    // view takes clicks.
    target.tvInsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_title, "field 'tvInsureTitle'", TextView.class);
    target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.iv_insure_status, "field 'ivInsureStatus'", ImageView.class);
    target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tv_insure_status, "field 'tvInsureStatus'", TextView.class);
    target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
    target.tvInsureInfo = Utils.findRequiredViewAsType(source, R.id.tv_insure_info, "field 'tvInsureInfo'", TextView.class);
    target.ivInsureArrow24 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow_24, "field 'ivInsureArrow24'", ImageView.class);
    target.ivInsureArrow16 = Utils.findRequiredViewAsType(source, R.id.iv_insure_arrow_16, "field 'ivInsureArrow16'", ImageView.class);
    // Cast to RelativeLayout here, so the layout must declare a RelativeLayout or a subclass of it
    // under this id.
    view = Utils.findRequiredView(source, R.id.ll_click_buy_insure, "field 'llClickBuyInsure' and method 'onViewClicked'");
    target.llClickBuyInsure = Utils.castView(view, R.id.ll_click_buy_insure, "field 'llClickBuyInsure'", RelativeLayout.class);
    llClickBuyInsureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
    target.layAccountName = Utils.findRequiredViewAsType(source, R.id.lay_account_name, "field 'layAccountName'", LinearLayout.class);
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
    // These two text views act as buttons: each is kept in this class and gets its own debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_oil_fee, "field 'tvPayOilFee' and method 'onViewClicked'");
    target.tvPayOilFee = Utils.castView(view, R.id.tv_pay_oil_fee, "field 'tvPayOilFee'", TextView.class);
    tvPayOilFeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle' and method 'onViewClicked'");
    target.tvSignSettleTitle = Utils.castView(view, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle'", TextView.class);
    tvSignSettleTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_approval_status_icon, "field 'ivApprovalStatusIcon'", ImageView.class);
    target.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tvApprovalReason'", TextView.class);
    target.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.iv_approval_arrow, "field 'ivApprovalArrow'", ImageView.class);
    // The approval row takes clicks as a whole. Its icon, reason text and arrow bound just above
    // have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.ll_co_approval_status, "field 'llCoApprovalStatus' and method 'onViewClicked'");
    target.llCoApprovalStatus = Utils.castView(view, R.id.ll_co_approval_status, "field 'llCoApprovalStatus'", LinearLayout.class);
    llCoApprovalStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.ll_co_sign_settle, "field 'llCoSignSettle'", LinearLayout.class);
    // The share and appoint views each get their own listener, so each one is released separately
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ll_wei_xin_share_btn, "field 'llWeiXinShareBtn' and method 'onViewClicked'");
    target.llWeiXinShareBtn = Utils.castView(view, R.id.ll_wei_xin_share_btn, "field 'llWeiXinShareBtn'", LinearLayout.class);
    llWeiXinShareBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appoint_btn, "field 'tvAppointBtn' and method 'onViewClicked'");
    target.tvAppointBtn = Utils.castView(view, R.id.tv_appoint_btn, "field 'tvAppointBtn'", TextView.class);
    tvAppointBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCoShareAppoint = Utils.findRequiredViewAsType(source, R.id.ll_co_share_appoint, "field 'llCoShareAppoint'", LinearLayout.class);
    // A second set of driver views, under ids ending in _platform, is bound in full alongside the
    // first set, and only its phone icon takes clicks.
    target.ivDriverHeadPlatform = Utils.findRequiredViewAsType(source, R.id.iv_driver_head_platform, "field 'ivDriverHeadPlatform'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform' and method 'onViewClicked'");
    target.ivDriverPhonePlatform = Utils.castView(view, R.id.iv_driver_phone_platform, "field 'ivDriverPhonePlatform'", ImageView.class);
    ivDriverPhonePlatformClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverNamePlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_platform, "field 'tvDriverNamePlatform'", TextView.class);
    target.tvDriverOrderStatusPlatform = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status_platform, "field 'tvDriverOrderStatusPlatform'", TextView.class);
    target.tvCarNumPlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_num_platform, "field 'tvCarNumPlatform'", TextView.class);
    target.tvHistoryCountPlatform = Utils.findRequiredViewAsType(source, R.id.tv_history_count_platform, "field 'tvHistoryCountPlatform'", TextView.class);
    target.tvCarCardTypePlatform = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type_platform, "field 'tvCarCardTypePlatform'", TextView.class);
    target.llHistoryPlatform = Utils.findRequiredViewAsType(source, R.id.ll_history_platform, "field 'llHistoryPlatform'", LinearLayout.class);
    target.llEntrustToPlatformEd = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ed, "field 'llEntrustToPlatformEd'", LinearLayout.class);
    // Another share view with its own id and kept field, separate from the one bound further up.
    view = Utils.findRequiredView(source, R.id.ll_share_btn, "field 'llShareBtn' and method 'onViewClicked'");
    target.llShareBtn = Utils.castView(view, R.id.ll_share_btn, "field 'llShareBtn'", LinearLayout.class);
    llShareBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEntrustToPlatformIng = Utils.findRequiredViewAsType(source, R.id.ll_entrust_to_platform_ing, "field 'llEntrustToPlatformIng'", LinearLayout.class);
    // No cast is done here, so the field on the target receives a plain View, and any view class
    // under ll_insure is accepted.
    target.llInsure = Utils.findRequiredView(source, R.id.ll_insure, "field 'llInsure'");
    // The refuse and agree views are the last two clickable views, and they complete the count of
    // twenty kept in this class.
    view = Utils.findRequiredView(source, R.id.tv_refuse_btn, "field 'tvRefuseBtn' and method 'onViewClicked'");
    target.tvRefuseBtn = Utils.castView(view, R.id.tv_refuse_btn, "field 'tvRefuseBtn'", TextView.class);
    tvRefuseBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_btn, "field 'tvAgreeBtn' and method 'onViewClicked'");
    target.tvAgreeBtn = Utils.castView(view, R.id.tv_agree_btn, "field 'tvAgreeBtn'", TextView.class);
    tvAgreeBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAgreeRefuse = Utils.findRequiredViewAsType(source, R.id.ll_agree_refuse, "field 'llAgreeRefuse'", LinearLayout.class);
    target.tvUpdateTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_update_total_fee, "field 'tvUpdateTotalFee'", TextView.class);
    target.tvUpdateTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_update_transport_fee, "field 'tvUpdateTransportFee'", TextView.class);
    target.tvUpdateOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_update_other_fee, "field 'tvUpdateOtherFee'", TextView.class);
    target.tvUpdateOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_update_oil_car_fee, "field 'tvUpdateOilCarFee'", TextView.class);
    target.llCoUpdateFee = Utils.findRequiredViewAsType(source, R.id.ll_co_update_fee, "field 'llCoUpdateFee'", LinearLayout.class);
    // This is the last lookup. If any required lookup above threw, the constructor does not
    // finish: the fields set so far stay on the target, and no Unbinder exists to clear them.
    target.llCoWaitDriverAgree = Utils.findRequiredViewAsType(source, R.id.ll_co_wait_driver_agree, "field 'llCoWaitDriverAgree'", LinearLayout.class);
  }

  /**
   * Clears what the constructor set so the activity no longer holds its views or their listeners.
   * Code in the activity that reads these fields after this call gets null.
   */
  @Override
  public void unbind() {
    // Copied into a local first because the field is nulled on the next lines, and the rest of the
    // method still needs the activity.
    CoWayBillDetailActivityNew target = this.target;
    // A second call finds the field already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the target is nulled here, including those without
    // listeners. A view field added to the constructor needs a matching line in this block.
    target.ivGoodsStatus = null;
    target.ivDriverHead = null;
    target.ivDriverPhone = null;
    target.tvDriverName = null;
    target.tvDriverOrderStatus = null;
    target.tvCarNum = null;
    target.tvFleet = null;
    target.tvHistoryCount = null;
    target.tvCarCardType = null;
    target.llHistory = null;
    target.clCoDriverInfo = null;
    target.tvCompleteDate = null;
    target.tvCompleteStatus = null;
    target.llCoCompleteDate = null;
    target.tvReason = null;
    target.llCoBillReason = null;
    target.llGpsExamples = null;
    target.tvTimeLimit = null;
    target.tvTimeGo = null;
    target.llCoDriverInfo = null;
    target.noticeTitle = null;
    target.tvNoticeOpen = null;
    target.tvNoticeClose = null;
    target.noticeLayout = null;
    target.billTrackListView = null;
    target.layoutBillDetailInfo = null;
    target.billDetailLayout = null;
    target.tvCopyOrigin = null;
    target.tvOriginShippingNum = null;
    target.layoutCopyOriginShippingNum = null;
    target.tvCopy = null;
    target.tvBillCount = null;
    target.layoutCopy = null;
    target.tvTotalFee = null;
    target.layoutFeeInfo = null;
    target.tvInsureTitle = null;
    target.ivInsureStatus = null;
    target.tvInsureStatus = null;
    target.tvBuyTitle = null;
    target.tvInsureInfo = null;
    target.ivInsureArrow24 = null;
    target.ivInsureArrow16 = null;
    target.llClickBuyInsure = null;
    target.tvAccountName = null;
    target.tvAccountPhone = null;
    target.layAccountName = null;
    target.coWaitParentLayout = null;
    target.tvPayOilFee = null;
    target.tvSignSettleTitle = null;
    target.ivApprovalStatusIcon = null;
    target.tvApprovalReason = null;
    target.ivApprovalArrow = null;
    target.llCoApprovalStatus = null;
    target.llCoSignSettle = null;
    target.llWeiXinShareBtn = null;
    target.tvAppointBtn = null;
    target.llCoShareAppoint = null;
    target.ivDriverHeadPlatform = null;
    target.ivDriverPhonePlatform = null;
    target.tvDriverNamePlatform = null;
    target.tvDriverOrderStatusPlatform = null;
    target.tvCarNumPlatform = null;
    target.tvHistoryCountPlatform = null;
    target.tvCarCardTypePlatform = null;
    target.llHistoryPlatform = null;
    target.llEntrustToPlatformEd = null;
    target.llShareBtn = null;
    target.llEntrustToPlatformIng = null;
    target.llInsure = null;
    target.tvRefuseBtn = null;
    target.tvAgreeBtn = null;
    target.llAgreeRefuse = null;
    target.tvUpdateTotalFee = null;
    target.tvUpdateTransportFee = null;
    target.tvUpdateOtherFee = null;
    target.tvUpdateOilCarFee = null;
    target.llCoUpdateFee = null;
    target.llCoWaitDriverAgree = null;

    // Each listener is detached before its kept view is dropped, so a click that comes late cannot
    // call onViewClicked on an activity whose view fields are now null. None of these fields can
    // be null here, because the constructor set all twenty.
    ivDriverPhoneClick.setOnClickListener(null);
    ivDriverPhoneClick = null;
    llGpsExamplesClick.setOnClickListener(null);
    llGpsExamplesClick = null;
    llCoDriverInfoClick.setOnClickListener(null);
    llCoDriverInfoClick = null;
    tvNoticeOpenClick.setOnClickListener(null);
    tvNoticeOpenClick = null;
    tvNoticeCloseClick.setOnClickListener(null);
    tvNoticeCloseClick = null;
    layoutBillDetailInfoClick.setOnClickListener(null);
    layoutBillDetailInfoClick = null;
    billDetailLayoutClick.setOnClickListener(null);
    billDetailLayoutClick = null;
    layoutCopyOriginShippingNumClick.setOnClickListener(null);
    layoutCopyOriginShippingNumClick = null;
    layoutCopyClick.setOnClickListener(null);
    layoutCopyClick = null;
    // The order of these pairs does not matter, but each pair must stay together: detach the
    // listener, then drop the reference.
    layoutFeeInfoClick.setOnClickListener(null);
    layoutFeeInfoClick = null;
    llClickBuyInsureClick.setOnClickListener(null);
    llClickBuyInsureClick = null;
    tvPayOilFeeClick.setOnClickListener(null);
    tvPayOilFeeClick = null;
    tvSignSettleTitleClick.setOnClickListener(null);
    tvSignSettleTitleClick = null;
    llCoApprovalStatusClick.setOnClickListener(null);
    llCoApprovalStatusClick = null;
    llWeiXinShareBtnClick.setOnClickListener(null);
    llWeiXinShareBtnClick = null;
    tvAppointBtnClick.setOnClickListener(null);
    tvAppointBtnClick = null;
    ivDriverPhonePlatformClick.setOnClickListener(null);
    ivDriverPhonePlatformClick = null;
    llShareBtnClick.setOnClickListener(null);
    llShareBtnClick = null;
    tvRefuseBtnClick.setOnClickListener(null);
    tvRefuseBtnClick = null;
    // This is the last of the twenty pairs. A clickable view added above also needs a field and a
    // pair here, or its listener stays attached after unbind.
    tvAgreeBtnClick.setOnClickListener(null);
    tvAgreeBtnClick = null;
  }
}
