/*
 * Binds the refresh layout, recycler and empty view of DrMyFleetCarsFragment by id at
 * construction, and throws if any is missing or, for the first two, is of another class. unbind
 * may run once: it sets the three fields back to null, and a second call throws.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetCarsFragment_ViewBinding implements Unbinder {
  public DrMyFleetCarsFragment target;

  public DrMyFleetCarsFragment_ViewBinding(DrMyFleetCarsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    // emptyView is bound as a plain View, so no class check is made on it.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    DrMyFleetCarsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycleView = null;
    target.emptyView = null;
  }
}
