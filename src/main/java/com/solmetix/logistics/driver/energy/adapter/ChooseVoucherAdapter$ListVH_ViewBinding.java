/*
 * Looks up the four views of one voucher row in the ChooseVoucherAdapter list by id and stores
 * them in the holder's fields, then clears them on unbind. The constructor must be given the
 * inflated item_choose_voucher row, because every lookup is required.
 */
package com.solmetix.logistics.driver.energy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class ChooseVoucherAdapter$ListVH_ViewBinding implements Unbinder {
  public ChooseVoucherAdapter.ListVH target;

  public ChooseVoucherAdapter$ListVH_ViewBinding(ChooseVoucherAdapter.ListVH target, View source) {
    this.target = target;

    target.tvVoucherId = Utils.findRequiredViewAsType(source, R.id.tv_voucher_id, "field 'tvVoucherId'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ChooseVoucherAdapter.ListVH target = this.target;
    // A second unbind finds target already null and throws, instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoucherId = null;
    target.tvSurplus = null;
    target.ivChoose = null;
    target.viewLine = null;
  }
}
