/*
 * Connects the view fields of a CoBlockBillsListAdapter.EvaluateVH to the views of one inflated
 * order row, and later releases them. The constructor finds each view by id in the row and stores
 * it in the holder. unbind clears those fields and the stored target, and a second call throws
 * because target is already null.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * ButterKnife.bind on an EvaluateVH locates this class by the holder's binary name with the
 * _ViewBinding suffix and calls the constructor below.
 */
public class CoBlockBillsListAdapter$EvaluateVH_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind; a null value marks bindings that are
   * already cleared.
   */
  public CoBlockBillsListAdapter.EvaluateVH target;

  public CoBlockBillsListAdapter$EvaluateVH_ViewBinding(CoBlockBillsListAdapter.EvaluateVH target,
      View source) {
    this.target = target;

    // All nineteen lookups are required. A missing id, or a view of another class, throws with the
    // quoted field description in the message, so the row layout must hold every one of these ids.
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tvCoGoodsType, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tvCoTotalWeight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tvCoTotalFee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tvCoFeeType, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.llFeeType, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.llGoodsDetail, "field 'llGoodsDetail'", LinearLayout.class);
    // llWaybillGoodType is looked up as a RelativeLayout, unlike the other ll fields, so the
    // layout must use that class for this id.
    target.llWaybillGoodType = Utils.findRequiredViewAsType(source, R.id.llWaybillGoodType, "field 'llWaybillGoodType'", RelativeLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tvUpGoodsAddress, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tvGoodsTime, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.llGoodsTime, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tvDownGoodsAddress, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tvDrGoodsTime, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.llDrGoodsTime, "field 'llDrGoodsTime'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layoutDriverItemAddress, "field 'layoutDriverItemAddress'", LinearLayout.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.ivDriverHead, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.llDriverInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    target.coWaitParentLayout = Utils.findRequiredViewAsType(source, R.id.coWaitParentLayout, "field 'coWaitParentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field is nulled before the views are released, so a
    // repeated call fails fast.
    CoBlockBillsListAdapter.EvaluateVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the holder's references to the row's views.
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
