/*
 * Binds CoBindBankInfoActivity's five annotated fields to views in source and sends confirm clicks
 * to onViewClicked. unbind clears the fields and the listener. A missing or wrongly typed view
 * makes the Utils lookups throw.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBindBankInfoActivity_ViewBinding implements Unbinder {
  public CoBindBankInfoActivity target;

  public View confirmView;

  public CoBindBankInfoActivity_ViewBinding(final CoBindBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvOfCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_of_company_name, "field 'tvOfCompanyName'", TextView.class);
    target.tvCompanyAccount = Utils.findRequiredViewAsType(source, R.id.tv_company_account, "field 'tvCompanyAccount'", EditText.class);
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", EditText.class);
    target.tvSubbranchInfo = Utils.findRequiredViewAsType(source, R.id.tv_subbranch_info, "field 'tvSubbranchInfo'", EditText.class);
    // The confirm view is kept in confirmView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, because onViewClicked chooses its action by the view's
        // id.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CoBindBankInfoActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfCompanyName = null;
    target.tvCompanyAccount = null;
    target.tvOpeningBank = null;
    target.tvSubbranchInfo = null;
    target.btnConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
