/*
 * Finds a contact row's name text, phone icon and phone text in the inflated item view and assigns
 * them to the holder. Unbind drops the target first and then clears the three fields.
 */
package com.solmetix.logistics.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrConsignorPhonesAdapter$DrConsignorPhonesVH_ViewBinding implements Unbinder {
  public DrConsignorPhonesAdapter.DrConsignorPhonesVH target;

  public DrConsignorPhonesAdapter$DrConsignorPhonesVH_ViewBinding(
      DrConsignorPhonesAdapter.DrConsignorPhonesVH target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_av_tv_name, "field 'tvName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.item_dcp_iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.item_dcp_tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before nulling it still lets the fields be cleared, while any
    // later unbind call fails the null check and throws.
    DrConsignorPhonesAdapter.DrConsignorPhonesVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivPhone = null;
    target.tvPhone = null;
  }
}
