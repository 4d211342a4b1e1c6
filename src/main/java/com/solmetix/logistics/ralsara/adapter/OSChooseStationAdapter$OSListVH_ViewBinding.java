/*
 * Fills the name text view of an OSChooseStationAdapter row holder from its row view, and clears
 * it on unbind. The holder's ButterKnife.bind call creates it.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSChooseStationAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSChooseStationAdapter.OSListVH target;

  public OSChooseStationAdapter$OSListVH_ViewBinding(OSChooseStationAdapter.OSListVH target,
      View source) {
    this.target = target;

    // Throws an exception naming tvName if tv_name is missing from the row or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OSChooseStationAdapter.OSListVH target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
