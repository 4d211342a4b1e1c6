/*
 * Connects the tvName field of a GridViewPopVH holder to the tv_name TextView inside its item
 * view, and clears that field again on unbind.
 */
package com.solmetix.longcheng.widget.popuWindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class GridViewPop$GridViewPopAdapter$GridViewPopVH_ViewBinding implements Unbinder {
  public GridViewPop.GridViewPopAdapter.GridViewPopVH target;

  public GridViewPop$GridViewPopAdapter$GridViewPopVH_ViewBinding(GridViewPop.GridViewPopAdapter.GridViewPopVH target, View source) {
    this.target = target;

    // Throws if the item view has no tv_name view or that view isn't a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GridViewPop.GridViewPopAdapter.GridViewPopVH target = this.target;
    // target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
