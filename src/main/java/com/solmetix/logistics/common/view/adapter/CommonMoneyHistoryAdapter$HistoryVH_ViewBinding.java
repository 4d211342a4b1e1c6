/*
 * Wires the eleven child views of a money history row into a CommonMoneyHistoryAdapter.HistoryVH.
 * The constructor looks each view up by id and assigns it to the holder's matching public field,
 * and unbind sets all eleven back to null. ButterKnife.bind in the holder's constructor is what
 * leads to this constructor running, so the fields are filled before the adapter binds any data.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonMoneyHistoryAdapter$HistoryVH_ViewBinding implements Unbinder {
  public CommonMoneyHistoryAdapter.HistoryVH target;

  /**
   * Touches views, so it must run on the main thread; any required id missing from the inflated
   * row layout throws here, naming the field.
   */
  @UiThread
  public CommonMoneyHistoryAdapter$HistoryVH_ViewBinding(CommonMoneyHistoryAdapter.HistoryVH target,
      View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tvMoneyUnit, "field 'tvMoneyUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTransportDriver = Utils.findRequiredViewAsType(source, R.id.tvTransportDriver, "field 'tvTransportDriver'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The row's root container is the only one here with the snake_case id ll_item_parent; the id
    // must match the layout and the @BindView in HistoryVH.
    target.llItemParent = Utils.findRequiredViewAsType(source, R.id.ll_item_parent, "field 'llItemParent'", LinearLayout.class);
    target.llTransportDriver = Utils.findRequiredViewAsType(source, R.id.llTransportDriver, "field 'llTransportDriver'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMoneyHistoryAdapter.HistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated unbind throws rather than
    // running again on a released holder.
    this.target = null;

    // Dropping each view reference lets the row's views be collected even if the holder object
    // itself outlives them.
    target.ivType = null;
    target.tvTypeTitle = null;
    target.tvStatus = null;
    target.tvMoneyUnit = null;
    target.tvMoney = null;
    target.tvTransportDriver = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.llItemParent = null;
    target.llTransportDriver = null;
    target.tvLine = null;
  }
}
