/*
 * Looks up each view the invite row's holder needs inside the row's view and stores it in the
 * matching field of that holder, then clears those fields again on unbind. The constructor has to
 * run before the holder's fields are read, and unbind may be called only once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrNoFleetListAdapter$DrNoFleetInViteVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private DrNoFleetListAdapter.DrNoFleetInViteVH target;

  @UiThread
  public DrNoFleetListAdapter$DrNoFleetInViteVH_ViewBinding(
      DrNoFleetListAdapter.DrNoFleetInViteVH target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view found is not of the requested class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.groupBtn = Utils.findRequiredViewAsType(source, R.id.group_btn, "field 'groupBtn'", Group.class);
    target.tvWaitAgree = Utils.findRequiredViewAsType(source, R.id.tv_wait_agree, "field 'tvWaitAgree'", TextView.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrNoFleetListAdapter.DrNoFleetInViteVH target = this.target;
    // A repeated call finds target already null and throws rather than clearing twice.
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
