/*
 * Binds the six views of a car row holder by id from its item view, and later releases them.
 * ButterKnife.bind in the holder's constructor creates an instance, and unbind may run only once
 * per instance.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrTransportCarListAdapter$CarListVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null on unbind, which marks the bindings as cleared.
   */
  private DrTransportCarListAdapter.CarListVH target;

  public DrTransportCarListAdapter$CarListVH_ViewBinding(DrTransportCarListAdapter.CarListVH target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view type; a missing or mismatched
    // view throws, and the quoted field text goes into that error.
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.ivCarType = Utils.findRequiredViewAsType(source, R.id.iv_car_type, "field 'ivCarType'", ImageView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarGoods = Utils.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DrTransportCarListAdapter.CarListVH target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvCarNumber = null;
    target.tvChoose = null;
    target.ivCarType = null;
    target.tvCarLength = null;
    target.tvCarGoods = null;
    target.tvAddTime = null;
  }
}
