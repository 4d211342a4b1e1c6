/*
 * Connects CommonWalletMainActivity's annotated fields to views under the given layout root and
 * sends every listed click to its onViewClicked. The constructor looks up each required id and
 * casts it to the field's type. For clickable views it also keeps the view in its own field and
 * sets a debouncing listener that forwards the tapped view. unbind reverses all of this once: it
 * clears the activity fields, then the listeners, and a second call throws.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonWalletMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public CommonWalletMainActivity target;

  /**
   * Clickable views are kept here as well, because unbind clears the activity's own fields before
   * it removes their listeners.
   */
  public View viewIvBackWhite;

  public View viewLlMoneyEar;

  public View viewLlInvestMoney;

  public View viewLlCashOut;

  public View viewLlCommonBank;

  /**
   * The only clickable view with no activity field, so this reference is unbind's sole handle on
   * it.
   */
  public View viewTvOilRebateTitle;

  public View viewIvOilRebareTips;

  public View viewLlCommonPaymentPassword;

  public View viewLlCommonCheckMoneyBills;

  public View viewLlCommonBlockedMoney;

  public View viewLlDrMoneyEar;

  public View viewTvCashOutBtnDr;

  /**
   * source is the root searched for every id. Each lookup is required, so a missing id or a view
   * of the wrong class fails here rather than later as a null field.
   */
  public CommonWalletMainActivity_ViewBinding(final CommonWalletMainActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports everything
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    viewIvBackWhite = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset runs on the next
    // main-thread pass, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the view lets the activity's one handler branch on its id.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.ivEar = Utils.findRequiredViewAsType(source, R.id.iv_ear, "field 'ivEar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_money_ear, "field 'llMoneyEar' and method 'onViewClicked'");
    target.llMoneyEar = Utils.castView(view, R.id.ll_money_ear, "field 'llMoneyEar'", LinearLayout.class);
    viewLlMoneyEar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invest_money, "field 'llInvestMoney' and method 'onViewClicked'");
    target.llInvestMoney = Utils.castView(view, R.id.ll_invest_money, "field 'llInvestMoney'", LinearLayout.class);
    viewLlInvestMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cash_out, "field 'llCashOut' and method 'onViewClicked'");
    target.llCashOut = Utils.castView(view, R.id.ll_cash_out, "field 'llCashOut'", LinearLayout.class);
    viewLlCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlOilRebate = Utils.findRequiredViewAsType(source, R.id.rl_oil_rebate, "field 'rlOilRebate'", RelativeLayout.class);
    target.tvOilRebate = Utils.findRequiredViewAsType(source, R.id.tv_oil_rebate, "field 'tvOilRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_oil_rebare_tips, "field 'ivOilRebareTips' and method 'onViewClicked'");
    target.ivOilRebareTips = Utils.castView(view, R.id.iv_oil_rebare_tips, "field 'ivOilRebareTips'", ImageView.class);
    viewIvOilRebareTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_bank, "field 'llCommonBank' and method 'onViewClicked'");
    target.llCommonBank = Utils.castView(view, R.id.ll_common_bank, "field 'llCommonBank'", RelativeLayout.class);
    viewLlCommonBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_payment_password, "field 'llCommonPaymentPassword' and method 'onViewClicked'");
    target.llCommonPaymentPassword = Utils.castView(view, R.id.ll_common_payment_password, "field 'llCommonPaymentPassword'", RelativeLayout.class);
    viewLlCommonPaymentPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_check_money_bills, "field 'llCommonCheckMoneyBills' and method 'onViewClicked'");
    target.llCommonCheckMoneyBills = Utils.castView(view, R.id.ll_common_check_money_bills, "field 'llCommonCheckMoneyBills'", RelativeLayout.class);
    viewLlCommonCheckMoneyBills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_blocked_money, "field 'llCommonBlockedMoney' and method 'onViewClicked'");
    target.llCommonBlockedMoney = Utils.castView(view, R.id.ll_common_blocked_money, "field 'llCommonBlockedMoney'", RelativeLayout.class);
    viewLlCommonBlockedMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWalletCoAccount = Utils.findRequiredViewAsType(source, R.id.ll_wallet_co_account, "field 'llWalletCoAccount'", LinearLayout.class);
    target.ivEarDr = Utils.findRequiredViewAsType(source, R.id.iv_ear_dr, "field 'ivEarDr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dr_money_ear, "field 'llDrMoneyEar' and method 'onViewClicked'");
    target.llDrMoneyEar = Utils.castView(view, R.id.ll_dr_money_ear, "field 'llDrMoneyEar'", LinearLayout.class);
    viewLlDrMoneyEar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyDr = Utils.findRequiredViewAsType(source, R.id.tv_money_dr, "field 'tvMoneyDr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_out_btn_dr, "field 'tvCashOutBtnDr' and method 'onViewClicked'");
    target.tvCashOutBtnDr = Utils.castView(view, R.id.tv_cash_out_btn_dr, "field 'tvCashOutBtnDr'", TextView.class);
    viewTvCashOutBtnDr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWalletDrAccount = Utils.findRequiredViewAsType(source, R.id.ll_wallet_dr_account, "field 'llWalletDrAccount'", LinearLayout.class);
    target.ivMyBank = Utils.findRequiredViewAsType(source, R.id.iv_my_bank, "field 'ivMyBank'", ImageView.class);
    target.tvRmbUnit = Utils.findRequiredViewAsType(source, R.id.tv_rmb_unit, "field 'tvRmbUnit'", TextView.class);
    target.tvRmbUnitDr = Utils.findRequiredViewAsType(source, R.id.tv_rmb_unit_dr, "field 'tvRmbUnitDr'", TextView.class);
    target.tvBankNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_title, "field 'tvBankNameTitle'", TextView.class);
    // The oil rebate title is clickable but has no field. Its click reaches the same branch as the
    // tip icon.
    viewTvOilRebateTitle = Utils.findRequiredView(source, R.id.tv_oil_rebate_title, "method 'onViewClicked'");
    viewTvOilRebateTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and nulled first, so any later unbind hits the check and throws.
    CommonWalletMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every injected field, so the activity keeps no references into the destroyed layout.
    target.ivBackWhite = null;
    target.ivEar = null;
    target.llMoneyEar = null;
    target.tvMoney = null;
    target.llInvestMoney = null;
    target.llCashOut = null;
    target.rlOilRebate = null;
    target.tvOilRebate = null;
    target.ivOilRebareTips = null;
    target.llCommonBank = null;
    target.llCommonPaymentPassword = null;
    target.llCommonCheckMoneyBills = null;
    target.llCommonBlockedMoney = null;
    target.llWalletCoAccount = null;
    target.ivEarDr = null;
    target.llDrMoneyEar = null;
    target.tvMoneyDr = null;
    target.tvCashOutBtnDr = null;
    target.llWalletDrAccount = null;
    target.ivMyBank = null;
    target.tvRmbUnit = null;
    target.tvRmbUnitDr = null;
    target.tvBankNameTitle = null;

    // Removing each listener also drops the view's link back to the activity that the listener
    // holds.
    viewIvBackWhite.setOnClickListener(null);
    viewIvBackWhite = null;
    viewLlMoneyEar.setOnClickListener(null);
    viewLlMoneyEar = null;
    viewLlInvestMoney.setOnClickListener(null);
    viewLlInvestMoney = null;
    viewLlCashOut.setOnClickListener(null);
    viewLlCashOut = null;
    viewLlCommonBank.setOnClickListener(null);
    viewLlCommonBank = null;
    viewIvOilRebareTips.setOnClickListener(null);
    viewIvOilRebareTips = null;
    viewLlCommonPaymentPassword.setOnClickListener(null);
    viewLlCommonPaymentPassword = null;
    viewLlCommonCheckMoneyBills.setOnClickListener(null);
    viewLlCommonCheckMoneyBills = null;
    viewLlCommonBlockedMoney.setOnClickListener(null);
    viewLlCommonBlockedMoney = null;
    viewLlDrMoneyEar.setOnClickListener(null);
    viewLlDrMoneyEar = null;
    viewTvCashOutBtnDr.setOnClickListener(null);
    viewTvCashOutBtnDr = null;
    viewTvOilRebateTitle.setOnClickListener(null);
    viewTvOilRebateTitle = null;
  }
}
