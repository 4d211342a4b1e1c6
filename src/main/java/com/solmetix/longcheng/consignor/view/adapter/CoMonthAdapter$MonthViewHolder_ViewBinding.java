/*
 * Binds the month row's text, underline and container views into the month holder by id. unbind
 * clears them again and throws if called a second time.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoMonthAdapter$MonthViewHolder_ViewBinding implements Unbinder {
    public com.solmetix.longcheng.consignor.view.adapter.CoMonthAdapter.MonthViewHolder target;

    public CoMonthAdapter$MonthViewHolder_ViewBinding(com.solmetix.longcheng.consignor.view.adapter.CoMonthAdapter.MonthViewHolder target, View source) {
        this.target = target;

        // Each view must exist in the row with the stated type, or binding throws. The adapter
        // relies on all three, setting text, underline visibility and click handling on them.
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        com.solmetix.longcheng.consignor.view.adapter.CoMonthAdapter.MonthViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMonth = null;
        target.tvLine = null;
        target.llMonth = null;
    }
}
