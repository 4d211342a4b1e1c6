/*
 * Binds the image, add and delete views of a complaint-image cell to the holder's fields by id and
 * type, and unbind releases them. A second unbind throws IllegalStateException, because target is
 * set to null before the fields are cleared.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrComplaintImgAdapter$DrComplaintImgVH_ViewBinding implements Unbinder {
  public DrComplaintImgAdapter.DrComplaintImgVH target;

  public DrComplaintImgAdapter$DrComplaintImgVH_ViewBinding(
      DrComplaintImgAdapter.DrComplaintImgVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrComplaintImgAdapter.DrComplaintImgVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivAdd = null;
    target.ivDelete = null;
  }
}
