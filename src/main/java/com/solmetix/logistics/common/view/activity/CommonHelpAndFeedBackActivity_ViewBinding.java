/*
 * Binds CommonHelpAndFeedBackActivity's list and empty view, and attaches a debouncing click
 * listener to the whole root view that calls onViewClicked. unbind, allowed once, clears both
 * fields and removes that listener.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CommonHelpAndFeedBackActivity_ViewBinding implements Unbinder {
  public CommonHelpAndFeedBackActivity target;

  /**
   * Holds the root view itself, because the activity's click handler names no id. unbind uses it
   * to detach the listener.
   */
  public View view;

  public CommonHelpAndFeedBackActivity_ViewBinding(final CommonHelpAndFeedBackActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
    // The empty view is bound as a plain View, so the layout may use any view type for it.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = source;
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonHelpAndFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleAppointedDriver = null;
    target.emptyView = null;

    view.setOnClickListener(null);
    view = null;
  }
}
