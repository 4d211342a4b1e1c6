/*
 * Connects a WaitAppointVH holder to the views of one inflated row. The constructor looks up each
 * view id under the source view and stores the result in the matching holder field. unbind
 * reverses this by setting the same fields back to null. The holder's fields and the target
 * reference are the state the two methods share. The constructor must run before any holder field
 * is read, and unbind may run only once per instance.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder, so the caller can drop all of the holder's view references with a single
 * unbind call. ButterKnife.bind creates an instance of this class for a WaitAppointVH.
 */
public class CoBaseBillAdapter$WaitAppointVH_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null until unbind runs, and unbind uses a null value to
   * detect a second call.
   */
  public CoBaseBillAdapter.WaitAppointVH target;

  /**
   * source must be the row's root view, or an ancestor of every id looked up below, because each
   * lookup searches only beneath it.
   */
  public CoBaseBillAdapter$WaitAppointVH_ViewBinding(CoBaseBillAdapter.WaitAppointVH target,
      View source) {
    // Kept so that unbind can reach the same holder later without the caller passing it again.
    this.target = target;

    // Each lookup finds the id under source and casts the result to the given class. If a view is
    // missing or has another type, ButterKnife throws, and the quoted field text names the field
    // in the message. The row layout must therefore contain every id here with a matching widget
    // type.
    target.ivGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_goods_status, "field 'ivGoodsStatus'", ImageView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    // Looked up as a LinearLayout. The adapter sets its click listener and tag, so tapping the
    // address block finds the bill through this reference.
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.ivDriverPhone = Utils.findRequiredViewAsType(source, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
    target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // Cast to RelativeLayout to match the holder's declared type, so the layout's view with this
    // id must be a RelativeLayout or a subclass of it.
    target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
    target.ivBillIcon = Utils.findRequiredViewAsType(source, R.id.iv_bill_icon, "field 'ivBillIcon'", ImageView.class);
    // Looked up as a TextView, matching the type the holder declares for this field. The adapter
    // calls setText on it, which needs a TextView.
    target.ivSignSettleBtn = Utils.findRequiredViewAsType(source, R.id.iv_sign_settle_btn, "field 'ivSignSettleBtn'", TextView.class);
    target.tvSignSettleTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.ll_co_sign_settle, "field 'llCoSignSettle'", RelativeLayout.class);
    target.ivApprovalStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_approval_status_icon, "field 'ivApprovalStatusIcon'", ImageView.class);
    target.tvApprovalReason = Utils.findRequiredViewAsType(source, R.id.tv_approval_reason, "field 'tvApprovalReason'", TextView.class);
    target.ivApprovalArrow = Utils.findRequiredViewAsType(source, R.id.iv_approval_arrow, "field 'ivApprovalArrow'", ImageView.class);
    target.llCoApprovalStatus = Utils.findRequiredViewAsType(source, R.id.ll_co_approval_status, "field 'llCoApprovalStatus'", RelativeLayout.class);
    target.tvReasonEllipsizeEnd = Utils.findRequiredViewAsType(source, R.id.tv_reason_ellipsize_end, "field 'tvReasonEllipsizeEnd'", TextView.class);
    target.tvReasonMore = Utils.findRequiredViewAsType(source, R.id.tv_reason_more, "field 'tvReasonMore'", TextView.class);
    target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
    target.llReasonLayout = Utils.findRequiredViewAsType(source, R.id.ll_reason_layout, "field 'llReasonLayout'", RelativeLayout.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.llRefuseAgreeLayout = Utils.findRequiredViewAsType(source, R.id.ll_refuse_agree_layout, "field 'llRefuseAgreeLayout'", RelativeLayout.class);
    target.tvUpdateTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_update_total_fee, "field 'tvUpdateTotalFee'", TextView.class);
    target.tvUpdateTransportFee = Utils.findRequiredViewAsType(source, R.id.tv_update_transport_fee, "field 'tvUpdateTransportFee'", TextView.class);
    target.tvUpdateOtherFee = Utils.findRequiredViewAsType(source, R.id.tv_update_other_fee, "field 'tvUpdateOtherFee'", TextView.class);
    target.tvUpdateOilCarFee = Utils.findRequiredViewAsType(source, R.id.tv_update_oil_car_fee, "field 'tvUpdateOilCarFee'", TextView.class);
    target.llCoUpdateFee = Utils.findRequiredViewAsType(source, R.id.ll_co_update_fee, "field 'llCoUpdateFee'", LinearLayout.class);
    // The row's outer layout. Like every other lookup here it is required, so a layout without
    // this id fails at bind time rather than when the field is first used.
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
    target.tvEntrustToPlatformIng = Utils.findRequiredViewAsType(source, R.id.tv_entrust_to_platform_ing, "field 'tvEntrustToPlatformIng'", TextView.class);
  }

  /**
   * Releases the row's views from the holder. The holder must not use any of these fields after
   * this call until it is bound again.
   */
  @Override
  public void unbind() {
    // Copied to a local variable first because the field is cleared before the holder's fields are
    // nulled.
    CoBaseBillAdapter.WaitAppointVH target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled. From this point the binding no longer refers to the
    // holder, and any later unbind call takes the exception path above.
    this.target = null;

    // Nulls every field that the constructor assigned, one for each lookup and in the same order.
    // A field added to the constructor needs a matching line here.
    target.ivGoodsStatus = null;
    target.llOperate = null;
    target.tvCoGoodsType = null;
    target.tvCoTotalWeight = null;
    target.tvCoTotalFee = null;
    target.tvCoFeeType = null;
    target.llFeeType = null;
    target.llGoodsDetail = null;
    target.tvUpGoodsAddress = null;
    target.tvGoodsTime = null;
    target.llGoodsTime = null;
    target.tvDownGoodsAddress = null;
    target.tvDrGoodsTime = null;
    target.llDrGoodsTime = null;
    target.layoutDriverItemAddress = null;
    target.ivDriverHead = null;
    target.ivDriverPhone = null;
    target.tvDriverName = null;
    target.tvDriverOrderStatus = null;
    target.tvCarNum = null;
    target.tvHistoryCount = null;
    target.tvCarCardType = null;
    target.llHistory = null;
    target.clCoDriverInfo = null;
    target.ivBillIcon = null;
    target.ivSignSettleBtn = null;
    target.tvSignSettleTitle = null;
    target.tvSignTime = null;
    target.llCoSignSettle = null;
    target.ivApprovalStatusIcon = null;
    target.tvApprovalReason = null;
    target.ivApprovalArrow = null;
    target.llCoApprovalStatus = null;
    target.tvReasonEllipsizeEnd = null;
    target.tvReasonMore = null;
    target.tvMoreBtn = null;
    target.llReasonLayout = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llRefuseAgreeLayout = null;
    target.tvUpdateTotalFee = null;
    target.tvUpdateTransportFee = null;
    target.tvUpdateOtherFee = null;
    target.tvUpdateOilCarFee = null;
    target.llCoUpdateFee = null;
    target.coWaitParentLayout = null;
    target.tvEntrustToPlatformIng = null;
  }
}
