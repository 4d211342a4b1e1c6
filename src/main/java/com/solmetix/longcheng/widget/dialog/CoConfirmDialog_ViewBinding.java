/*
 * Binds the confirm dialog's content views, both button rows and three buttons from the source
 * view. Taps on all three buttons go to onViewClicked(View) with the tapped view, and the dialog
 * picks a branch by its id. Lookups throw if an id is missing or its view has the wrong type, so
 * the layout must contain all seven views in both dialog modes.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoConfirmDialog_ViewBinding implements Unbinder {
  public CoConfirmDialog target;

  /**
   * Clickable views are kept apart from the dialog's fields so unbind() can still reach them to
   * remove listeners after those fields are nulled.
   */
  public View thinkAgainView;

  public View cancelView;

  public View confirmView;

  public CoConfirmDialog_ViewBinding(CoConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentTips = Utils.findRequiredViewAsType(source, R.id.tv_content_tips, "field 'tvContentTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn' and method 'onViewClicked'");
    target.tvThinkAgainBtn = Utils.castView(view, R.id.tv_think_again_btn, "field 'tvThinkAgainBtn'", TextView.class);
    thinkAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_cancel_btn, "field 'tvConfirmCancelBtn' and method 'onViewClicked'");
    target.tvConfirmCancelBtn = Utils.castView(view, R.id.tv_confirm_cancel_btn, "field 'tvConfirmCancelBtn'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTwoBtn = Utils.findRequiredViewAsType(source, R.id.ll_two_btn, "field 'llTwoBtn'", LinearLayout.class);
    target.llOneBtn = Utils.findRequiredViewAsType(source, R.id.ll_one_btn, "field 'llOneBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoConfirmDialog target = this.target;
    // Throws if the bindings were already cleared; CoConfirmDialog nulls its Unbinder after the
    // first dismiss to avoid this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvContentTips = null;
    target.tvThinkAgainBtn = null;
    target.tvConfirmCancelBtn = null;
    target.llTwoBtn = null;
    target.llOneBtn = null;
    target.tvConfirmBtn = null;

    // The listeners capture the constructor's target. Detaching them keeps a late tap from calling
    // onViewClicked on a dialog whose fields are now null.
    thinkAgainView.setOnClickListener(null);
    thinkAgainView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
