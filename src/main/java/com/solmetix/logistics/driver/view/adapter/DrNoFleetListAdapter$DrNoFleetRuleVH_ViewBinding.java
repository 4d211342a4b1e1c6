/*
 * Binds the card row holder's two LinearLayout fields, the add-fleet and create-fleet areas, by id
 * under the row's root. It nulls both on unbind, which may be called only once before it throws.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrNoFleetListAdapter$DrNoFleetRuleVH_ViewBinding implements Unbinder {
  public DrNoFleetListAdapter.DrNoFleetRuleVH target;

  public DrNoFleetListAdapter$DrNoFleetRuleVH_ViewBinding(DrNoFleetListAdapter.DrNoFleetRuleVH target,
      View source) {
    this.target = target;

    // Each id must resolve to a LinearLayout or the lookup throws.
    target.llAddFleet = Utils.findRequiredViewAsType(source, R.id.ll_add_fleet, "field 'llAddFleet'", LinearLayout.class);
    target.llCreateFleet = Utils.findRequiredViewAsType(source, R.id.ll_create_fleet, "field 'llCreateFleet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrNoFleetListAdapter.DrNoFleetRuleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddFleet = null;
    target.llCreateFleet = null;
  }
}
