/*
 * Binds the views of the Gaode map address-picking screen to the activity's fields and forwards
 * taps to it, in the ButterKnife binding style. The constructor looks up each view by id under
 * source, casts it to the field's type and stores it on the activity. Four of those views (cancel
 * icon, confirm, delete, cancel text) also get a click listener that calls activity.onViewClicked.
 * unbind undoes all of this and may run only once per binding.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 高德地图选择地址
 */
public class CoGaodeMapSelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, which uses the null as its sign that the bindings were
   * already cleared.
   */
  public CoGaodeMapSelectAddressActivity activity;
  /**
   * These four fields keep the clickable views so unbind can later detach their listeners.
   */
  public View ivCancelView;
  public View tvConfirmView;
  public View ivDeleteView;
  public View tvCancelView;

  /**
   * Utils.findRequiredView and castView throw when an id has no view under source or the view has
   * the wrong type, so a layout mismatch fails here rather than leaving a null field.
   */
  public CoGaodeMapSelectAddressActivity_ViewBinding(
      CoGaodeMapSelectAddressActivity activity, View source) {
    this.activity = activity;
    activity.mapViewAddress = Utils.findRequiredViewAsType(
        source, R.id.mapview_address, "field 'mapViewAddress'", MapView.class);
    // The local view is reused for each clickable view: it is looked up once, cast into the
    // activity field, saved in its View field and given a listener.
    View view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    activity.ivCancel = Utils
        .castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // DebouncingOnClickListener swallows taps that arrive in quick succession, so a double tap
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, which gets the tapped view and can tell them
        // apart by its id.
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    activity.tvConfirm = Utils
        .castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.layoutConfirm = Utils.findRequiredViewAsType(
        source, R.id.layout_confirm, "field 'layoutConfirm'", RelativeLayout.class);
    activity.ivSearch = Utils.findRequiredViewAsType(
        source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    activity.mSearchView = Utils.findRequiredViewAsType(source, R.id.seach_view, "field 'mSearchView'",
        EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    activity.ivDelete = Utils
        .castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView,
        "field 'recycleView'", RecyclerViewEmptySupport.class);
    activity.commonExceptionImg = Utils.findRequiredViewAsType(source,
        R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    activity.commonExceptionTv = Utils.findRequiredViewAsType(source,
        R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    activity.commonExceptionView = Utils.findRequiredViewAsType(source,
        R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(
        source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.layoutSearch = Utils.findRequiredViewAsType(
        source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    activity.tvCancel = Utils
        .castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled below before the activity's fields are
    // cleared.
    CoGaodeMapSelectAddressActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mapViewAddress = null;
    activity.ivCancel = null;
    activity.tvConfirm = null;
    activity.layoutConfirm = null;
    activity.ivSearch = null;
    activity.mSearchView = null;
    activity.ivDelete = null;
    activity.recycleView = null;
    activity.commonExceptionImg = null;
    activity.commonExceptionTv = null;
    activity.commonExceptionView = null;
    activity.refreshLayout = null;
    activity.layoutSearch = null;
    activity.tvCancel = null;

    // The listeners capture the activity, so they are removed as well; a view that outlives this
    // binding would otherwise keep the activity reachable.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
