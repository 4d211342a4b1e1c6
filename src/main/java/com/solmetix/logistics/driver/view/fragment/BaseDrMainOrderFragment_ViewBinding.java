/*
 * Connects the views of a BaseDrMainOrderFragment layout to the fragment's fields and routes
 * clicks on three of them to the fragment's onViewClicked. Each field lookup fails at construction
 * if its id is missing or has the wrong view type. The three clickable views are also kept in this
 * object, so that unbind can detach their listeners after nulling the fragment's fields. unbind
 * may run only once.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseDrMainOrderFragment_ViewBinding implements Unbinder {
  public BaseDrMainOrderFragment target;

  public View rlContainerView;

  public View tvAuthenView;

  public View ivScanView;

  /**
   * target is final so the anonymous listeners can call it. They use this parameter, not the field
   * that unbind clears.
   */
  public BaseDrMainOrderFragment_ViewBinding(final BaseDrMainOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // For each clickable view, the view is found once, cast into the field, kept here and given a
    // listener, because every step needs the same instance.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onViewClicked'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    rlContainerView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click.
    // onViewClicked receives the clicked view so it can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvOrderAllCount = Utils.findRequiredViewAsType(source, R.id.tv_order_all_count, "field 'tvOrderAllCount'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_authen, "field 'tvAuthen' and method 'onViewClicked'");
    target.tvAuthen = Utils.castView(view, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    tvAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.ivRouteNavi = Utils.findRequiredViewAsType(source, R.id.iv_route_navi, "field 'ivRouteNavi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseDrMainOrderFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.appbarLayout = null;
    target.tvSearch = null;
    target.recycleView = null;
    target.rlContainer = null;
    target.ivLeft = null;
    target.tvOrderAllCount = null;
    target.tvText = null;
    target.ivRight = null;
    target.clNoData = null;
    target.tvAuthen = null;
    target.clContainer = null;
    target.rlParent = null;
    target.ivRouteNavi = null;
    target.ivScan = null;

    // The saved views let unbind detach the listeners, each of which holds the fragment as its
    // target. The view references are then dropped as well.
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
    tvAuthenView.setOnClickListener(null);
    tvAuthenView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
