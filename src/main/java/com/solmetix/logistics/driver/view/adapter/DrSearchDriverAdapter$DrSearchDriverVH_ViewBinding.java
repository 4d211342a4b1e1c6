/*
 * Binds and releases one driver search row: the constructor finds the avatar, name, phone,
 * agreement text and add-receiver views by id in the inflated item, and unbind clears them. unbind
 * works only once per binding.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrSearchDriverAdapter$DrSearchDriverVH_ViewBinding implements Unbinder {
  public DrSearchDriverAdapter.DrSearchDriverVH target;

  public DrSearchDriverAdapter$DrSearchDriverVH_ViewBinding(DrSearchDriverAdapter.DrSearchDriverVH target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view type differs, naming the field in the
    // message, so these ids and types must match item_dr_search_driver.
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvReceiverAgreement = Utils.findRequiredViewAsType(source, R.id.tv_receiver_agreement, "field 'tvReceiverAgreement'", TextView.class);
    target.tvAddReceiver = Utils.findRequiredViewAsType(source, R.id.tv_add_receiver, "field 'tvAddReceiver'", TextView.class);
  }

  @Override
  public void unbind() {
    DrSearchDriverAdapter.DrSearchDriverVH target = this.target;
    // The null check makes a repeated unbind fail loudly rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverHead = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvReceiverAgreement = null;
    target.tvAddReceiver = null;
  }
}
