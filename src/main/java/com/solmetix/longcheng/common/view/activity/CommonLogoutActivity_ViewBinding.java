/*
 * Binds CommonLogoutActivity's hint and confirm views and routes confirm taps to the no-argument
 * onViewClicked. unbind nulls both fields and removes the listener, and a second unbind throws.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonLogoutActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as already released.
     */
    public CommonLogoutActivity target;

    /**
     * Held only so unbind can remove its listener.
     */
    public View viewConfirmBtn;

    public CommonLogoutActivity_ViewBinding(final CommonLogoutActivity target, View source) {
        this.target = target;

        View view;
        target.tvShowHint = Utils.findRequiredViewAsType(source, R.id.tv_show_hint, "field 'tvShowHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on, since the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CommonLogoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShowHint = null;
        target.tvConfirmBtn = null;

        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
