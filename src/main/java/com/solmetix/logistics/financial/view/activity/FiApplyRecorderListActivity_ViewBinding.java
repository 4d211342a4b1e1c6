/*
 * Connects FiApplyRecorderListActivity's recycler, empty view and refresh layout to the views with
 * matching ids under the given root, and clears those fields in unbind. A missing or wrongly typed
 * view makes the lookup throw, and the quoted text names the field in that error.
 */
package com.solmetix.logistics.financial.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FiApplyRecorderListActivity_ViewBinding implements Unbinder {

    private FiApplyRecorderListActivity target;

    public FiApplyRecorderListActivity_ViewBinding(FiApplyRecorderListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FiApplyRecorderListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call hits the exception above instead of
        // clearing the fields again.
        this.target = null;

        target.recyclerView = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
