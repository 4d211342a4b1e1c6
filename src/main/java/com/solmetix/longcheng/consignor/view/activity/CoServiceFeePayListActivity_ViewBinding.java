/*
 * Butter Knife binding for CoServiceFeePayListActivity. The constructor looks up each annotated
 * view by id in source, casts it to the field type and stores it on the activity, and it routes
 * the clear, select-all and settle clicks to onViewClicked. unbind reverses this by clearing every
 * field and the three click listeners; it must follow the constructor and run once, since a second
 * call throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoServiceFeePayListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public CoServiceFeePayListActivity target;

  /**
   * The three clickable views are also kept here so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  public View ivDeleteView;

  public View llCoWholeAllView;

  public View tvSettleBtnView;

  public CoServiceFeePayListActivity_ViewBinding(final CoServiceFeePayListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field when the id is missing from the
    // layout or the view has another type, instead of leaving the field null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // All three bound clicks go through a debounced listener, and the settle branch of
    // onViewClicked adds its own 1500 ms guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchParent = Utils.findRequiredViewAsType(source, R.id.ll_search_parent, "field 'llSearchParent'", RelativeLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvPreferentialFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_title, "field 'tvPreferentialFeeTitle'", TextView.class);
    target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
    target.llPreferential = Utils.findRequiredViewAsType(source, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
    // The emptyView field is typed View, so no cast is needed here.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
    target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
    target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
    target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
    llCoWholeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
    target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
    tvSettleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoServiceFeePayListActivity target = this.target;
    // Guards against a second unbind, because target is nulled just below on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivDelete = null;
    target.llSearchParent = null;
    target.llSelect = null;
    target.tvPreferentialFeeTitle = null;
    target.tvPreferentialFeeValue = null;
    target.llPreferential = null;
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

    // Removing the listeners stops the views from calling back into the released activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    llCoWholeAllView.setOnClickListener(null);
    llCoWholeAllView = null;
    tvSettleBtnView.setOnClickListener(null);
    tvSettleBtnView = null;
  }
}
