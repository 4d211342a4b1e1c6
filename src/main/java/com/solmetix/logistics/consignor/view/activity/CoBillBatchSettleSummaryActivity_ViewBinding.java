/*
 * Connects a CoBillBatchSettleSummaryActivity to the views of an inflated layout through
 * ButterKnife's Utils helpers, and undoes that connection in unbind. The constructor looks up each
 * view by id under root, casts it to the field's declared type and stores it directly on the
 * activity. Seven clickable views also get a DebouncingOnClickListener that forwards every click
 * to the activity's single onViewClicked(View), which tells them apart by id. This object keeps
 * those seven views in its own fields so that unbind can detach their listeners after it clears
 * the activity's references. The constructor must run before the activity reads any bound field,
 * and unbind may run only once.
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
 * Holds the bound activity until unbind. A non-null activity field is how unbind tells that the
 * bindings are still live.
 */
public class CoBillBatchSettleSummaryActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled at the start of unbind. A null value makes any later
     * unbind throw.
     */
    public CoBillBatchSettleSummaryActivity activity;

    /**
     * This field and the six after it keep the clickable views whose listeners unbind must remove.
     * The activity's own typed fields for the same views are cleared separately.
     */
    public View startTimeSelectView;

    public View endTimeSelectView;

    public View wholeAllView;

    public View currentMonthView;

    public View lastMonthView;

    public View toSelectBillButton;

    public View timeArrowView;

    /**
     * Each findRequiredView call throws when root has no view with that id, and the quoted
     * description names the field (and the click method) in the error. findRequiredViewAsType also
     * checks the cast to the given class. Because lookups run in sequence, a missing id stops
     * binding at that point and leaves every later field unset.
     */
    public CoBillBatchSettleSummaryActivity_ViewBinding(CoBillBatchSettleSummaryActivity activity, View root) {
        this.activity = activity;

        // emptyView is stored as a plain View, so no cast is checked for it.
        activity.emptyView = Utils.findRequiredView(root,
                R.id.empty_view, "field 'emptyView'");

        activity.recycleView = Utils.findRequiredViewAsType(root,
                R.id.recycleView, "field 'recycleView'",
                RecyclerViewEmptySupport.class);

        activity.commonExceptionImg = Utils.findRequiredViewAsType(root,
                R.id.common_exception_img, "field 'commonExceptionImg'",
                ImageView.class);

        activity.commonExceptionTv = Utils.findRequiredViewAsType(root,
                R.id.common_exception_tv, "field 'commonExceptionTv'",
                TextView.class);

        activity.commonExceptionView = Utils.findRequiredViewAsType(root,
                R.id.common_exception_view, "field 'commonExceptionView'",
                LinearLayout.class);

        activity.refreshLayout = Utils.findRequiredViewAsType(root,
                R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);

        activity.tvTimeStart = Utils.findRequiredViewAsType(root,
                R.id.tv_time_start, "field 'tvTimeStart'",
                TextView.class);

        // A clickable view is found once as a plain View. castView narrows that same instance for
        // the activity field, while the untyped reference receives the listener and is remembered
        // for unbind.
        View startView = Utils.findRequiredView(root,
                R.id.ll_time_select_start, "field 'llTimeSelectStart' and method 'onViewClicked'");

        activity.llTimeSelectStart = Utils.castView(startView,
                R.id.ll_time_select_start, "field 'llTimeSelectStart'",
                RelativeLayout.class);

        startTimeSelectView = startView;
        // DebouncingOnClickListener drops clicks that arrive too close to one already being
        // handled. doClick passes the clicked view through unchanged, so onViewClicked can switch
        // on its id. The listener captures the constructor parameter, not the field, so nulling
        // the field in unbind does not silence it; only removing the listener does.
        startView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        activity.tvTimeEnd = Utils.findRequiredViewAsType(root,
                R.id.tv_time_end, "field 'tvTimeEnd'",
                TextView.class);

        View endView = Utils.findRequiredView(root,
                R.id.ll_time_select_end, "field 'llTimeSelectEnd' and method 'onViewClicked'");

        activity.llTimeSelectEnd = Utils.castView(endView,
                R.id.ll_time_select_end, "field 'llTimeSelectEnd'",
                RelativeLayout.class);

        endTimeSelectView = endView;
        endView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        activity.ivWholeAll = Utils.findRequiredViewAsType(root,
                R.id.iv_whole_all, "field 'ivWholeAll'",
                ImageView.class);

        View wholeAll = Utils.findRequiredView(root,
                R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");

        activity.llCoWholeAll = Utils.castView(wholeAll,
                R.id.ll_co_whole_all, "field 'llCoWholeAll'",
                LinearLayout.class);

        wholeAllView = wholeAll;
        wholeAll.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        activity.ivCoCurrentMonth = Utils.findRequiredViewAsType(root,
                R.id.iv_co_current_month, "field 'ivCoCurrentMonth'",
                ImageView.class);

        View currentMonth = Utils.findRequiredView(root,
                R.id.ll_co_current_month, "field 'llCoCurrentMonth' and method 'onViewClicked'");

        activity.llCoCurrentMonth = Utils.castView(currentMonth,
                R.id.ll_co_current_month, "field 'llCoCurrentMonth'",
                LinearLayout.class);

        currentMonthView = currentMonth;
        currentMonth.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        activity.ivCoLastMonth = Utils.findRequiredViewAsType(root,
                R.id.iv_co_last_month, "field 'ivCoLastMonth'",
                ImageView.class);

        View lastMonth = Utils.findRequiredView(root,
                R.id.ll_co_last_month, "field 'llCoLastMonth' and method 'onViewClicked'");

        activity.llCoLastMonth = Utils.castView(lastMonth,
                R.id.ll_co_last_month, "field 'llCoLastMonth'",
                LinearLayout.class);

        lastMonthView = lastMonth;
        lastMonth.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        // The select-bill button is a TextView rather than a layout, but it is wired the same way
        // as the container views above.
        View selectBillButton = Utils.findRequiredView(root,
                R.id.tv_to_select_bill_btn, "field 'tvToSelectBillBtn' and method 'onViewClicked'");

        activity.tvToSelectBillBtn = Utils.castView(selectBillButton,
                R.id.tv_to_select_bill_btn, "field 'tvToSelectBillBtn'",
                TextView.class);

        toSelectBillButton = selectBillButton;
        selectBillButton.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        activity.recycleViewSort = Utils.findRequiredViewAsType(root,
                R.id.recycleViewSort, "field 'recycleViewSort'",
                RecyclerView.class);

        activity.llSortAll = Utils.findRequiredViewAsType(root,
                R.id.ll_sort, "field 'llSortAll'",
                LinearLayout.class);

        activity.ivTimeSelect = Utils.findRequiredViewAsType(root,
                R.id.iv_time_select, "field 'ivTimeSelect'",
                ImageView.class);

        activity.tvTimeSelectTitle = Utils.findRequiredViewAsType(root,
                R.id.tv_time_select_title, "field 'tvTimeSelectTitle'",
                TextView.class);

        // This is the last clickable view. llFilterTime, looked up just after it, is the strip the
        // activity shows or hides when this arrow is tapped.
        View timeArrow = Utils.findRequiredView(root,
                R.id.ll_time_arrow, "field 'llTimeArrow' and method 'onViewClicked'");

        activity.llTimeArrow = Utils.castView(timeArrow,
                R.id.ll_time_arrow, "field 'llTimeArrow'",
                RelativeLayout.class);

        timeArrowView = timeArrow;
        timeArrow.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                activity.onViewClicked(clicked);
            }
        });

        activity.llFilterTime = Utils.findRequiredViewAsType(root,
                R.id.ll_filter_time, "field 'llFilterTime'",
                LinearLayout.class);

        // tv_time_arrow is cast to ImageView despite its prefix, so the layout must declare an
        // ImageView or a subclass under that id, or the cast check fails.
        activity.tvTimeArrow = Utils.findRequiredViewAsType(root,
                R.id.tv_time_arrow, "field 'tvTimeArrow'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads the activity into a local first, so the field can be nulled before the clearing
        // starts and any repeated call reaches the exception below.
        CoBillBatchSettleSummaryActivity target = activity;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        activity = null;

        // Each of the 24 activity fields assigned in the constructor is nulled here, so the
        // activity drops its view references.
        target.emptyView = null;
        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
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
        target.tvToSelectBillBtn = null;
        target.recycleViewSort = null;
        target.llSortAll = null;
        target.ivTimeSelect = null;
        target.tvTimeSelectTitle = null;
        target.llTimeArrow = null;
        target.llFilterTime = null;
        target.tvTimeArrow = null;

        // Each listener holds the activity, so it is removed before this object drops its
        // reference to the view.
        startTimeSelectView.setOnClickListener(null);
        startTimeSelectView = null;

        endTimeSelectView.setOnClickListener(null);
        endTimeSelectView = null;

        wholeAllView.setOnClickListener(null);
        wholeAllView = null;

        currentMonthView.setOnClickListener(null);
        currentMonthView = null;

        lastMonthView.setOnClickListener(null);
        lastMonthView = null;

        toSelectBillButton.setOnClickListener(null);
        toSelectBillButton = null;

        timeArrowView.setOnClickListener(null);
        timeArrowView = null;
    }
}
