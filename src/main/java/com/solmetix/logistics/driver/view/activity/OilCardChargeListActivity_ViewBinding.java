/*
 * Binds OilCardChargeListActivity's four view fields by id and sends clicks on the month and type
 * labels to its onViewClicked method, while unbind reverses all of it. The constructor needs
 * source to already contain the activity's layout, because the required lookups fail when an id is
 * absent.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *  油卡充值列表
 */
public class OilCardChargeListActivity_ViewBinding implements Unbinder {
  public OilCardChargeListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's own fields have been
   * nulled.
   */
  public View monthView;

  public View typeView;

  public OilCardChargeListActivity_ViewBinding(
      final OilCardChargeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    monthView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not open two
    // month dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels share one handler, and the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OilCardChargeListActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvType = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity captured by the constructor.
    monthView.setOnClickListener(null);
    monthView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
