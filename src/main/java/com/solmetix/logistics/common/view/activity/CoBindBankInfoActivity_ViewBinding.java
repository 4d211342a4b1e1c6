/*
 * Binds the bank-info form's views into a CoBindBankInfoActivity through ButterKnife and routes
 * taps on the confirm view to the activity's onViewClicked. The constructor looks up each view in
 * the given root and assigns it to the activity's fields. unbind reverses this once: it clears
 * every field, detaches the click listener and drops its own references, and a second call throws.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBindBankInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind uses it to detect a
     * repeated call.
     */
    public CoBindBankInfoActivity target;
    /**
     * Kept only so unbind can remove the listener it set on this view.
     */
    public View btnConfirmView;

    public CoBindBankInfoActivity_ViewBinding(final CoBindBankInfoActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvOfCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_of_company_name, "field 'tvOfCompanyName'", TextView.class);
        target.tvCompanyAccount = Utils.findRequiredViewAsType(source, R.id.tv_company_account, "field 'tvCompanyAccount'", EditText.class);
        target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", EditText.class);
        target.tvSubbranchInfo = Utils.findRequiredViewAsType(source, R.id.tv_subbranch_info, "field 'tvSubbranchInfo'", EditText.class);
        // Looked up as a plain View first because it serves two bindings, the btnConfirm field and
        // the click handler, and the listener is set on this reference.
        View view2 = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view2, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        this.btnConfirmView = view2;
        // DebouncingOnClickListener drops further taps that arrive before the pending one has been
        // handled, so a quick double tap produces one onViewClicked call.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoBindBankInfoActivity coBindBankInfoActivity = this.target;
        if (coBindBankInfoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind call hits the IllegalStateException above.
        this.target = null;
        coBindBankInfoActivity.tvOfCompanyName = null;
        coBindBankInfoActivity.tvCompanyAccount = null;
        coBindBankInfoActivity.tvOpeningBank = null;
        coBindBankInfoActivity.tvSubbranchInfo = null;
        coBindBankInfoActivity.btnConfirm = null;
        // Removing the listener drops the anonymous class's hold on the activity, so the view no
        // longer keeps the activity reachable.
        this.btnConfirmView.setOnClickListener(null);
        this.btnConfirmView = null;
    }
}
