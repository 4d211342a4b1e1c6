/*
 * Attaches a CommonMessageActivity to its layout by filling refreshLayout, recycleView and
 * emptyView from source. Each lookup throws if its id is absent, and the first two also throw if
 * the view has another type. unbind clears the three fields once and throws IllegalStateException
 * on a second call.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonMessageActivity_ViewBinding implements Unbinder {
    public CommonMessageActivity target;

    /**
     * No click listeners are set here, so unbind has only fields to clear.
     */
    public CommonMessageActivity_ViewBinding(CommonMessageActivity target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        CommonMessageActivity commonMessageActivity = this.target;
        if (commonMessageActivity != null) {
            this.target = null;
            commonMessageActivity.refreshLayout = null;
            commonMessageActivity.recycleView = null;
            commonMessageActivity.emptyView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
