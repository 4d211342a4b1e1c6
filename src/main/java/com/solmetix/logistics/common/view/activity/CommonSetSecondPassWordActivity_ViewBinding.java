/*
 * Binds the activity's pwdEdit field to the required CustomPwdWidget inside the source view,
 * failing if the view is absent, and clears that field again on unbind.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class CommonSetSecondPassWordActivity_ViewBinding implements Unbinder {
    public CommonSetSecondPassWordActivity target;

    public CommonSetSecondPassWordActivity_ViewBinding(CommonSetSecondPassWordActivity target, View source) {
        this.target = target;

        target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
    }

    @Override
    public void unbind() {
        CommonSetSecondPassWordActivity target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwdEdit = null;
    }
}
