/*
 * Puts the area TextView of an area-list row into the holder's tvArea field, and clears it in
 * unbind. The holder's constructor calls ButterKnife.bind to reach this class, and unbind may run
 * only once.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrFlexibleAddressAreaAdapter$FlexibleAddressVH_ViewBinding implements Unbinder {
  public DrFlexibleAddressAreaAdapter.FlexibleAddressVH target;

  public DrFlexibleAddressAreaAdapter$FlexibleAddressVH_ViewBinding(
      DrFlexibleAddressAreaAdapter.FlexibleAddressVH target, View source) {
    this.target = target;

    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  public void unbind() {
    DrFlexibleAddressAreaAdapter.FlexibleAddressVH target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
  }
}
