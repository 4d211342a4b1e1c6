/*
 * Wires CommonCashOutActivity's view fields to the views in source and sends clicks on the
 * all-money text, the submit button and the bank row to onViewClicked. Each lookup is required, so
 * a missing view or one of the wrong type fails with a message that names the field or method.
 * unbind nulls the activity's fields, detaches the three click listeners and clears target, so a
 * second unbind throws IllegalStateException.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CommonCashOutActivity_ViewBinding implements Unbinder {

    /**
     * Nulled in unbind; a null value marks bindings that were already cleared.
     */
    private CommonCashOutActivity target;
    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View allMoneyView;
    private View cashOutView;
    private View bankSelectView;

    public CommonCashOutActivity_ViewBinding(CommonCashOutActivity target, View source) {
        this.target = target;
        target.tvCashOutToBank = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank, "field 'tvCashOutToBank'", TextView.class);
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvRemainingMoneyCashOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_remaining_money_cash_out_amount, "field 'tvRemainingMoneyCashOutAmount'", TextView.class);
        View view;
        // The description string names both the field and the click method so a lookup failure
        // reports both. castView then checks the type separately.
        view = Utils.findRequiredView(source, R.id.tv_cash_out_all_money, "field 'tvCashOutAllMoney' and method 'onViewClicked'");
        target.tvCashOutAllMoney = Utils.castView(view, R.id.tv_cash_out_all_money, "field 'tvCashOutAllMoney'", TextView.class);
        allMoneyView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cash_out, "field 'btnCashOut' and method 'onViewClicked'");
        target.btnCashOut = Utils.castView(view, R.id.btn_cash_out, "field 'btnCashOut'", TextView.class);
        cashOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCashOutToBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank_title, "field 'tvCashOutToBankTitle'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvMoneyCashOutAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_cash_out_amount_title, "field 'tvMoneyCashOutAmountTitle'", TextView.class);
        // The bank row has no field in the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, com.solmetix.logistics.R.id.rl_bank_select, "method 'onViewClicked'");
        bankSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CommonCashOutActivity activity = target;
        // Guards against a second unbind, which would otherwise fail on the already nulled
        // listener views.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.tvCashOutToBank = null;
            activity.ivArrowRight = null;
            activity.etMoney = null;
            activity.tvRemainingMoneyCashOutAmount = null;
            activity.tvCashOutAllMoney = null;
            activity.btnCashOut = null;
            activity.tvCashOutToBankTitle = null;
            activity.tvUnit = null;
            activity.tvMoneyCashOutAmountTitle = null;
            // Listeners are removed so the views no longer reference the activity through target.
            allMoneyView.setOnClickListener(null);
            allMoneyView = null;
            cashOutView.setOnClickListener(null);
            cashOutView = null;
            bankSelectView.setOnClickListener(null);
            bankSelectView = null;
        }
    }
}
