/*
 * Attaches the tv_info and tv_bottom_divider TextViews of a list row to the view holder's fields
 * when ButterKnife.bind runs. Each lookup fails if its view is absent or is not a TextView.
 */
package com.solmetix.logistics.widget.popuWindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class SimpleStringListPop$SimpleStringListAdapter$SimpleStringListVH_ViewBinding implements Unbinder {
  public SimpleStringListPop.SimpleStringListAdapter.SimpleStringListVH target;

  public SimpleStringListPop$SimpleStringListAdapter$SimpleStringListVH_ViewBinding(
      SimpleStringListPop.SimpleStringListAdapter.SimpleStringListVH target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvBottomDivider = Utils.findRequiredViewAsType(source, R.id.tv_bottom_divider, "field 'tvBottomDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleStringListPop.SimpleStringListAdapter.SimpleStringListVH target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
    target.tvBottomDivider = null;
  }
}
