/*
 * Binds the money history screen's views from a layout into the fields of a
 * CommonMoneyHistoryActivity, then releases them again. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the target. Three of those views (back
 * icon, date selector row, type filter row) also get click listeners that forward to the target's
 * single onViewClicked handler. Those three views are kept in this object so that unbind can
 * detach the listeners after it has cleared every bound field on the target.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Must be constructed once per layout, and unbind may be called once; the target reference is what
 * marks the bindings as live.
 */
public class CommonMoneyHistoryActivity_ViewBinding implements Unbinder {
  public CommonMoneyHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener; the target also holds this view as
   * ivBackWhite until unbind.
   */
  public View backWhiteView;

  public View dateSelectView;

  public View typeFilterView;

  public CommonMoneyHistoryActivity_ViewBinding(final CommonMoneyHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks this id, and the description string is used in
    // that error to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    backWhiteView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date text only shows a value; taps are handled by the surrounding ll_date_select row
    // bound next.
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    dateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_filter, "field 'llTypeFilter' and method 'onViewClicked'");
    target.llTypeFilter = Utils.castView(view, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
    typeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_count, "field 'tvCashOutCount'", TextView.class);
    target.tvTotalCashOut = Utils.findRequiredViewAsType(source, R.id.tv_total_cash_out, "field 'tvTotalCashOut'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    // Bound as a plain View without a cast, so any widget type in the layout is accepted here.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llHistoryBg = Utils.findRequiredViewAsType(source, R.id.ll_history_bg, "field 'llHistoryBg'", LinearLayout.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_hisory_title, "field 'tvHistoryTitle'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonMoneyHistoryActivity target = this.target;
    // A second unbind fails here instead of silently running again on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this object no longer refers to the activity once unbind
    // returns.
    this.target = null;

    target.ivBackWhite = null;
    target.tvDateSelect = null;
    target.llDateSelect = null;
    target.tvType = null;
    target.llTypeFilter = null;
    target.tvCashOutCount = null;
    target.tvTotalCashOut = null;
    target.recycleView = null;
    target.emptyView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.refreshLayout = null;
    target.llHistoryBg = null;
    target.tvHistoryTitle = null;
    target.commonExceptionView = null;

    // Listeners are removed before the references are dropped, because the views may outlive the
    // binding and would otherwise still call into the activity.
    backWhiteView.setOnClickListener(null);
    backWhiteView = null;
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
    typeFilterView.setOnClickListener(null);
    typeFilterView = null;
  }
}
