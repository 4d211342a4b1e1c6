/*
 * Wires OSWalletMainActivity's annotated view fields to views found by id under a given root, and
 * sends taps on ten of them to its onViewClicked. The constructor looks up each required view and
 * casts it to the field's type; for clickable ones it also keeps the view in a local field and
 * installs a debouncing listener. unbind reverses this once: it clears the activity's fields,
 * removes those listeners and drops its own references, and a second call throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder so that whoever holds this object can release the activity's views through
 * unbind.
 */
public class OSWalletMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public OSWalletMainActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach those listeners after the
     * activity's fields are cleared.
     */
    public View backWhiteView;
    public View moneyEarView;
    public View investMoneyView;
    public View cashOutView;
    public View commonBankView;
    public View paymentPasswordView;
    public View checkMoneyBillsView;
    public View blockedMoneyView;
    public View drMoneyEarView;
    public View cashOutBtnDrView;

    /**
     * Each lookup throws if the id is absent under source or the view has the wrong type, and the
     * description string naming the field and method goes into that error.
     */
    public OSWalletMainActivity_ViewBinding(OSWalletMainActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found untyped first and then cast, so the same reference serves both
        // the typed field and the listener bookkeeping.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        backWhiteView = view;
        // The debouncing listener ignores a click from any such listener that arrives before the
        // main thread has re-enabled clicks after the previous one, which stops a quick double tap
        // from starting a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are looked up directly with their type and get no listener.
        target.tvWalletTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_title, "field 'tvWalletTitle'", TextView.class);
        target.ivEar = Utils.findRequiredViewAsType(source, R.id.iv_ear, "field 'ivEar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_money_ear, "field 'llMoneyEar' and method 'onViewClicked'");
        target.llMoneyEar = Utils.castView(view, R.id.ll_money_ear, "field 'llMoneyEar'", LinearLayout.class);
        moneyEarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_invest_money, "field 'llInvestMoney' and method 'onViewClicked'");
        target.llInvestMoney = Utils.castView(view, R.id.ll_invest_money, "field 'llInvestMoney'", LinearLayout.class);
        investMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_cash_out, "field 'llCashOut' and method 'onViewClicked'");
        target.llCashOut = Utils.castView(view, R.id.ll_cash_out, "field 'llCashOut'", LinearLayout.class);
        cashOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_common_bank, "field 'llCommonBank' and method 'onViewClicked'");
        target.llCommonBank = Utils.castView(view, R.id.ll_common_bank, "field 'llCommonBank'", RelativeLayout.class);
        commonBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_common_payment_password, "field 'llCommonPaymentPassword' and method 'onViewClicked'");
        target.llCommonPaymentPassword = Utils.castView(view, R.id.ll_common_payment_password, "field 'llCommonPaymentPassword'", RelativeLayout.class);
        paymentPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_common_check_money_bills, "field 'llCommonCheckMoneyBills' and method 'onViewClicked'");
        target.llCommonCheckMoneyBills = Utils.castView(view, R.id.ll_common_check_money_bills, "field 'llCommonCheckMoneyBills'", RelativeLayout.class);
        checkMoneyBillsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_common_blocked_money, "field 'llCommonBlockedMoney' and method 'onViewClicked'");
        target.llCommonBlockedMoney = Utils.castView(view, R.id.ll_common_blocked_money, "field 'llCommonBlockedMoney'", RelativeLayout.class);
        blockedMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // One of the two account containers; the activity shows one and hides the other according
        // to its account mode.
        target.llWalletCoAccount = Utils.findRequiredViewAsType(source, R.id.ll_wallet_co_account, "field 'llWalletCoAccount'", LinearLayout.class);


        target.ivEarDr = Utils.findRequiredViewAsType(source, R.id.iv_ear_dr, "field 'ivEarDr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_dr_money_ear, "field 'llDrMoneyEar' and method 'onViewClicked'");
        target.llDrMoneyEar = Utils.castView(view, R.id.ll_dr_money_ear, "field 'llDrMoneyEar'", LinearLayout.class);
        drMoneyEarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMoneyDr = Utils.findRequiredViewAsType(source, R.id.tv_money_dr, "field 'tvMoneyDr'", TextView.class);

        // This Dr-panel button and ll_cash_out reach the same onViewClicked branch, so both run
        // the bank-card check before cash-out.
        view = Utils.findRequiredView(source, R.id.tv_cash_out_btn_dr, "field 'tvCashOutBtnDr' and method 'onViewClicked'");
        target.tvCashOutBtnDr = Utils.castView(view, R.id.tv_cash_out_btn_dr, "field 'tvCashOutBtnDr'", TextView.class);
        cashOutBtnDrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining lookups are display-only views that the activity changes when it switches
        // account mode.
        target.llWalletDrAccount = Utils.findRequiredViewAsType(source, R.id.ll_wallet_dr_account, "field 'llWalletDrAccount'", LinearLayout.class);

        target.ivMyBank = Utils.findRequiredViewAsType(source, R.id.iv_my_bank, "field 'ivMyBank'", ImageView.class);
        target.tvRmbUnit = Utils.findRequiredViewAsType(source, R.id.tv_rmb_unit, "field 'tvRmbUnit'", TextView.class);
        target.tvRmbUnitDr = Utils.findRequiredViewAsType(source, R.id.tv_rmb_unit_dr, "field 'tvRmbUnitDr'", TextView.class);
        target.tvBankNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_title, "field 'tvBankNameTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the method clear this.target first and still null the activity's
        // fields.
        OSWalletMainActivity target = this.target;
        // After a first unbind target is null, so a second call fails here instead of clearing
        // anything again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the activity's references to the views; any later use of them
        // gets null.
        target.ivBackWhite = null;
        target.tvWalletTitle = null;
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
        // Each listener is removed before its reference is dropped, so a view kept alive elsewhere
        // no longer calls back into the activity.
        backWhiteView.setOnClickListener(null);
        backWhiteView = null;
        moneyEarView.setOnClickListener(null);
        moneyEarView = null;
        investMoneyView.setOnClickListener(null);
        investMoneyView = null;
        cashOutView.setOnClickListener(null);
        cashOutView = null;
        commonBankView.setOnClickListener(null);
        commonBankView = null;
        paymentPasswordView.setOnClickListener(null);
        paymentPasswordView = null;
        checkMoneyBillsView.setOnClickListener(null);
        checkMoneyBillsView = null;
        blockedMoneyView.setOnClickListener(null);
        blockedMoneyView = null;
        drMoneyEarView.setOnClickListener(null);
        drMoneyEarView = null;
        cashOutBtnDrView.setOnClickListener(null);
        cashOutBtnDrView = null;
    }
}
