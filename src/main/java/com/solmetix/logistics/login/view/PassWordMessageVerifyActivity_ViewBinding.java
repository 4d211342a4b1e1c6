/*
 * Binds PassWordMessageVerifyActivity's eleven view fields to their ids under a root view. Clicks
 * on the two code buttons and tv_btn go to the activity's single onViewClicked(View), which
 * switches on the view id. Each Utils lookup is required, so a missing id or a wrong type fails at
 * bind time with the quoted field description. unbind nulls every field, detaches the three
 * listeners and may be called only once.
 */
package com.solmetix.logistics.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class PassWordMessageVerifyActivity_ViewBinding implements Unbinder {
  public PassWordMessageVerifyActivity target;

  /**
   * The three clickable views are kept separately so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  public View tvGetPhoneIdentifyingCodeView;

  public View tvInputPhoneIdentifyingCodeView;

  public View tvBtnView;

  public PassWordMessageVerifyActivity_ViewBinding(final PassWordMessageVerifyActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found, cast into the activity field, saved
    // in the matching View field and given its listener, in that order.
    View view;
    target.tvCommonGetPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_get_phone, "field 'tvCommonGetPhone'", TextView.class);
    target.etInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_input_get_phone_verify, "field 'etInputGetPhoneVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode' and method 'onViewClicked'");
    target.tvGetPhoneIdentifyingCode = Utils.castView(view, R.id.tv_get_phone_identifying_code, "field 'tvGetPhoneIdentifyingCode'", TextView.class);
    tvGetPhoneIdentifyingCodeView = view;
    // The debouncing listener ignores a click that follows another too closely. It passes the
    // clicked view, so onViewClicked can tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInputGetPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_input_get_phone_verify, "field 'llInputGetPhoneVerify'", LinearLayout.class);
    target.llGetPhone = Utils.findRequiredViewAsType(source, R.id.ll_get_phone, "field 'llGetPhone'", LinearLayout.class);
    target.etCommonInputPhone = Utils.findRequiredViewAsType(source, R.id.et_common_input_phone, "field 'etCommonInputPhone'", EditText.class);
    target.etInputPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_input_phone_verify, "field 'etInputPhoneVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_input_phone_identifying_code, "field 'tvInputPhoneIdentifyingCode' and method 'onViewClicked'");
    target.tvInputPhoneIdentifyingCode = Utils.castView(view, R.id.tv_input_phone_identifying_code, "field 'tvInputPhoneIdentifyingCode'", TextView.class);
    tvInputPhoneIdentifyingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInputPhoneVerify = Utils.findRequiredViewAsType(source, R.id.ll_input_phone_verify, "field 'llInputPhoneVerify'", LinearLayout.class);
    target.llInputPhone = Utils.findRequiredViewAsType(source, R.id.ll_input_phone, "field 'llInputPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PassWordMessageVerifyActivity target = this.target;
    // Nulling target before anything else is what makes a repeated unbind throw instead of
    // touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonGetPhone = null;
    target.etInputGetPhoneVerify = null;
    target.tvGetPhoneIdentifyingCode = null;
    target.llInputGetPhoneVerify = null;
    target.llGetPhone = null;
    target.etCommonInputPhone = null;
    target.etInputPhoneVerify = null;
    target.tvInputPhoneIdentifyingCode = null;
    target.llInputPhoneVerify = null;
    target.llInputPhone = null;
    target.tvBtn = null;

    // Listeners are cleared through the saved views because the activity's fields were set to null
    // just above.
    tvGetPhoneIdentifyingCodeView.setOnClickListener(null);
    tvGetPhoneIdentifyingCodeView = null;
    tvInputPhoneIdentifyingCodeView.setOnClickListener(null);
    tvInputPhoneIdentifyingCodeView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
