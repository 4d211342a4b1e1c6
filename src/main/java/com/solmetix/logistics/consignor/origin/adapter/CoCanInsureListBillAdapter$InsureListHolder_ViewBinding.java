/*
 * Fills the four TextView fields of CoCanInsureListBillAdapter.InsureListHolder with the required
 * views of the row layout, looked up by id and type. unbind nulls those fields again and throws if
 * it is called a second time.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoCanInsureListBillAdapter$InsureListHolder_ViewBinding implements Unbinder {
  public CoCanInsureListBillAdapter.InsureListHolder target;

  public CoCanInsureListBillAdapter$InsureListHolder_ViewBinding(
      CoCanInsureListBillAdapter.InsureListHolder target, View source) {
    // The target is stored so that unbind can reach the holder's fields; clearing it marks the
    // binding as released.
    this.target = target;

    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
    target.tvBuyVehicleBill = Utils.findRequiredViewAsType(source, R.id.tv_buy_vehicle_bill, "field 'tvBuyVehicleBill'", TextView.class);
  }

  @Override
  public void unbind() {
    CoCanInsureListBillAdapter.InsureListHolder target = this.target;
    // A null target means unbind has already run once, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.tvDriverLicense = null;
    target.tvTotalFee = null;
    target.tvBuyVehicleBill = null;
  }
}
