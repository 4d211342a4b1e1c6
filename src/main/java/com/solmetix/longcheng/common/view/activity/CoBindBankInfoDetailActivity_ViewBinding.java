/*
 * Binds CoBindBankInfoDetailActivity's four labels to views in source and clears them in unbind.
 * With no click handlers, there is no listener to remove.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBindBankInfoDetailActivity_ViewBinding implements Unbinder {
  public CoBindBankInfoDetailActivity target;

  public CoBindBankInfoDetailActivity_ViewBinding(CoBindBankInfoDetailActivity target, View source) {
    this.target = target;

    target.tvOfCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_of_company_name, "field 'tvOfCompanyName'", TextView.class);
    target.tvCompanyAccount = Utils.findRequiredViewAsType(source, R.id.tv_company_account, "field 'tvCompanyAccount'", TextView.class);
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
    target.tvSubbranchInfo = Utils.findRequiredViewAsType(source, R.id.tv_subbranch_info, "field 'tvSubbranchInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CoBindBankInfoDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfCompanyName = null;
    target.tvCompanyAccount = null;
    target.tvOpeningBank = null;
    target.tvSubbranchInfo = null;
  }
}
