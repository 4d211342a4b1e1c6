package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the holder's view fields from the row layout. findRequiredViewAsType throws if an id is
 * missing or the view has another type. Every id here must exist in the layout inflated by
 * onCreateViewHolder.
 */
public class DrMyFleetCarsAdapter$DrMyFleetCarsVH_ViewBinding implements Unbinder {
  public DrMyFleetCarsAdapter.DrMyFleetCarsVH holder;

  public DrMyFleetCarsAdapter$DrMyFleetCarsVH_ViewBinding(DrMyFleetCarsAdapter.DrMyFleetCarsVH holder, View view) {
    this.holder = holder;
    holder.imgCar = Utils.findRequiredViewAsType(view, 2131296940, "field 'imgCar'", ImageView.class);
    holder.tvOperation = Utils.findRequiredViewAsType(view, 2131299658, "field 'tvOperation'", TextView.class);
    holder.tvLicenseNum = Utils.findRequiredViewAsType(view, 2131299458, "field 'tvLicenseNum'", TextView.class);
    holder.tvApproveStatus = Utils.findRequiredViewAsType(view, 2131298901, "field 'tvApproveStatus'", TextView.class);
    holder.tvCarStatus = Utils.findRequiredViewAsType(view, 2131299004, "field 'tvCarStatus'", TextView.class);
    holder.ivLicenseColor = Utils.findRequiredViewAsType(view, 2131297172, "field 'ivLicenseColor'", ImageView.class);
    holder.tvCarLength = Utils.findRequiredViewAsType(view, 2131298998, "field 'tvCarLength'", TextView.class);
    holder.tvCarGoods = Utils.findRequiredViewAsType(view, 2131298995, "field 'tvCarGoods'", TextView.class);
    holder.tvJoinTime = Utils.findRequiredViewAsType(view, 2131299450, "field 'tvJoinTime'", TextView.class);
    holder.ivDriverHead = Utils.findRequiredViewAsType(view, 2131297089, "field 'ivDriverHead'", ImageView.class);
    holder.tvDriverName = Utils.findRequiredViewAsType(view, 2131299240, "field 'tvDriverName'", TextView.class);
    holder.tvDriverPhone = Utils.findRequiredViewAsType(view, 2131299245, "field 'tvDriverPhone'", TextView.class);
    holder.tvLookWb = Utils.findRequiredViewAsType(view, 2131299526, "field 'tvLookWb'", TextView.class);
    holder.clDriverInfo = Utils.findRequiredViewAsType(view, 2131296556, "field 'clDriverInfo'", ConstraintLayout.class);
    holder.tvNoDriverInfo = Utils.findRequiredViewAsType(view, 2131299591, "field 'tvNoDriverInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared first. A second call then finds null and
    // throws instead of clearing again.
    DrMyFleetCarsAdapter.DrMyFleetCarsVH holder = this.holder;
    if(holder == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // The holder reference is dropped before its fields, so the views are released even though the
    // holder object may live on.
    this.holder = null;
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
