/*
 * Connects CommonQRCodeActivity's annotated fields to views found under the given root view and
 * sends clicks on the back icon and the save button to onViewClicked. The constructor finds each
 * required view by id and casts it to the field's type, failing at bind time if a view is missing
 * or of the wrong type; unbind nulls the fields and removes both click listeners, and may be
 * called once per binding object.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonQRCodeActivity_ViewBinding implements Unbinder {
  public CommonQRCodeActivity target;

  /**
   * Clickable views are kept here so their listeners can be removed in unbind after the activity's
   * fields are cleared.
   */
  public View ivBackWhiteView;
  public View tvSaveBtnView;

  public CommonQRCodeActivity_ViewBinding(final CommonQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // The status bar placeholder has no click handler, so it is found and cast in one step.
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    ivBackWhiteView = view;
    // Both clickable views forward to the same onViewClicked, which switches on the view id; the
    // debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "field 'tvSaveBtn' and method 'onViewClicked'");
    target.tvSaveBtn = Utils.castView(view, R.id.tv_save_btn, "field 'tvSaveBtn'", TextView.class);
    tvSaveBtnView = view;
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
    // A second unbind call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.ivBackWhite = null;
    target.tvSaveBtn = null;
    target.ivQrCode = null;

    // Removing the listeners drops their references back to the activity.
    ivBackWhiteView.setOnClickListener(null);
    ivBackWhiteView = null;
    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
  }
}
