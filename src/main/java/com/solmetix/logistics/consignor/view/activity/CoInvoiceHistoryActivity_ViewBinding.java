/*
 * Connects the history activity's view fields to the views in its layout, then releases them
 * again. The constructor looks up each view by id, and unbind sets every field back to null so the
 * activity stops holding the views.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoInvoiceHistoryActivity_ViewBinding implements Unbinder {
    public CoInvoiceHistoryActivity target;

    public CoInvoiceHistoryActivity_ViewBinding(CoInvoiceHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the given type, and the quoted field name goes into that message.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        CoInvoiceHistoryActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
    }
}
