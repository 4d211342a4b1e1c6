/*
 * Wires the bill-of-account screen's views to the fields of a CommonBillOfAccountActivity and
 * later releases them. The constructor looks up each view by resource id under the given root,
 * casts it to the field's type and stores it on the activity. The date and type rows also get
 * click listeners that forward to the activity's onViewClicked. unbind reverses all of this and
 * may run only once, because a second call finds no target and throws.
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

public class CommonBillOfAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public CommonBillOfAccountActivity target;

  /**
   * Kept only so unbind can remove the date row's click listener; viewTypeFilter plays the same
   * part for the type row.
   */
  public View viewDateSelect;

  public View viewTypeFilter;

  public CommonBillOfAccountActivity_ViewBinding(final CommonBillOfAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    // The row is looked up once as a plain View, then cast for the field and reused as the click
    // target, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
    target.llDateSelect = Utils.castView(view, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    viewDateSelect = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both rows call the same handler with the clicked view, so the activity must tell them
        // apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_filter, "field 'llTypeFilter' and method 'onViewClicked'");
    target.llTypeFilter = Utils.castView(view, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
    viewTypeFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    // emptyView is fetched as a plain View with no type check, unlike the typed lookups around it.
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
    // Clearing target first turns any later unbind call into an IllegalStateException instead of a
    // silent repeat.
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

    // Listeners are removed before the references are dropped, so the rows no longer hold
    // callbacks into the activity.
    viewDateSelect.setOnClickListener(null);
    viewDateSelect = null;
    viewTypeFilter.setOnClickListener(null);
    viewTypeFilter = null;
  }
}
