/*
 * Binds the single rl_flexible layout of the flexible-entry row into rlFlexible, and clears it in
 * unbind. The adapter attaches its click listener to this view, so the id must exist in
 * item_dr_main_waybill_detail_2.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMainWaybillDetailAdapter$DrMainWaybillFlexibleVH_ViewBinding implements Unbinder {
  public DrMainWaybillDetailAdapter.DrMainWaybillFlexibleVH target;

  public DrMainWaybillDetailAdapter$DrMainWaybillFlexibleVH_ViewBinding(
      DrMainWaybillDetailAdapter.DrMainWaybillFlexibleVH target, View source) {
    this.target = target;

    target.rlFlexible = Utils.findRequiredViewAsType(source, R.id.rl_flexible, "field 'rlFlexible'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrMainWaybillDetailAdapter.DrMainWaybillFlexibleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFlexible = null;
  }
}
