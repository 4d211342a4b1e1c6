/*
 * Binds the activity's map view from the inflated layout and releases it again: the constructor
 * looks up the required view by id and stores it in the target's field, and unbind clears both
 * references and rejects a second call.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solmetix.longcheng.R;

public class CoDriverGpsTracksActivity_ViewBinding implements Unbinder {
    public CoDriverGpsTracksActivity target;

    public CoDriverGpsTracksActivity_ViewBinding(CoDriverGpsTracksActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    }

    @Override public void unbind() {
        CoDriverGpsTracksActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
    }
}
