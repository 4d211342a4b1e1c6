/*
 * Connects each listed view in the inflated layout to the matching field of
 * CoFreightStatisticsActivity. Five of those views also get debounced click listeners that pass
 * the click to onViewClicked. The constructor does all of this in one pass, and the five clickable
 * views are kept so that unbind can detach their listeners. unbind clears every field it set and
 * may be called only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 货运统计
 */
public class CoFreightStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public CoFreightStatisticsActivity target;

    /**
     * The five clickable views are kept only so that unbind can remove their listeners.
     */
    public View viewBackWhite;
    public View viewData;
    public View viewTips;
    public View viewSortMoney;
    public View viewSortTime;

    /**
     * Every lookup is required, so a layout missing any of these IDs fails here instead of leaving
     * a null field. The quoted description is used only in that failure message.
     */
    public CoFreightStatisticsActivity_ViewBinding(final CoFreightStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // For clickable views the lookup and the cast are separate steps, so the untyped View can
        // be kept and given a listener as well as being stored in the typed field.
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        viewBackWhite = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the sort labels
        // does not trigger two reloads. All five listeners call the same onViewClicked, which
        // switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
        target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
        viewData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleViewMonth = Utils.findRequiredViewAsType(source, R.id.recycle_view_month, "field 'recycleViewMonth'", RecyclerView.class);
        target.recycleViewReport = Utils.findRequiredViewAsType(source, R.id.recycle_view_report, "field 'recycleViewReport'", RecyclerView.class);
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
        target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
        viewTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_money, "field 'tvSortMoney' and method 'onViewClicked'");
        target.tvSortMoney = Utils.castView(view, R.id.tv_sort_money, "field 'tvSortMoney'", TextView.class);
        viewSortMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'tvSortTime' and method 'onViewClicked'");
        target.tvSortTime = Utils.castView(view, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
        viewSortTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        // emptyView is stored as a plain View, so no type cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvMiddleDate = Utils.findRequiredViewAsType(source, R.id.tv_middle_date, "field 'tvMiddleDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.llBarX = Utils.findRequiredViewAsType(source, R.id.ll_bar_x, "field 'llBarX'", LinearLayout.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.tvBarLine = Utils.findRequiredViewAsType(source, R.id.tv_bar_line, "field 'tvBarLine'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.llBarChart = Utils.findRequiredViewAsType(source, R.id.ll_bar_chart, "field 'llBarChart'", LinearLayout.class);
    }

    /**
     * Clears all bound fields and listeners so the views are no longer referenced through the
     * activity or this object.
     */
    @Override
    public void unbind() {
        CoFreightStatisticsActivity target = this.target;
        // A second call finds the target already null and throws, so unbind must run exactly once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStatusBar = null;
        target.tvTitle = null;
        target.ivBackWhite = null;
        target.tvData = null;
        target.recycleViewMonth = null;
        target.recycleViewReport = null;
        target.tvMonthIncome = null;
        target.tvMonthOrderCount = null;
        target.ivTips = null;
        target.tvSortMoney = null;
        target.tvSortTime = null;
        target.recycleView = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.refreshLayout = null;
        target.llDate = null;
        target.tvStartDate = null;
        target.tvMiddleDate = null;
        target.tvEndDate = null;
        target.llBarX = null;
        target.commonExceptionImg = null;
        target.tvBarLine = null;
        target.tvNoData = null;
        target.llBarChart = null;

        // Removing the listeners drops their references to the target before the saved views are
        // released.
        viewBackWhite.setOnClickListener(null);
        viewBackWhite = null;
        viewData.setOnClickListener(null);
        viewData = null;
        viewTips.setOnClickListener(null);
        viewTips = null;
        viewSortMoney.setOnClickListener(null);
        viewSortMoney = null;
        viewSortTime.setOnClickListener(null);
        viewSortTime = null;
    }
}
