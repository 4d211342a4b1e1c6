/*
 * Connects a bar-chart column holder to four views: whole_percent and real_percent, fetched as
 * plain View, a PercentRelativeLayout and the LinearLayout that wraps the column. The two plain
 * views are not cast because the adapter only changes their layout params and colour. unbind nulls
 * all four fields and the target, and throws if it is called twice.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrBarChartAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  public DrBarChartAdapter.MonthViewHolder target;

  @UiThread
  public DrBarChartAdapter$MonthViewHolder_ViewBinding(DrBarChartAdapter.MonthViewHolder target,
      View source) {
    this.target = target;

    target.wholePercent = Utils.findRequiredView(source, R.id.whole_percent, "field 'wholePercent'");
    target.realPercent = Utils.findRequiredView(source, R.id.real_percent, "field 'realPercent'");
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", PercentRelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrBarChartAdapter.MonthViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholePercent = null;
    target.realPercent = null;
    target.percentLayout = null;
    target.llParent = null;
  }
}
