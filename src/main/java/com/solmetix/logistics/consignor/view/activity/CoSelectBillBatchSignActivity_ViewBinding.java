/*
 * Wires the batch-sign activity's views to its fields and routes clicks on four views to its
 * onViewClicked. Each view is looked up in the source view by id, and a missing view fails fast
 * with the field or method name in the message. Click listeners are DebouncingOnClickListener
 * instances, and each clickable view is kept in a field so unbind can detach its listener. unbind
 * then nulls every target field and may run only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoSelectBillBatchSignActivity_ViewBinding implements Unbinder {
  public CoSelectBillBatchSignActivity target;

  public View viewWholeAll;

  public View viewSettleBtn;

  public View viewFeeIgnoreRule;

  /**
   * ll_bottom_layout only takes a click; it has no field on the activity, so only this reference
   * exists.
   */
  public View viewBottomLayout;

  public CoSelectBillBatchSignActivity_ViewBinding(final CoSelectBillBatchSignActivity target,
      View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
    target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
    target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
    target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
    viewWholeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
    target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
    viewSettleBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_ignore_rule, "field 'tvFeeIgnoreRule' and method 'onViewClicked'");
    target.tvFeeIgnoreRule = Utils.castView(view, R.id.tv_fee_ignore_rule, "field 'tvFeeIgnoreRule'", TextView.class);
    viewFeeIgnoreRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the fee-ignore-rule branch of onViewClicked with tv_fee_ignore_rule.
    view = Utils.findRequiredView(source, R.id.ll_bottom_layout, "method 'onViewClicked'");
    viewBottomLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoSelectBillBatchSignActivity target = this.target;
    // A second call throws rather than silently doing nothing, because target is cleared on the
    // first.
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
    target.tvSettleBtn = null;
    target.tvFeeIgnoreRule = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    viewWholeAll.setOnClickListener(null);
    viewWholeAll = null;
    viewSettleBtn.setOnClickListener(null);
    viewSettleBtn = null;
    viewFeeIgnoreRule.setOnClickListener(null);
    viewFeeIgnoreRule = null;
    viewBottomLayout.setOnClickListener(null);
    viewBottomLayout = null;
  }
}
