/*
 * Looks up the four views of one bar-chart row by resource id and stores them in the holder's
 * fields, so the adapter can resize and recolour them. A missing view, or percent_layout and
 * ll_parent of another class, makes the lookup throw at construction. unbind may run only once,
 * since it drops the holder reference.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoBarChartAdapter$MonthViewHolder_ViewBinding implements Unbinder {
   public CoBarChartAdapter.MonthViewHolder target;

   public CoBarChartAdapter$MonthViewHolder_ViewBinding(CoBarChartAdapter.MonthViewHolder target, View source) {
      this.target = target;
      target.wholePercent = Utils.findRequiredView(source, R.id.whole_percent, "field 'wholePercent'");
      target.realPercent = Utils.findRequiredView(source, R.id.real_percent, "field 'realPercent'");
      target.percentLayout = Utils.findRequiredViewAsType(source, R.id.percent_layout, "field 'percentLayout'", PercentRelativeLayout.class);
      target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      CoBarChartAdapter.MonthViewHolder target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently
      // clearing nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.wholePercent = null;
         target.realPercent = null;
         target.percentLayout = null;
         target.llParent = null;
      }
   }
}
