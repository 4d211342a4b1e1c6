/*
 * Connects OSCashOutActivity's @BindView fields to the views in its layout. It sends clicks on the
 * all-money text, the withdraw button and the bank selector to onViewClicked, whose switch tells
 * them apart by id. The three clickable views are kept in fields here so unbind can remove their
 * listeners after clearing the activity's nine view fields. unbind works once; a second call finds
 * target null and throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSCashOutActivity_ViewBinding implements Unbinder {
  public OSCashOutActivity target;

  public View tvCashOutAllMoneyView;

  public View btnCashOutView;

  public View bankSelectView;

  /**
   * Every lookup requires the view to exist in source with the declared type; otherwise
   * construction stops with an exception naming the field.
   */
  public OSCashOutActivity_ViewBinding(OSCashOutActivity target, View source) {
    this.target = target;

    View view;
    target.tvCashOutToBank = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank, "field 'tvCashOutToBank'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvRemainingMoneyCashOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_money_cash_out_amount, "field 'tvRemainingMoneyCashOutAmount'", TextView.class);
    // The same View instance becomes the activity field and the listener reference, so unbind
    // detaches the listener from the view the activity used.
    view = Utils.findRequiredView(source, R.id.tv_cash_out_all_money, "field 'tvCashOutAllMoney' and method 'onViewClicked'");
    target.tvCashOutAllMoney = Utils.castView(view, R.id.tv_cash_out_all_money, "field 'tvCashOutAllMoney'", TextView.class);
    tvCashOutAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_out, "field 'btnCashOut' and method 'onViewClicked'");
    target.btnCashOut = Utils.castView(view, R.id.btn_cash_out, "field 'btnCashOut'", TextView.class);
    btnCashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCashOutToBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank_title, "field 'tvCashOutToBankTitle'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMoneyCashOutAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_cash_out_amount_title, "field 'tvMoneyCashOutAmountTitle'", TextView.class);
    // The bank selector is looked up only for its click and has no field on the activity, so this
    // binding holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.bank_select, "method 'onViewClicked'");
    bankSelectView = view;
    // Debounced like the other two, so rapid repeat taps on the selector are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OSCashOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail fast.
    this.target = null;

    target.tvCashOutToBank = null;
    target.ivArrowRight = null;
    target.etMoney = null;
    target.tvRemainingMoneyCashOutAmount = null;
    target.tvCashOutAllMoney = null;
    target.btnCashOut = null;
    target.tvCashOutToBankTitle = null;
    target.tvUnit = null;
    target.tvMoneyCashOutAmountTitle = null;

    // Listeners are detached through the saved views because the activity fields above are already
    // null.
    tvCashOutAllMoneyView.setOnClickListener(null);
    tvCashOutAllMoneyView = null;
    btnCashOutView.setOnClickListener(null);
    btnCashOutView = null;
    bankSelectView.setOnClickListener(null);
    bankSelectView = null;
  }
}
