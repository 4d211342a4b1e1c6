/*
 * Binds the progress screen's five views and sends clicks on the complete button to the
 * no-argument onViewClicked. Each lookup is required, so a missing view or one of the wrong type
 * fails with a message that names the field or method. unbind nulls the fields, detaches the
 * button listener and clears target; a second unbind throws IllegalStateException.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CommonCashOutProgressActivity_ViewBinding implements Unbinder {

    private CommonCashOutProgressActivity target;
    /**
     * Kept only so unbind can remove the button's listener.
     */
    private View completeView;

    public CommonCashOutProgressActivity_ViewBinding(CommonCashOutProgressActivity target, View source) {
        this.target = target;
        target.tvCashOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_money, "field 'tvCashOutMoney'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvCashDate = Utils.findRequiredViewAsType(source, R.id.tv_cash_date, "field 'tvCashDate'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", TextView.class);
        completeView = view;
        // Debounced so that rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvCashToBankAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_to_bank_account_title, "field 'tvCashToBankAccountTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonCashOutProgressActivity activity = target;
        // A null target means unbind already ran.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            activity.tvCashOutMoney = null;
            activity.tvBankName = null;
            activity.tvCashDate = null;
            activity.btnComplete = null;
            activity.tvCashToBankAccountTitle = null;
            // The listener is removed so the button no longer references the activity.
            completeView.setOnClickListener(null);
            completeView = null;
        }
    }
}
