/*
 * Wires the assign-driver screen's layout views into the activity's public fields and routes the
 * search bar's clicks to onViewClicked. The constructor looks up each view by id in source, and a
 * missing id or wrong view type throws with a message naming the field. unbind reverses this once
 * by nulling every field and removing the click listener. A second call to unbind throws.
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

public class CoCreateBillAppointDriverActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings are already gone.
   */
  public CoCreateBillAppointDriverActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View view2131299854;

  public CoCreateBillAppointDriverActivity_ViewBinding(final CoCreateBillAppointDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the exception if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tvSearchLayout' and method 'onViewClicked'");
    target.tvSearchLayout = Utils.castView(view, R.id.tv_search_layout, "field 'tvSearchLayout'", TextView.class);
    view2131299854 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup checks the view's class as well as its presence.
    target.tvCoAllBill = Utils.findRequiredViewAsType(source, R.id.tv_co_all_bill, "field 'tvCoAllBill'", TextView.class);
    target.tvCoAppointed = Utils.findRequiredViewAsType(source, R.id.tv_co_appointed, "field 'tvCoAppointed'", TextView.class);
    target.tvCoRemainderBill = Utils.findRequiredViewAsType(source, R.id.tv_co_remainder_bill, "field 'tvCoRemainderBill'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
    target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoCreateBillAppointDriverActivity target = this.target;
    // Guards against double unbinding; the target is cleared before any field is touched.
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

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    view2131299854.setOnClickListener(null);
    view2131299854 = null;
  }
}
