/*
 * Connects CommonInvestMoneyActivity's view fields to the views in its layout and routes taps on
 * the copy-account view to onViewClicked. The constructor looks up each view by id and fails if
 * one is missing or of the wrong type. It keeps the copy view so unbind can detach its listener.
 * unbind clears the activity's fields and that listener and can run only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonInvestMoneyActivity_ViewBinding implements Unbinder {
  public CommonInvestMoneyActivity target;

  public View copyAccountView;

  public CommonInvestMoneyActivity_ViewBinding(CommonInvestMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPersonOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_person_open_bank, "field 'tvPersonOpenBank'", TextView.class);
    target.tvPersonBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_bank_number, "field 'tvPersonBankNumber'", TextView.class);
    target.tvInvestMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_invest_money_tips, "field 'tvInvestMoneyTips'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast, and kept in
    // copyAccountView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_copy_account, "field 'tvCopyAccount' and method 'onViewClicked'");
    target.tvCopyAccount = Utils.castView(view, R.id.tv_copy_account, "field 'tvCopyAccount'", TextView.class);
    copyAccountView = view;
    // DebouncingOnClickListener drops rapid repeated taps before calling the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonInvestMoneyActivity target = this.target;
    // Because target is cleared on the first call, a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvPersonOpenBank = null;
    target.tvPersonBankNumber = null;
    target.tvInvestMoneyTips = null;
    target.tvCopyAccount = null;
    target.tvOpeningBank = null;
    target.tvAccount = null;
    target.tvAccountName = null;

    copyAccountView.setOnClickListener(null);
    copyAccountView = null;
  }
}
