/*
 * Connects the seven view fields of CoAddressBookAdapter.AddressBookViewHolder to views inside a
 * row and releases them later. The constructor looks up each id under source and stores the
 * result. unbind nulls target and then every field, and it throws on a second call.
 */
package com.solmetix.logistics.consignor.view.adapter;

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

public class CoAddressBookAdapter$AddressBookViewHolder_ViewBinding implements Unbinder {
  public CoAddressBookAdapter.AddressBookViewHolder target;

  @UiThread
  public CoAddressBookAdapter$AddressBookViewHolder_ViewBinding(CoAddressBookAdapter.AddressBookViewHolder target,
      View source) {
    this.target = target;

    target.ivAddressType = Utils.findRequiredViewAsType(source, R.id.iv_address_type, "field 'ivAddressType'", ImageView.class);
    // The name view is found by tv_name_2. A missing view or one of the wrong type makes
    // ButterKnife throw, using the quoted field text in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlItemAddLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_add_layout, "field 'rlItemAddLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoAddressBookAdapter.AddressBookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivAddressType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivEdit = null;
    target.llModify = null;
    target.tvAddress = null;
    target.rlItemAddLayout = null;
  }
}
