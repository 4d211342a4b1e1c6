/*
 * Connects the phone-change screen's layout to its activity. The constructor looks up eleven views
 * by resource id under the source view and stores them in the activity's fields. It also wires the
 * old-code, new-code and submit views to the activity's single onViewClicked handler. Those three
 * views are kept here as well, so that unbind can detach their listeners after it has nulled the
 * activity's fields; unbind may run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how unbind detects a second
   * call.
   */
  public CommonModifyPhoneActivity target;

  /**
   * Kept apart from the activity's own field because unbind nulls that field before it removes
   * this view's listener.
   */
  public View oldPhoneCodeView;

  public View newPhoneCodeView;

  public View btnView;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing under source or the view
   * has the wrong class, and the quoted text names the field in that error.
   */
  @UiThread
  public CommonModifyPhoneActivity_ViewBinding(final CommonModifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCommonOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_old_phone, "field 'tvCommonOldPhone'", TextView.class);
    target.etInputOldVerify = Utils.findRequiredViewAsType(source, R.id.et_input_old_verify, "field 'etInputOldVerify'", EditText.class);
    target.llInputOld = Utils.findRequiredViewAsType(source, R.id.ll_input_old, "field 'llInputOld'", LinearLayout.class);
    // Fetched as a plain View first, so the same reference can be cast into the field, remembered
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_old_phone_identifying_code, "field 'tvOldPhoneIdentifyingCode' and method 'onViewClicked'");
    target.tvOldPhoneIdentifyingCode = Utils.castView(view, R.id.tv_old_phone_identifying_code, "field 'tvOldPhoneIdentifyingCode'", TextView.class);
    oldPhoneCodeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not request two codes.
    // All three clickable views call the same onViewClicked, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOldPhone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'llOldPhone'", LinearLayout.class);
    target.etCommonInputNewPhone = Utils.findRequiredViewAsType(source, R.id.et_common_input_new_phone, "field 'etCommonInputNewPhone'", EditText.class);
    target.etInputNewVerify = Utils.findRequiredViewAsType(source, R.id.et_input_new_verify, "field 'etInputNewVerify'", EditText.class);
    target.llInput1 = Utils.findRequiredViewAsType(source, R.id.ll_input_1, "field 'llInput1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_phone_identifying_code, "field 'tvNewPhoneIdentifyingCode' and method 'onViewClicked'");
    target.tvNewPhoneIdentifyingCode = Utils.castView(view, R.id.tv_new_phone_identifying_code, "field 'tvNewPhoneIdentifyingCode'", TextView.class);
    newPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNewPhone = Utils.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'llNewPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonModifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails the check above instead of repeating
    // the work.
    this.target = null;

    target.tvCommonOldPhone = null;
    target.etInputOldVerify = null;
    target.llInputOld = null;
    target.tvOldPhoneIdentifyingCode = null;
    target.llOldPhone = null;
    target.etCommonInputNewPhone = null;
    target.etInputNewVerify = null;
    target.llInput1 = null;
    target.tvNewPhoneIdentifyingCode = null;
    target.llNewPhone = null;
    target.tvBtn = null;

    // The anonymous listeners capture the activity, so removing them drops the views' hold on it.
    oldPhoneCodeView.setOnClickListener(null);
    oldPhoneCodeView = null;
    newPhoneCodeView.setOnClickListener(null);
    newPhoneCodeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
