/*
 * Wires a CommonIdentityConfirmDialog to its layout. The constructor finds five views under source
 * by id and stores each in the dialog's fields. It routes taps on the cancel and confirm texts to
 * the dialog's single onViewClicked, which must tell the two apart by view id. The two clickable
 * views are also kept here because unbind needs them to detach their listeners. unbind runs once;
 * a second call finds target null and throws.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonIdentityConfirmDialog_ViewBinding implements Unbinder {
  public CommonIdentityConfirmDialog target;

  /**
   * Kept only so unbind can clear this view's click listener after the dialog's own field has been
   * nulled.
   */
  public View cancelBtnView;

  public View confirmBtnView;

  public CommonIdentityConfirmDialog_ViewBinding(final CommonIdentityConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvRoleContent = Utils.findRequiredViewAsType(source, R.id.tv_role_content, "field 'tvRoleContent'", TextView.class);
    // Fetched once as a plain View so the same reference serves both the typed field and the
    // listener. A missing id or a wrong view class throws IllegalStateException, with the quoted
    // description in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    cancelBtnView = view;
    // Both buttons use a debouncing listener, so rapid repeat taps are dropped instead of each
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRoleHeader = Utils.findRequiredViewAsType(source, R.id.iv_role_header, "field 'ivRoleHeader'", ImageView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonIdentityConfirmDialog target = this.target;
    // target is copied to a local first so its fields can still be cleared after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRoleContent = null;
    target.tvCancelBtn = null;
    target.tvConfirmBtn = null;
    target.ivRoleHeader = null;
    target.tvRoleName = null;

    // Removing the listeners stops a late tap from calling onViewClicked on a dialog whose fields
    // are already null.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
