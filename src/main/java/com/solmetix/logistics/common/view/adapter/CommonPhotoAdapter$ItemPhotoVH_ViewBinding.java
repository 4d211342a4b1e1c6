/*
 * Finds the photo view in a CommonPhotoAdapter row and assigns it to the holder's ivPhoto,
 * throwing if the id is missing or the view is not an ImageView. unbind nulls it and throws if
 * called a second time.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonPhotoAdapter$ItemPhotoVH_ViewBinding implements Unbinder {
  public CommonPhotoAdapter.ItemPhotoVH target;

  @UiThread
  public CommonPhotoAdapter$ItemPhotoVH_ViewBinding(CommonPhotoAdapter.ItemPhotoVH target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPhotoAdapter.ItemPhotoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
