/*
 * Binds the seven text views of a fuel station row by id. On unbind it drops them and marks the
 * binding cleared, so a repeat call throws.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class MyOilCardListAdapter$MyOilCardListVH_ViewBinding implements Unbinder {
  private MyOilCardListAdapter.MyOilCardListVH target;

  public MyOilCardListAdapter$MyOilCardListVH_ViewBinding(MyOilCardListAdapter.MyOilCardListVH target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_energy_type, "field 'tvEnergyType'", TextView.class);
    target.tvEnergyRebate = Utils.findRequiredViewAsType(source, R.id.tv_energy_rebate, "field 'tvEnergyRebate'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    // The listing price view is bound like the rest; its strike-through styling is applied when
    // the row is bound, not here.
    target.tvListingPrice = Utils.findRequiredViewAsType(source, R.id.tv_listing_price, "field 'tvListingPrice'", TextView.class);
    target.tvDistanceRoute = Utils.findRequiredViewAsType(source, R.id.tv_distance_route, "field 'tvDistanceRoute'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOilCardListAdapter.MyOilCardListVH target = this.target;
    // Reading and nulling target before touching the fields makes a second call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvEnergyType = null;
    target.tvEnergyRebate = null;
    target.tvRealPrice = null;
    target.tvListingPrice = null;
    target.tvDistanceRoute = null;
  }
}
