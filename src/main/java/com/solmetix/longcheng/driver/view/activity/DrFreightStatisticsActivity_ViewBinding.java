/*
 * Connects the views of an inflated layout to the fields of a DrFreightStatisticsActivity and
 * wires five of them to that activity's onViewClicked. The constructor looks up each view by
 * resource id in source, casting it to the field's type, and keeps the five clickable views in its
 * own fields. unbind later nulls the activity's fields and uses those kept references to detach
 * the listeners. Construction must come before unbind, and unbind may run only once per instance,
 * because a second call finds target already null and throws.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DrFreightStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set in the constructor and cleared first in unbind, which
     * is how a repeated unbind is detected.
     */
    public DrFreightStatisticsActivity target;

    /**
     * The raw clickable views are kept here, apart from the activity's typed fields, so unbind can
     * remove their click listeners even after it has nulled those fields.
     */
    public View ivTipsView;
    public View tvSortMoneyView;
    public View tvSortTimeView;
    public View ivBackWhiteView;
    public View tvDataView;

    public DrFreightStatisticsActivity_ViewBinding(final DrFreightStatisticsActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between its lookup, its cast into the activity
        // field and its listener setup.
        View view;
        // Each required lookup throws an exception naming the quoted field when the id is absent
        // from source or the view is not of the requested class, so a layout change shows up at
        // bind time instead of as a later null.
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);
        // Clickable views are found untyped first and cast separately, because the same View is
        // needed for the typed field, the kept reference and the listener.
        view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
        target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);
        ivTipsView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap yields one onViewClicked call; all five clickable views share that one
        // handler, which receives the clicked view so it can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_money, "field 'tvSortMoney' and method 'onViewClicked'");
        target.tvSortMoney = Utils.castView(view, R.id.tv_sort_money, "field 'tvSortMoney'", TextView.class);
        tvSortMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'tvSortTime' and method 'onViewClicked'");
        target.tvSortTime = Utils.castView(view, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
        tvSortTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
        target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
        tvDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is bound as RecyclerViewEmptySupport, so the layout must declare that class at
        // this id or the typed lookup fails.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // emptyView is looked up without a type check and stays a plain View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // refreshLayout is bound through the RefreshLayout interface, so any layout class
        // implementing it satisfies this lookup.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The month and report lists are bound as plain RecyclerView, unlike the main list above.
        target.recycleViewMonth = Utils.findRequiredViewAsType(source, R.id.recycle_view_month, "field 'recycleViewMonth'", RecyclerView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.textMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.text_month_order_count, "field 'textMonthOrderCount'", TextView.class);
        target.textDivider = Utils.findRequiredViewAsType(source, R.id.text_divider, "field 'textDivider'", TextView.class);
        target.textMonthIncome = Utils.findRequiredViewAsType(source, R.id.text_month_income, "field 'textMonthIncome'", TextView.class);
        target.textMoneyUnit = Utils.findRequiredViewAsType(source, R.id.text_money_unit, "field 'textMoneyUnit'", TextView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.recycleViewReport = Utils.findRequiredViewAsType(source, R.id.recycle_view_report, "field 'recycleViewReport'", RecyclerView.class);
        target.tvBarLine = Utils.findRequiredViewAsType(source, R.id.tv_bar_line, "field 'tvBarLine'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvMiddleDate = Utils.findRequiredViewAsType(source, R.id.tv_middle_date, "field 'tvMiddleDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.llBarX = Utils.findRequiredViewAsType(source, R.id.ll_bar_x, "field 'llBarX'", LinearLayout.class);
        target.llBarChart = Utils.findRequiredViewAsType(source, R.id.ll_bar_chart, "field 'llBarChart'", LinearLayout.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is read into a local before the field is cleared, so the remaining steps still
        // reach the activity while a second unbind call hits the null check and throws.
        DrFreightStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view tree; activity
        // code that touches these fields after unbind will see null.
        target.tvMonthIncome = null;
        target.tvMonthOrderCount = null;
        target.ivTips = null;
        target.tvSortMoney = null;
        target.tvSortTime = null;
        target.ivBackWhite = null;
        target.tvData = null;
        target.recycleView = null;
        target.emptyView = null;
        target.refreshLayout = null;
        target.tvStatusBar = null;
        target.tvTitle = null;
        target.recycleViewMonth = null;
        target.llDate = null;
        target.textMonthOrderCount = null;
        target.textDivider = null;
        target.textMonthIncome = null;
        target.textMoneyUnit = null;
        target.tvNoData = null;
        target.recycleViewReport = null;
        target.tvBarLine = null;
        target.tvStartDate = null;
        target.tvMiddleDate = null;
        target.tvEndDate = null;
        target.llBarX = null;
        target.llBarChart = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;

        // Listeners are removed through the kept views because the activity fields were already
        // cleared above; each kept reference is then dropped as well.
        ivTipsView.setOnClickListener(null);
        ivTipsView = null;
        tvSortMoneyView.setOnClickListener(null);
        tvSortMoneyView = null;
        tvSortTimeView.setOnClickListener(null);
        tvSortTimeView = null;
        ivBackWhiteView.setOnClickListener(null);
        ivBackWhiteView = null;
        tvDataView.setOnClickListener(null);
        tvDataView = null;
    }
}
