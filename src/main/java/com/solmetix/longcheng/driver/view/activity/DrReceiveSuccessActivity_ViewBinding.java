/*
 * Connects the success screen's look button and bill-count text to the activity's fields.
 * Look-button clicks go to onViewClicked(), with rapid repeats dropped by the debouncing listener.
 * unbind clears the fields, removes the listener, and throws if run twice.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrReceiveSuccessActivity_ViewBinding implements Unbinder {
  public DrReceiveSuccessActivity target;

  public View lookView;

  public DrReceiveSuccessActivity_ViewBinding(final DrReceiveSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLook, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tvLook, "field 'tvLook'", TextView.class);
    // The view is also kept here because the target's field is nulled during unbind, yet the
    // listener still has to be removed from the view afterwards.
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvReceiverBillNum = Utils.findRequiredViewAsType(source, R.id.tv_receiver_bill_num, "field 'tvReceiverBillNum'", TextView.class);
  }

  @Override
  public void unbind() {
    DrReceiveSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLook = null;
    target.tvReceiverBillNum = null;

    lookView.setOnClickListener(null);
    lookView = null;
  }
}
