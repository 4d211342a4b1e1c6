/*
 * Binds the recycle_view RecyclerView into RouteDetailActivity.recycleView and nulls it on unbind.
 * The lookup is required, so construction throws if source lacks that id or it is not a
 * RecyclerView; a second unbind throws because target is already cleared.
 */
package com.solmetix.longcheng.location;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class RouteDetailActivity_ViewBinding implements Unbinder {
    public RouteDetailActivity target;

    public RouteDetailActivity_ViewBinding(RouteDetailActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RouteDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
    }
}
