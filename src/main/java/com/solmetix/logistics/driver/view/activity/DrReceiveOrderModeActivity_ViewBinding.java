/*
 * Looks up the recycler, empty view and refresh layout for DrReceiveOrderModeActivity by id,
 * failing if one is absent or of the wrong type, and clears them again in unbind. No click
 * listeners are bound, so unbind only nulls the fields, and a second unbind throws
 * IllegalStateException.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrReceiveOrderModeActivity_ViewBinding implements Unbinder {
    public DrReceiveOrderModeActivity target;

    public DrReceiveOrderModeActivity_ViewBinding(DrReceiveOrderModeActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DrReceiveOrderModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
