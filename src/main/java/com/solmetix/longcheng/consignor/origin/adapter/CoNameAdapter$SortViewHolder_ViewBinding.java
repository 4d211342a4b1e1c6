/*
 * ButterKnife binding for CoNameAdapter$SortViewHolder. It fills the sort icon, text and layout
 * fields from the row view and nulls them on unbind.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoNameAdapter$SortViewHolder_ViewBinding implements Unbinder {
  private CoNameAdapter$SortViewHolder target;

  public CoNameAdapter$SortViewHolder_ViewBinding(CoNameAdapter$SortViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the row or the view is of
    // another type.
    target.ivSortTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoNameAdapter$SortViewHolder target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortTime = null;
    target.tvContent = null;
    target.llSort = null;
  }
}
