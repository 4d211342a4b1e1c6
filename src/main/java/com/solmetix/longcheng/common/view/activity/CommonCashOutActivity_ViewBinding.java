/*
 * Binds the eight views of CommonCashOutActivity by resource id and wires the "all money" text and
 * the submit button to the activity's onViewClicked(View). Both clickable views are kept in fields
 * so that unbind can detach their listeners after it nulls the activity's fields. unbind may run
 * only once, because a second call throws IllegalStateException.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonCashOutActivity_ViewBinding implements Unbinder {
  public CommonCashOutActivity target;

  /**
   * Held for unbind only; viewCashOut plays the same part for the submit button.
   */
  public View viewCashOutAllMoney;

  public View viewCashOut;

  public CommonCashOutActivity_ViewBinding(final CommonCashOutActivity target, View source) {
    this.target = target;

    View view;
    target.tvCashOutToBank = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank, "field 'tvCashOutToBank'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvRemainingMoneyCashOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_money_cash_out_amount, "field 'tvRemainingMoneyCashOutAmount'", TextView.class);
    // Looked up once as a View, then cast for the field and reused as the click target, so the
    // field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_cash_out_all_money, "field 'tvCashOutAllMoney' and method 'onViewClicked'");
    target.tvCashOutAllMoney = Utils.castView(view, R.id.tv_cash_out_all_money, "field 'tvCashOutAllMoney'", TextView.class);
    viewCashOutAllMoney = view;
    // Debounced: rapid repeat taps are dropped, so one double tap does not run onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share onViewClicked(View), which tells them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out, "field 'btnCashOut' and method 'onViewClicked'");
    // The submit button is cast to TextView to match the field's declared type, so the layout view
    // must be a TextView or a subclass of it.
    target.btnCashOut = Utils.castView(view, R.id.btn_cash_out, "field 'btnCashOut'", TextView.class);
    viewCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCashOutToBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank_title, "field 'tvCashOutToBankTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMoneyCashOutAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_cash_out_amount_title, "field 'tvMoneyCashOutAmountTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonCashOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind finds null and throws.
    this.target = null;

    target.tvCashOutToBank = null;
    target.etMoney = null;
    target.tvRemainingMoneyCashOutAmount = null;
    target.tvCashOutAllMoney = null;
    target.btnCashOut = null;
    target.tvCashOutToBankTitle = null;
    target.tvUnit = null;
    target.tvMoneyCashOutAmountTitle = null;

    // Listeners are cleared before the references are dropped, so the views hold no callbacks into
    // the activity.
    viewCashOutAllMoney.setOnClickListener(null);
    viewCashOutAllMoney = null;
    viewCashOut.setOnClickListener(null);
    viewCashOut = null;
  }
}
