/*
 * Binds the three required views of OSSetPassWordActivity into its fields by id and expected
 * class, and clears them on unbind. A missing or wrongly typed view makes the constructor throw,
 * and a second unbind throws because the first one nulls the target.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class OSSetPassWordActivity_ViewBinding implements Unbinder {
  public OSSetPassWordActivity target;

  public OSSetPassWordActivity_ViewBinding(OSSetPassWordActivity target, View source) {
    this.target = target;

    target.tvSetPayPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_title, "field 'tvSetPayPasswordTitle'", TextView.class);
    target.tvSetPayPasswordContent = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_password_content, "field 'tvSetPayPasswordContent'", TextView.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
  }

  @Override
  public void unbind() {
    OSSetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; no listeners were set
    // here, so there are none to remove.
    target.tvSetPayPasswordTitle = null;
    target.tvSetPayPasswordContent = null;
    target.pwdEdit = null;
  }
}
