/*
 * Binds the five required views of OSVerifyPassWordActivity into its fields by id and expected
 * class: the title and content texts, the password widget, the tip text and the forgotten-password
 * row. Any missing or mistyped view throws. unbind nulls them all and clears the target, so a
 * second call throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class OSVerifyPassWordActivity_ViewBinding implements Unbinder {
  public OSVerifyPassWordActivity target;

  public OSVerifyPassWordActivity_ViewBinding(OSVerifyPassWordActivity target, View source) {
    this.target = target;

    // These ids are camelCase, so the layout must declare exactly these names;
    // OSSetPassWordActivity's binding uses snake_case ids for its matching views.
    target.tvSetPayPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tvSetPayPasswordTitle, "field 'tvSetPayPasswordTitle'", TextView.class);
    target.tvSetPayPasswordContent = Utils.findRequiredViewAsType(source, R.id.tvSetPayPasswordContent, "field 'tvSetPayPasswordContent'", TextView.class);
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
    target.tvCoTips = Utils.findRequiredViewAsType(source, R.id.tvCoTips, "field 'tvCoTips'", TextView.class);
    target.llDrTips = Utils.findRequiredViewAsType(source, R.id.llDrTips, "field 'llDrTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OSVerifyPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetPayPasswordTitle = null;
    target.tvSetPayPasswordContent = null;
    target.pwdEdit = null;
    target.tvCoTips = null;
    target.llDrTips = null;
  }
}
