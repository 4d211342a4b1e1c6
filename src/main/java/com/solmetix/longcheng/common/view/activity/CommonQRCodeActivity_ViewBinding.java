/*
 * Binds the QR code screen's status bar spacer, back icon, save button and image into a
 * CommonQRCodeActivity. Only the back icon and save button get click listeners, both forwarding to
 * onViewClicked. Those two views are kept here so unbind can detach their listeners after nulling
 * the target's fields.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonQRCodeActivity_ViewBinding implements Unbinder {
  public CommonQRCodeActivity target;

  /**
   * Held only so unbind can detach the back icon's listener.
   */
  public View backWhiteView;

  public View saveBtnView;

  public CommonQRCodeActivity_ViewBinding(final CommonQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    // Fails with an exception naming the field and method if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    backWhiteView = view;
    // The debouncing listener drops rapid repeat taps, so one tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "field 'tvSaveBtn' and method 'onViewClicked'");
    target.tvSaveBtn = Utils.castView(view, R.id.tv_save_btn, "field 'tvSaveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonQRCodeActivity target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.ivBackWhite = null;
    target.tvSaveBtn = null;
    target.ivQrCode = null;

    // Listeners are detached so the views stop calling into the activity after unbind.
    backWhiteView.setOnClickListener(null);
    backWhiteView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
