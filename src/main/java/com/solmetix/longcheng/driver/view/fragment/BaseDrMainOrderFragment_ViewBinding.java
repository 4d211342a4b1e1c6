/*
 * Connects BaseDrMainOrderFragment to its inflated layout. The constructor finds each required
 * view by id, casts it and assigns it to the matching fragment field, then routes taps on
 * rl_container and tv_authen to the fragment's onViewClicked through debouncing listeners. unbind
 * reverses all of this by clearing the fields and both listeners, and it may run only once.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseDrMainOrderFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared.
   */
  public BaseDrMainOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  public View rlContainerView;

  public View tvAuthenView;

  public BaseDrMainOrderFragment_ViewBinding(final BaseDrMainOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately when the id is absent or the view has another type, naming the
    // field in the message, so layout mismatches surface at bind time.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    // This view backs both a field and the click method, so it is looked up once, then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rlContainer' and method 'onViewClicked'");
    target.rlContainer = Utils.castView(view, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    rlContainerView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_authen, "field 'tvAuthen' and method 'onViewClicked'");
    target.tvAuthen = Utils.castView(view, R.id.tv_authen, "field 'tvAuthen'", TextView.class);
    tvAuthenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaseDrMainOrderFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.ivLeft = null;
    target.tvText = null;
    target.ivRight = null;
    target.tvCount = null;
    target.clContainer = null;
    target.rlContainer = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.tvAuthen = null;
    target.clNoData = null;
    target.refreshLayout = null;
    target.rlParent = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
    tvAuthenView.setOnClickListener(null);
    tvAuthenView = null;
  }
}
