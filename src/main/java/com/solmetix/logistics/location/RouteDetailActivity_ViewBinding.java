/*
 * Binds RouteDetailActivity's single RecyclerView from the activity's root view and clears it
 * again on unbind.
 */
package com.solmetix.logistics.location;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class RouteDetailActivity_ViewBinding implements Unbinder {
    public RouteDetailActivity target;

    @UiThread
    public RouteDetailActivity_ViewBinding(RouteDetailActivity target, View source) {
        this.target = target;

        // A layout without recycle_view, or one holding another widget type there, throws at bind
        // time.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RouteDetailActivity target = this.target;
        // Only one unbind is allowed per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
