/*
 * Connects DrMainOrderFragment's view fields to the views of an inflated layout and undoes that
 * connection. The constructor looks up each required view by id and type, assigns it to the
 * fragment, and attaches a debounced click listener on tv_authen that calls onViewClicked. unbind
 * clears every field and that listener and may run only once.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMainOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  public DrMainOrderFragment target;

  /**
   * Kept so unbind can remove the click listener from it.
   */
  public View tvAuthenView;

  /**
   * findRequiredViewAsType fails when a view is missing or of another type; the quoted text names
   * the field in that error.
   */
  @UiThread
  public DrMainOrderFragment_ViewBinding(final DrMainOrderFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvOrderAllCount = Utils.findRequiredViewAsType(source, R.id.tv_order_all_count, "field 'tvOrderAllCount'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_authen, "field 'tvAuthen' and method 'onViewClicked'");
    target.tvAuthen = Utils.castView(view, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    tvAuthenView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrMainOrderFragment target = this.target;
    // The null check makes a second call fail loudly instead of silently doing nothing.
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

    tvAuthenView.setOnClickListener(null);
    tvAuthenView = null;
  }
}
