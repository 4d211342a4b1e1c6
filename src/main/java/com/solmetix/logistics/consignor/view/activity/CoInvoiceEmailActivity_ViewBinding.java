/*
 * Connects CoInvoiceEmailActivity's view fields to the views under a given root and routes clicks
 * on the add-mailbox row to onViewClicked through a debouncing listener. unbind clears those
 * fields and detaches the listener. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoInvoiceEmailActivity_ViewBinding implements Unbinder {
    public CoInvoiceEmailActivity target;

    /**
     * Held so unbind can remove the click listener.
     */
    public View addEmailView;

    public CoInvoiceEmailActivity_ViewBinding(final CoInvoiceEmailActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        View view;
        // The add row is both a bound field and the click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.ll_add_email, "field 'llAddEmail' and method 'onViewClicked'");
        target.llAddEmail = Utils.castView(view, R.id.ll_add_email, "field 'llAddEmail'", LinearLayout.class);
        addEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        CoInvoiceEmailActivity target = this.target;
        // The target is nulled first, which marks this binding as used up.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.llBottom = null;
        target.llAddEmail = null;
        target.emptyView = null;

        // The listener is removed before the held reference is dropped.
        addEmailView.setOnClickListener(null);
        addEmailView = null;
    }
}
