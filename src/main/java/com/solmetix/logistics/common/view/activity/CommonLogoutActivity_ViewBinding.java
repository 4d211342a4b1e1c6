/*
 * Attaches a CommonLogoutActivity to its layout. It fills tvShowHint and tvConfirmBtn from source
 * and sends debounced clicks on the confirm view to the no-argument onViewClicked. unbind clears
 * both fields and the listener once, and calling it again throws IllegalStateException.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonLogoutActivity_ViewBinding implements Unbinder {
    public CommonLogoutActivity target;
    /**
     * Kept only so unbind can remove the click listener from the confirm view.
     */
    public View view2131299116;

    public CommonLogoutActivity_ViewBinding(final CommonLogoutActivity target, View source) {
        this.target = target;
        target.tvShowHint = Utils.findRequiredViewAsType(source, R.id.tv_show_hint, "field 'tvShowHint'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        this.view2131299116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, which leads to the exception at the end.
        CommonLogoutActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvShowHint = null;
            target.tvConfirmBtn = null;
            this.view2131299116.setOnClickListener(null);
            this.view2131299116 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
