/*
 * Fills the address row's holder with its two line segments, circle marker and address text,
 * looked up in the row view, and nulls them on unbind, which works only once. A missing or
 * mistyped view makes the constructor throw.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrOrderAddressAdapter$DrUnloadAddressVH_ViewBinding implements Unbinder {
  private DrOrderAddressAdapter.DrUnloadAddressVH target;

  @UiThread
  public DrOrderAddressAdapter$DrUnloadAddressVH_ViewBinding(
      DrOrderAddressAdapter.DrUnloadAddressVH target, View source) {
    this.target = target;

    // The line segments are looked up as TextViews, and the lookup checks that class against the
    // view in the layout.
    target.tvLineTop = Utils.findRequiredViewAsType(source, R.id.tv_line_top, "field 'tvLineTop'", TextView.class);
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvLineBottom = Utils.findRequiredViewAsType(source, R.id.tv_line_bottom, "field 'tvLineBottom'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrOrderAddressAdapter.DrUnloadAddressVH target = this.target;
    // Throws when unbind runs a second time, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineTop = null;
    target.ivCircle = null;
    target.tvLineBottom = null;
    target.tvAddress = null;
  }
}
