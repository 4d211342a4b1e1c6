/*
 * Binds the four read-only text views of the bank-info detail screen into a
 * CoBindBankInfoDetailActivity through ButterKnife. No view gets a click listener here, so unbind
 * only nulls the activity's fields and throws if called a second time.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBindBankInfoDetailActivity_ViewBinding implements Unbinder {
    public CoBindBankInfoDetailActivity target;

    public CoBindBankInfoDetailActivity_ViewBinding(CoBindBankInfoDetailActivity target, View source) {
        this.target = target;
        target.tvOfCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_of_company_name, "field 'tvOfCompanyName'", TextView.class);
        // Bound as TextView, unlike the form's binding where the same id is an EditText; the
        // layout view must be a TextView or a subclass.
        target.tvCompanyAccount = Utils.findRequiredViewAsType(source, R.id.tv_company_account, "field 'tvCompanyAccount'", TextView.class);
        target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
        target.tvSubbranchInfo = Utils.findRequiredViewAsType(source, R.id.tv_subbranch_info, "field 'tvSubbranchInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        CoBindBankInfoDetailActivity coBindBankInfoDetailActivity = this.target;
        if (coBindBankInfoDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
        this.target = null;
        coBindBankInfoDetailActivity.tvOfCompanyName = null;
        coBindBankInfoDetailActivity.tvCompanyAccount = null;
        coBindBankInfoDetailActivity.tvOpeningBank = null;
        coBindBankInfoDetailActivity.tvSubbranchInfo = null;
    }
}
