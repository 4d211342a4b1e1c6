/*
 * Binds and releases one transport address row: the constructor finds the tag image and three text
 * views by id in the inflated item, and unbind clears them.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrTransportAddressAdapter$DrTranportAddressVH_ViewBinding implements Unbinder {
  public DrTransportAddressAdapter.DrTranportAddressVH target;

  public DrTransportAddressAdapter$DrTranportAddressVH_ViewBinding(DrTransportAddressAdapter.DrTranportAddressVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, so
    // item_dr_transport_address must keep these ids.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvAdressType = Utils.findRequiredViewAsType(source, R.id.tv_adress_type, "field 'tvAdressType'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
  }

  @Override
  public void unbind() {
    DrTransportAddressAdapter.DrTranportAddressVH target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvAdressType = null;
    target.tvAdress = null;
    target.tvXuxian = null;
  }
}
