/*
 * Binds the address text and the choose button of a flexible-address row into its holder, and
 * nulls both on unbind. The lookup throws if either view is missing or has another type. Unbind
 * clears the target first, so calling it twice throws.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrFlexibleAddressAdapter$FlexibleAddressVH_ViewBinding implements Unbinder {
  public DrFlexibleAddressAdapter.FlexibleAddressVH target;

  public DrFlexibleAddressAdapter$FlexibleAddressVH_ViewBinding(
      DrFlexibleAddressAdapter.FlexibleAddressVH target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
  }

  @Override
  public void unbind() {
    DrFlexibleAddressAdapter.FlexibleAddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvChoose = null;
  }
}
