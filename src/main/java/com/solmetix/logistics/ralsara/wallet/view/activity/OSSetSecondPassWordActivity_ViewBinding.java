/*
 * Binds the single password widget of OSSetSecondPassWordActivity by id and class, throwing if it
 * is missing, and nulls it on unbind. A second unbind throws because the first one clears the
 * target.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CustomPwdWidget;

public class OSSetSecondPassWordActivity_ViewBinding implements Unbinder {
  public OSSetSecondPassWordActivity target;

  public OSSetSecondPassWordActivity_ViewBinding(OSSetSecondPassWordActivity target,
      View source) {
    this.target = target;

    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
  }

  @Override
  public void unbind() {
    OSSetSecondPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdit = null;
  }
}
