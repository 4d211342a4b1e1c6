/*
 * Connects CoInvoiceApplyForActivity's @BindView fields to the views found in the given root and
 * routes clicks on four of them to its onViewClicked. The constructor looks each id up with
 * ButterKnife's required lookups, which throw when a view is missing or of the wrong type. The
 * four clickable views are also kept here so unbind can detach their listeners, and unbind clears
 * every field and may run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoInvoiceApplyForActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  public CoInvoiceApplyForActivity target;

  /**
   * Holds the tv_date_select view so unbind can remove its click listener.
   */
  public View view2131299165;

  /**
   * Holds the page select-all container so unbind can remove its click listener.
   */
  public View view2131297484;

  /**
   * Holds the month select-all container so unbind can remove its click listener.
   */
  public View view2131297483;

  /**
   * Holds the next button so unbind can remove its click listener.
   */
  public View view2131299589;

  /**
   * Each clickable view is looked up once, cast for its field, kept for unbind, and given a
   * listener that passes the clicked view to onViewClicked, which switches on its id.
   */
  @UiThread
  public CoInvoiceApplyForActivity_ViewBinding(final CoInvoiceApplyForActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'tvDateSelect' and method 'onViewClicked'");
    target.tvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    view2131299165 = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
    target.tvBillCost = Utils.findRequiredViewAsType(source, R.id.tv_bill_cost, "field 'tvBillCost'", TextView.class);
    target.llBillDesTitle = Utils.findRequiredViewAsType(source, R.id.ll_bill_des_title, "field 'llBillDesTitle'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    // The empty view is bound as a plain View, so no cast or type check is made.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivCurrentPageAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_current_page_all_select, "field 'ivCurrentPageAllSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co_current_page_all_select, "field 'llCoCurrentPageAllSelect' and method 'onViewClicked'");
    target.llCoCurrentPageAllSelect = Utils.castView(view, R.id.ll_co_current_page_all_select, "field 'llCoCurrentPageAllSelect'", LinearLayout.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCurrentMonthAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_current_month_all_select, "field 'ivCurrentMonthAllSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co_current_month_all_select, "field 'llCoCurrentMonthAllSelect' and method 'onViewClicked'");
    target.llCoCurrentMonthAllSelect = Utils.castView(view, R.id.ll_co_current_month_all_select, "field 'llCoCurrentMonthAllSelect'", LinearLayout.class);
    view2131297483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_btn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.tv_next_btn, "field 'tvNextBtn'", TextView.class);
    view2131299589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentPageAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_current_page_all_select, "field 'tvCurrentPageAllSelect'", TextView.class);
    target.tvCurrentMonthAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_current_month_all_select, "field 'tvCurrentMonthAllSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    CoInvoiceApplyForActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateSelect = null;
    target.tvBillCount = null;
    target.tvBillCost = null;
    target.llBillDesTitle = null;
    target.recycleView = null;
    target.commonExceptionTv = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.ivCurrentPageAllSelect = null;
    target.llCoCurrentPageAllSelect = null;
    target.ivCurrentMonthAllSelect = null;
    target.llCoCurrentMonthAllSelect = null;
    target.tvNextBtn = null;
    target.tvCurrentPageAllSelect = null;
    target.tvCurrentMonthAllSelect = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it through them.
    view2131299165.setOnClickListener(null);
    view2131299165 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131299589.setOnClickListener(null);
    view2131299589 = null;
  }
}
