/*
 * ButterKnife binding for CommonShareQrCodeActivity. The constructor looks up each annotated view
 * in source, stores it in the activity's field and routes both buttons' clicks to onViewClicked.
 * unbind reverses this: it clears the fields and listeners and drops the target, so the binding
 * can be used only once.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonShareQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CommonShareQrCodeActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View viewCancelBtn;

  private View viewSavePhotoBtn;

  public CommonShareQrCodeActivity_ViewBinding(final CommonShareQrCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the view is missing from the layout or has
    // another type.
    target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_address, "field 'tvLoadGoods1Address'", TextView.class);
    target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_address, "field 'tvUnloadGoods1Address'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_photo_btn, "field 'tvSavePhotoBtn' and method 'onViewClicked'");
    target.tvSavePhotoBtn = Utils.castView(view, R.id.tv_save_photo_btn, "field 'tvSavePhotoBtn'", TextView.class);
    viewSavePhotoBtn = view;
    // The debouncing listener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonShareQrCodeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadGoods1Address = null;
    target.tvUnloadGoods1Address = null;
    target.ivQrCode = null;
    target.tvSavePhotoBtn = null;
    target.tvCancelBtn = null;
    target.llParent = null;

    // Detaching the listeners keeps the released views from calling back into the activity.
    viewSavePhotoBtn.setOnClickListener(null);
    viewSavePhotoBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
