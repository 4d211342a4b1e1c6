/*
 * Binds the pwd_edit view found in the given root to the activity's pwdEdit field, and clears that
 * field again on unbind.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class CommonSetSecondPassWordActivity_ViewBinding implements Unbinder {
  public CommonSetSecondPassWordActivity target;

  public CommonSetSecondPassWordActivity_ViewBinding(CommonSetSecondPassWordActivity target,
      View source) {
    this.target = target;

    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", CustomPwdWidget.class);
  }

  @Override
  public void unbind() {
    CommonSetSecondPassWordActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdit = null;
  }
}
