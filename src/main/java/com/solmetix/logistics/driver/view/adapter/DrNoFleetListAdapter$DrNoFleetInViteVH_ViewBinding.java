/*
 * Binds the invite row holder's eight view fields to views found by id under the row's root, and
 * nulls them on unbind. Every field must exist with the expected type or the constructor throws.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrNoFleetListAdapter$DrNoFleetInViteVH_ViewBinding implements Unbinder {
  public DrNoFleetListAdapter.DrNoFleetInViteVH target;

  public DrNoFleetListAdapter$DrNoFleetInViteVH_ViewBinding(DrNoFleetListAdapter.DrNoFleetInViteVH target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    // The adapter toggles this Group's visibility as one unit, so groupBtn must name a
    // ConstraintLayout Group in the layout.
    target.groupBtn = Utils.findRequiredViewAsType(source, R.id.groupBtn, "field 'groupBtn'", Group.class);
    target.tvWaitAgree = Utils.findRequiredViewAsType(source, R.id.tv_wait_agree, "field 'tvWaitAgree'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DrNoFleetListAdapter.DrNoFleetInViteVH target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.groupBtn = null;
    target.tvWaitAgree = null;
    target.textInfo = null;
  }
}
