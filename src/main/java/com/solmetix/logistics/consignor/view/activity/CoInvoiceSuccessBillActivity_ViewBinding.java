/*
 * Binds CoInvoiceSuccessBillActivity's list, empty view and refresh layout by id, and clears them
 * again on unbind. No click listeners are set, so unbind only nulls fields.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoInvoiceSuccessBillActivity_ViewBinding implements Unbinder {
    public CoInvoiceSuccessBillActivity target;

    public CoInvoiceSuccessBillActivity_ViewBinding(CoInvoiceSuccessBillActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // The empty view is kept as a plain View with no cast, so a view of any type may carry
        // that id.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoInvoiceSuccessBillActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
