/*
 * Connects CommonModifyPhoneActivity's view fields to the views in its layout, and sends clicks on
 * the two code buttons and the main button to onViewClicked. The constructor looks up each view by
 * id and casts it, keeping the three clickable views so unbind can later remove their listeners.
 * unbind clears every field and may be called only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  public CommonModifyPhoneActivity target;

  /**
   * These View fields hold the clickable views so unbind can detach their listeners after the
   * activity fields have been cleared.
   */
  public View view2131299646;

  public View view2131299587;

  public View view2131298970;

  public CommonModifyPhoneActivity_ViewBinding(final CommonModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tvCommonOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_common_old_phone, "field 'tvCommonOldPhone'", TextView.class);
    target.etInputOldVerify = Utils.findRequiredViewAsType(source, R.id.et_input_verify, "field 'etInputOldVerify'", EditText.class);
    target.llInputOld = Utils.findRequiredViewAsType(source, R.id.ll_input_1, "field 'llInputOld'", LinearLayout.class);
    // For clickable views, lookup and cast are separate steps so the raw View can be kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_old_phone_identifying_code, "field 'tvOldPhoneIdentifyingCode' and method 'onViewClicked'");
    target.tvOldPhoneIdentifyingCode = Utils.castView(view, R.id.tv_old_phone_identifying_code, "field 'tvOldPhoneIdentifyingCode'", TextView.class);
    view2131299646 = view;
    // DebouncingOnClickListener drops clicks that follow the first one too quickly, so a single
    // tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOldPhone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'llOldPhone'", LinearLayout.class);
    target.etCommonInputNewPhone = Utils.findRequiredViewAsType(source, R.id.et_common_input_new_phone, "field 'etCommonInputNewPhone'", EditText.class);
    target.etInputNewVerify = Utils.findRequiredViewAsType(source, R.id.et_input_new_verify, "field 'etInputNewVerify'", EditText.class);
    target.llInput1 = Utils.findRequiredViewAsType(source, R.id.ll_input2_1, "field 'llInput1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_new_phone_identifying_code, "field 'tvNewPhoneIdentifyingCode' and method 'onViewClicked'");
    target.tvNewPhoneIdentifyingCode = Utils.castView(view, R.id.tv_new_phone_identifying_code, "field 'tvNewPhoneIdentifyingCode'", TextView.class);
    view2131299587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNewPhone = Utils.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'llNewPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131298970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonModifyPhoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed after the fields are cleared, which the held View references make
    // possible.
    view2131299646.setOnClickListener(null);
    view2131299646 = null;
    view2131299587.setOnClickListener(null);
    view2131299587 = null;
    view2131298970.setOnClickListener(null);
    view2131298970 = null;
  }
}
