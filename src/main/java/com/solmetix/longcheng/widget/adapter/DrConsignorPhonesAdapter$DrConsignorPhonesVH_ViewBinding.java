/*
 * Wires the three views of one contact-phone row into the holder's fields when it is constructed,
 * and releases them on unbind, so each binding object serves exactly one holder.
 */
package com.solmetix.longcheng.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrConsignorPhonesAdapter$DrConsignorPhonesVH_ViewBinding implements Unbinder {
  public DrConsignorPhonesAdapter.DrConsignorPhonesVH target;

  public DrConsignorPhonesAdapter$DrConsignorPhonesVH_ViewBinding(
      DrConsignorPhonesAdapter.DrConsignorPhonesVH target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, and the quoted
    // field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    DrConsignorPhonesAdapter.DrConsignorPhonesVH target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPhone = null;
    target.tvPhone = null;
  }
}
