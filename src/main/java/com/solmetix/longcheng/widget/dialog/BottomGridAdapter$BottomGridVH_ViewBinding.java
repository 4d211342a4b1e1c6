/*
 * Binds the tvName field of a BottomGridAdapter.BottomGridVH holder to the R.id.tv_name TextView
 * in its item view, and clears it again on unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class BottomGridAdapter$BottomGridVH_ViewBinding implements Unbinder {
    public BottomGridAdapter.BottomGridVH target;

    public BottomGridAdapter$BottomGridVH_ViewBinding(BottomGridAdapter.BottomGridVH target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomGridAdapter.BottomGridVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
    }
}
