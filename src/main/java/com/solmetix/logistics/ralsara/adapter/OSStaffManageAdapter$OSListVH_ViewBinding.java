/*
 * Binds the four text views and the SwitchButton of a staff row's holder, and clears them on
 * unbind. The constructor performs every lookup. unbind first drops its target reference, so
 * calling it twice throws IllegalStateException.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.SwitchButton;

public class OSStaffManageAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSStaffManageAdapter.OSListVH target;

  public OSStaffManageAdapter$OSListVH_ViewBinding(OSStaffManageAdapter.OSListVH target,
      View source) {
    this.target = target;

    // Any missing id or mismatched view type throws here, which stops the holder from being built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The switch must be a SwitchButton in the layout, or this typed lookup fails.
    target.sbIsFreezing = Utils.findRequiredViewAsType(source, R.id.sb_is_freezing, "field 'sbIsFreezing'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    OSStaffManageAdapter.OSListVH target = this.target;
    // The null check depends on the target reference being cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvCreateTime = null;
    target.tvMore = null;
    target.sbIsFreezing = null;
  }
}
