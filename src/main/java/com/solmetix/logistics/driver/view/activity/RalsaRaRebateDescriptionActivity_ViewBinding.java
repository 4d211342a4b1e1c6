/*
 * Connects RalsaRaRebateDescriptionActivity to its layout. Four text views are assigned to the
 * activity's fields, and the back and call buttons get debounced click listeners that call
 * onViewClicked. The two buttons have no activity field, so their views are held here for unbind
 * to detach the listeners. unbind clears everything once and throws if called again.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.MediumTextView;

public class RalsaRaRebateDescriptionActivity_ViewBinding implements Unbinder {
  public RalsaRaRebateDescriptionActivity target;

  public View backView;

  public View copyPhoneView;

  public RalsaRaRebateDescriptionActivity_ViewBinding(final RalsaRaRebateDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", MediumTextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", MediumTextView.class);
    target.tvRebateNote = Utils.findRequiredViewAsType(source, R.id.tv_rebate_note, "field 'tvRebateNote'", TextView.class);
    // The back button is bound only for its click, so the lookup's error text names just the
    // method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_phone, "method 'onViewClicked'");
    copyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RalsaRaRebateDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvRebateNote = null;

    // Detaches the listeners from the held button views, then drops the references.
    backView.setOnClickListener(null);
    backView = null;
    copyPhoneView.setOnClickListener(null);
    copyPhoneView = null;
  }
}
