/*
 * Looks up the fragment's recycler view and empty view in the inflated layout and assigns them to
 * its fields, then clears those fields on unbind so the fragment no longer refers to those views.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class DrNoFleetFragment_ViewBinding implements Unbinder {
  public DrNoFleetFragment target;

  public DrNoFleetFragment_ViewBinding(DrNoFleetFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    DrNoFleetFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyView = null;
  }
}
