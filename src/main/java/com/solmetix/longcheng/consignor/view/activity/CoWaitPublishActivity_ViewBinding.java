/*
 * Looks up CoWaitPublishActivity's list, empty-state text, empty view and refresh layout by id and
 * assigns them to its fields. unbind nulls the same fields and can run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoWaitPublishActivity_ViewBinding implements Unbinder {
    public CoWaitPublishActivity target;

    public CoWaitPublishActivity_ViewBinding(CoWaitPublishActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view id is missing or the view has another type, so
        // the layout must contain all four.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoWaitPublishActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
