/*
 * Fills CommonInvestMoneyActivity's nine TextView fields from the root view. It attaches click
 * listeners to the card-list view and the copy-account view, and both listeners call onViewClicked
 * with the clicked view so its switch can tell them apart. unbind reverses all of this.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonInvestMoneyActivity_ViewBinding implements Unbinder {
    private CommonInvestMoneyActivity target;
    /**
     * These views are kept so unbind can detach their listeners after the target fields are
     * cleared.
     */
    private View bankAccountNameView;
    private View copyAccountView;

    public CommonInvestMoneyActivity_ViewBinding(final CommonInvestMoneyActivity target, View source) {
        this.target = target;

        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        View view;
        // The view is looked up once and used both as the field and as the click source. The
        // description names both, so a missing id reports the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_bank_account_name, "field 'tvBankAccountName' and method 'onViewClicked'");
        target.tvBankAccountName = Utils.castView(view, R.id.tv_bank_account_name, "field 'tvBankAccountName'", TextView.class);
        bankAccountNameView = view;
        // Passing v lets onViewClicked switch on its id. Clicks repeated within the debounce
        // window are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPersonOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_person_open_bank, "field 'tvPersonOpenBank'", TextView.class);
        target.tvPersonBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_bank_number, "field 'tvPersonBankNumber'", TextView.class);
        target.tvInvestMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_invest_money_tips, "field 'tvInvestMoneyTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_copy_account, "field 'tvCopyAccount' and method 'onViewClicked'");
        target.tvCopyAccount = Utils.castView(view, R.id.tv_copy_account, "field 'tvCopyAccount'", TextView.class);
        copyAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonInvestMoneyActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompanyName = null;
        target.tvBankAccountName = null;
        target.tvPersonOpenBank = null;
        target.tvPersonBankNumber = null;
        target.tvInvestMoneyTips = null;
        target.tvCopyAccount = null;
        target.tvOpeningBank = null;
        target.tvAccount = null;
        target.tvAccountName = null;


        // Detaching the listeners drops the reference each anonymous listener holds to the final
        // target parameter.
        bankAccountNameView.setOnClickListener(null);
        bankAccountNameView = null;

        copyAccountView.setOnClickListener(null);
        copyAccountView = null;
    }
}
