/*
 * Connects CommonWalletOpenFailedActivity's five view fields to the layout under source and routes
 * taps on the retry button to its no-argument onViewClicked. The constructor requires each id to
 * exist with the expected view class. unbind clears the fields and the listener, and throws if it
 * is called a second time.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonWalletOpenFailedActivity_ViewBinding implements Unbinder {
  public CommonWalletOpenFailedActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's own field has been cleared.
   */
  public View viewTvReModifyBtn;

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
    viewTvReModifyBtn = view;
    // Debounced, so a rapid double tap starts the retry screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonWalletOpenFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFailedReason = null;
    target.ivWalletOpenIng = null;
    target.tvOpening = null;
    target.tvFailedTitle = null;
    target.tvReModifyBtn = null;

    viewTvReModifyBtn.setOnClickListener(null);
    viewTvReModifyBtn = null;
  }
}
