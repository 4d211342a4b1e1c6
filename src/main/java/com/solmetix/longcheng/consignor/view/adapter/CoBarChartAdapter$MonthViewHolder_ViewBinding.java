/*
 * Connects a MonthViewHolder to the views of one bar-chart item. The constructor looks up four
 * required views in the source view by resource id and stores them in the holder's fields. unbind
 * clears those fields again. ButterKnife's required lookups throw if a view is missing, and the
 * error carries the quoted field name.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBarChartAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  public CoBarChartAdapter.MonthViewHolder target;

  public CoBarChartAdapter$MonthViewHolder_ViewBinding(CoBarChartAdapter.MonthViewHolder target,
      View source) {
    this.target = target;

    target.wholePercent = Utils.findRequiredView(source, R.id.whole_percent, "field 'wholePercent'");
    target.realPercent = Utils.findRequiredView(source, R.id.real_percent, "field 'realPercent'");
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", PercentRelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoBarChartAdapter.MonthViewHolder target = this.target;
    // unbind may run once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholePercent = null;
    target.realPercent = null;
    target.percentLayout = null;
    target.llParent = null;
  }
}
