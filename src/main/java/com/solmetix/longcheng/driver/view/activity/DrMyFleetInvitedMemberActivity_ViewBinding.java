/*
 * Attaches the invited-member screen's views to the activity's fields and makes the search row
 * call the activity's no-argument onViewClicked. Each lookup is required, so a layout missing one
 * of the four ids fails at bind time with an IllegalStateException naming the field. unbind clears
 * the fields and detaches the click listener; it may be called only once, and a second call
 * throws.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetInvitedMemberActivity_ViewBinding implements Unbinder {
  public DrMyFleetInvitedMemberActivity target;

  /**
   * Held so unbind can remove the listener from the search view.
   */
  public View tvSearchView;

  public DrMyFleetInvitedMemberActivity_ViewBinding(final DrMyFleetInvitedMemberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, since this screen has only one clickable target.
        target.onViewClicked();
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetInvitedMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.recycleView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
