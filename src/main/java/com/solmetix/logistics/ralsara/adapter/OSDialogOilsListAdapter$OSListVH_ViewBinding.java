/*
 * Fills the container, name and check-icon fields of an OSDialogOilsListAdapter row holder, and
 * nulls them on unbind. ButterKnife.bind in the holder creates it.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSDialogOilsListAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSDialogOilsListAdapter.OSListVH target;

  public OSDialogOilsListAdapter$OSListVH_ViewBinding(OSDialogOilsListAdapter.OSListVH target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if item_os_dialog_oils_list lacks that id
    // or holds another view type there.
    target.rlStation = Utils.findRequiredViewAsType(source, R.id.rl_station, "field 'rlStation'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    OSDialogOilsListAdapter.OSListVH target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled so the holder stops referencing the row's views.
    target.rlStation = null;
    target.tvName = null;
    target.ivCheck = null;
  }
}
