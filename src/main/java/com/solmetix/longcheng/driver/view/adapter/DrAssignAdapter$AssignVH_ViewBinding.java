/*
 * Connects a driver row holder to four views found in its row view: the head image, the assign
 * text, the driver name and the line with history count and car type. unbind sets each field back
 * to null and drops the target, so the binding can be released only once, and a second call throws
 * IllegalStateException.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrAssignAdapter$AssignVH_ViewBinding implements Unbinder {
  public DrAssignAdapter.AssignVH target;

  @UiThread
  public DrAssignAdapter$AssignVH_ViewBinding(DrAssignAdapter.AssignVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type.
    target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvHistoryCountAndCarType = Utils.findRequiredViewAsType(source, R.id.tv_history_count_and_car_type, "field 'tvHistoryCountAndCarType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrAssignAdapter.AssignVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverHead = null;
    target.tvAssign = null;
    target.tvDriverName = null;
    target.tvHistoryCountAndCarType = null;
  }
}
