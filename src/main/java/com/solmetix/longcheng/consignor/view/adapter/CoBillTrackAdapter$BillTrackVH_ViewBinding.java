/*
 * Connects the view fields of a CoBillTrackAdapter.BillTrackVH to the views inside one inflated
 * row, and later releases them. The constructor looks up each field by resource id in the row view
 * and assigns it to the holder. unbind clears the same fields and the stored target. It may run
 * only once per binding, because a second call finds target null and throws.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * ButterKnife.bind on a BillTrackVH finds this class by the holder's binary name plus the
 * _ViewBinding suffix, then calls the constructor below.
 */
public class CoBillTrackAdapter$BillTrackVH_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It stays non-null until unbind runs, which is how a repeated
   * unbind is detected.
   */
  public CoBillTrackAdapter.BillTrackVH target;

  public CoBillTrackAdapter$BillTrackVH_ViewBinding(CoBillTrackAdapter.BillTrackVH target, View source) {
    this.target = target;

    // Each of the seventeen lookups is required. If an id is missing from source, or a view has
    // another class, the lookup throws with the quoted field description in its message, so the
    // row layout must contain all of these ids.
    target.imgStatusNode = Utils.findRequiredViewAsType(source, R.id.img_status_node, "field 'imgStatusNode'", ImageView.class);
    target.billStatusTitle = Utils.findRequiredViewAsType(source, R.id.bill_status_title, "field 'billStatusTitle'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.tvOperatePerson = Utils.findRequiredViewAsType(source, R.id.tv_operate_person, "field 'tvOperatePerson'", TextView.class);
    target.tvSettlePerson1 = Utils.findRequiredViewAsType(source, R.id.tv_settlePerson1, "field 'tvSettlePerson1'", TextView.class);
    target.tvSettleFee1 = Utils.findRequiredViewAsType(source, R.id.tv_settleFee1, "field 'tvSettleFee1'", TextView.class);
    target.tvSettleTime1 = Utils.findRequiredViewAsType(source, R.id.tv_settleTime1, "field 'tvSettleTime1'", TextView.class);
    target.tvSettleRemainFee = Utils.findRequiredViewAsType(source, R.id.tv_settleRemainFee, "field 'tvSettleRemainFee'", TextView.class);
    target.tvSettlePerson2 = Utils.findRequiredViewAsType(source, R.id.tv_settlePerson2, "field 'tvSettlePerson2'", TextView.class);
    target.tvSettleFee2 = Utils.findRequiredViewAsType(source, R.id.tv_settleFee2, "field 'tvSettleFee2'", TextView.class);
    target.tvSettleTime2 = Utils.findRequiredViewAsType(source, R.id.tv_settleTime2, "field 'tvSettleTime2'", TextView.class);
    // llSettle, llNotSettle and shapeLineLayout are typed as LinearLayout, so the layout must use
    // that class for those ids or binding fails.
    target.llSettle = Utils.findRequiredViewAsType(source, R.id.ll_settle, "field 'llSettle'", LinearLayout.class);
    target.tvLoadWeight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tvLoadWeight'", TextView.class);
    target.tvOverBillTime = Utils.findRequiredViewAsType(source, R.id.tv_over_billTime, "field 'tvOverBillTime'", TextView.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
    target.llNotSettle = Utils.findRequiredViewAsType(source, R.id.ll_notSettle, "field 'llNotSettle'", LinearLayout.class);
    target.shapeLineLayout = Utils.findRequiredViewAsType(source, R.id.shape_line_layout, "field 'shapeLineLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the holder's views are
    // released; any later call then fails fast.
    CoBillTrackAdapter.BillTrackVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views while the holder object
    // itself may still be alive.
    target.imgStatusNode = null;
    target.billStatusTitle = null;
    target.tvBillTime = null;
    target.tvOperatePerson = null;
    target.tvSettlePerson1 = null;
    target.tvSettleFee1 = null;
    target.tvSettleTime1 = null;
    target.tvSettleRemainFee = null;
    target.tvSettlePerson2 = null;
    target.tvSettleFee2 = null;
    target.tvSettleTime2 = null;
    target.llSettle = null;
    target.tvLoadWeight = null;
    target.tvOverBillTime = null;
    target.recycleViewImg = null;
    target.llNotSettle = null;
    target.shapeLineLayout = null;
  }
}
