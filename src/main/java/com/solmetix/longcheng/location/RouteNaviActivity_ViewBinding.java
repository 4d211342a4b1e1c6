/*
 * Binds RouteNaviActivity's naviView to the navi_view view in the given root and clears it again
 * on unbind. The lookup requires the view to exist and be an AMapNaviView; a second unbind throws
 * because target is already null.
 */
package com.solmetix.longcheng.location;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.navi.AMapNaviView;
import com.solmetix.longcheng.R;

public class RouteNaviActivity_ViewBinding implements Unbinder {
    public RouteNaviActivity target;

    public RouteNaviActivity_ViewBinding(RouteNaviActivity routeNaviActivity, View view) {
        this.target = routeNaviActivity;
        routeNaviActivity.naviView = Utils.findRequiredViewAsType(view, R.id.navi_view, "field 'naviView'", AMapNaviView.class);
    }

    @Override
    public void unbind() {
        RouteNaviActivity routeNaviActivity = this.target;
        if (routeNaviActivity != null) {
            this.target = null;
            routeNaviActivity.naviView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
