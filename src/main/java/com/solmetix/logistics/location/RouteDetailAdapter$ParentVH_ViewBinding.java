/*
 * Attaches a group row holder of the route detail list to its inflated view. The constructor
 * writes five required views into the holder's public fields, which the adapter's bind code reads.
 * Unbind may run once, leaving those fields and this binding's reference null.
 */
package com.solmetix.logistics.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class RouteDetailAdapter$ParentVH_ViewBinding implements Unbinder {
  public RouteDetailAdapter.ParentVH target;

  @UiThread
  public RouteDetailAdapter$ParentVH_ViewBinding(RouteDetailAdapter.ParentVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the requested class, so a layout mismatch fails when the holder is created.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistanceAndTrafficLightCount = Utils.findRequiredViewAsType(source, R.id.tv_distance_and_traffic_light_count, "field 'tvDistanceAndTrafficLightCount'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailAdapter.ParentVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivArrow = null;
    target.tvName = null;
    target.tvDistanceAndTrafficLightCount = null;
    target.tvDivider = null;
  }
}
