/*
 * Wires DrMyFleetDriverInfoFragment's six view fields from a source view and routes clicks on its
 * two row layouts to the fragment's onViewClicked. The two clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after the target's fields are
 * cleared. Unbinding works once; a second call throws.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMyFleetDriverInfoFragment_ViewBinding implements Unbinder {
  public DrMyFleetDriverInfoFragment target;

  public View orderCountView;

  public View allMoneyView;

  public DrMyFleetDriverInfoFragment_ViewBinding(final DrMyFleetDriverInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    // Looks up and casts in two steps because the same view serves as both the field and the click
    // source; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.ll_order_count, "field 'llOrderCount' and method 'onViewClicked'");
    target.llOrderCount = Utils.castView(view, R.id.ll_order_count, "field 'llOrderCount'", LinearLayout.class);
    orderCountView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself on the
    // main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_money, "field 'llAllMoney' and method 'onViewClicked'");
    target.llAllMoney = Utils.castView(view, R.id.ll_all_money, "field 'llAllMoney'", LinearLayout.class);
    allMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetDriverInfoFragment target = this.target;
    // Clearing this.target before nulling the fields makes any later unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCount = null;
    target.llOrderCount = null;
    target.tvMoney = null;
    target.textMoney = null;
    target.llAllMoney = null;
    target.clContainer = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous click handlers.
    orderCountView.setOnClickListener(null);
    orderCountView = null;
    allMoneyView.setOnClickListener(null);
    allMoneyView = null;
  }
}
