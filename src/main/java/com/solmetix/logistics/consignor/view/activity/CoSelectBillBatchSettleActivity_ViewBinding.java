/*
 * Generated ButterKnife binder for the batch-settle screen. The constructor looks up each required
 * view by id in source and stores it in the activity's fields. It routes the select-all and settle
 * views to onViewClicked through debouncing listeners. unbind nulls those fields, removes both
 * listeners and can run only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoSelectBillBatchSettleActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private CoSelectBillBatchSettleActivity target;

  /**
   * These two views are kept so unbind can remove their click listeners.
   */
  private View viewWholeAll;

  private View viewSettleBtn;

  @UiThread
  public CoSelectBillBatchSettleActivity_ViewBinding(final CoSelectBillBatchSettleActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing required id throws, and the message names the field it was meant for.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
    target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
    target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
    // The view serves as both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
    target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
    viewWholeAll = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, on top
    // of the activity's own guards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFeeIgnore = Utils.findRequiredViewAsType(source, R.id.ll_fee_ignore, "field 'llFeeIgnore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
    target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
    viewSettleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoSelectBillBatchSettleActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.tvSelectedBillsCount = null;
    target.tvSelectedBillsFeesValue = null;
    target.ivWholeAll = null;
    target.llCoWholeAll = null;
    target.llFeeIgnore = null;
    target.tvSettleBtn = null;

    // Removing the listeners stops these views from holding the activity through the click
    // handlers.
    viewWholeAll.setOnClickListener(null);
    viewWholeAll = null;
    viewSettleBtn.setOnClickListener(null);
    viewSettleBtn = null;
  }
}
