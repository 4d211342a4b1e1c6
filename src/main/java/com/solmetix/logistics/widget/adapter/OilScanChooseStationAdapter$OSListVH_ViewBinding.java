/*
 * Finds a station row's name text and check icon in the inflated item view and assigns them to the
 * holder. Unbind clears both fields and the target, so it can run only once per binding.
 */
package com.solmetix.logistics.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilScanChooseStationAdapter$OSListVH_ViewBinding implements Unbinder {
  public OilScanChooseStationAdapter.OSListVH target;

  public OilScanChooseStationAdapter$OSListVH_ViewBinding(
      OilScanChooseStationAdapter.OSListVH target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, with the field name given here in
    // the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_av_tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.item_osa_iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    OilScanChooseStationAdapter.OSListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCheck = null;
  }
}
