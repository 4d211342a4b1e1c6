/*
 * Attaches the tv_name TextView of a grid cell to the view holder's tvName field when
 * ButterKnife.bind runs. The lookup fails if the view is missing or is not a TextView, and unbind
 * nulls the target first, so a second unbind call throws.
 */
package com.solmetix.logistics.widget.popuWindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class GridViewPop$GridViewPopAdapter$GridViewPopVH_ViewBinding implements Unbinder {
  public GridViewPop.GridViewPopAdapter.GridViewPopVH target;

  public GridViewPop$GridViewPopAdapter$GridViewPopVH_ViewBinding(
      GridViewPop.GridViewPopAdapter.GridViewPopVH target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GridViewPop.GridViewPopAdapter.GridViewPopVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
