/*
 * Binds the guide screen's views to NoviceGuideActivity fields and routes taps on the fleet status
 * text to onViewClicked; unbind undoes both.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class NoviceGuideActivity_ViewBinding implements Unbinder {
  public NoviceGuideActivity target;

  public View fleetStatusView;

  public NoviceGuideActivity_ViewBinding(final NoviceGuideActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the inflated layout, so a layout that
    // drops one of these views fails at bind time rather than with a null field later.
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
    target.tvCompletedCount = Utils.findRequiredViewAsType(source, R.id.tv_completed_count, "field 'tvCompletedCount'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fleet_status, "field 'tvFleetStatus' and method 'onViewClicked'");
    target.tvFleetStatus = Utils.castView(view, R.id.tv_fleet_status, "field 'tvFleetStatus'", TextView.class);
    // The tapped view is kept so that unbind can remove its listener after the target's fields are
    // cleared; the debouncing listener drops quick repeat taps.
    fleetStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoviceGuideActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllCount = null;
    target.tvCompletedCount = null;
    target.recycleView = null;
    target.tvFleetStatus = null;

    fleetStatusView.setOnClickListener(null);
    fleetStatusView = null;
  }
}
