/*
 * Binds DrAssignActivivty's search field, list and empty view from source by id, with no click
 * handlers, and unbind nulls those fields again.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class DrAssignActivivty_ViewBinding implements Unbinder {
    public DrAssignActivivty target;

    public DrAssignActivivty_ViewBinding(DrAssignActivivty target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // The empty view is looked up as a plain View, with no cast.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        DrAssignActivivty target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.recycleView = null;
        target.emptyView = null;
    }
}
