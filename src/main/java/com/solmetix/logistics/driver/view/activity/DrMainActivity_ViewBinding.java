/*
 * Connects the tab bar's icons, labels and containers and the fragment container from a layout
 * root to fields of DrMainActivity. Clicks on the three tab containers go to its onViewClicked.
 * The constructor looks up each required view by id and casts it to the field's type. unbind nulls
 * those fields and removes the listeners, and it may run only once.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to reject a second call.
   */
  public DrMainActivity target;

  /**
   * The three tab containers are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View clWaybillView;
  public View clGoodsView;
  public View clMyView;

  public DrMainActivity_ViewBinding(DrMainActivity target, View source) {
    this.target = target;

    target.ivWaybill = Utils.findRequiredViewAsType(source, R.id.iv_waybill, "field 'ivWaybill'", ImageView.class);
    target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    View view;
    // The same View fills clWaybill, goes into clWaybillView and takes the listener. The message
    // names the field and method so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.cl_waybill, "field 'clWaybill' and method 'onViewClicked'");
    target.clWaybill = Utils.castView(view, R.id.cl_waybill, "field 'clWaybill'", ConstraintLayout.class);
    clWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers forward to one onViewClicked, which chooses the tab by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    clGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my, "field 'clMy' and method 'onViewClicked'");
    target.clMy = Utils.castView(view, R.id.cl_my, "field 'clMy'", ConstraintLayout.class);
    clMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else makes a repeated unbind throw immediately.
    DrMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWaybill = null;
    target.tvWaybill = null;
    target.clWaybill = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.clGoods = null;
    target.ivMy = null;
    target.tvMy = null;
    target.clMy = null;
    target.flContainer = null;

    // These listeners are reached through this object's own references, because the activity's
    // copies are already null.
    clWaybillView.setOnClickListener(null);
    clWaybillView = null;
    clGoodsView.setOnClickListener(null);
    clGoodsView = null;
    clMyView.setOnClickListener(null);
    clMyView = null;
  }
}
