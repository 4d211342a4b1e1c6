/*
 * Binds CoMainActivity's views from a root view. Each required id is looked up, cast and stored in
 * the activity's public fields. The three tab containers also get debouncing click listeners that
 * forward to onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMainActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and unbind uses that null to detect a repeat call.
   */
  public CoMainActivity target;

  /**
   * Kept only so that unbind can detach this container's click listener.
   */
  public View waybillClickView;

  public View goodsClickView;

  public View myClickView;

  public CoMainActivity_ViewBinding(CoMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type. The quoted text names the field
    // in that error.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivWaybill = Utils.findRequiredViewAsType(source, R.id.iv_waybill, "field 'ivWaybill'", ImageView.class);
    target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_waybill, "field 'clWaybill' and method 'onViewClicked'");
    target.clWaybill = Utils.castView(view, R.id.cl_waybill, "field 'clWaybill'", LinearLayout.class);
    waybillClickView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a fast double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", LinearLayout.class);
    goodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my, "field 'clMy' and method 'onViewClicked'");
    target.clMy = Utils.castView(view, R.id.cl_my, "field 'clMy'", LinearLayout.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoMainActivity target = this.target;
    // A second unbind reaches here with a null target and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.flContainer = null;
    target.ivWaybill = null;
    target.tvWaybill = null;
    target.clWaybill = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.clGoods = null;
    target.ivMy = null;
    target.tvMy = null;
    target.clMy = null;
    target.llBottom = null;

    // The anonymous listeners capture target, so detaching them drops those references to the
    // activity.
    waybillClickView.setOnClickListener(null);
    waybillClickView = null;
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
  }
}
