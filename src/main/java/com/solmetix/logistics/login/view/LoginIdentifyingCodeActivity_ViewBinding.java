/*
 * Binds LoginIdentifyingCodeActivity to its layout. Five view fields are looked up and cast. The
 * back and resend views are also kept and given debounced listeners that forward to
 * onViewClicked(View), whose id switch handles both. unbind clears target, nulls the fields, and
 * detaches both listeners; a second call throws.
 */
package com.solmetix.logistics.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.PhoneCodeView;

public class LoginIdentifyingCodeActivity_ViewBinding implements Unbinder {
  public LoginIdentifyingCodeActivity target;

  /**
   * The back and resend views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  public View viewBackLogin;

  public View viewGetVerificationCode;

  public LoginIdentifyingCodeActivity_ViewBinding(LoginIdentifyingCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'ivBackLogin' and method 'onViewClicked'");
    target.ivBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'ivBackLogin'", ImageView.class);
    viewBackLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.phoneCodeView = Utils.findRequiredViewAsType(source, R.id.phoneCodeView, "field 'phoneCodeView'", PhoneCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn' and method 'onViewClicked'");
    target.tvGetVerificationCodeBtn = Utils.castView(view, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn'", TextView.class);
    viewGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginIdentifyingCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.ivBackLogin = null;
    target.tvTime = null;
    target.phoneCodeView = null;
    // With this field null, the countdown's finish callback skips re-enabling the button after
    // unbind.
    target.tvGetVerificationCodeBtn = null;

    // Listeners are removed through the kept views, because the activity's own fields are already
    // null at this point.
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
  }
}
