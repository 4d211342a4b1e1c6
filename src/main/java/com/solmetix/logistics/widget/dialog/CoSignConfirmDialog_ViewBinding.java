/*
 * Binds the three views of a CoSignConfirmDialog by id and sends clicks on its two buttons to
 * onViewClicked; tvContent gets no listener. The two button views are kept here so unbind can
 * detach their listeners after it nulls the dialog's fields.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoSignConfirmDialog_ViewBinding implements Unbinder {
  public CoSignConfirmDialog target;

  public View viewCancelBtn;

  public View viewConfirmSignBtn;

  /**
   * A missing id, or a view that is not a TextView, makes the Utils call throw
   * IllegalStateException. Both buttons share one debounced handler that passes on the clicked
   * view.
   */
  public CoSignConfirmDialog_ViewBinding(CoSignConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelBtn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tvCancelBtn, "field 'tvCancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmSignBtn, "field 'tvConfirmSignBtn' and method 'onViewClicked'");
    target.tvConfirmSignBtn = Utils.castView(view, R.id.tvConfirmSignBtn, "field 'tvConfirmSignBtn'", TextView.class);
    viewConfirmSignBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoSignConfirmDialog target = this.target;
    // A second unbind throws here instead of failing later on the already-null viewCancelBtn.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancelBtn = null;
    target.tvConfirmSignBtn = null;

    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewConfirmSignBtn.setOnClickListener(null);
    viewConfirmSignBtn = null;
  }
}
