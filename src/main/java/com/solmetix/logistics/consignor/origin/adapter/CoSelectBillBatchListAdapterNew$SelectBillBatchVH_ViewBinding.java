/*
 * Connects the select-bill row holder's thirteen view fields to the views with matching ids in an
 * inflated row, and disconnects them again. The constructor looks up each required view in the row
 * and casts it to the field's widget type. unbind nulls every field and the stored target, so any
 * later unbind call on the same binding throws instead of running twice.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoSelectBillBatchListAdapterNew$SelectBillBatchVH_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind; a null value here is the marker that the bindings are
   * already cleared.
   */
  public CoSelectBillBatchListAdapterNew.SelectBillBatchVH target;

  /**
   * Runs once per holder, after the row layout is inflated, so every id below must exist in that
   * layout or the lookup fails.
   */
  public CoSelectBillBatchListAdapterNew$SelectBillBatchVH_ViewBinding(
      CoSelectBillBatchListAdapterNew.SelectBillBatchVH target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message ButterKnife raises when the id is missing
    // or the view has a different type.
    target.ivSelectBillCheck =
        Utils.findRequiredViewAsType(source, R.id.iv_select_bill_check, "field 'ivSelectBillCheck'", ImageView.class);
    target.ivDriverHead =
        Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.llDriverHead =
        Utils.findRequiredViewAsType(source, R.id.ll_driver_head, "field 'llDriverHead'", LinearLayout.class);
    target.tvDriverName =
        Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum =
        Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvFleet =
        Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
    target.tvPricingType =
        Utils.findRequiredViewAsType(source, R.id.tv_pricing_type, "field 'tvPricingType'", TextView.class);
    target.tvFee =
        Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.llFeeInfo =
        Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
    target.clCoDriverInfo =
        Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", LinearLayout.class);
    target.tvCompleteDate =
        Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
    target.tvCompleteStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
    // The row's outer RelativeLayout, which the adapter uses as the tap target for toggling
    // selection.
    target.llSelectParent =
        Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'llSelectParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoSelectBillBatchListAdapterNew.SelectBillBatchVH target = this.target;
    // Guards against a double unbind, which would otherwise silently clear an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the binding no longer keeps the
    // holder alive.
    this.target = null;

    target.ivSelectBillCheck = null;
    target.ivDriverHead = null;
    target.llDriverHead = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.tvFleet = null;
    target.tvPricingType = null;
    target.tvFee = null;
    target.llFeeInfo = null;
    target.clCoDriverInfo = null;
    target.tvCompleteDate = null;
    target.tvCompleteStatus = null;
    target.llSelectParent = null;
  }
}
