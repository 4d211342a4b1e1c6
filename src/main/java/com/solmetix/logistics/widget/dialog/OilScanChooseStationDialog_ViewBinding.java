/*
 * Looks up an OilScanChooseStationDialog's close image and station list by id, casts them and
 * stores them on the dialog. No listeners are attached here, because the dialog wires its own
 * close click. unbind may run only once and nulls both fields.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilScanChooseStationDialog_ViewBinding implements Unbinder {
    public OilScanChooseStationDialog target;

    public OilScanChooseStationDialog_ViewBinding(OilScanChooseStationDialog target, View source) {
        this.target = target;

        target.closedImg = Utils.findRequiredViewAsType(source, R.id.closed_img, "field 'closedImg'", ImageView.class);
        target.rlStation = Utils.findRequiredViewAsType(source, R.id.rl_station, "field 'rlStation'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OilScanChooseStationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;
        target.rlStation = null;
    }
}
