/*
 * ButterKnife binding for BindBankAddressWayThreeFragment. The constructor fills its view fields
 * from the inflated root and sends clicks on the confirm button to onViewClicked through a
 * debounced listener. unbind clears those fields and that listener.
 */
package com.solmetix.logistics.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class BindBankAddressWayThreeFragment_ViewBinding implements Unbinder {
  public BindBankAddressWayThreeFragment target;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  public View btnConfirmView;

  @UiThread
  public BindBankAddressWayThreeFragment_ViewBinding(final BindBankAddressWayThreeFragment target,
      View source) {
    this.target = target;

    View view;
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.llWay2 = Utils.findRequiredViewAsType(source, R.id.ll_way_2, "field 'llWay2'", LinearLayout.class);
    target.tvAddressTips1 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_1, "field 'tvAddressTips1'", TextView.class);
    target.tvAddressTips2 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_2, "field 'tvAddressTips2'", TextView.class);
    target.tvAddressTips3 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_3, "field 'tvAddressTips3'", TextView.class);
    target.llWayTips = Utils.findRequiredViewAsType(source, R.id.ll_way_tips, "field 'llWayTips'", LinearLayout.class);
    // The confirm button is looked up untyped first so the same view can both get the click
    // listener and be cast into the field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    // Debouncing stops a quick double tap from calling setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressTips4 = Utils.findRequiredViewAsType(source, R.id.tv_address_tips_4, "field 'tvAddressTips4'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBankAddressWayThreeFragment target = this.target;
    // A second call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its text watcher and click handler must
    // not run.
    target.etInputAddress = null;
    target.llWay2 = null;
    target.tvAddressTips1 = null;
    target.tvAddressTips2 = null;
    target.tvAddressTips3 = null;
    target.llWayTips = null;
    target.btnConfirm = null;
    target.tvAddressTips4 = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
