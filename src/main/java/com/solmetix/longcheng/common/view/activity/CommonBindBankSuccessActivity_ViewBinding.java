/*
 * Binds the three views of CommonBindBankSuccessActivity by resource id and routes clicks on the
 * set-password row to its no-argument onViewClicked. unbind nulls those fields and detaches the
 * listener, and it throws if called a second time.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonBindBankSuccessActivity_ViewBinding implements Unbinder {
  public CommonBindBankSuccessActivity target;

  /**
   * The clicked row is kept here only so unbind can remove its listener.
   */
  public View viewSetPassword;

  public CommonBindBankSuccessActivity_ViewBinding(final CommonBindBankSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.ivWalletOpenIng = Utils.findRequiredViewAsType(source, R.id.iv_wallet_open_ing, "field 'ivWalletOpenIng'", ImageView.class);
    target.tvBankBindSuccessMessage = Utils.findRequiredViewAsType(source, R.id.tv_bank_bind_success_message, "field 'tvBankBindSuccessMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_password, "field 'llSetPassword' and method 'onViewClicked'");
    target.llSetPassword = Utils.castView(view, R.id.ll_set_password, "field 'llSetPassword'", LinearLayout.class);
    viewSetPassword = view;
    // Debounced: rapid repeat taps are dropped, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonBindBankSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails fast with
    // IllegalStateException.
    this.target = null;

    target.ivWalletOpenIng = null;
    target.tvBankBindSuccessMessage = null;
    target.llSetPassword = null;

    viewSetPassword.setOnClickListener(null);
    viewSetPassword = null;
  }
}
