/*
 * Links CommonShareQrCodeActivity's view fields to the views under a given root and routes clicks
 * on the save and cancel buttons to onViewClicked. The constructor looks up each id as a required
 * view of the expected type, passing a description of the field so that a missing or mistyped view
 * fails with a message naming it. unbind reverses this: it clears the fields and detaches the two
 * click listeners, and it may run only once.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonShareQrCodeActivity_ViewBinding implements Unbinder {
  public CommonShareQrCodeActivity target;

  /**
   * Both button views are kept so that unbind can remove the listeners it attached.
   */
  public View savePhotoView;
  public View cancelView;

  public CommonShareQrCodeActivity_ViewBinding(final CommonShareQrCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvLoadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_load_goods_1_address, "field 'tvLoadGoods1Address'", TextView.class);
    target.tvUnloadGoods1Address = Utils.findRequiredViewAsType(source, R.id.tv_unload_goods_1_address, "field 'tvUnloadGoods1Address'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // This one lookup serves both the tvSavePhotoBtn field and the click binding, so the
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_save_photo_btn, "field 'tvSavePhotoBtn' and method 'onViewClicked'");
    target.tvSavePhotoBtn = Utils.castView(view, R.id.tv_save_photo_btn, "field 'tvSavePhotoBtn'", TextView.class);
    savePhotoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two captures.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonShareQrCodeActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadGoods1Address = null;
    target.tvUnloadGoods1Address = null;
    target.ivQrCode = null;
    target.tvSavePhotoBtn = null;
    target.tvCancelBtn = null;
    target.llParent = null;

    // The listeners are detached as well, so the retained button views no longer call back into
    // the activity.
    savePhotoView.setOnClickListener(null);
    savePhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
