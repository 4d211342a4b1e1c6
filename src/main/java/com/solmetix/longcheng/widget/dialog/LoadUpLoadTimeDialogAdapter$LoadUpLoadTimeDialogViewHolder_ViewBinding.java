/*
 * Fills the time-row view holder's two fields from its item view by id and nulls them again on
 * unbind; ButterKnife.bind in the holder's constructor reaches this class. Lookup throws if either
 * view is missing or has the wrong type.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class LoadUpLoadTimeDialogAdapter$LoadUpLoadTimeDialogViewHolder_ViewBinding implements Unbinder {
  public LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder target;

  public LoadUpLoadTimeDialogAdapter$LoadUpLoadTimeDialogViewHolder_ViewBinding(
      LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoadUpLoadTimeDialogAdapter.LoadUpLoadTimeDialogViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.layoutParent = null;
  }
}
