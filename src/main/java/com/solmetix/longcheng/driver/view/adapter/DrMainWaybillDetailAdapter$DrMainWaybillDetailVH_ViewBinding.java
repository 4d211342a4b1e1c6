/*
 * Binds the address row holder's tag icon, address type, address text and connector line by
 * resource id from the row view, and nulls them on unbind. Construction throws if any of the four
 * views is missing or has another type. A second unbind throws because the target is already
 * cleared.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMainWaybillDetailAdapter$DrMainWaybillDetailVH_ViewBinding implements Unbinder {
  public DrMainWaybillDetailAdapter.DrMainWaybillDetailVH target;

  public DrMainWaybillDetailAdapter$DrMainWaybillDetailVH_ViewBinding(
      DrMainWaybillDetailAdapter.DrMainWaybillDetailVH target, View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvAdressType = Utils.findRequiredViewAsType(source, R.id.tv_adress_type, "field 'tvAdressType'", TextView.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
    target.tvXuxian = Utils.findRequiredViewAsType(source, R.id.tv_xuxian, "field 'tvXuxian'", TextView.class);
  }

  @Override
  public void unbind() {
    DrMainWaybillDetailAdapter.DrMainWaybillDetailVH target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTag = null;
    target.tvAdressType = null;
    target.tvAdress = null;
    target.tvXuxian = null;
  }
}
