/*
 * Connects PhotoViewActivity's three view fields to views looked up by id under a source view, and
 * disconnects them again. The constructor fails immediately if a view is missing or has the wrong
 * type, and unbind nulls every field.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.photoview.PhotoViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  public PhotoViewActivity target;

  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    // Kept so that unbind can reach the activity again and also tell whether it has already run.
    this.target = target;

    target.viewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'viewPagerPhoto'", PhotoViewPager.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.tvSavePhotoBtn = Utils.findRequiredViewAsType(source, R.id.tv_save_photo_btn, "field 'tvSavePhotoBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoViewActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPhoto = null;
    target.tvImageCount = null;
    target.tvSavePhotoBtn = null;
  }
}
