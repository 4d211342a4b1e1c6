/*
 * Wires the receipt-submit screen's photo list and take-picture button to fields on the activity,
 * and routes button clicks to its onViewClicked(View). unbind reverses both steps and may run only
 * once.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrReceiptSubmitActivity_ViewBinding implements Unbinder {
  public DrReceiptSubmitActivity target;

  public View takePicView;

  public DrReceiptSubmitActivity_ViewBinding(final DrReceiptSubmitActivity target, View source) {
    this.target = target;

    View view;
    target.photoRecycle = Utils.findRequiredViewAsType(source, R.id.photo_recycle, "field 'photoRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
    target.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
    // Keeps the button's view here as well, so unbind can still detach the click listener after
    // the target's field has been nulled.
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrReceiptSubmitActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoRecycle = null;
    target.btnTakePic = null;

    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
