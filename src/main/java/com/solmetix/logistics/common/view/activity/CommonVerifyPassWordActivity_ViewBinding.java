/*
 * Binds the five views of the verify-password layout into CommonVerifyPassWordActivity's fields by
 * id, with no click listeners; unbind() nulls those fields and may run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

/**
 * 验证密码界面的视图绑定
 */
public class CommonVerifyPassWordActivity_ViewBinding implements Unbinder {
    public CommonVerifyPassWordActivity target;

    /**
     * A missing id or a view of the wrong type makes ButterKnife throw here, which stops the
     * binding partway through.
     */
    public CommonVerifyPassWordActivity_ViewBinding(CommonVerifyPassWordActivity target, View source) {
        this.target = target;

        target.tvSetPayPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_title, "field 'tvSetPayPasswordTitle'", TextView.class);
        target.tvSetPayPasswordContent = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_content, "field 'tvSetPayPasswordContent'", TextView.class);
        target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", CustomPwdWidget.class);
        target.tvCoTips = Utils.findRequiredViewAsType(source, R.id.tv_coTips, "field 'tvCoTips'", TextView.class);
        target.llDrTips = Utils.findRequiredViewAsType(source, R.id.ll_drTips, "field 'llDrTips'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CommonVerifyPassWordActivity target = this.target;
        // target doubles as the "still bound" flag: it is cleared before the fields are reset, so
        // a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSetPayPasswordTitle = null;
        target.tvSetPayPasswordContent = null;
        target.pwdEdit = null;
        target.tvCoTips = null;
        target.llDrTips = null;

    }
}
