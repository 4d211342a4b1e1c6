/*
 * Binds the eleven views of one money-history row to a CommonMoneyHistoryAdapter.HistoryVH and
 * releases them in unbind. The constructor runs every lookup in one pass. unbind nulls the same
 * fields and drops its target, so it can succeed only once.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonMoneyHistoryAdapter$HistoryVH_ViewBinding implements Unbinder {
  public CommonMoneyHistoryAdapter.HistoryVH target;

  public CommonMoneyHistoryAdapter$HistoryVH_ViewBinding(CommonMoneyHistoryAdapter.HistoryVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view found is not the
    // requested class. A row layout lacking any of these ids therefore fails at binding rather
    // than later in onBindViewHolder.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTransportDriver = Utils.findRequiredViewAsType(source, R.id.tv_transport_driver, "field 'tvTransportDriver'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Both containers are LinearLayouts: the adapter puts its click listener and tag on
    // llItemParent and toggles llTransportDriver's visibility.
    target.llItemParent = Utils.findRequiredViewAsType(source, R.id.ll_item_parent, "field 'llItemParent'", LinearLayout.class);
    target.llTransportDriver = Utils.findRequiredViewAsType(source, R.id.ll_transport_driver, "field 'llTransportDriver'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonMoneyHistoryAdapter.HistoryVH target = this.target;
    // Reading target into a local first lets the check reject a repeated unbind before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
