/*
 * Binds the month label, type label, list and refresh container of OilCardChargeListActivity from
 * its inflated layout. Clicks on the two labels go to onViewClicked through debouncing listeners.
 * unbind clears those fields, removes both listeners and throws if called again.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OilCardChargeListActivity_ViewBinding implements Unbinder {
  public OilCardChargeListActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  public View viewTvMonth;

  public View viewTvType;

  public OilCardChargeListActivity_ViewBinding(final OilCardChargeListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, with the quoted description in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout take no clicks, so they are looked up directly as their types.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OilCardChargeListActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvType = null;
    target.recycleView = null;
    target.refreshLayout = null;

    // Removing the listeners matters because each one holds the activity through target.
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
