/*
 * Binds the one photo view of a detail-photo row, typed as ProPortion85ImageView, into its holder,
 * and nulls it on unbind. A missing or mistyped view makes the constructor throw, and so does a
 * second call to unbind.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.ProPortion85ImageView;

public class DrDriverningDetailPhotoAdapter$DrDriverningDetailPhotoVH_ViewBinding implements Unbinder {
  public DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH target;

  public DrDriverningDetailPhotoAdapter$DrDriverningDetailPhotoVH_ViewBinding(
      DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH target, View source) {
    this.target = target;

    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_carPhoto, "field 'ivCarPhoto'", ProPortion85ImageView.class);
  }

  @Override
  public void unbind() {
    DrDriverningDetailPhotoAdapter.DrDriverningDetailPhotoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarPhoto = null;
  }
}
