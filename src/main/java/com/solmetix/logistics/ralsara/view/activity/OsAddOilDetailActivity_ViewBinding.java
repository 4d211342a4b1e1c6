/*
 * ButterKnife binding for OsAddOilDetailActivity. The constructor looks up each display view in
 * the source view and stores it in the matching activity field. No click listeners are attached.
 * unbind nulls those fields and may run only once.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsAddOilDetailActivity_ViewBinding implements Unbinder {
  public OsAddOilDetailActivity target;

  public OsAddOilDetailActivity_ViewBinding(OsAddOilDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType fails at bind time if the id is missing from the layout or the
    // view is not of the given class.
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvOilAmount = Utils.findRequiredViewAsType(source, R.id.tvOilAmount, "field 'tvOilAmount'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvFuelName = Utils.findRequiredViewAsType(source, R.id.tvFuelName, "field 'tvFuelName'", TextView.class);
    target.tvOilCount = Utils.findRequiredViewAsType(source, R.id.tvOilCount, "field 'tvOilCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOilAmountContent = Utils.findRequiredViewAsType(source, R.id.tvOilAmountContent, "field 'tvOilAmountContent'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tvOrderSn, "field 'tvOrderSn'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tvStationName, "field 'tvStationName'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvNumberLicense = Utils.findRequiredViewAsType(source, R.id.tvNumberLicense, "field 'tvNumberLicense'", TextView.class);
    target.tvOperatorName = Utils.findRequiredViewAsType(source, R.id.tvOperatorName, "field 'tvOperatorName'", TextView.class);
  }

  @Override
  public void unbind() {
    OsAddOilDetailActivity target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; no listeners were set, so
    // there are none to remove.
    target.ivState = null;
    target.tvOilAmount = null;
    target.tvState = null;
    target.tvPayTime = null;
    target.tvFuelName = null;
    target.tvOilCount = null;
    target.tvPrice = null;
    target.tvOilAmountContent = null;
    target.tvOrderSn = null;
    target.tvStationName = null;
    target.tvDriverName = null;
    target.tvNumberLicense = null;
    target.tvOperatorName = null;
  }
}
