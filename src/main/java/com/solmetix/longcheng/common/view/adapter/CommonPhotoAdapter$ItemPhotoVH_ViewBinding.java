/*
 * Connects a photo row holder to its layout. The constructor finds the required image view under
 * the given root and stores it in the holder's ivPhoto field, and unbind later clears that field.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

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
    // A second unbind call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
  }
}
