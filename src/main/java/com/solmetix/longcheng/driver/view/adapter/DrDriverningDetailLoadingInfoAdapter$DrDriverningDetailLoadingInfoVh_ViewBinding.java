/*
 * Connects the five view fields of the steel-plate row holder in
 * DrDriverningDetailLoadingInfoAdapter to views in its inflated row, and releases them on unbind.
 * Each lookup goes by id with a required type cast, so the row layout must hold each id with a
 * matching view class.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.MediumTextView;

public class DrDriverningDetailLoadingInfoAdapter$DrDriverningDetailLoadingInfoVh_ViewBinding implements Unbinder {
  public DrDriverningDetailLoadingInfoAdapter.DrDriverningDetailLoadingInfoVh target;

  @UiThread
  public DrDriverningDetailLoadingInfoAdapter$DrDriverningDetailLoadingInfoVh_ViewBinding(
      DrDriverningDetailLoadingInfoAdapter.DrDriverningDetailLoadingInfoVh target,
      View source) {
    this.target = target;

    // Must be a MediumTextView, not just any TextView, or the typed lookup fails.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", MediumTextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // A ConstraintLayout Group, so one visibility call toggles every view it references.
    target.gpLine = Utils.findRequiredViewAsType(source, R.id.gp_line, "field 'gpLine'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrDriverningDetailLoadingInfoAdapter.DrDriverningDetailLoadingInfoVh target = this.target;
    // Unbinding twice throws, because target is already null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvArea = null;
    target.tvSpecs = null;
    target.tvWeight = null;
    target.gpLine = null;
  }
}
