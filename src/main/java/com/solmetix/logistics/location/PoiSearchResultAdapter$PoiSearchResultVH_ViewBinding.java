/*
 * Fills the POI result row holder's name, distance, detail and selection-marker views from its
 * item view, and nulls them on unbind. unbind is valid once per instance.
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

public class PoiSearchResultAdapter$PoiSearchResultVH_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a later unbind is rejected.
     */
    public PoiSearchResultAdapter.PoiSearchResultVH target;

    @UiThread
    public PoiSearchResultAdapter$PoiSearchResultVH_ViewBinding(PoiSearchResultAdapter.PoiSearchResultVH target, View source) {
        this.target = target;

        // All four ids must exist in the row layout with the declared widget types, or binding
        // throws before the row is used.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PoiSearchResultAdapter.PoiSearchResultVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, onBindViewHolder cannot use this holder without hitting null fields.
        target.tvName = null;
        target.tvDistance = null;
        target.tvDetail = null;
        target.ivSelect = null;
    }
}
