/*
 * Connects a MyOilCardListActivity instance to the views of its inflated layout, and later
 * releases them. The constructor looks up each view by resource id under the given root and
 * assigns it to the matching activity field. For nine clickable views it also keeps its own
 * reference and installs a debouncing listener. Each listener passes the clicked View to the
 * activity's single onViewClicked method, which has to tell the views apart by id. unbind may be
 * called once after construction; it clears the activity fields and detaches every listener so the
 * views no longer reach the activity.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.longcheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyOilCardListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  public MyOilCardListActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after the
   * activity's references are cleared; the other view fields below work the same way.
   */
  public View viewTvDistribution;

  public View viewTvRange;

  public View viewIvRangeArrow;

  public View viewTvOilType;

  public View viewIvOilType;

  public View viewTvType;

  public View viewIvSortType;

  public View viewTvBrandAll;

  public View viewIvBrandAll;

  public MyOilCardListActivity_ViewBinding(final MyOilCardListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception quoting the field text if the id is not in the
    // layout or the view is not a TextView, so a layout change fails at bind time rather than as a
    // later null.
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    target.textRmbUnit = Utils.findRequiredViewAsType(source, R.id.text_rmb_unit, "field 'textRmbUnit'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The view is fetched untyped first because it has two uses, the typed field and the click
    // listener; the description names both so a failed lookup says which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_distribution, "field 'tvDistribution' and method 'onViewClicked'");
    target.tvDistribution = Utils.castView(view, R.id.tv_distribution, "field 'tvDistribution'", TextView.class);
    viewTvDistribution = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has moved past
    // the previous one, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view here goes to this same method, passing the view so the activity can
        // switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_range, "field 'tvRange' and method 'onViewClicked'");
    target.tvRange = Utils.castView(view, R.id.tv_range, "field 'tvRange'", TextView.class);
    viewTvRange = view;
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
    view = Utils.findRequiredView(source, R.id.iv_sort_type, "field 'ivSortType' and method 'onViewClicked'");
    target.ivSortType = Utils.castView(view, R.id.iv_sort_type, "field 'ivSortType'", ImageView.class);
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
    // These four containers are bound as fields only and get no click handling.
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", FrameLayout.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOilCardListActivity target = this.target;
    // A second unbind call is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before any clearing means every later unbind call hits the check above.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object outlives it.
    target.textBalance = null;
    target.textRmbUnit = null;
    target.tvBalance = null;
    target.tvDistribution = null;
    target.tvRange = null;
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

    // Listeners are removed through the saved views because each anonymous listener captures the
    // activity, and leaving them attached would keep it reachable from the views.
    viewTvDistribution.setOnClickListener(null);
    viewTvDistribution = null;
    viewTvRange.setOnClickListener(null);
    viewTvRange = null;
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
  }
}
