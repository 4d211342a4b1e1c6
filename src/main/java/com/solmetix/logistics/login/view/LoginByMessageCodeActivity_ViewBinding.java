/*
 * Connects a LoginByMessageCodeActivity to its inflated layout. The constructor looks up each
 * required view under source by id and stores it in the matching activity field. For each of the
 * ten clickable views it also keeps the view and installs a DebouncingOnClickListener that
 * forwards to the activity's onViewClicked(View). unbind reverses this: it clears target first so
 * that a second call throws, nulls the activity's view fields, then removes each listener and
 * drops the kept view. The constructor has to run before unbind, and unbind can succeed only once.
 */
package com.solmetix.logistics.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * One instance per bound activity; the activity's view fields are valid only between construction
 * and unbind.
 */
public class LoginByMessageCodeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and a null value is how a repeated unbind
   * is detected.
   */
  public LoginByMessageCodeActivity target;

  /**
   * This field and the nine View fields below keep each clickable view, because unbind nulls the
   * activity fields before it detaches listeners and would otherwise have no reference left to
   * call setOnClickListener(null) on.
   */
  public View viewContactService;

  public View viewGetVerificationCode;

  public View viewChangePhone;

  public View viewCheckbox;

  public View viewOneKeyLogin;

  public View viewTestEnter;

  public View viewChangeLogin;

  public View viewForgetPassWord;

  public View viewPassWordLogin;

  public View viewPassPhoneClear;

  public LoginByMessageCodeActivity_ViewBinding(LoginByMessageCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService' and method 'onViewClicked'");
    // castView checks the view against TextView and reports a mismatched layout type as an error
    // using the same description, instead of failing later at use.
    target.tvContactService = Utils.castView(view, R.id.tv_contact_service, "field 'tvContactService'", TextView.class);
    viewContactService = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onViewClicked(View), passing the clicked view
        // so the activity can switch on its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept, because
    // unbind has no listener to remove from them.
    target.etPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'etPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn' and method 'onViewClicked'");
    target.tvGetVerificationCodeBtn = Utils.castView(view, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn'", TextView.class);
    viewGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = Utils.castView(view, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_checkbox, "field 'imgCheckbox' and method 'onViewClicked'");
    target.imgCheckbox = Utils.castView(view, R.id.img_checkbox, "field 'imgCheckbox'", ImageView.class);
    viewCheckbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Found and cast in one step because it has no listener; only the activity field references
    // it.
    target.tvAgreeContent = Utils.findRequiredViewAsType(source, R.id.tv_agree_content, "field 'tvAgreeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_key_login, "field 'llOneKeyLogin' and method 'onViewClicked'");
    target.llOneKeyLogin = Utils.castView(view, R.id.ll_one_key_login, "field 'llOneKeyLogin'", LinearLayout.class);
    viewOneKeyLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test_enter, "field 'tvTestEnter' and method 'onViewClicked'");
    target.tvTestEnter = Utils.castView(view, R.id.tv_test_enter, "field 'tvTestEnter'", TextView.class);
    viewTestEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_login, "field 'llChangeLogin' and method 'onViewClicked'");
    target.llChangeLogin = Utils.castView(view, R.id.ll_change_login, "field 'llChangeLogin'", LinearLayout.class);
    viewChangeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llMessageLogin, the two password-form inputs and llPassWordLogin are bound only as fields;
    // any toggling between the message and password forms is done by the activity.
    target.llMessageLogin = Utils.findRequiredViewAsType(source, R.id.ll_message_login, "field 'llMessageLogin'", LinearLayout.class);
    target.etPassPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_pass_phone_input, "field 'etPassPhoneInput'", EditText.class);
    target.etPassWordInput = Utils.findRequiredViewAsType(source, R.id.et_pass_word_input, "field 'etPassWordInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pass_word, "field 'tvForgetPassWord' and method 'onViewClicked'");
    target.tvForgetPassWord = Utils.castView(view, R.id.tv_forget_pass_word, "field 'tvForgetPassWord'", TextView.class);
    viewForgetPassWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_word_login_btn, "field 'tvPassWordLoginBtn' and method 'onViewClicked'");
    target.tvPassWordLoginBtn = Utils.castView(view, R.id.tv_pass_word_login_btn, "field 'tvPassWordLoginBtn'", TextView.class);
    viewPassWordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are plain field bindings with no click handling, looked up in the same way as
    // etPhoneInput.
    target.llPassWordLogin = Utils.findRequiredViewAsType(source, R.id.ll_pass_word_login, "field 'llPassWordLogin'", LinearLayout.class);
    target.llCheckAgree = Utils.findRequiredViewAsType(source, R.id.ll_check_agree, "field 'llCheckAgree'", LinearLayout.class);
    target.tvLoginTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_type_title, "field 'tvLoginTypeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pass_phone_clear, "field 'ivPassPhoneClear' and method 'onViewClicked'");
    target.ivPassPhoneClear = Utils.castView(view, R.id.iv_pass_phone_clear, "field 'ivPassPhoneClear'", ImageView.class);
    viewPassPhoneClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before any other work, so a second unbind
    // call hits the null check and throws instead of detaching listeners again.
    LoginByMessageCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the activity keeps no references to views of a layout it no
    // longer owns.
    target.tvContactService = null;
    target.etPhoneInput = null;
    target.tvGetVerificationCodeBtn = null;
    target.llChangePhone = null;
    target.imgCheckbox = null;
    target.tvAgreeContent = null;
    target.llOneKeyLogin = null;
    target.tvTestEnter = null;
    target.llChangeLogin = null;
    target.llMessageLogin = null;
    target.etPassPhoneInput = null;
    target.etPassWordInput = null;
    target.tvForgetPassWord = null;
    target.tvPassWordLoginBtn = null;
    target.llPassWordLogin = null;
    target.llCheckAgree = null;
    target.tvLoginTypeTitle = null;
    target.ivPassPhoneClear = null;

    // Listeners are removed through the kept views because the activity fields were already set to
    // null above; each view is then dropped as well.
    viewContactService.setOnClickListener(null);
    viewContactService = null;
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewCheckbox.setOnClickListener(null);
    viewCheckbox = null;
    viewOneKeyLogin.setOnClickListener(null);
    viewOneKeyLogin = null;
    viewTestEnter.setOnClickListener(null);
    viewTestEnter = null;
    viewChangeLogin.setOnClickListener(null);
    viewChangeLogin = null;
    viewForgetPassWord.setOnClickListener(null);
    viewForgetPassWord = null;
    viewPassWordLogin.setOnClickListener(null);
    viewPassWordLogin = null;
    viewPassPhoneClear.setOnClickListener(null);
    viewPassPhoneClear = null;
  }
}
