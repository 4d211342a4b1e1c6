/*
 * Binds the fleet car list screen's refresh layout, empty-aware list and empty view from a source
 * view into the fragment's fields, and clears them again on unbind. Each lookup is by id and fails
 * if the view is absent. Unbind nulls the stored target first, so a second unbind throws.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetCarsFragment_ViewBinding implements Unbinder {
  public DrMyFleetCarsFragment target;

  public DrMyFleetCarsFragment_ViewBinding(DrMyFleetCarsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    DrMyFleetCarsFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycleView = null;
    target.emptyView = null;
  }
}
