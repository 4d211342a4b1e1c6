/*
 * Fills the icon and title fields of an OSMainHomeFunctionAdapter grid holder from its item view,
 * and nulls them on unbind. The holder's ButterKnife.bind call creates it.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSMainHomeFunctionAdapter$OSHomeFunctionVH_ViewBinding implements Unbinder {
  public OSMainHomeFunctionAdapter.OSHomeFunctionVH target;

  public OSMainHomeFunctionAdapter$OSHomeFunctionVH_ViewBinding(
      OSMainHomeFunctionAdapter.OSHomeFunctionVH target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if item_os_main_home_function lacks the id
    // or holds a different view type there.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OSMainHomeFunctionAdapter.OSHomeFunctionVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    this.target = null;

    // Both fields are nulled, so the holder no longer keeps the item's views.
    target.ivImg = null;
    target.tvName = null;
  }
}
