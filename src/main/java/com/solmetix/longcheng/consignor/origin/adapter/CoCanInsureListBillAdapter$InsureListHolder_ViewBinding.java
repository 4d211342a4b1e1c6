/*
 * ButterKnife binding for one row holder of CoCanInsureListBillAdapter. It fills the holder's four
 * text fields from the row view and clears them again on unbind.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoCanInsureListBillAdapter$InsureListHolder_ViewBinding implements Unbinder {
  private CoCanInsureListBillAdapter.InsureListHolder target;

  public CoCanInsureListBillAdapter$InsureListHolder_ViewBinding(
      CoCanInsureListBillAdapter.InsureListHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is absent from the row layout or has
    // another type.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvBuyVehicleBill = Utils.findRequiredViewAsType(source, R.id.tv_buy_vehicle_bill, "field 'tvBuyVehicleBill'", TextView.class);
  }

  @Override
  public void unbind() {
    CoCanInsureListBillAdapter.InsureListHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvDriverLicense = null;
    target.tvTotalFee = null;
    target.tvBuyVehicleBill = null;
  }
}
