/*
 * Fills the address, name and phone TextViews and the contact ImageView of
 * CoFlexibleAddressAdapter.FlexibleAddressVH with the required views of the row layout. unbind
 * nulls those four fields and throws if it is called a second time.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoFlexibleAddressAdapter$FlexibleAddressVH_ViewBinding implements Unbinder {
  public CoFlexibleAddressAdapter.FlexibleAddressVH target;

  public CoFlexibleAddressAdapter$FlexibleAddressVH_ViewBinding(
      CoFlexibleAddressAdapter.FlexibleAddressVH target, View source) {
    // Kept so that unbind can null the holder's fields; clearing it marks the binding as released.
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoFlexibleAddressAdapter.FlexibleAddressVH target = this.target;
    // A second unbind finds the target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivContact = null;
  }
}
