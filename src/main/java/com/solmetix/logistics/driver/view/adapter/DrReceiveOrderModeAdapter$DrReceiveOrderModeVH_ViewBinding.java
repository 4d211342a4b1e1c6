/*
 * Binds and releases one order-mode row: the constructor finds the select icon and two text views
 * by id in the inflated item and stores them on the holder, and unbind sets them back to null.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrReceiveOrderModeAdapter$DrReceiveOrderModeVH_ViewBinding implements Unbinder {
  public DrReceiveOrderModeAdapter.DrReceiveOrderModeVH target;

  public DrReceiveOrderModeAdapter$DrReceiveOrderModeVH_ViewBinding(
      DrReceiveOrderModeAdapter.DrReceiveOrderModeVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another view type.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_type_info, "field 'tvTypeInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DrReceiveOrderModeAdapter.DrReceiveOrderModeVH target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvTypeTitle = null;
    target.tvTypeInfo = null;
  }
}
