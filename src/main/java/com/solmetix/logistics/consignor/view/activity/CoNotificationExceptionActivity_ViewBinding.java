/*
 * Connects the CoNotificationExceptionActivity fields to views found under a given root view and
 * forwards clicks on five of those views to onViewClicked. The constructor looks up each view by
 * id and assigns it to the matching field. It also keeps the clickable views in its own fields so
 * that unbind can detach their listeners. unbind reverses all of this once: it nulls the
 * activity's fields, removes the five listeners and clears its own references.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoNotificationExceptionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public CoNotificationExceptionActivity target;

  /**
   * This field and the four below keep the clickable views so that unbind can remove their
   * listeners and then drop them.
   */
  public View driverHeadView;

  public View driverInfoView;

  public View refuseView;

  public View agreeView;

  public View closeView;

  /**
   * Each lookup throws if source has no view with that id, and the quoted text names the field or
   * method in the error message; castView also fails when the view is not of the expected class,
   * so the layout and the field types must match.
   */
  public CoNotificationExceptionActivity_ViewBinding(final CoNotificationExceptionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_driver_head, "field 'ivDriverHead' and method 'onViewClicked'");
    target.ivDriverHead = Utils.castView(view, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
    driverHeadView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, then
    // passes the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo' and method 'onViewClicked'");
    target.clCoDriverInfo = Utils.castView(view, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
    driverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_co_goods_type, "field 'tvCoGoodsType'", TextView.class);
    target.tvCoTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_co_total_weight, "field 'tvCoTotalWeight'", TextView.class);
    target.tvCoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_co_total_fee, "field 'tvCoTotalFee'", TextView.class);
    target.tvCoFeeType = Utils.findRequiredViewAsType(source, R.id.tv_co_fee_type, "field 'tvCoFeeType'", TextView.class);
    target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.tvUpGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_address, "field 'tvUpGoodsAddress'", TextView.class);
    target.tvGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goods_time, "field 'tvGoodsTime'", TextView.class);
    target.llGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goods_time, "field 'llGoodsTime'", LinearLayout.class);
    target.tvDownGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_address, "field 'tvDownGoodsAddress'", TextView.class);
    target.tvDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_dr_goods_time, "field 'tvDrGoodsTime'", TextView.class);
    target.llDrGoodsTime = Utils.findRequiredViewAsType(source, R.id.ll_dr_goods_time, "field 'llDrGoodsTime'", LinearLayout.class);
    target.layoutDriverItemAddress = Utils.findRequiredViewAsType(source, R.id.layout_driver_item_address, "field 'layoutDriverItemAddress'", LinearLayout.class);
    // The refuse, agree and close views go through the same steps as the driver head: find, cast,
    // keep and attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelBillDate = Utils.findRequiredViewAsType(source, R.id.tv_cancel_bill_date, "field 'tvCancelBillDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CoNotificationExceptionActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.ivDriverHead = null;
    target.tvDriverName = null;
    target.clCoDriverInfo = null;
    target.tvCoGoodsType = null;
    target.tvCoTotalWeight = null;
    target.tvCoTotalFee = null;
    target.tvCoFeeType = null;
    target.llFeeType = null;
    target.llGoodsDetail = null;
    target.tvUpGoodsAddress = null;
    target.tvGoodsTime = null;
    target.llGoodsTime = null;
    target.tvDownGoodsAddress = null;
    target.tvDrGoodsTime = null;
    target.llDrGoodsTime = null;
    target.layoutDriverItemAddress = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.ivClose = null;
    target.tvCancelBillDate = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    driverHeadView.setOnClickListener(null);
    driverHeadView = null;
    driverInfoView.setOnClickListener(null);
    driverInfoView = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
