/*
 * Looks up the title, the content text and the password widget, casts them, and stores them in
 * CommonSetPassWordActivity's fields. There are no click handlers to attach, so unbind only nulls
 * those three fields. A second call throws because target is already null.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class CommonSetPassWordActivity_ViewBinding implements Unbinder {
  public CommonSetPassWordActivity target;

  public CommonSetPassWordActivity_ViewBinding(CommonSetPassWordActivity target, View source) {
    this.target = target;

    // Each lookup fails at once, with the field name in its message, if the id is absent from the
    // layout or the view has a different type.
    target.tvSetPayPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_title, "field 'tvSetPayPasswordTitle'", TextView.class);
    target.tvSetPayPasswordContent = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_content, "field 'tvSetPayPasswordContent'", TextView.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", CustomPwdWidget.class);
  }

  @Override
  public void unbind() {
    CommonSetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetPayPasswordTitle = null;
    target.tvSetPayPasswordContent = null;
    target.pwdEdit = null;
  }
}
