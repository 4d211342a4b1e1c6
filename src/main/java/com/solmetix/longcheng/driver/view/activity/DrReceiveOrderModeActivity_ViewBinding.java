/*
 * Looks up the order-mode screen's list, empty placeholder and refresh layout in the inflated view
 * by id and assigns them to the activity's fields. unbind clears those fields once and throws if
 * it is called again.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrReceiveOrderModeActivity_ViewBinding implements Unbinder {
  public DrReceiveOrderModeActivity target;

  public DrReceiveOrderModeActivity_ViewBinding(DrReceiveOrderModeActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately, with the quoted field name in its message, when the id is
    // missing from the layout; the typed lookups also fail when the view has another class.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DrReceiveOrderModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
