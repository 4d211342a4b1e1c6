/*
 * Binds the four text views of CoTitleContentConfirmDialog and sends clicks on its two buttons to
 * onViewClicked through debounced listeners. unbind must run only once: it nulls the dialog's
 * fields and detaches both listeners, and a second call throws.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoTitleContentConfirmDialog_ViewBinding implements Unbinder {
  public CoTitleContentConfirmDialog target;

  public View tvThinkAgainBtnView;

  public View tvConfirmCancelBtnView;

  /**
   * Throws at construction if the layout lacks any of the four ids, or if one of them is not a
   * TextView. The target is final because both anonymous listeners capture it.
   */
  public CoTitleContentConfirmDialog_ViewBinding(final CoTitleContentConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn' and method 'onViewClicked'");
    target.tvThinkAgainBtn = Utils.castView(view, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn'", TextView.class);
    tvThinkAgainBtnView = view;
    // The debounced listener drops a second tap that arrives before the main thread re-enables
    // clicks. This also covers a tap on the other button, so pressing both buttons quickly
    // delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_cancel_btn, "field 'tvConfirmCancelBtn' and method 'onViewClicked'");
    target.tvConfirmCancelBtn = Utils.castView(view, R.id.tv_confirm_cancel_btn, "field 'tvConfirmCancelBtn'", TextView.class);
    tvConfirmCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CoTitleContentConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvThinkAgainBtn = null;
    target.tvConfirmCancelBtn = null;
    target.tvTitle = null;

    // Detaching the listeners drops their captured reference to the dialog. Otherwise the dialog
    // would stay reachable from the buttons after unbind.
    tvThinkAgainBtnView.setOnClickListener(null);
    tvThinkAgainBtnView = null;
    tvConfirmCancelBtnView.setOnClickListener(null);
    tvConfirmCancelBtnView = null;
  }
}
