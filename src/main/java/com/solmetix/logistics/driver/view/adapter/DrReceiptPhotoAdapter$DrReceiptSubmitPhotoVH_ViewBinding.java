/*
 * Finds the image, delete icon and container of a receipt photo tile by id and type at
 * construction and stores them in the holder; unbind nulls them. unbind clears the holder
 * reference first, so a second call throws.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrReceiptPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding implements Unbinder {
  public DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH holder;

  public DrReceiptPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding(
      DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH holder, View source) {
    this.holder = holder;

    holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    holder.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the views are cleared, so a later unbind sees null and throws.
    this.holder = null;

    holder.ivImg = null;
    holder.ivDelete = null;
    holder.llImg = null;
  }
}
