/*
 * Connects a DrAssignAdapter row holder to its four views: the driver head image, the assign text,
 * the driver name and the history-count-and-car-type line. The constructor finds each in the row
 * and fails at once when one is missing or of another type. unbind nulls all four fields and the
 * holder reference, and throws IllegalStateException on a second run.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrAssignAdapter$AssignVH_ViewBinding implements Unbinder {
  public DrAssignAdapter.AssignVH holder;

  public DrAssignAdapter$AssignVH_ViewBinding(DrAssignAdapter.AssignVH holder, View source) {
    this.holder = holder;

    holder.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    holder.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    holder.tvHistoryCountAndCarType = Utils.findRequiredViewAsType(source, R.id.tv_history_count_and_car_type, "field 'tvHistoryCountAndCarType'", TextView.class);
  }

  @Override
  public void unbind() {
    DrAssignAdapter.AssignVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivDriverHead = null;
    holder.tvAssign = null;
    holder.tvDriverName = null;
    holder.tvHistoryCountAndCarType = null;
  }
}
