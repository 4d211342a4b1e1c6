/*
 * Connects the five TextView fields of an OilCardRollOutAdapter.RollOutHolder to the views with
 * matching ids in a row layout, and clears them again on unbind. The constructor fails if any id
 * is missing from source or has a view of another type, and unbind may run only once.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilCardRollOutAdapter$RollOutHolder_ViewBinding implements Unbinder {
  public OilCardRollOutAdapter.RollOutHolder target;

  public OilCardRollOutAdapter$RollOutHolder_ViewBinding(OilCardRollOutAdapter.RollOutHolder target,
      View source) {
    this.target = target;

    target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_co_name, "field 'tvCoName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRollOut = Utils.findRequiredViewAsType(source, R.id.tv_roll_out, "field 'tvRollOut'", TextView.class);
  }

  @Override
  public void unbind() {
    OilCardRollOutAdapter.RollOutHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoName = null;
    target.tvMoney = null;
    target.tvWaybillNum = null;
    target.tvTime = null;
    target.tvRollOut = null;
  }
}
