/*
 * Binds CoFreightStatisticsByDayActivity's view fields. The constructor looks up each required
 * view by id in source, casts it and stores it in the matching field of the target. The back
 * icon's clicks are routed to the activity's onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls every field, removes the click listener, and may run only once per
 * binding.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoFreightStatisticsByDayActivity_ViewBinding implements Unbinder {
  public CoFreightStatisticsByDayActivity target;

  /**
   * Kept so unbind can detach the click listener from the back icon after the target's field has
   * been nulled.
   */
  public View ivBackWhiteView;

  @UiThread
  public CoFreightStatisticsByDayActivity_ViewBinding(final CoFreightStatisticsByDayActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    ivBackWhiteView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup fails with the quoted description if the view is missing or is not of the given
    // class.
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_title, "field 'tvMyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoFreightStatisticsByDayActivity target = this.target;
    // Clearing target first makes a second unbind call fail instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackWhite = null;
    target.tvMonthIncome = null;
    target.tvMonthOrderCount = null;
    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.tvMyTitle = null;

    // Removing the listener stops the back icon from keeping a reference to the activity through
    // the click callback.
    ivBackWhiteView.setOnClickListener(null);
    ivBackWhiteView = null;
  }
}
