/*
 * Binds the driver main layout's views by id into DrMainActivity's fields. Clicks on the three tab
 * containers go to its onViewClicked through a debouncing listener. The constructor does every
 * lookup, and unbind undoes them by nulling the target's fields and detaching the listeners.
 * unbind may only run once.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMainActivity_ViewBinding implements Unbinder {
  public DrMainActivity target;

  /**
   * The raw views of the clickable containers are kept here too. unbind nulls the target's fields
   * but still needs these views to remove their listeners.
   */
  public View clWaybill;

  public View clGoods;

  public View clMy;

  public DrMainActivity_ViewBinding(final DrMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type, and the quoted text
    // names the field in that error.
    target.ivWaybill = Utils.findRequiredViewAsType(source, R.id.iv_waybill, "field 'ivWaybill'", ImageView.class);
    target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    // One lookup serves both the field and the click handler, so the message names both.
    view = Utils.findRequiredView(source, R.id.cl_waybill, "field 'clWaybill' and method 'onViewClicked'");
    target.clWaybill = Utils.castView(view, R.id.cl_waybill, "field 'clWaybill'", ConstraintLayout.class);
    clWaybill = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // yields one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    clGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my, "field 'clMy' and method 'onViewClicked'");
    target.clMy = Utils.castView(view, R.id.cl_my, "field 'clMy'", ConstraintLayout.class);
    clMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DrMainActivity target = this.target;
    // A second unbind throws instead of running on a binding that is already cleared.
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

    // The listeners are removed so these views stop holding the anonymous listeners that reference
    // the activity.
    clWaybill.setOnClickListener(null);
    clWaybill = null;
    clGoods.setOnClickListener(null);
    clGoods = null;
    clMy.setOnClickListener(null);
    clMy = null;
  }
}
