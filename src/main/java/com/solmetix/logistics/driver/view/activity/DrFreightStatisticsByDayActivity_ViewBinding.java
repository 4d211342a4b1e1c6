/*
 * Connects DrFreightStatisticsByDayActivity's view fields to views found by id under the given
 * root, and sends back-button clicks to its onViewClicked. unbind clears those fields and the
 * listener, and it may be called only once.
 */
package com.solmetix.logistics.driver.view.activity;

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

public class DrFreightStatisticsByDayActivity_ViewBinding implements Unbinder {
    public DrFreightStatisticsByDayActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's field has been cleared.
     */
    public View ivBackWhiteView;

    public DrFreightStatisticsByDayActivity_ViewBinding(final DrFreightStatisticsByDayActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = view;
        // A debouncing listener drops rapid repeat taps, so a double tap does not call finish
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_title, "field 'tvMyTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DrFreightStatisticsByDayActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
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

        // Removing the listener drops the anonymous class's reference to the activity.
        ivBackWhiteView.setOnClickListener(null);
        ivBackWhiteView = null;
    }
}
