/*
 * Looks up the four views of a bar-chart month row by resource id and stores them in the holder's
 * public fields, and unbind clears them again. Binding happens in the constructor, and unbind can
 * succeed only once, because it drops the target before clearing the fields.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrBarChartAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  public DrBarChartAdapter.MonthViewHolder target;

  public DrBarChartAdapter$MonthViewHolder_ViewBinding(DrBarChartAdapter.MonthViewHolder target,
      View source) {
    this.target = target;

    target.wholePercent = Utils.findRequiredView(source, R.id.whole_percent, "field 'wholePercent'");
    target.realPercent = Utils.findRequiredView(source, R.id.real_percent, "field 'realPercent'");
    target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", PercentRelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrBarChartAdapter.MonthViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind fails with IllegalStateException instead
    // of nulling an already released holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wholePercent = null;
    target.realPercent = null;
    target.percentLayout = null;
    target.llParent = null;
  }
}
