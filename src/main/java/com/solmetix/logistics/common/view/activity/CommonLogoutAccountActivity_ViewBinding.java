/*
 * Binds the three views of CommonLogoutAccountActivity from the inflated source view. Clicks on
 * the phone row and on the logout button reach onViewClicked through debouncing listeners. unbind
 * clears the fields and listeners and can succeed only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonLogoutAccountActivity_ViewBinding implements Unbinder {
  public CommonLogoutAccountActivity target;

  public View llTellPhoneView;
  public View tvLogoutBtnView;

  public CommonLogoutAccountActivity_ViewBinding(final CommonLogoutAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent, and the message names the field that
    // was being bound.
    target.tvLogoutHint = Utils.findRequiredViewAsType(source, R.id.tv_logout_hint, "field 'tvLogoutHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tell_phone, "field 'llTellPhone' and method 'onViewClicked'");
    target.llTellPhone = Utils.castView(view, R.id.ll_tell_phone, "field 'llTellPhone'", LinearLayout.class);
    // The view is kept so that unbind can detach its listener after the target's fields are
    // cleared.
    llTellPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout_btn, "field 'tvLogoutBtn' and method 'onViewClicked'");
    target.tvLogoutBtn = Utils.castView(view, R.id.tv_logout_btn, "field 'tvLogoutBtn'", TextView.class);
    tvLogoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonLogoutAccountActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogoutHint = null;
    target.llTellPhone = null;
    target.tvLogoutBtn = null;

    // The listeners are detached so the views no longer reference the cleared target.
    llTellPhoneView.setOnClickListener(null);
    llTellPhoneView = null;
    tvLogoutBtnView.setOnClickListener(null);
    tvLogoutBtnView = null;
  }
}
