/*
 * Fills the row holder's view fields from the inflated row and clears them again on unbind. The
 * constructor finds each id inside the given row view with Utils.findRequiredViewAsType, which
 * fails with an exception naming the field if the view is missing or of the wrong type. After
 * that, the holder can use its fields directly. unbind may run only once: it nulls this object's
 * target and then every field it filled, and a second call throws.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Pairs with one SelectBillBatchVH, and is created from its constructor through ButterKnife.bind.
 */
public class CoSelectBillBatchListAdapterNew$SelectBillBatchVH_ViewBinding implements Unbinder {

  /**
   * Is non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  public CoSelectBillBatchListAdapterNew.SelectBillBatchVH target;

  @UiThread
  public CoSelectBillBatchListAdapterNew$SelectBillBatchVH_ViewBinding(CoSelectBillBatchListAdapterNew.SelectBillBatchVH target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when a lookup fails.
    target.ivSelectBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_select_bill_check, "field 'ivSelectBillCheck'", ImageView.class);
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.llDriverHead = Utils.findRequiredViewAsType(source, R.id.ll_driver_head, "field 'llDriverHead'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
    target.tvPricingType = Utils.findRequiredViewAsType(source, R.id.tv_pricing_type, "field 'tvPricingType'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.llFeeInfo = Utils.findRequiredViewAsType(source, R.id.ll_fee_info, "field 'llFeeInfo'", LinearLayout.class);
    target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", LinearLayout.class);
    target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
    target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
    target.llSelectParent = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'llSelectParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoSelectBillBatchListAdapterNew.SelectBillBatchVH target = this.target;
    // Guards against a second unbind, since the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind hits the check above.
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row's views after unbinding.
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
