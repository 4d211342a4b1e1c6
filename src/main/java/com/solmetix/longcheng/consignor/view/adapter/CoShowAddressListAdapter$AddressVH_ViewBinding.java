/*
 * Finds the views of one address row by resource id and stores them in the public fields of
 * CoShowAddressListAdapter.AddressVH, then clears them on unbind, which can succeed only once per
 * instance.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoShowAddressListAdapter$AddressVH_ViewBinding implements Unbinder {
  /**
   * Unbind sets this to null.
   */
  public CoShowAddressListAdapter.AddressVH target;

  public CoShowAddressListAdapter$AddressVH_ViewBinding(
      CoShowAddressListAdapter.AddressVH target, View source) {
    this.target = target;

    // A missing id or a view of another class fails with an exception naming the quoted field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivLocationSelect = Utils.findRequiredViewAsType(source, R.id.iv_location_select, "field 'ivLocationSelect'", ImageView.class);
    target.llAddressParent = Utils.findRequiredViewAsType(source, R.id.ll_address_parent, "field 'llAddressParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoShowAddressListAdapter.AddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.name = null;
    target.adress = null;
    target.llAddress = null;
    target.ivLocationSelect = null;
    target.llAddressParent = null;
  }
}
