/*
 * Wires each view field of the row holder in DrDriverningDetailAdapter to its view in the inflated
 * row, and clears those fields again through the Butterknife Unbinder contract. The constructor
 * looks up eleven required views by id and casts each one to the field's type. unbind drops them
 * all and may be called only once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrDriverningDetailAdapter$DrDriverningDetailVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled here. unbind sets it to null, and that null marks the binding
   * as cleared.
   */
  public DrDriverningDetailAdapter.DrDriverningDetailVH target;

  @UiThread
  public DrDriverningDetailAdapter$DrDriverningDetailVH_ViewBinding(
      DrDriverningDetailAdapter.DrDriverningDetailVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the row layout lacks the id
    // or holds another view class there, so the layout and the holder must agree.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
    target.tvRealNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_number, "field 'tvRealNumber'", TextView.class);
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recyclePhoto, "field 'recyclePhoto'", RecyclerView.class);
    target.rcLoadingGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rc_loading_goods_info, "field 'rcLoadingGoodsInfo'", RecyclerView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrDriverningDetailAdapter.DrDriverningDetailVH target = this.target;
    // A second unbind call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above catches any later call.
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.tvChange = null;
    target.tvStatusInfo = null;
    target.tvRealNumber = null;
    target.recyclePhoto = null;
    target.rcLoadingGoodsInfo = null;
    target.tvLine = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
  }
}
