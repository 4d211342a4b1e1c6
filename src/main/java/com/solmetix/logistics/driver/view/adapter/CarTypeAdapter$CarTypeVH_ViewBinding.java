/*
 * Connects a CarTypeAdapter row holder to its row view: the constructor finds the name TextView in
 * the row and stores it in the holder, and unbind releases that field once.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CarTypeAdapter$CarTypeVH_ViewBinding implements Unbinder {
  public CarTypeAdapter.CarTypeVH holder;

  public CarTypeAdapter$CarTypeVH_ViewBinding(CarTypeAdapter.CarTypeVH holder, View source) {
    this.holder = holder;

    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    CarTypeAdapter.CarTypeVH holder = this.holder;
    if (holder == null) {
      // A second unbind call fails here, because the first call already set the holder reference
      // to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvName = null;
  }
}
