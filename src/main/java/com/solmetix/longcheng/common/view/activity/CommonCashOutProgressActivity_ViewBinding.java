/*
 * Binds the progress screen's five views and the complete button's click. The button view is kept
 * in btnCompleteView so that unbind can remove the click listener, which holds the activity.
 * unbind throws if it is called a second time.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonCashOutProgressActivity_ViewBinding implements Unbinder {
    private CommonCashOutProgressActivity target;

    private View btnCompleteView;

    public CommonCashOutProgressActivity_ViewBinding(CommonCashOutProgressActivity target, View source) {
        this.target = target;

        target.tvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_money, "field 'tvCashOutMoney'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvCashDate = Utils.findRequiredViewAsType(source, R.id.tv_cash_date, "field 'tvCashDate'", TextView.class);
        View view;
        // The button is looked up once as a plain View and then cast, because the same view serves
        // both the btnComplete field and the click handler.
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", TextView.class);
        btnCompleteView = view;
        // DebouncingOnClickListener lets one click through and drops further taps until it
        // re-enables on the main thread, so rapid taps do not call onViewClicked several times.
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
        CommonCashOutProgressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCashOutMoney = null;
        target.tvBankName = null;
        target.tvCashDate = null;
        target.btnComplete = null;
        target.tvCashToBankAccountTitle = null;

        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
    }
}
