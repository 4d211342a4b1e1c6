/*
 * Connects the tvInfo and tvBottomDivider fields of a SimpleStringListVH holder to the tv_info and
 * tv_bottom_divider TextViews in its item view, and clears both fields on unbind.
 */
package com.solmetix.longcheng.widget.popuWindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class SimpleStringListPop$SimpleStringListAdapter$SimpleStringListVH_ViewBinding implements Unbinder {
  public SimpleStringListPop.SimpleStringListAdapter.SimpleStringListVH target;

  public SimpleStringListPop$SimpleStringListAdapter$SimpleStringListVH_ViewBinding(SimpleStringListPop.SimpleStringListAdapter.SimpleStringListVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the item view lacks that id or the view found isn't a TextView.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvBottomDivider = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divider, "field 'tvBottomDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleStringListPop.SimpleStringListAdapter.SimpleStringListVH target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvBottomDivider = null;
  }
}
