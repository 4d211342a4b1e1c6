/*
 * Binds LoginChangePhoneActivity to its layout. Three input fields are looked up and cast, and
 * tv_btn is stored, kept, and given a debounced listener that calls the no-argument
 * onViewClicked(). unbind nulls those four fields and detaches the listener; a second call throws.
 */
package com.solmetix.logistics.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class LoginChangePhoneActivity_ViewBinding implements Unbinder {
  public LoginChangePhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener after target.tvBtn has been nulled.
   */
  public View viewBtn;

  public LoginChangePhoneActivity_ViewBinding(LoginChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etInputOldPhone = Utils.findRequiredViewAsType(source, R.id.et_input_old_phone, "field 'etInputOldPhone'", EditText.class);
    target.etInputIdentityCard = Utils.findRequiredViewAsType(source, R.id.et_input_identity_card, "field 'etInputIdentityCard'", EditText.class);
    target.etInputRealName = Utils.findRequiredViewAsType(source, R.id.et_input_real_name, "field 'etInputRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Only one view is clickable, so the handler takes no view and the activity does not need
        // to switch on an id.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginChangePhoneActivity target = this.target;
    // target is nulled right after this check, so calling unbind again always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputOldPhone = null;
    target.etInputIdentityCard = null;
    target.etInputRealName = null;
    target.tvBtn = null;

    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
