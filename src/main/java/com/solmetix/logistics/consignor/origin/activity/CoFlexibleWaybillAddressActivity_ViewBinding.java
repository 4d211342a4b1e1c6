/*
 * Finds the list, refresh layout and empty view of CoFlexibleWaybillAddressActivity in its root
 * view and stores them in the activity's fields. unbind sets those fields to null again and can
 * only be called once.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoFlexibleWaybillAddressActivity_ViewBinding implements Unbinder {
    public CoFlexibleWaybillAddressActivity target;

    public CoFlexibleWaybillAddressActivity_ViewBinding(CoFlexibleWaybillAddressActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw an exception if an id is missing or the view has
        // the wrong type. The empty view is looked up as a plain View, with no cast.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        CoFlexibleWaybillAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind throws instead of clearing the fields twice.
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
