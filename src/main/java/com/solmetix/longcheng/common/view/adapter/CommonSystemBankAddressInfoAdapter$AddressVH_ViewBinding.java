/*
 * Connects an address row holder to its layout. The constructor looks up five required views under
 * the given root (a name text, an address text, two containers and a selection icon) and assigns
 * them to the holder's fields. unbind nulls the same five fields.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonSystemBankAddressInfoAdapter$AddressVH_ViewBinding implements Unbinder {
  public CommonSystemBankAddressInfoAdapter.AddressVH target;

  @UiThread
  public CommonSystemBankAddressInfoAdapter$AddressVH_ViewBinding(
      CommonSystemBankAddressInfoAdapter.AddressVH target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or belongs to another view type; the quoted field
    // name labels that failure.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.ivLocationSelect = Utils.findRequiredViewAsType(source, R.id.iv_location_select, "field 'ivLocationSelect'", ImageView.class);
    target.llAddressParent = Utils.findRequiredViewAsType(source, R.id.ll_address_parent, "field 'llAddressParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSystemBankAddressInfoAdapter.AddressVH target = this.target;
    // Clearing this.target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.adress = null;
    target.llAddress = null;
    target.ivLocationSelect = null;
    target.llAddressParent = null;
  }
}
