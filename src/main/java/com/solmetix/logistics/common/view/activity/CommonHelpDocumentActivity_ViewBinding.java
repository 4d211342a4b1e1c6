/*
 * Connects CommonHelpDocumentActivity's annotated fields to views found under the given root view,
 * and sends clicks on that root view to onViewClicked. unbind clears those fields and removes the
 * listener.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonHelpDocumentActivity_ViewBinding implements Unbinder {
    private CommonHelpDocumentActivity target;
    private View source;

    public CommonHelpDocumentActivity_ViewBinding(final CommonHelpDocumentActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout, so all three ids must
        // exist.
        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // @OnClick without ids listens on the root view
        this.source = source;
        // DebouncingOnClickListener drops clicks that repeat within its debounce window.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommonHelpDocumentActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleAppointedDriver = null;
        target.emptyView = null;
        target.refreshLayout = null;


        source.setOnClickListener(null);
        source = null;
    }
}
