/*
 * Binds the common-use dialog's tag layout and its cancel and confirm buttons, sending both
 * buttons' clicks to the same onViewClicked. unbind nulls these fields and removes both listeners,
 * and a second call throws.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

public class CoOtherFeeNameCommonUseDialog_ViewBinding implements Unbinder {
  public CoOtherFeeNameCommonUseDialog target;

  /**
   * The two view-prefixed fields keep the buttons only so unbind can clear their listeners.
   */
  public View view2131298987;

  public View view2131299116;

  public CoOtherFeeNameCommonUseDialog_ViewBinding(final CoOtherFeeNameCommonUseDialog target,
      View source) {
    this.target = target;

    View view;
    // The tag layout is bound by type alone and gets no listener.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", CoTagFlowLayout.class);
    // Each required lookup throws, naming the field from the description, if the id is absent or
    // the view has another class.
    view = Utils.findRequiredView(source, R.id.tvCancelBtn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tvCancelBtn, "field 'tvCancelBtn'", TextView.class);
    view2131298987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmBtn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tvConfirmBtn, "field 'tvConfirmBtn'", TextView.class);
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoOtherFeeNameCommonUseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call stops at the guard.
    this.target = null;

    target.tagFlowLayout = null;
    target.tvCancelBtn = null;
    target.tvConfirmBtn = null;

    view2131298987.setOnClickListener(null);
    view2131298987 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
  }
}
