/*
 * Binds the fuel-card list activity to its layout. The constructor fills sixteen activity fields,
 * nine of which are also clickable, and adds one more listener on on_view_clicked, which has no
 * field. All ten listeners call the same onViewClicked with the tapped view, so the activity must
 * tell them apart by id. Lookups throw on the first missing id or wrong type, so the layout must
 * contain every id used here. unbind may run once; it clears the sixteen fields and then the ten
 * listeners.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOilCardListActivity_ViewBinding implements Unbinder {

  public MyOilCardListActivity target;

  /**
   * One field per clickable view, each matched by a removal in unbind. A clickable view added to
   * the constructor without such a removal would keep its listener, and through it the activity,
   * after unbind.
   */
  public View viewTvRange;
  public View viewTvDistribution;
  public View viewIvRangeArrow;
  public View viewTvOilType;
  public View viewIvOilType;
  public View viewTvType;
  public View viewIvSortType;
  public View viewTvBrandAll;
  public View viewIvBrandAll;
  public View viewClickOnly;

  public MyOilCardListActivity_ViewBinding(final MyOilCardListActivity target, View source) {
    this.target = target;

    // These three ids are the same balance views the plain fuel-card screen binds; here they are
    // fields only, with no listener.
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.textRmbUnit = Utils.findRequiredViewAsType(source, R.id.text_rmb_unit, "field 'textRmbUnit'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    // Label-and-icon pairs such as tv_range and iv_range_arrow each get their own listener. A tap
    // on either reaches onViewClicked, with v set to whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_range, "field 'tvRange' and method 'onViewClicked'");
    target.tvRange = Utils.castView(view, R.id.tv_range, "field 'tvRange'", TextView.class);
    viewTvRange = view;
    // The debouncing listener drops a second tap on any of these views until the first click's
    // dispatch has finished on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distribution, "field 'tvDistribution' and method 'onViewClicked'");
    target.tvDistribution = Utils.castView(view, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    viewTvDistribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_range_arrow, "field 'ivRangeArrow' and method 'onViewClicked'");
    target.ivRangeArrow = Utils.castView(view, R.id.iv_range_arrow, "field 'ivRangeArrow'", ImageView.class);
    viewIvRangeArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oil_type, "field 'tvOilType' and method 'onViewClicked'");
    target.tvOilType = Utils.castView(view, R.id.tv_oil_type, "field 'tvOilType'", TextView.class);
    viewTvOilType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_oil_type, "field 'ivOilType' and method 'onViewClicked'");
    target.ivOilType = Utils.castView(view, R.id.iv_oil_type, "field 'ivOilType'", ImageView.class);
    viewIvOilType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is camel-case, unlike the snake-case ids around it, so the layout must declare
    // exactly ivSortType.
    view = Utils.findRequiredView(source, R.id.ivSortType, "field 'ivSortType' and method 'onViewClicked'");
    target.ivSortType = Utils.castView(view, R.id.ivSortType, "field 'ivSortType'", ImageView.class);
    viewIvSortType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand_all, "field 'tvBrandAll' and method 'onViewClicked'");
    target.tvBrandAll = Utils.castView(view, R.id.tv_brand_all, "field 'tvBrandAll'", TextView.class);
    viewTvBrandAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand_all, "field 'ivBrandAll' and method 'onViewClicked'");
    target.ivBrandAll = Utils.castView(view, R.id.iv_brand_all, "field 'ivBrandAll'", ImageView.class);
    viewIvBrandAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The app bar, container and coordinator are typed fields only. For example, a layout whose
    // rl_container is not a FrameLayout fails here.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", FrameLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // on_view_clicked is wired for clicks only and reaches the same handler as the nine views
    // above.
    view = Utils.findRequiredView(source, R.id.on_view_clicked, "method 'onViewClicked'");
    viewClickOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOilCardListActivity target = this.target;
    // Nulling target first makes a repeat call fail fast instead of reaching the already-null
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBalance = null;
    target.textRmbUnit = null;
    target.tvBalance = null;
    target.tvRange = null;
    target.tvDistribution = null;
    target.ivRangeArrow = null;
    target.tvOilType = null;
    target.ivOilType = null;
    target.tvType = null;
    target.ivSortType = null;
    target.tvBrandAll = null;
    target.ivBrandAll = null;
    target.appbarLayout = null;
    target.rlContainer = null;
    target.coordinator = null;
    target.refreshLayout = null;

    // Each anonymous listener captures target, so detaching all ten stops the views from keeping
    // the activity reachable after unbind.
    viewTvRange.setOnClickListener(null);
    viewTvRange = null;
    viewTvDistribution.setOnClickListener(null);
    viewTvDistribution = null;
    viewIvRangeArrow.setOnClickListener(null);
    viewIvRangeArrow = null;
    viewTvOilType.setOnClickListener(null);
    viewTvOilType = null;
    viewIvOilType.setOnClickListener(null);
    viewIvOilType = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewIvSortType.setOnClickListener(null);
    viewIvSortType = null;
    viewTvBrandAll.setOnClickListener(null);
    viewTvBrandAll = null;
    viewIvBrandAll.setOnClickListener(null);
    viewIvBrandAll = null;
    viewClickOnly.setOnClickListener(null);
    viewClickOnly = null;
  }
}
