/*
 * Binds a ChildVH's text field to its row view and clears it again. The constructor requires
 * tv_child_info to exist and be a TextView; unbind drops both the holder reference and that field.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class RouteDetailAdapter$ChildVH_ViewBinding implements Unbinder {
    public RouteDetailAdapter.ChildVH target;

    public RouteDetailAdapter$ChildVH_ViewBinding(RouteDetailAdapter.ChildVH childVH, View view) {
        this.target = childVH;
        childVH.tvChildInfo = Utils.findRequiredViewAsType(view, R.id.tv_child_info, "field 'tvChildInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        RouteDetailAdapter.ChildVH childVH = this.target;
        // A second unbind finds target already null and throws.
        if (childVH != null) {
            this.target = null;
            childVH.tvChildInfo = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
