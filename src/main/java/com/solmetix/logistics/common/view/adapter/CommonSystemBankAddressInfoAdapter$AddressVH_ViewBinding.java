/*
 * Binds the five views of one bank address row into a CommonSystemBankAddressInfoAdapter.AddressVH
 * when the holder calls ButterKnife.bind, and nulls them all on unbind. Each lookup throws if its
 * id is missing from the inflated item layout or the view has another type, and the quoted field
 * name is used only in that message.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSystemBankAddressInfoAdapter$AddressVH_ViewBinding implements Unbinder {
  public CommonSystemBankAddressInfoAdapter.AddressVH target;

  @UiThread
  public CommonSystemBankAddressInfoAdapter$AddressVH_ViewBinding(
      CommonSystemBankAddressInfoAdapter.AddressVH target, View source) {
    this.target = target;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into the exception above instead of a second
    // pass over the fields.
    this.target = null;

    target.name = null;
    target.adress = null;
    target.llAddress = null;
    target.ivLocationSelect = null;
    target.llAddressParent = null;
  }
}
