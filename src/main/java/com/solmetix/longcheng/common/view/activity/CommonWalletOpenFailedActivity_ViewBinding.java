/*
 * Binds the five views of the wallet-open-failed screen into CommonWalletOpenFailedActivity. Only
 * the re-edit button gets a debounced click listener, which calls the activity's no-argument
 * onViewClicked. The button is kept in viewReModifyBtn so unbind can detach the listener, and
 * unbind throws if it is called a second time.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonWalletOpenFailedActivity_ViewBinding implements Unbinder {
  public CommonWalletOpenFailedActivity target;

  public View viewReModifyBtn;

  /**
   * Any missing id or wrong view class makes the matching Utils call throw, so the binding is
   * either complete or not created at all.
   */
  public CommonWalletOpenFailedActivity_ViewBinding(final CommonWalletOpenFailedActivity target,
                                                    View source) {
    this.target = target;

    View view;
    target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
    target.ivWalletOpenIng = Utils.findRequiredViewAsType(source, R.id.iv_wallet_open_ing, "field 'ivWalletOpenIng'", ImageView.class);
    target.tvOpening = Utils.findRequiredViewAsType(source, R.id.tv_opening, "field 'tvOpening'", TextView.class);
    target.tvFailedTitle = Utils.findRequiredViewAsType(source, R.id.tv_failed_title, "field 'tvFailedTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_re_modify_btn, "field 'tvReModifyBtn' and method 'onViewClicked'");
    target.tvReModifyBtn = Utils.castView(view, R.id.tv_re_modify_btn, "field 'tvReModifyBtn'", TextView.class);
    viewReModifyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no parameter, because this is its only clickable view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonWalletOpenFailedActivity target = this.target;
    // The null target marks a binding that has already been cleared; calling unbind again is
    // treated as an error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvFailedReason = null;
    target.ivWalletOpenIng = null;
    target.tvOpening = null;
    target.tvFailedTitle = null;
    target.tvReModifyBtn = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    viewReModifyBtn.setOnClickListener(null);
    viewReModifyBtn = null;
  }
}
