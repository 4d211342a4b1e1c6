/*
 * Finds the activity's three layout views in the inflated source and assigns them to its public
 * fields. unbind sets those fields back to null.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetWaitJoinListActivity_ViewBinding implements Unbinder {
  public DrMyFleetWaitJoinListActivity target;

  public DrMyFleetWaitJoinListActivity_ViewBinding(DrMyFleetWaitJoinListActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails at bind time when the id is missing from the layout or has the
    // wrong type. A missing view never slips through as null.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetWaitJoinListActivity target = this.target;
    // Binding can be cleared only once. target is nulled next, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
