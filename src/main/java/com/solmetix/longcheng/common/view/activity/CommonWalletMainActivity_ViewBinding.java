/*
 * Binds the wallet main screen's views from a source view into the fields of a
 * CommonWalletMainActivity, and attaches debounced click listeners to ten of those views. Every
 * listener forwards the clicked view to target.onViewClicked(View), so that one method tells the
 * clicks apart by the view it receives. The ten clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners later. unbind nulls the twenty bound fields on
 * the target, removes every listener and drops the target reference, so a second call fails.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonWalletMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public CommonWalletMainActivity target;

  /**
   * This and the following View fields keep the clickable views so unbind can remove their
   * listeners; they are never read anywhere else.
   */
  public View viewBackWhite;

  public View viewMoneyEar;

  public View viewInvestMoney;

  public View viewCashOut;

  public View viewCommonBank;

  public View viewCommonPaymentPassword;

  public View viewCommonCheckMoneyBills;

  public View viewCommonBlockedMoney;

  public View viewDrMoneyEar;

  public View viewCashOutBtnDr;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong class. The
   * quoted description is only used in that error message, so a layout change surfaces here at
   * construction rather than later as a null field.
   */
  public CommonWalletMainActivity_ViewBinding(final CommonWalletMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for views that need both a field and a click
    // listener. Non-clickable views use findRequiredViewAsType in a single step.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    viewBackWhite = view;
    // DebouncingOnClickListener drops repeated clicks that arrive close together, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view v is passed through because the same handler serves all ten views and must
        // branch on which one was clicked.
        target.onViewClicked(v);
      }
    });
    target.ivEar = Utils.findRequiredViewAsType(source, R.id.iv_ear, "field 'ivEar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_money_ear, "field 'llMoneyEar' and method 'onViewClicked'");
    target.llMoneyEar = Utils.castView(view, R.id.ll_money_ear, "field 'llMoneyEar'", LinearLayout.class);
    viewMoneyEar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invest_money, "field 'llInvestMoney' and method 'onViewClicked'");
    target.llInvestMoney = Utils.castView(view, R.id.ll_invest_money, "field 'llInvestMoney'", LinearLayout.class);
    viewInvestMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cash_out, "field 'llCashOut' and method 'onViewClicked'");
    target.llCashOut = Utils.castView(view, R.id.ll_cash_out, "field 'llCashOut'", LinearLayout.class);
    viewCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_bank, "field 'llCommonBank' and method 'onViewClicked'");
    // The four ll_common_* ids are cast to RelativeLayout even though their names start with ll.
    // Changing the element type in the layout requires the matching class here, or castView
    // throws.
    target.llCommonBank = Utils.castView(view, R.id.ll_common_bank, "field 'llCommonBank'", RelativeLayout.class);
    viewCommonBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_payment_password, "field 'llCommonPaymentPassword' and method 'onViewClicked'");
    target.llCommonPaymentPassword = Utils.castView(view, R.id.ll_common_payment_password, "field 'llCommonPaymentPassword'", RelativeLayout.class);
    viewCommonPaymentPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_check_money_bills, "field 'llCommonCheckMoneyBills' and method 'onViewClicked'");
    target.llCommonCheckMoneyBills = Utils.castView(view, R.id.ll_common_check_money_bills, "field 'llCommonCheckMoneyBills'", RelativeLayout.class);
    viewCommonCheckMoneyBills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_common_blocked_money, "field 'llCommonBlockedMoney' and method 'onViewClicked'");
    target.llCommonBlockedMoney = Utils.castView(view, R.id.ll_common_blocked_money, "field 'llCommonBlockedMoney'", RelativeLayout.class);
    viewCommonBlockedMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two account containers, ll_wallet_co_account and ll_wallet_dr_account, are bound without
    // click listeners. Any switching between them happens in the activity, not here.
    target.llWalletCoAccount = Utils.findRequiredViewAsType(source, R.id.ll_wallet_co_account, "field 'llWalletCoAccount'", LinearLayout.class);
    target.ivEarDr = Utils.findRequiredViewAsType(source, R.id.iv_ear_dr, "field 'ivEarDr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dr_money_ear, "field 'llDrMoneyEar' and method 'onViewClicked'");
    target.llDrMoneyEar = Utils.castView(view, R.id.ll_dr_money_ear, "field 'llDrMoneyEar'", LinearLayout.class);
    viewDrMoneyEar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyDr = Utils.findRequiredViewAsType(source, R.id.tv_money_dr, "field 'tvMoneyDr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_out_btn_dr, "field 'tvCashOutBtnDr' and method 'onViewClicked'");
    target.tvCashOutBtnDr = Utils.castView(view, R.id.tv_cash_out_btn_dr, "field 'tvCashOutBtnDr'", TextView.class);
    viewCashOutBtnDr = view;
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
  }

  /**
   * unbind must only run once per binding. The target is read into a local first so its fields can
   * still be cleared after this.target is nulled.
   */
  @Override
  public void unbind() {
    CommonWalletMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the target's view fields lets the views be garbage-collected even if the activity
    // object outlives its layout.
    target.ivBackWhite = null;
    target.ivEar = null;
    target.llMoneyEar = null;
    target.tvMoney = null;
    target.llInvestMoney = null;
    target.llCashOut = null;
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the target activity.
    viewBackWhite.setOnClickListener(null);
    viewBackWhite = null;
    viewMoneyEar.setOnClickListener(null);
    viewMoneyEar = null;
    viewInvestMoney.setOnClickListener(null);
    viewInvestMoney = null;
    viewCashOut.setOnClickListener(null);
    viewCashOut = null;
    viewCommonBank.setOnClickListener(null);
    viewCommonBank = null;
    viewCommonPaymentPassword.setOnClickListener(null);
    viewCommonPaymentPassword = null;
    viewCommonCheckMoneyBills.setOnClickListener(null);
    viewCommonCheckMoneyBills = null;
    viewCommonBlockedMoney.setOnClickListener(null);
    viewCommonBlockedMoney = null;
    viewDrMoneyEar.setOnClickListener(null);
    viewDrMoneyEar = null;
    viewCashOutBtnDr.setOnClickListener(null);
    viewCashOutBtnDr = null;
  }
}
