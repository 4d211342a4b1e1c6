/*
 * Binds the icon, name and divider views of a complaint-type row into its holder by resource ID,
 * and clears them again on unbind.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrComplaintTypeAdapter$TypeVH_ViewBinding implements Unbinder {
  public DrComplaintTypeAdapter.TypeVH target;

  public DrComplaintTypeAdapter$TypeVH_ViewBinding(DrComplaintTypeAdapter.TypeVH target,
      View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    DrComplaintTypeAdapter.TypeVH target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvName = null;
    target.tvDivider = null;
  }
}
