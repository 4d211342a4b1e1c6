/*
 * Fills the TextView field of a BottomGridAdapter row holder from the row view and clears it again
 * on unbind; the binder keeps the holder only while bound.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class BottomGridAdapter$BottomGridVH_ViewBinding implements Unbinder {
    public BottomGridAdapter.BottomGridVH target;

    public BottomGridAdapter$BottomGridVH_ViewBinding(BottomGridAdapter.BottomGridVH target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomGridAdapter.BottomGridVH target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
    }
}
