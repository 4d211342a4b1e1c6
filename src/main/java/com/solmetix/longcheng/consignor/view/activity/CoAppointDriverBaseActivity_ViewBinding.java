/*
 * Binds CoAppointDriverBaseActivity's search bar, bill counters, driver list, empty and exception
 * views, refresh layout and confirm button into its fields. Three of these views also get a
 * debounced click listener: cancel-search, clear and confirm. Each listener forwards to the
 * activity's `onViewClicked`. ButterKnife's `Utils` lookups throw with the quoted field
 * description if a view is missing or has the wrong type. `unbind` nulls every field and removes
 * the three listeners, and a second call throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoAppointDriverBaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until `unbind` runs. `unbind` tests this field to reject a repeated call.
   */
  public CoAppointDriverBaseActivity target;

  /**
   * Keeps a clickable view so `unbind` can clear its listener. The other two view fields serve the
   * same purpose for the clear icon and the confirm button.
   */
  public View view2131298989;

  public View view2131297053;

  public View view2131299116;

  public CoAppointDriverBaseActivity_ViewBinding(final CoAppointDriverBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched untyped, then cast into the field, and the same reference receives the
    // listener. The description therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    view2131298989 = view;
    // Debouncing drops repeated clicks in quick succession, so a double tap reaches
    // `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131297053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCoAllBill = Utils.findRequiredViewAsType(source, R.id.tv_co_all_bill, "field 'tvCoAllBill'", TextView.class);
    target.tvCoAppointed = Utils.findRequiredViewAsType(source, R.id.tv_co_appointed, "field 'tvCoAppointed'", TextView.class);
    target.tvCoRemainderBill = Utils.findRequiredViewAsType(source, R.id.tv_co_remainder_bill, "field 'tvCoRemainderBill'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
    target.recycleWaitAppoint = Utils.findRequiredViewAsType(source, R.id.recycle_wait_appoint, "field 'recycleWaitAppoint'", RecyclerViewEmptySupport.class);
    // `emptyView` and `llSearchParent` are declared as plain `View`, so they are looked up without
    // a type cast.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    view2131299116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The search bar container is bound here. Whether it is shown is left to the activity's
    // `setupSearchView`.
    target.llSearchParent = Utils.findRequiredView(source, R.id.ll_search_parent, "field 'llSearchParent'");
  }

  @Override
  public void unbind() {
    CoAppointDriverBaseActivity target = this.target;
    // A second `unbind` fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the remaining work, so any later call hits the check above.
    this.target = null;

    target.tvCancelSearch = null;
    target.ivClear = null;
    target.etSearch = null;
    target.tvCoAllBill = null;
    target.tvCoAppointed = null;
    target.tvCoRemainderBill = null;
    target.llBillCountNum = null;
    target.recycleWaitAppoint = null;
    target.emptyView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.refreshLayout = null;
    target.tvConfirmBtn = null;
    target.llSearchParent = null;

    // The listeners capture `target`. Removing them stops the views from keeping the activity
    // reachable.
    view2131298989.setOnClickListener(null);
    view2131298989 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
    view2131299116.setOnClickListener(null);
    view2131299116 = null;
  }
}
