/*
 * Binds the single image field of the photo row holder in DrDriverningDetailPhotoAdapter to the
 * view with id iv_car_photo, and clears it on unbind.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.ProPortion85ImageView;

public class DrDriverningDetailPhotoAdapter$DrDriverningDetailPhotoVH_ViewBinding implements Unbinder {
  public DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH target;

  @UiThread
  public DrDriverningDetailPhotoAdapter$DrDriverningDetailPhotoVH_ViewBinding(
      DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH target, View source) {
    this.target = target;

    // The found view must be a ProPortion85ImageView, or the typed lookup fails.
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ProPortion85ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPhoto = null;
  }
}
