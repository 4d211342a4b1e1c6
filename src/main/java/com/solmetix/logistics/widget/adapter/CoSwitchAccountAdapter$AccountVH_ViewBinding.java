/*
 * Finds the single name text view of an account row and assigns it to the holder. Unbind clears
 * that field and the target, so a second unbind throws IllegalStateException.
 */
package com.solmetix.logistics.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoSwitchAccountAdapter$AccountVH_ViewBinding implements Unbinder {
  public CoSwitchAccountAdapter.AccountVH target;

  public CoSwitchAccountAdapter$AccountVH_ViewBinding(CoSwitchAccountAdapter.AccountVH target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_av_tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CoSwitchAccountAdapter.AccountVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
