/*
 * Connects the layout's views to the activity's fields and sends search clicks to onViewClicked.
 * The constructor looks up each view by id in source, casts it to the field's type and assigns it
 * to target. It also keeps the search view, so that unbind can later remove its listener. unbind
 * clears the target and every bound field, and it may be called only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CoCreateBillAppointDriverActivity_ViewBinding implements Unbinder {
  public CoCreateBillAppointDriverActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  public View viewSearchLayout;

  public CoCreateBillAppointDriverActivity_ViewBinding(final CoCreateBillAppointDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error message if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tvSearchLayout' and method 'onViewClicked'");
    target.tvSearchLayout = Utils.castView(view, R.id.tv_search_layout, "field 'tvSearchLayout'", TextView.class);
    viewSearchLayout = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, which
    // stops one tap from opening the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCoAllBill = Utils.findRequiredViewAsType(source, R.id.tv_co_all_bill, "field 'tvCoAllBill'", TextView.class);
    target.tvCoAppointed = Utils.findRequiredViewAsType(source, R.id.tv_co_appointed, "field 'tvCoAppointed'", TextView.class);
    target.tvCoRemainderBill = Utils.findRequiredViewAsType(source, R.id.tv_co_remainder_bill, "field 'tvCoRemainderBill'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
    target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
    // No cast is needed here, because the emptyView field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.common_empty_view, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoCreateBillAppointDriverActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchLayout = null;
    target.tvCoAllBill = null;
    target.tvCoAppointed = null;
    target.tvCoRemainderBill = null;
    target.llBillCountNum = null;
    target.recycleAppointedDriver = null;
    target.emptyView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;

    // Removing the listener ends the view's reference to target through the anonymous listener.
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
  }
}
