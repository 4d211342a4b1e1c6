/*
 * Binds the five view fields of a ParentVH, two images and three text views, to its row view and
 * clears them again. Each lookup in the constructor requires the id to exist and the view to have
 * the stated type, so a layout lacking any of them fails when the holder is built.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class RouteDetailAdapter$ParentVH_ViewBinding implements Unbinder {
    public RouteDetailAdapter.ParentVH target;

    public RouteDetailAdapter$ParentVH_ViewBinding(RouteDetailAdapter.ParentVH parentVH, View view) {
        this.target = parentVH;
        parentVH.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        parentVH.ivArrow = Utils.findRequiredViewAsType(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        parentVH.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        parentVH.tvDistanceAndTrafficLightCount = Utils.findRequiredViewAsType(view, R.id.tv_distance_and_traffic_light_count, "field 'tvDistanceAndTrafficLightCount'", TextView.class);
        parentVH.tvDivider = Utils.findRequiredViewAsType(view, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    }

    @Override
    public void unbind() {
        RouteDetailAdapter.ParentVH parentVH = this.target;
        // Clearing target first makes a repeat call fall through to the exception instead of
        // nulling the fields twice.
        if (parentVH != null) {
            this.target = null;
            parentVH.ivImg = null;
            parentVH.ivArrow = null;
            parentVH.tvName = null;
            parentVH.tvDistanceAndTrafficLightCount = null;
            parentVH.tvDivider = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
