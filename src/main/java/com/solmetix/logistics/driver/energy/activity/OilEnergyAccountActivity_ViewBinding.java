/*
 * Assigns the four views OilEnergyAccountActivity uses, found by id in a source view. unbind nulls
 * them once and throws on any second call.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OilEnergyAccountActivity_ViewBinding implements Unbinder {
    public OilEnergyAccountActivity target;

    public OilEnergyAccountActivity_ViewBinding(OilEnergyAccountActivity target, View source) {
        this.target = target;

        target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        // emptyView is taken as a plain View with no type check, so any view type in the layout is
        // accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OilEnergyAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVoucher = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
