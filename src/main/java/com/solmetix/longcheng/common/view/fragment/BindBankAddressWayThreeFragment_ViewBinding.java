/*
 * Connects BindBankAddressWayThreeFragment to its layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's matching public field. Only the confirm
 * button gets a click listener, a debouncing one that calls onViewClicked. unbind clears the
 * target, each field and that listener, and a second call throws.
 */
package com.solmetix.longcheng.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class BindBankAddressWayThreeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public BindBankAddressWayThreeFragment target;

  /**
   * Kept so unbind can still remove the listener after the fragment's btnConfirm field is nulled.
   */
  public View viewBtnConfirm;

  public BindBankAddressWayThreeFragment_ViewBinding(final BindBankAddressWayThreeFragment target,
      View source) {
    this.target = target;

    View view;
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.llWay2 = Utils.findRequiredViewAsType(source, R.id.ll_way2, "field 'llWay2'", LinearLayout.class);
    target.tvAddressTips1 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips1, "field 'tvAddressTips1'", TextView.class);
    target.tvAddressTips2 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips2, "field 'tvAddressTips2'", TextView.class);
    target.tvAddressTips3 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips3, "field 'tvAddressTips3'", TextView.class);
    target.llWayTips = Utils.findRequiredViewAsType(source, R.id.ll_way_tips, "field 'llWayTips'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewBtnConfirm = view;
    // The debouncing listener drops quick repeat taps, so confirm does not set the result and
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressTips4 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips4, "field 'tvAddressTips4'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBankAddressWayThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputAddress = null;
    target.llWay2 = null;
    target.tvAddressTips1 = null;
    target.tvAddressTips2 = null;
    target.tvAddressTips3 = null;
    target.llWayTips = null;
    target.btnConfirm = null;
    target.tvAddressTips4 = null;

    // Detaching the listener drops the view's reference to the fragment held by the anonymous
    // click handler.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
