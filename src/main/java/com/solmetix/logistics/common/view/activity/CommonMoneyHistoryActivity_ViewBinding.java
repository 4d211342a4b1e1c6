/*
 * Connects the bill-history screen's layout to its activity. The constructor looks up fifteen
 * views by id under source, assigns them to the activity's fields, and routes taps on the back,
 * month and filter views to the activity's onViewClicked. The three tapped views are also held
 * here, because unbind nulls the activity's fields first and still needs these views to remove the
 * listeners. ButterKnife.bind in the activity's onCreate creates this object, and unbind may run
 * only once.
 */
package com.solmetix.logistics.common.view.activity;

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

public class CommonMoneyHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  public CommonMoneyHistoryActivity target;

  public View backView;

  public View dateSelectView;

  public View typeFilterView;

  /**
   * Any id missing under source, or of the wrong class, throws here with the quoted field name in
   * the message, so the layout and the activity's fields must stay in step.
   */
  @UiThread
  public CommonMoneyHistoryActivity_ViewBinding(final CommonMoneyHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    backView = view;
    // Debounced, so a quick double tap does not call finish twice or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    dateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_filter, "field 'llTypeFilter' and method 'onViewClicked'");
    target.llTypeFilter = Utils.castView(view, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
    typeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_count, "field 'tvCashOutCount'", TextView.class);
    target.tvTotalCashOut = Utils.findRequiredViewAsType(source, R.id.tv_total_cash_out, "field 'tvTotalCashOut'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    // No cast is needed because the field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    // The activity's onBillRecordLoaded and onFail use this field, so it must be bound before any
    // bill load completes.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llHistoryBg = Utils.findRequiredViewAsType(source, R.id.ll_history_bg, "field 'llHistoryBg'", LinearLayout.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMoneyHistoryActivity target = this.target;
    // A second call fails here because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each anonymous listener holds the activity, so removing the listeners means the views no
    // longer reference it.
    backView.setOnClickListener(null);
    backView = null;
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
    typeFilterView.setOnClickListener(null);
    typeFilterView = null;
  }
}
