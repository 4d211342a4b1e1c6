/*
 * Binds CommonLogoutAccountActivity's hint, phone row and cancel button to layout views by id.
 * Taps on the row and the button both go to the same onViewClicked, which tells them apart by view
 * id. Both clickable views are kept so unbind can remove their listeners after clearing the
 * fields.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonLogoutAccountActivity_ViewBinding implements Unbinder {
  public CommonLogoutAccountActivity target;

  public View tellPhoneView;

  public View logoutBtnView;

  public CommonLogoutAccountActivity_ViewBinding(CommonLogoutAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvLogoutHint = Utils.findRequiredViewAsType(source, R.id.tv_logout_hint, "field 'tvLogoutHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tell_phone, "field 'llTellPhone' and method 'onViewClicked'");
    target.llTellPhone = Utils.castView(view, R.id.ll_tell_phone, "field 'llTellPhone'", LinearLayout.class);
    tellPhoneView = view;
    // Passes the tapped view on so onViewClicked can switch on its id; DebouncingOnClickListener
    // drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout_btn, "field 'tvLogoutBtn' and method 'onViewClicked'");
    target.tvLogoutBtn = Utils.castView(view, R.id.tv_logout_btn, "field 'tvLogoutBtn'", TextView.class);
    logoutBtnView = view;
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
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogoutHint = null;
    target.llTellPhone = null;
    target.tvLogoutBtn = null;

    tellPhoneView.setOnClickListener(null);
    tellPhoneView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
