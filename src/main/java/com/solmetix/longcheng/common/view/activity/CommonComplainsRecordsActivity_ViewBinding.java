/*
 * Binds the records screen's list, empty view and refresh layout to the activity's fields, failing
 * if the layout lacks any of them. It clears them again on unbind, which may run only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonComplainsRecordsActivity_ViewBinding implements Unbinder {
    private CommonComplainsRecordsActivity target;

    public CommonComplainsRecordsActivity_ViewBinding(CommonComplainsRecordsActivity target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // The empty view is looked up without a type check because its field is a plain View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommonComplainsRecordsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that any later unbind call throws.
        this.target = null;

        target.recycleView = null;
        target.emptyView = null;
        target.refreshLayout = null;
    }
}
