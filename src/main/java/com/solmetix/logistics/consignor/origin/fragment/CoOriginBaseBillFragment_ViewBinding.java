/*
 * Connects CoOriginBaseBillFragment to its inflated layout. The constructor looks up each view in
 * source, assigns it to the fragment's matching field, and hooks the time, search and add views to
 * onViewClicked through debounced listeners. unbind reverses this by clearing the fragment fields
 * and the click listeners, and works once per binding.
 */
package com.solmetix.logistics.consignor.origin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoOriginBaseBillFragment_ViewBinding implements Unbinder {
  public CoOriginBaseBillFragment target;

  public View viewSelectTime;

  public View viewSearch;

  public View viewAdd;

  /**
   * Each findRequired call throws when the id is missing from source, so every bound id must exist
   * in the layout.
   */
  public CoOriginBaseBillFragment_ViewBinding(final CoOriginBaseBillFragment target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onViewClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    // Clickable views are also kept here so unbind can detach their listeners after the fragment
    // fields are nulled.
    viewSelectTime = view;
    // DebouncingOnClickListener drops a click that comes right after another, on top of the
    // fragment's own isNotRapidClick check for search and time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRedRight = Utils.findRequiredViewAsType(source, R.id.tv_red_right, "field 'tvRedRight'", TextView.class);
    target.llOriginTitle = Utils.findRequiredViewAsType(source, R.id.ll_origin_title, "field 'llOriginTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CoOriginBaseBillFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.tvSelectTime = null;
    target.ivSearch = null;
    target.ivAdd = null;
    target.tvRedRight = null;
    target.llOriginTitle = null;

    // Removing the listeners stops these views from calling into the fragment after it is unbound.
    viewSelectTime.setOnClickListener(null);
    viewSelectTime = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
