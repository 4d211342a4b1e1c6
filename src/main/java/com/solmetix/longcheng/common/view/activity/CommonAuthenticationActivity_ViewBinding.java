/*
 * Binds CommonAuthenticationActivity's fl_container field to its required FrameLayout and fails if
 * the layout lacks it. unbind clears that field and throws if called a second time.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonAuthenticationActivity_ViewBinding implements Unbinder {
    public CommonAuthenticationActivity target;

    public CommonAuthenticationActivity_ViewBinding(CommonAuthenticationActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CommonAuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.flContainer = null;
    }
}
