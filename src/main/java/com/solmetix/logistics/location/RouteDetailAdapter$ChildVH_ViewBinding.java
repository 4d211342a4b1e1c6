/*
 * Attaches a child row holder of the route detail list to its inflated view: the constructor finds
 * the required info text view by id and stores it on the holder, and unbind nulls that field and
 * the stored holder, so a second unbind throws.
 */
package com.solmetix.logistics.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class RouteDetailAdapter$ChildVH_ViewBinding implements Unbinder {
  public RouteDetailAdapter.ChildVH target;

  @UiThread
  public RouteDetailAdapter$ChildVH_ViewBinding(RouteDetailAdapter.ChildVH target, View source) {
    this.target = target;

    target.tvChildInfo = Utils.findRequiredViewAsType(source, R.id.tv_child_info, "field 'tvChildInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailAdapter.ChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChildInfo = null;
  }
}
