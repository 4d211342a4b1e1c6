/*
 * Assigns DrMyOilCardRollOutActivity's refresh layout, list and empty-state view from an inflated
 * view tree, and clears them again on unbind. The constructor writes directly into the activity's
 * public fields, so those fields must keep the names and types used here.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyOilCardRollOutActivity_ViewBinding implements Unbinder {
    public DrMyOilCardRollOutActivity target;

    public DrMyOilCardRollOutActivity_ViewBinding(DrMyOilCardRollOutActivity target, View source) {
        this.target = target;

        // Required lookups throw when the id is absent from source or the view has another type,
        // so the layout and the field types must agree.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.rl_empty_content, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        DrMyOilCardRollOutActivity target = this.target;
        // target is nulled on the first unbind, so a second call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycleView = null;
        target.emptyView = null;
    }
}
