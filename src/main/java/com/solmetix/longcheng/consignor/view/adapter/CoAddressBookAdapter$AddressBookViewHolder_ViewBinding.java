/*
 * Attaches the views of one address-book row to the public fields of
 * CoAddressBookAdapter.AddressBookViewHolder and detaches them again, as a ButterKnife Unbinder.
 * The constructor looks up seven ids within the row. It fails with an exception naming the field
 * if an id is missing or the view there is of another class. unbind may run once: it clears its
 * own holder reference first, so a repeat call throws the already-cleared error, and then it nulls
 * all seven fields.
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

public class CoAddressBookAdapter$AddressBookViewHolder_ViewBinding implements Unbinder {
  public CoAddressBookAdapter.AddressBookViewHolder target;

  /**
   * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's class
   * name.
   */
  public CoAddressBookAdapter$AddressBookViewHolder_ViewBinding(
      CoAddressBookAdapter.AddressBookViewHolder target, View source) {
    this.target = target;

    target.ivAddressType = Utils.findRequiredViewAsType(source, R.id.iv_address_type, "field 'ivAddressType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlItemAddLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_add_layout, "field 'rlItemAddLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoAddressBookAdapter.AddressBookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
