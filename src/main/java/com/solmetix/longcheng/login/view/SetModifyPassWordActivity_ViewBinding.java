/*
 * Binds the password-setting screen's two input fields and submit button to the activity, and
 * routes debounced clicks on the button to its onViewClicked. unbind clears those three fields and
 * removes the click listener held in viewBtn. A second call to unbind throws, because target is
 * already null.
 */
package com.solmetix.longcheng.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class SetModifyPassWordActivity_ViewBinding implements Unbinder {
    public SetModifyPassWordActivity target;

    public View viewBtn;

    public SetModifyPassWordActivity_ViewBinding(final SetModifyPassWordActivity target, View source) {
        this.target = target;

        View view;
        target.etInputPasswordFirst = Utils.findRequiredViewAsType(source, R.id.et_input_password_first, "field 'etInputPasswordFirst'", EditText.class);
        target.etInputPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_input_password_second, "field 'etInputPasswordSecond'", EditText.class);
        // The button is looked up once, untyped, so the same view serves both as the tvBtn field
        // and as the click source forwarded to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SetModifyPassWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInputPasswordFirst = null;
        target.etInputPasswordSecond = null;
        target.tvBtn = null;

        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
