/*
 * Binds LoginChangePhoneActivity's three text inputs and its button by id. The button gets a
 * debouncing click listener that calls the activity's no-argument onViewClicked. unbind nulls the
 * four fields, removes that listener and throws on a second call.
 */
package com.solmetix.longcheng.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.login.view.LoginChangePhoneActivity;

public class LoginChangePhoneActivity_ViewBinding implements Unbinder {
    public LoginChangePhoneActivity target;

    public View viewBtn;

    public LoginChangePhoneActivity_ViewBinding(final LoginChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.etInputOldPhone = Utils.findRequiredViewAsType(source, R.id.et_input_old_phone, "field 'etInputOldPhone'", EditText.class);
        target.etInputIdentityCard = Utils.findRequiredViewAsType(source, R.id.et_input_identity_card, "field 'etInputIdentityCard'", EditText.class);
        target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
        // Only the button gets a click listener; the three inputs are just looked up and cast. A
        // missing or wrongly typed id throws while the binding is being built.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputOldPhone = null;
        target.etInputIdentityCard = null;
        target.etInputRealName = null;
        target.tvBtn = null;

        // The button view is kept in viewBtn so its listener can be removed here, after the
        // activity's fields have been nulled.
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
