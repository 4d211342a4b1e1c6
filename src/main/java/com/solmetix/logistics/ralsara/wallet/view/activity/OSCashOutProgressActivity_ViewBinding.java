/*
 * Binds the five view fields of OSCashOutProgressActivity and routes taps on the complete button
 * to its no-argument onViewClicked. The button view is also kept here so unbind can remove its
 * listener after the activity fields are nulled. unbind may be called once; a second call finds
 * target null and throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSCashOutProgressActivity_ViewBinding implements Unbinder {
  public OSCashOutProgressActivity target;

  public View btnCompleteView;

  public OSCashOutProgressActivity_ViewBinding(OSCashOutProgressActivity target, View source) {
    this.target = target;

    View view;
    target.tvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_money, "field 'tvCashOutMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCashDate = Utils.findRequiredViewAsType(source, R.id.tv_cash_date, "field 'tvCashDate'", TextView.class);
    // The complete button is fetched once and cast, so the field and the listener reference are
    // the same object. The click handler ignores which view was tapped.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", TextView.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCashToBankAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_to_bank_account_title, "field 'tvCashToBankAccountTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    OSCashOutProgressActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of reaching the nulled
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCashOutMoney = null;
    target.tvBankName = null;
    target.tvCashDate = null;
    target.btnComplete = null;
    target.tvCashToBankAccountTitle = null;

    // The listener is removed through the saved view because the activity's btnComplete field is
    // already null here.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
