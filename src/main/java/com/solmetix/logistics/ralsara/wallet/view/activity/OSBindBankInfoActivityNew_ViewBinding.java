/*
 * Connects an OSBindBankInfoActivityNew to its layout. Each annotated field is looked up by id in
 * the source view and cast, and a missing required view raises an exception. Confirm clicks go
 * through a DebouncingOnClickListener to onViewClicked. unbind clears the target's fields and the
 * click listener, and a second call throws IllegalStateException.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSBindBankInfoActivityNew_ViewBinding implements Unbinder {
    public OSBindBankInfoActivityNew target;

    /**
     * Kept so that unbind can remove the click listener after the target's btnConfirm field has
     * been cleared.
     */
    public View btnConfirmView;

    public OSBindBankInfoActivityNew_ViewBinding(final OSBindBankInfoActivityNew target, View source) {
        this.target = target;

        View view;
        target.tvOfCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_of_company_name, "field 'tvOfCompanyName'", TextView.class);
        target.tvCompanyAccount = Utils.findRequiredViewAsType(source, R.id.tv_company_account, "field 'tvCompanyAccount'", EditText.class);
        target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", EditText.class);
        target.tvSubbranchInfo = Utils.findRequiredViewAsType(source, R.id.tv_subbranch_info, "field 'tvSubbranchInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        btnConfirmView = view;
        // The debouncing listener filters clicks that arrive in quick succession before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        OSBindBankInfoActivityNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind finds null and throws.
        this.target = null;

        target.tvOfCompanyName = null;
        target.tvCompanyAccount = null;
        target.tvOpeningBank = null;
        target.tvSubbranchInfo = null;
        target.btnConfirm = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
