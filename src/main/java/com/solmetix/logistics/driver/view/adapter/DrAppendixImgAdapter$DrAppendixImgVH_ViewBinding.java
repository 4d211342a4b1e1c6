/*
 * Connects a DrAppendixImgAdapter row holder to its three image views: the picture, the add button
 * and the delete button. It finds each in the row and fails at once if one is missing or is not an
 * ImageView. unbind clears all three fields and the holder, and throws if called again.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrAppendixImgAdapter$DrAppendixImgVH_ViewBinding implements Unbinder {
  public DrAppendixImgAdapter.DrAppendixImgVH holder;

  public DrAppendixImgAdapter$DrAppendixImgVH_ViewBinding(
      DrAppendixImgAdapter.DrAppendixImgVH holder, View source) {
    this.holder = holder;

    holder.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    holder.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    holder.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrAppendixImgAdapter.DrAppendixImgVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImg = null;
    holder.ivAdd = null;
    holder.ivDelete = null;
  }
}
