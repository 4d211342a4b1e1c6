/*
 * Binds and releases the three views of one receipt photo cell: the constructor finds each
 * required view by id in the inflated item and stores it on the holder, and unbind clears them.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.ProPortion85ImageView;

public class DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding implements Unbinder {
  public DrReceiptSubmitPhotoAdapter.DrReceiptSubmitPhotoVH target;

  public DrReceiptSubmitPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding(
      DrReceiptSubmitPhotoAdapter.DrReceiptSubmitPhotoVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or the view is of another type, so the layout must keep these ids and types.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ProPortion85ImageView.class);
    target.llAddPhoto = Utils.findRequiredViewAsType(source, R.id.ll_add_photo, "field 'llAddPhoto'", ConstraintLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrReceiptSubmitPhotoAdapter.DrReceiptSubmitPhotoVH target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.llAddPhoto = null;
    target.ivDelete = null;
  }
}
