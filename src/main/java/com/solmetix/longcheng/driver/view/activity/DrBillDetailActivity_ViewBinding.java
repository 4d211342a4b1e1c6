/*
 * Connects a DrBillDetailActivity to its layout: it stores fourteen views on the activity and
 * sends clicks on the order-detail row and the copy button to `onViewClicked`. The constructor
 * assigns the fields in the layout's lookup order. `unbind` clears all fourteen fields and then
 * removes the two click listeners through the views this object kept. Any required id missing from
 * the layout makes the constructor fail during binding, not later when the field is used.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrBillDetailActivity_ViewBinding implements Unbinder {
  public DrBillDetailActivity target;

  /**
   * This reference and `tvCopyView` stay with this object so `unbind` can still reach the views
   * after the activity's fields are set to null.
   */
  public View rlOrderDetailView;

  public View tvCopyView;

  public DrBillDetailActivity_ViewBinding(final DrBillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBtnWait = Utils.findRequiredViewAsType(source, R.id.tv_btn_wait, "field 'tvBtnWait'", TextView.class);
    target.tvBtnBottomConfirm = Utils.findRequiredViewAsType(source, R.id.tv_btn_bottom_confirm, "field 'tvBtnBottomConfirm'", TextView.class);
    target.llBtnBindCard = Utils.findRequiredViewAsType(source, R.id.ll_btn_bindCard, "field 'llBtnBindCard'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // One lookup both assigns `rlOrderDetail` and attaches the click handler. The message names
    // the field and the method, so a missing view shows which member needed it.
    view = Utils.findRequiredView(source, R.id.rl_orderDetail, "field 'rlOrderDetail' and method 'onViewClicked'");
    target.rlOrderDetail = Utils.castView(view, R.id.rl_orderDetail, "field 'rlOrderDetail'", RelativeLayout.class);
    rlOrderDetailView = view;
    // Debouncing drops a repeat tap that arrives before the first is handled, so the detail screen
    // is not opened twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_priceUnit, "field 'tvPriceUnit'", TextView.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oilFee, "field 'tvOilFee'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_accountName, "field 'tvAccountName'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.tvBillNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_billNumTitle, "field 'tvBillNumTitle'", TextView.class);
    target.tvDrivingOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_drivingOrderNum, "field 'tvDrivingOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The copy button gets the same debounced routing, so `onViewClicked` tells the two views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrBillDetailActivity target = this.target;
    // A second `unbind` throws here, because the first call has already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnWait = null;
    target.tvBtnBottomConfirm = null;
    target.llBtnBindCard = null;
    target.llBtn = null;
    target.recycleView = null;
    target.rlOrderDetail = null;
    target.tvPriceUnit = null;
    target.tvTotalFee = null;
    target.tvOilFee = null;
    target.tvAccountName = null;
    target.llAccount = null;
    target.tvBillNumTitle = null;
    target.tvDrivingOrderNum = null;
    target.tvCopy = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it alive once unbound.
    rlOrderDetailView.setOnClickListener(null);
    rlOrderDetailView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
