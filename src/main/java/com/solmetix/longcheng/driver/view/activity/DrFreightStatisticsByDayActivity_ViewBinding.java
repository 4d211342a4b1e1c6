/*
 * Binds the day-statistics activity's nine views from its inflated layout and routes clicks on the
 * back button to onViewClicked. The constructor fills each field by resource id with a type check
 * and keeps the back button's View. unbind nulls the fields and then uses that kept View to detach
 * the listener. unbind may run only once, since a second call finds target cleared and throws.
 */
package com.solmetix.longcheng.driver.view.activity;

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

public class DrFreightStatisticsByDayActivity_ViewBinding implements Unbinder {
    public DrFreightStatisticsByDayActivity target;

    /**
     * Kept apart from target.ivBackWhite so its listener can still be removed after that field is
     * nulled in unbind.
     */
    public View ivBackWhiteView;

    public DrFreightStatisticsByDayActivity_ViewBinding(final DrFreightStatisticsByDayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = view;
        // Debounced, so a quick double tap on back produces a single onViewClicked call and thus a
        // single finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        // The types requested here must match both the @BindView field types and the layout's
        // classes, for example emptyView as LinearLayout and refreshLayout as SmartRefreshLayout,
        // or the lookup throws.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvMyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_title, "field 'tvMyTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DrFreightStatisticsByDayActivity target = this.target;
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

        // Runs after the fields are nulled, which is why the raw back-button reference is kept.
        ivBackWhiteView.setOnClickListener(null);
        ivBackWhiteView = null;
    }
}
