/*
 * Connects CoMainDeliverGoodsActivity's annotated fields to views in its layout and sends clicks
 * on the back icon and the three tabs to onViewClicked. The constructor looks up each required
 * view by id, casts it to the field's type and keeps the clickable ones so unbind can detach their
 * listeners. unbind may run once: it clears the target reference first and throws on a second
 * call.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoMainDeliverGoodsActivity_ViewBinding implements Unbinder {
  public CoMainDeliverGoodsActivity target;

  public View ivMyBackView;
  public View tabLoadInfoView;
  public View tabVehicleInfoView;
  public View tabCostInfoView;

  /**
   * Each findRequired call fails with the quoted field name in its message when the id is absent
   * from source, so the layout must contain all six ids.
   */
  public CoMainDeliverGoodsActivity_ViewBinding(final CoMainDeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_my_back, "field 'ivMyBack' and method 'onViewClicked'");
    target.ivMyBack = Utils.castView(view, R.id.iv_my_back, "field 'ivMyBack'", ImageView.class);
    ivMyBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_load_info, "field 'tabLoadInfo' and method 'onViewClicked'");
    target.tabLoadInfo = Utils.castView(view, R.id.tab_load_info, "field 'tabLoadInfo'", TextView.class);
    tabLoadInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_vehicle_info, "field 'tabVehicleInfo' and method 'onViewClicked'");
    target.tabVehicleInfo = Utils.castView(view, R.id.tab_vehicle_info, "field 'tabVehicleInfo'", TextView.class);
    tabVehicleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_cost_info, "field 'tabCostInfo' and method 'onViewClicked'");
    target.tabCostInfo = Utils.castView(view, R.id.tab_cost_info, "field 'tabCostInfo'", TextView.class);
    tabCostInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", RelativeLayout.class);
  }

  /**
   * Nulls the activity's view fields and removes the click listeners, so the released views no
   * longer hold callbacks into the activity.
   */
  @Override
  public void unbind() {
    CoMainDeliverGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivMyBack = null;
    target.tabLoadInfo = null;
    target.tabVehicleInfo = null;
    target.tabCostInfo = null;
    target.llTabLayout = null;

    ivMyBackView.setOnClickListener(null);
    ivMyBackView = null;
    tabLoadInfoView.setOnClickListener(null);
    tabLoadInfoView = null;
    tabVehicleInfoView.setOnClickListener(null);
    tabVehicleInfoView = null;
    tabCostInfoView.setOnClickListener(null);
    tabCostInfoView = null;
  }
}
