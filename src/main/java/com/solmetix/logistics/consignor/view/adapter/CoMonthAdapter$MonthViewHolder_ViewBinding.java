/*
 * Connects a CoMonthAdapter.MonthViewHolder to the views of one inflated row. The constructor
 * looks up three views by id in source and stores them in the holder's fields. unbind later clears
 * those fields and drops the holder reference.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMonthAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  public CoMonthAdapter.MonthViewHolder target;

  @UiThread
  public CoMonthAdapter$MonthViewHolder_ViewBinding(CoMonthAdapter.MonthViewHolder target,
      View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoMonthAdapter.MonthViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvLine = null;
    target.llMonth = null;
  }
}
