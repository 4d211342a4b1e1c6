/*
 * Binds the views of LoginIdentifyingCodeActivity by id and routes clicks on the back image and
 * the resend button to its onViewClicked; unbind undoes every field and listener set here.
 */
package com.solmetix.longcheng.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.PhoneCodeView;

public class LoginIdentifyingCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; unbind sets it to null to mark the
   * binding as released.
   */
  private LoginIdentifyingCodeActivity target;

  /**
   * Both clickable views are kept in fields because unbind must remove their listeners.
   */
  private View viewBackLogin;

  private View viewGetVerificationCodeBtn;

  public LoginIdentifyingCodeActivity_ViewBinding(final LoginIdentifyingCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'ivBackLogin' and method 'onViewClicked'");
    target.ivBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'ivBackLogin'", ImageView.class);
    viewBackLogin = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.phoneCodeView = Utils.findRequiredViewAsType(source, R.id.phone_code_view, "field 'phoneCodeView'", PhoneCodeView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn' and method 'onViewClicked'");
    target.tvGetVerificationCodeBtn = Utils.castView(view, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn'", TextView.class);
    viewGetVerificationCodeBtn = view;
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
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.ivBackLogin = null;
    target.tvTime = null;
    target.phoneCodeView = null;
    target.tvGetVerificationCodeBtn = null;

    // Listeners are removed so the views no longer hold references to the activity.
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;
    viewGetVerificationCodeBtn.setOnClickListener(null);
    viewGetVerificationCodeBtn = null;
  }
}
