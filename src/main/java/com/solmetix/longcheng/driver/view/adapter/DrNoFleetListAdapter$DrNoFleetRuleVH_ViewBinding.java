/*
 * Fills the two card fields of the rule row's holder from its view on construction and nulls them
 * on unbind, which may run only once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrNoFleetListAdapter$DrNoFleetRuleVH_ViewBinding implements Unbinder {
  private DrNoFleetListAdapter.DrNoFleetRuleVH target;

  @UiThread
  public DrNoFleetListAdapter$DrNoFleetRuleVH_ViewBinding(
      DrNoFleetListAdapter.DrNoFleetRuleVH target, View source) {
    this.target = target;

    // Both ids must exist in the row and resolve to LinearLayouts, or the lookup throws and names
    // the field.
    target.llAddFleet = Utils.findRequiredViewAsType(source, R.id.ll_add_fleet, "field 'llAddFleet'", LinearLayout.class);
    target.llCreateFleet = Utils.findRequiredViewAsType(source, R.id.ll_create_fleet, "field 'llCreateFleet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrNoFleetListAdapter.DrNoFleetRuleVH target = this.target;
    // Throws on a repeated unbind because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddFleet = null;
    target.llCreateFleet = null;
  }
}
