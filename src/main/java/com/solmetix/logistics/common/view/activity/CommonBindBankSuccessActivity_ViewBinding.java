/*
 * Connects CommonBindBankSuccessActivity to its layout. It stores three views in the activity's
 * fields and sends debounced taps on the set-password row to onViewClicked. unbind nulls the
 * fields and detaches that listener, and it may run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonBindBankSuccessActivity_ViewBinding implements Unbinder {
  public CommonBindBankSuccessActivity target;

  public View view2131297807;

  public CommonBindBankSuccessActivity_ViewBinding(final CommonBindBankSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivWalletOpenIng = Utils.findRequiredViewAsType(source, R.id.iv_wallet_open_ing, "field 'ivWalletOpenIng'", ImageView.class);
    target.tvBankBindSuccessMessage = Utils.findRequiredViewAsType(source, R.id.tv_bank_bind_success_message, "field 'tvBankBindSuccessMessage'", TextView.class);
    // Fails with an exception naming the field if ll_set_password is missing from the layout;
    // castView fails the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_set_password, "field 'llSetPassword' and method 'onViewClicked'");
    target.llSetPassword = Utils.castView(view, R.id.ll_set_password, "field 'llSetPassword'", LinearLayout.class);
    // Kept so unbind can detach the click listener.
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonBindBankSuccessActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWalletOpenIng = null;
    target.tvBankBindSuccessMessage = null;
    target.llSetPassword = null;

    view2131297807.setOnClickListener(null);
    view2131297807 = null;
  }
}
