/*
 * Assigns the two title texts and the password widget of CommonSetPassWordActivity from the given
 * layout, and clears them again in unbind. No click listeners are set, so unbind only nulls
 * fields, and a second call throws.
 */
package com.solmetix.logistics.common.view.activity;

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

    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.tvSetPayPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_title, "field 'tvSetPayPasswordTitle'", TextView.class);
    target.tvSetPayPasswordContent = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_content, "field 'tvSetPayPasswordContent'", TextView.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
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
