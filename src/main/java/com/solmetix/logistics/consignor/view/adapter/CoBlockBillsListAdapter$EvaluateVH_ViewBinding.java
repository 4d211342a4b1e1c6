/*
 * Connects a CoBlockBillsListAdapter.EvaluateVH to its row views. The constructor finds nineteen
 * child views of the source view by id, checks each against its expected widget class and assigns
 * it to the holder field of the same name. unbind reverses this by nulling those fields. It runs
 * from ButterKnife.bind in the holder's constructor, once per created holder, and unbind may be
 * called only once on a given instance.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBlockBillsListAdapter$EvaluateVH_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. unbind sets this to null, which is how a repeated call is
   * detected.
   */
  public CoBlockBillsListAdapter.EvaluateVH target;

  @UiThread
  public CoBlockBillsListAdapter$EvaluateVH_ViewBinding(CoBlockBillsListAdapter.EvaluateVH target,
      View source) {
    // Set before any lookup, so an exception from a missing view leaves the holder with only the
    // fields bound so far.
    this.target = target;

    // A lookup throws instead of returning null when the id is not in the inflated layout or the
    // found view is not of the given class. The quoted text names the field in that error.
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_feeType, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    // Unlike the other ll-prefixed ids, this one is looked up as a RelativeLayout to match the
    // holder's field type. The layout therefore has to declare a RelativeLayout or a subclass
    // there.
    target.llWaybillGoodType = Utils.findRequiredViewAsType(source, R.id.ll_waybill_good_type, "field 'llWaybillGoodType'", RelativeLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_upGoodsAddress, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goodsTime, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_downGoodsAddress, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_drGoods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoBlockBillsListAdapter.EvaluateVH target = this.target;
    // Reached on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference lets the holder drop the row's views.
    target.tvCoGoodsType = null;
    target.tvCoTotalWeight = null;
    target.tvCoTotalFee = null;
    target.tvCoFeeType = null;
    target.llFeeType = null;
    target.llGoodsDetail = null;
    target.llWaybillGoodType = null;
    target.tvUpGoodsAddress = null;
    target.tvGoodsTime = null;
    target.llGoodsTime = null;
    target.tvDownGoodsAddress = null;
    target.tvDrGoodsTime = null;
    target.llDrGoodsTime = null;
    target.layoutDriverItemAddress = null;
    target.ivDriverHead = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.llDriverInfo = null;
    target.coWaitParentLayout = null;
  }
}
