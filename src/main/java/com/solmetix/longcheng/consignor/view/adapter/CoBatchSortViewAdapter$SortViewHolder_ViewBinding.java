/*
 * Connects a SortViewHolder to its sort-item views. The constructor finds the icon, the text and
 * the clickable row by resource id, checking each view's type, and unbind sets those fields back
 * to null. Each lookup is required, so a layout lacking one of these ids fails when the binding is
 * constructed.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchSortViewAdapter$SortViewHolder_ViewBinding implements Unbinder {
  public CoBatchSortViewAdapter.SortViewHolder target;

  public CoBatchSortViewAdapter$SortViewHolder_ViewBinding(
      CoBatchSortViewAdapter.SortViewHolder target, View source) {
    this.target = target;

    target.ivSortTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoBatchSortViewAdapter.SortViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortTime = null;
    target.tvContent = null;
    target.llSort = null;
  }
}
