/*
 * Binds the single image view of a plate-color row by id and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class LicensePlateColorAdapter$LicensePlateColorVH_ViewBinding implements Unbinder {
  private LicensePlateColorAdapter.LicensePlateColorVH target;

  public LicensePlateColorAdapter$LicensePlateColorVH_ViewBinding(
      LicensePlateColorAdapter.LicensePlateColorVH target, View source) {
    this.target = target;

    // Throws if iv_img is missing from the row or is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LicensePlateColorAdapter.LicensePlateColorVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
