/*
 * Binds the views of one freight-statistics row to the fields of its holder and releases them
 * again. The constructor resolves twenty-two views by id and casts each to the type its field
 * declares. These range from text and linear layouts to a relative layout, an image view, a
 * constraint barrier and a constraint layout. unbind nulls the same twenty-two fields and drops
 * the holder, so it may run only once after construction.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoFreightStatisticsAdapter$EvaluateVH_ViewBinding implements Unbinder {
  public CoFreightStatisticsAdapter.EvaluateVH target;

  @UiThread
  public CoFreightStatisticsAdapter$EvaluateVH_ViewBinding(CoFreightStatisticsAdapter.EvaluateVH target,
      View source) {
    // The holder is kept so that unbind can reach its fields later.
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout lacks the id or the
    // view there has another type. So the layout and these calls must change together.
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_good_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_good_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_freight, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_freight_type, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    // This field is typed RelativeLayout even though its name starts with ll, so the view at this
    // id has to be a RelativeLayout.
    target.llWaybillGoodType = Utils.findRequiredViewAsType(source, R.id.ll_waybill_good_type, "field 'llWaybillGoodType'", RelativeLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvEvaluateBtn = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_btn, "field 'tvEvaluateBtn'", TextView.class);
    target.tvEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_evaluated, "field 'tvEvaluated'", TextView.class);
    // The barrier is resolved like the other views, and its id must also be present in the layout.
    target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1, "field 'barrier1'", Barrier.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", ConstraintLayout.class);
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.co_wait_parent_layout, "field 'coWaitParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoFreightStatisticsAdapter.EvaluateVH target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as released before the fields are nulled.
    this.target = null;

    // Nulling the fields lets the holder drop its views, and any code that touches them afterwards
    // sees null.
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
    target.tvEvaluateBtn = null;
    target.tvEvaluated = null;
    target.barrier1 = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.clCoDriverInfo = null;
    target.coWaitParentLayout = null;
  }
}
