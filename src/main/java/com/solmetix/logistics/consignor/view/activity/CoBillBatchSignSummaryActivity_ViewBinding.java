/*
 * Binds the views of a bill-summary screen from an inflated layout into fields of
 * CoBillBatchSignSummaryActivity. It uses the ButterKnife Unbinder contract. The constructor looks
 * up each view by resource id and assigns it to the activity. It also attaches debounced click
 * listeners to seven of those views, and every listener forwards the click to the activity's
 * single onViewClicked method. unbind reverses this: it clears the activity's view fields, then
 * detaches the listeners through the View references kept in this object. It may be called only
 * once per binding.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind, plus its own references to each clickable view, so
 * listeners can be removed after the activity's fields are nulled.
 */
public class CoBillBatchSignSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null to reject
     * a second unbind.
     */
    public CoBillBatchSignSummaryActivity target;

    /**
     * These seven references duplicate views also stored on the activity. unbind needs them
     * because it nulls the activity's fields before it calls setOnClickListener(null) on these.
     */
    public View llCoWholeAllView;
    public View llCoCurrentMonthView;
    public View llCoLastMonthView;
    public View llTimeArrowView;
    public View llTimeSelectStartView;
    public View llTimeSelectEndView;
    public View tvToSelectBillBtnView;

    /**
     * Every id looked up here must exist in source with a compatible type, otherwise a
     * required-view lookup throws. If that happens partway through, the activity fields bound
     * before the failing id stay assigned.
     */
    public CoBillBatchSignSummaryActivity_ViewBinding(final CoBillBatchSignSummaryActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View with no type check, so any widget type at this id is accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.co_order_list_empty, "field 'emptyView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTimeSelect = Utils.findRequiredViewAsType(source, R.id.iv_time_select, "field 'ivTimeSelect'", ImageView.class);
        target.tvTimeSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_select_title, "field 'tvTimeSelectTitle'", TextView.class);
        // Cast to ImageView despite the tv prefix; a TextView at this id would make the cast fail.
        target.tvTimeArrow = Utils.findRequiredViewAsType(source, R.id.tv_time_arrow, "field 'tvTimeArrow'", ImageView.class);
        // The quoted description only feeds the exception message if the id is missing. It names
        // both the field and the click method so the failure points to both bindings.
        view = Utils.findRequiredView(source, R.id.ll_time_arrow, "field 'llTimeArrow' and method 'onViewClicked'");
        target.llTimeArrow = Utils.castView(view, R.id.ll_time_arrow, "field 'llTimeArrow'", RelativeLayout.class);
        // Kept on the binding so unbind can still reach this view after target.llTimeArrow is set
        // to null.
        llTimeArrowView = view;
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind removes the listener. DebouncingOnClickListener suppresses a rapid repeat
        // click before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleViewSort = Utils.findRequiredViewAsType(source, R.id.recycleView_sort, "field 'recycleViewSort'", RecyclerView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_start, "field 'llTimeSelectStart' and method 'onViewClicked'");
        target.llTimeSelectStart = Utils.castView(view, R.id.ll_time_select_start, "field 'llTimeSelectStart'", RelativeLayout.class);
        llTimeSelectStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_end, "field 'llTimeSelectEnd' and method 'onViewClicked'");
        target.llTimeSelectEnd = Utils.castView(view, R.id.ll_time_select_end, "field 'llTimeSelectEnd'", RelativeLayout.class);
        llTimeSelectEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        llCoWholeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCoCurrentMonth = Utils.findRequiredViewAsType(source, R.id.iv_co_current_month, "field 'ivCoCurrentMonth'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_co_current_month, "field 'llCoCurrentMonth' and method 'onViewClicked'");
        target.llCoCurrentMonth = Utils.castView(view, R.id.ll_co_current_month, "field 'llCoCurrentMonth'", LinearLayout.class);
        llCoCurrentMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCoLastMonth = Utils.findRequiredViewAsType(source, R.id.iv_co_last_month, "field 'ivCoLastMonth'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_co_last_month, "field 'llCoLastMonth' and method 'onViewClicked'");
        target.llCoLastMonth = Utils.castView(view, R.id.ll_co_last_month, "field 'llCoLastMonth'", LinearLayout.class);
        llCoLastMonthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llFilterTime = Utils.findRequiredViewAsType(source, R.id.ll_filter_time, "field 'llFilterTime'", LinearLayout.class);
        // Like the other six clickable views, this one routes to the same onViewClicked, which has
        // to tell the sources apart by the View passed in.
        view = Utils.findRequiredView(source, R.id.tv_to_select_bill_btn, "field 'tvToSelectBillBtn' and method 'onViewClicked'");
        target.tvToSelectBillBtn = Utils.castView(view, R.id.tv_to_select_bill_btn, "field 'tvToSelectBillBtn'", TextView.class);
        tvToSelectBillBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSortAll = Utils.findRequiredViewAsType(source, R.id.ll_sort_all, "field 'llSortAll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads and clears this.target first, so a second call finds null and throws instead of
        // nulling fields again.
        CoBillBatchSignSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the view tree, so no stale view is used
        // after unbinding.
        target.emptyView = null;
        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
        target.ivTimeSelect = null;
        target.tvTimeSelectTitle = null;
        target.tvTimeArrow = null;
        target.llTimeArrow = null;
        target.recycleViewSort = null;
        target.tvTimeStart = null;
        target.llTimeSelectStart = null;
        target.tvTimeEnd = null;
        target.llTimeSelectEnd = null;
        target.ivWholeAll = null;
        target.llCoWholeAll = null;
        target.ivCoCurrentMonth = null;
        target.llCoCurrentMonth = null;
        target.ivCoLastMonth = null;
        target.llCoLastMonth = null;
        target.llFilterTime = null;
        target.tvToSelectBillBtn = null;
        target.llSortAll = null;

        // Removing each listener drops the captured activity reference held by the view. Nulling
        // the binding's own field then releases the view itself.
        llTimeArrowView.setOnClickListener(null);
        llTimeArrowView = null;
        llTimeSelectStartView.setOnClickListener(null);
        llTimeSelectStartView = null;
        llTimeSelectEndView.setOnClickListener(null);
        llTimeSelectEndView = null;
        llCoWholeAllView.setOnClickListener(null);
        llCoWholeAllView = null;
        llCoCurrentMonthView.setOnClickListener(null);
        llCoCurrentMonthView = null;
        llCoLastMonthView.setOnClickListener(null);
        llCoLastMonthView = null;
        tvToSelectBillBtnView.setOnClickListener(null);
        tvToSelectBillBtnView = null;
    }
}
