/*
 * Binds the refresh layout, recycler view and empty view of a DrMyFleetMemberListFragment by id
 * and throws if any is missing; unbind nulls those three fields and fails on a second call.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetMemberListFragment_ViewBinding implements Unbinder {
    public DrMyFleetMemberListFragment target;

    public DrMyFleetMemberListFragment_ViewBinding(DrMyFleetMemberListFragment target,
                                                   View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // emptyView is kept as a plain View, so any widget type is accepted for that id.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        DrMyFleetMemberListFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

            target.refreshLayout = null;
            target.recycleView = null;
            target.emptyView = null;

    }
}
