/*
 * Connects CommonBillOfAccountActivity to its layout. The constructor looks up each view by id in
 * source, casts it and stores it in the activity's field. The date row and the type row get click
 * listeners that forward to onViewClicked. unbind reverses all of this: it nulls the fields and
 * detaches the two listeners, and it may run only once.
 */
package com.solmetix.logistics.common.view.activity;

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

public class CommonBillOfAccountActivity_ViewBinding implements Unbinder {
  public CommonBillOfAccountActivity target;

  /**
   * Holds the date row so unbind can detach its click listener.
   */
  public View view2131297528;

  /**
   * Holds the type row so unbind can detach its click listener.
   */
  public View view2131297863;

  public CommonBillOfAccountActivity_ViewBinding(final CommonBillOfAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    view2131297528 = view;
    // A debouncing listener drops rapid repeat taps. onViewClicked tells the two rows apart by the
    // id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_filter, "field 'llTypeFilter' and method 'onViewClicked'");
    target.llTypeFilter = Utils.castView(view, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
    view2131297863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalize = Utils.findRequiredViewAsType(source, R.id.tv_totalize, "field 'tvTotalize'", TextView.class);
    target.llTotalize = Utils.findRequiredViewAsType(source, R.id.ll_totalize, "field 'llTotalize'", LinearLayout.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonBillOfAccountActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateSelect = null;
    target.llDateSelect = null;
    target.tvType = null;
    target.llTypeFilter = null;
    target.recycleView = null;
    target.emptyView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.refreshLayout = null;
    target.tvTotalize = null;
    target.llTotalize = null;
    target.commonExceptionView = null;

    // Removing the listeners drops their reference to the activity held by the anonymous classes.
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297863.setOnClickListener(null);
    view2131297863 = null;
  }
}
