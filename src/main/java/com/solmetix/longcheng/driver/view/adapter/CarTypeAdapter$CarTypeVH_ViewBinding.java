/*
 * Looks up the row's tv_name TextView in the inflated item view and stores it on the holder, and
 * unbind clears it again. Unbind may run only once, because a second call finds the target already
 * nulled and throws.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CarTypeAdapter$CarTypeVH_ViewBinding implements Unbinder {
  public CarTypeAdapter.CarTypeVH target;

  @UiThread
  public CarTypeAdapter$CarTypeVH_ViewBinding(CarTypeAdapter.CarTypeVH target, View source) {
    this.target = target;

    // Throws if the row layout has no tv_name view of this type; the quoted field name appears in
    // that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeAdapter.CarTypeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
