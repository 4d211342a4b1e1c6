/*
 * Looks up the project row's name text, check icon and container layout in a given view by
 * resource id and stores them in the holder's fields, and unbind clears those fields once. Each
 * lookup passes the field's name for the error text raised when a view is missing or of another
 * class.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoShowProjectListAdapter$AddressVH_ViewBinding implements Unbinder {
  private CoShowProjectListAdapter.AddressVH target;

  public CoShowProjectListAdapter$AddressVH_ViewBinding(CoShowProjectListAdapter.AddressVH target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivProjectCheck = Utils.findRequiredViewAsType(source, R.id.iv_project_check, "field 'ivProjectCheck'", ImageView.class);
    target.rlProjectParent = Utils.findRequiredViewAsType(source, R.id.rl_project_parent, "field 'rlProjectParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoShowProjectListAdapter.AddressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above
    // instead of clearing twice.
    this.target = null;

    target.tvName = null;
    target.ivProjectCheck = null;
    target.rlProjectParent = null;
  }
}
