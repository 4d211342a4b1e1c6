/*
 * Binds the image, delete icon and container of one receipt photo cell by id into the
 * DrReceiptSubmitPhotoVH holder, and unbind nulls them again. A missing id or a wrong view class
 * makes the lookup fail. A second unbind throws because target is already null.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrReceiptPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding implements Unbinder {
  public DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH target;

  @UiThread
  public DrReceiptPhotoAdapter$DrReceiptSubmitPhotoVH_ViewBinding(
      DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH target, View source) {
    this.target = target;

    // onBindViewHolder in DrReceiptPhotoAdapter sets click listeners on ivImg and ivDelete, so
    // these fields must be bound before it runs.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrReceiptPhotoAdapter.DrReceiptSubmitPhotoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivDelete = null;
    target.llImg = null;
  }
}
