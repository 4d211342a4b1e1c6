/*
 * Connects a CommonLogoutAccountVerifyActivity to its inflated layout. The constructor looks up
 * six views under source, stores them in the activity's fields, and sends clicks on two of them to
 * the activity's onViewClicked(View). unbind reverses all of that and may run once: it nulls the
 * activity fields, removes both click listeners and drops its own references, and a second call
 * throws IllegalStateException.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonLogoutAccountVerifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    public CommonLogoutAccountVerifyActivity target;
    /**
     * Holds the view found under R.id.tv_btn so unbind can remove its click listener after the
     * activity fields are nulled.
     */
    public View view2131298970;
    /**
     * Holds the view found under R.id.tv_get_phone_identifying_code for the same listener removal
     * in unbind.
     */
    public View view2131299351;

    public CommonLogoutAccountVerifyActivity_ViewBinding(final CommonLogoutAccountVerifyActivity target, View source) {
        this.target = target;
        target.tvCommonGetPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_get_phone, "field 'tvCommonGetPhone'", TextView.class);
        target.etInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_input_get_phone_verify, "field 'etInputGetPhoneVerify'", EditText.class);
        // findRequiredView throws when the id is absent, and its message names both the field and
        // the method. castView checks the type as a separate step so the raw View can be kept for
        // removing the listener later.
        View view = Utils.findRequiredView(source, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode' and method 'onViewClicked'");
        target.tvGetPhoneIdentifyingCode = Utils.castView(view, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode'", TextView.class);
        this.view2131299351 = view;
        // Both clickable views call the same onViewClicked(View), so the activity tells them apart
        // by the view it receives. The debouncing listener ignores a further click that arrives
        // before the main thread has run its re-enable step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_input_get_phone_verify, "field 'llInputGetPhoneVerify'", LinearLayout.class);
        target.llGetPhone = Utils.findRequiredViewAsType(source, R.id.ll_get_phone, "field 'llGetPhone'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view2, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        this.view2131298970 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing below act on one reference.
        CommonLogoutAccountVerifyActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvCommonGetPhone = null;
            target.etInputGetPhoneVerify = null;
            target.tvGetPhoneIdentifyingCode = null;
            target.llInputGetPhoneVerify = null;
            target.llGetPhone = null;
            target.tvBtn = null;
            // Listeners are removed through the kept views because the activity fields were
            // already nulled above.
            this.view2131299351.setOnClickListener(null);
            this.view2131299351 = null;
            this.view2131298970.setOnClickListener(null);
            this.view2131298970 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
