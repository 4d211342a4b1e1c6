/*
 * Generated-style binder that looks up the confirmation dialog's title, content and two buttons
 * under source and assigns them to its fields. It sends each button's click to onViewClicked
 * through a debouncing listener. unbind reverses this in a single pass: it clears the dialog's
 * fields, detaches both listeners, and refuses to run a second time.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoTitleContentConfirmDialog_ViewBinding implements Unbinder {
  public CoTitleContentConfirmDialog target;

  /**
   * Kept only so unbind can remove the listener; tvThinkAgainBtn on the dialog points to the same
   * view.
   */
  public View tvThinkAgainBtnView;

  public View tvConfirmCancelBtnView;

  /**
   * A missing id or a view that is not a TextView throws from the Utils call, with the quoted
   * description in the message.
   */
  public CoTitleContentConfirmDialog_ViewBinding(CoTitleContentConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_thinkAgainBtn, "field 'tvThinkAgainBtn' and method 'onViewClicked'");
    target.tvThinkAgainBtn = Utils.castView(view, R.id.tv_thinkAgainBtn, "field 'tvThinkAgainBtn'", TextView.class);
    tvThinkAgainBtnView = view;
    // The debouncing wrapper ignores a click that comes straight after another, so a double tap
    // does not call the listener twice before dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target, which is why unbind has to
        // detach the listener explicitly.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmCancelBtn, "field 'tvConfirmCancelBtn' and method 'onViewClicked'");
    target.tvConfirmCancelBtn = Utils.castView(view, R.id.tv_confirmCancelBtn, "field 'tvConfirmCancelBtn'", TextView.class);
    tvConfirmCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CoTitleContentConfirmDialog target = this.target;
    // The second unbind fails here rather than later on the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what makes the dialog's setTitle and setContent unusable after dismiss.
    target.tvContent = null;
    target.tvThinkAgainBtn = null;
    target.tvConfirmCancelBtn = null;
    target.tvTitle = null;

    // Removing the listeners drops the views' references back to the dialog; the fields are
    // cleared after that.
    tvThinkAgainBtnView.setOnClickListener(null);
    tvThinkAgainBtnView = null;
    tvConfirmCancelBtnView.setOnClickListener(null);
    tvConfirmCancelBtnView = null;
  }
}
