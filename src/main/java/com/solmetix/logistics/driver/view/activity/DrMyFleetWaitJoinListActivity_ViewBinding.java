/*
 * Finds the activity's list, empty view and refresh layout in the inflated view and assigns them
 * to its fields. unbind clears them all again and can run only once.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetWaitJoinListActivity_ViewBinding implements Unbinder {
  public DrMyFleetWaitJoinListActivity target;

  public DrMyFleetWaitJoinListActivity_ViewBinding(DrMyFleetWaitJoinListActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequired… helpers throw if the id is missing from the layout or has the
    // wrong type, so a layout change fails here instead of leaving the field null.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_rl, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetWaitJoinListActivity target = this.target;
    // target is cleared on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
