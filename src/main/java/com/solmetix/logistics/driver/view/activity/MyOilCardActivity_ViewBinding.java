/*
 * Binds the fuel-card activity's layout. Six views are found by id and stored in the activity's
 * fields. ll_entry and ll_action get debouncing click listeners that call the activity's
 * onViewClicked. Those two have no activity field and are kept only here, so unbind can remove
 * their listeners. unbind is one-shot: it throws on a second call, clears the six fields and
 * detaches both listeners.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOilCardActivity_ViewBinding implements Unbinder {

  public MyOilCardActivity target;

  public View viewLlEntry;
  public View viewLlAction;

  public MyOilCardActivity_ViewBinding(final MyOilCardActivity target, View source) {
    this.target = target;

    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.textRmbUnit = Utils.findRequiredViewAsType(source, R.id.text_rmb_unit, "field 'textRmbUnit'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAhyBalance = Utils
        .findRequiredViewAsType(source, R.id.tv_ahy_balance, "field 'tvAhyBalance'", TextView.class);
    target.tvEnergyBalance = Utils
        .findRequiredViewAsType(source, R.id.tv_energy_balance, "field 'tvEnergyBalance'", TextView.class);
    // refreshLayout is a required lookup, so the activity's null checks on it only come into play
    // after unbind has cleared it.
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // If ll_entry or ll_action is missing, the lookup throws here, and the error names the method
    // that needed the view rather than a field.
    view = Utils.findRequiredView(source, R.id.ll_entry, "method 'onViewClicked'");
    viewLlEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action, "method 'onViewClicked'");
    viewLlAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOilCardActivity target = this.target;
    // Nulling target before clearing anything makes a repeat call fail fast instead of reaching
    // the already-null listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBalance = null;
    target.textRmbUnit = null;
    target.tvBalance = null;
    target.tvAhyBalance = null;
    target.tvEnergyBalance = null;
    target.refreshLayout = null;

    viewLlEntry.setOnClickListener(null);
    viewLlEntry = null;
    viewLlAction.setOnClickListener(null);
    viewLlAction = null;
  }
}
