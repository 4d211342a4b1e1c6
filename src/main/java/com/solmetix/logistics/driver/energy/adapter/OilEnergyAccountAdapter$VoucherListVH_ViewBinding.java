/*
 * Binds the status icon and the id, balance and time texts of one OilEnergyAccountAdapter row to
 * the holder's fields by id, and clears them on unbind. Each lookup is required, so the row layout
 * must contain all four ids.
 */
package com.solmetix.logistics.driver.energy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilEnergyAccountAdapter$VoucherListVH_ViewBinding implements Unbinder {
  public OilEnergyAccountAdapter.VoucherListVH target;

  public OilEnergyAccountAdapter$VoucherListVH_ViewBinding(OilEnergyAccountAdapter.VoucherListVH target,
      View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvVoucherId = Utils.findRequiredViewAsType(source, R.id.tv_voucher_id, "field 'tvVoucherId'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OilEnergyAccountAdapter.VoucherListVH target = this.target;
    // Guards against unbinding twice: the first call nulls target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvVoucherId = null;
    target.tvBalance = null;
    target.tvTime = null;
  }
}
