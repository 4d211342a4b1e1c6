/*
 * Fills a fleet car row holder by finding each of its views by resource id and casting it to the
 * field's type, then sets those fields back to null on unbind. The constructor runs once per
 * holder, through ButterKnife.bind in the holder's constructor. It keeps the holder so that unbind
 * can reach it later, and unbind may be called only once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.longcheng.R;

public class DrMyFleetCarsAdapter$DrMyFleetCarsVH_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what marks the bindings as
   * already cleared.
   */
  public DrMyFleetCarsAdapter.DrMyFleetCarsVH holder;

  public DrMyFleetCarsAdapter$DrMyFleetCarsVH_ViewBinding(DrMyFleetCarsAdapter.DrMyFleetCarsVH holder, View view) {
    this.holder = holder;
    // findRequiredViewAsType throws if the id is not found under the row view, and puts the quoted
    // field description in its message. A layout that lacks any of these ids therefore fails when
    // the holder is created, not later when data is bound.
    holder.imgCar = Utils.findRequiredViewAsType(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    holder.tvOperation = Utils.findRequiredViewAsType(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    holder.tvLicenseNum = Utils.findRequiredViewAsType(view, R.id.tv_license_num, "field 'tvLicenseNum'", TextView.class);
    holder.tvApproveStatus = Utils.findRequiredViewAsType(view, R.id.tv_approve_status, "field 'tvApproveStatus'", TextView.class);
    holder.tvCarStatus = Utils.findRequiredViewAsType(view, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    holder.ivLicenseColor = Utils.findRequiredViewAsType(view, R.id.iv_license_color, "field 'ivLicenseColor'", ImageView.class);
    holder.tvCarLength = Utils.findRequiredViewAsType(view, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    holder.tvCarGoods = Utils.findRequiredViewAsType(view, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
    holder.tvJoinTime = Utils.findRequiredViewAsType(view, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    holder.ivDriverHead = Utils.findRequiredViewAsType(view, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(view, R.id.tv_driver_name_2, "field 'tvDriverName'", TextView.class);
    holder.tvDriverPhone = Utils.findRequiredViewAsType(view, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    holder.tvLookWb = Utils.findRequiredViewAsType(view, R.id.tv_look_wb, "field 'tvLookWb'", TextView.class);
    holder.clDriverInfo = Utils.findRequiredViewAsType(view, R.id.cl_driver_info, "field 'clDriverInfo'", ConstraintLayout.class);
    holder.tvNoDriverInfo = Utils.findRequiredViewAsType(view, R.id.tv_no_driver_info, "field 'tvNoDriverInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DrMyFleetCarsAdapter.DrMyFleetCarsVH holder = this.holder;
    // A second call to unbind ends here and throws, rather than quietly doing nothing.
    if(holder == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // The reference is dropped first, so any later unbind hits the check above.
    this.holder = null;
    // Once these are null, binding data into this holder again would throw a NullPointerException.
    holder.imgCar = null;
    holder.tvOperation = null;
    holder.tvLicenseNum = null;
    holder.tvApproveStatus = null;
    holder.tvCarStatus = null;
    holder.ivLicenseColor = null;
    holder.tvCarLength = null;
    holder.tvCarGoods = null;
    holder.tvJoinTime = null;
    holder.ivDriverHead = null;
    holder.tvDriverName = null;
    holder.tvDriverPhone = null;
    holder.tvLookWb = null;
    holder.clDriverInfo = null;
    holder.tvNoDriverInfo = null;
  }
}
