/*
 * Binds DrTransportCarActivity's list, empty placeholder and refresh layout to its fields by id,
 * and unbind nulls them again. No listeners are attached here, so unbind only clears fields, and
 * it throws if called a second time.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrTransportCarActivity_ViewBinding implements Unbinder {
    public DrTransportCarActivity target;

    public DrTransportCarActivity_ViewBinding(DrTransportCarActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        // This lookup has no type cast because the emptyView field is a plain View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DrTransportCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
