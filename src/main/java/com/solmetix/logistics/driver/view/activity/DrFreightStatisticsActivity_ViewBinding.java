/*
 * Connects DrFreightStatisticsActivity's annotated fields and its onViewClicked handler to the
 * views of a layout, and undoes that on unbind. The constructor looks up each view by id and
 * assigns it to the activity's field. Five of those views also get a debouncing click listener
 * that forwards to onViewClicked. The binding keeps these views so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind works once; a second call throws.
 */
package com.solmetix.logistics.driver.view.activity;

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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DrFreightStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; it becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private DrFreightStatisticsActivity target;

    /**
     * Views carrying click listeners, kept here because unbind nulls the activity's own fields
     * before it removes these listeners.
     */
    private View tvSortMoneyView;
    private View tvSortTimeView;
    private View ivBackWhiteView;
    private View tvDataView;
    private View ivTipsView;

    /**
     * Every lookup is required: ButterKnife's Utils throw IllegalStateException, naming the field
     * from the quoted description, when the id is absent from source or the view has the wrong
     * type. So every id here must exist in the layout that source comes from.
     */
    public DrFreightStatisticsActivity_ViewBinding(DrFreightStatisticsActivity target, View source) {
        this.target = target;

        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvMonthOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_month_order_count, "field 'tvMonthOrderCount'", TextView.class);

        // Views that are both fields and click targets are found once as a plain View, cast for
        // the field, and kept for listener removal.
        View view_ivTips = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips' and method 'onViewClicked'");
        target.ivTips = Utils.castView(view_ivTips, R.id.iv_tips, "field 'ivTips'", ImageView.class);
        ivTipsView = view_ivTips;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run again, so a fast double tap reaches onViewClicked once.
        view_ivTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view_tvSortMoney = Utils.findRequiredView(source, R.id.tv_sort_money, "field 'tvSortMoney' and method 'onViewClicked'");
        target.tvSortMoney = Utils.castView(view_tvSortMoney, R.id.tv_sort_money, "field 'tvSortMoney'", TextView.class);
        tvSortMoneyView = view_tvSortMoney;
        view_tvSortMoney.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view_tvSortTime = Utils.findRequiredView(source, R.id.tv_sort_time, "field 'tvSortTime' and method 'onViewClicked'");
        target.tvSortTime = Utils.castView(view_tvSortTime, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
        tvSortTimeView = view_tvSortTime;
        view_tvSortTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow goes through the same onViewClicked switch, which finishes the activity.
        View view_ivBackWhite = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view_ivBackWhite, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        ivBackWhiteView = view_ivBackWhite;
        view_ivBackWhite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view_tvData = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
        target.tvData = Utils.castView(view_tvData, R.id.tv_data, "field 'tvData'", TextView.class);
        tvDataView = view_tvData;
        view_tvData.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views have no listeners and are only assigned; emptyView is taken as a
        // plain View.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
        DrFreightStatisticsActivity target = this.target;
        // Copying target locally and nulling the field first makes any later unbind call throw
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so the activity holds no views after unbinding.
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

        target.tvMonthIncome = null;
        target.tvMonthOrderCount = null;

        // Listeners are removed through the stored views because the activity's fields were
        // already cleared above; each stored reference is then dropped.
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
