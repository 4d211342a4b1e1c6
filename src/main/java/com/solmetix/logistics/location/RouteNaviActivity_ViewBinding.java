/*
 * Attaches RouteNaviActivity to its layout: the constructor resolves the required navigation view
 * by id into naviView, and unbind nulls that field and this binding's reference, throwing if
 * called again.
 */
package com.solmetix.logistics.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.solmetix.logistics.R;

public class RouteNaviActivity_ViewBinding implements Unbinder {
  public RouteNaviActivity target;

  @UiThread
  public RouteNaviActivity_ViewBinding(RouteNaviActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks navi_view or that view is not a navigation view.
    target.naviView = Utils.findRequiredViewAsType(source, R.id.navi_view, "field 'naviView'", AMapNaviView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteNaviActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.naviView = null;
  }
}
