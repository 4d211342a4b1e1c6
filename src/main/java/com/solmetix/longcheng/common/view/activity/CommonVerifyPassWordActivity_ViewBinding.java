/*
 * Looks up the three views of CommonVerifyPassWordActivity by id and stores them in its fields,
 * and unbind nulls them again. No click listeners are attached, because the activity reacts
 * through the password widget's own callback.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class CommonVerifyPassWordActivity_ViewBinding implements Unbinder {
    public CommonVerifyPassWordActivity target;

    /**
     * Throws IllegalStateException if any id is missing from source or the view found has a
     * different type.
     */
    public CommonVerifyPassWordActivity_ViewBinding(CommonVerifyPassWordActivity target, View source) {
        this.target = target;

        target.tvSetPayPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_title, "field 'tvSetPayPasswordTitle'", TextView.class);
        target.tvSetPayPasswordContent = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_content, "field 'tvSetPayPasswordContent'", TextView.class);
        target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", CustomPwdWidget.class);
    }

    @Override
    public void unbind() {
        CommonVerifyPassWordActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSetPayPasswordTitle = null;
        target.tvSetPayPasswordContent = null;
        target.pwdEdit = null;
    }
}
