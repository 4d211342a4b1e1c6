/*
 * Finds the eight views of a car-choice row by id, checks each against its expected type, and
 * writes them into the holder's public fields; unbind nulls the same set. Binding happens at
 * construction, and a second unbind throws IllegalStateException because target is cleared first.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrChooseCarAdapter$DrChooseCarVH_ViewBinding implements Unbinder {
  public DrChooseCarAdapter.DrChooseCarVH target;

  public DrChooseCarAdapter$DrChooseCarVH_ViewBinding(DrChooseCarAdapter.DrChooseCarVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // inflated layout or the view is not of the given class, so a layout mismatch shows up as soon
    // as the holder is created.
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_type_info, "field 'tvCarTypeInfo'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ivCarCardType = Utils.findRequiredViewAsType(source, R.id.iv_car_card_type, "field 'ivCarCardType'", ImageView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
  }

  @Override
  public void unbind() {
    DrChooseCarAdapter.DrChooseCarVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarType = null;
    target.tvCarTypeInfo = null;
    target.ivCar = null;
    target.tvChoose = null;
    target.tvCarNum = null;
    target.tvTag = null;
    target.ivCarCardType = null;
    target.tvCarLength = null;
  }
}
