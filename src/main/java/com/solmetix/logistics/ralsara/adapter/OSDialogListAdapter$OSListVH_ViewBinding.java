/*
 * Fills the container, name and check-icon fields of an OSDialogListAdapter row holder, and nulls
 * them on unbind. The holder's ButterKnife.bind call constructs it.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSDialogListAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSDialogListAdapter.OSListVH target;

  public OSDialogListAdapter$OSListVH_ViewBinding(OSDialogListAdapter.OSListVH target,
      View source) {
    this.target = target;

    // Each lookup throws an exception carrying its field description if the id is missing from the
    // item_os_dialog_list row or the view has a different type.
    target.rlStation = Utils.findRequiredViewAsType(source, R.id.rl_station, "field 'rlStation'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    OSDialogListAdapter.OSListVH target = this.target;
    // A repeated unbind throws, so the view fields are released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields are nulled so the holder no longer keeps row views after unbinding.
    target.rlStation = null;
    target.tvName = null;
    target.ivCheck = null;
  }
}
