/*
 * Looks up the batch sign summary screen's views inside the inflated layout passed as source and
 * stores each one in the matching activity field. For seven of them it attaches a click listener
 * that forwards the tapped view to the activity's single onViewClicked method. Each lookup is
 * required, so source must already contain every ID bound here, or construction throws. unbind
 * reverses the work: it clears the activity's view fields, then detaches the seven listeners, and
 * it can succeed only once per instance.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBillBatchSignSummaryActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, which also marks whether this binding is still active: unbind sets it to
     * null and rejects any later call.
     */
    public CoBillBatchSignSummaryActivity target;

    /**
     * The clickable views are kept here as well as on the activity, because unbind nulls the
     * activity's fields first and still needs these to remove the listeners.
     */
    public View llTimeArrowView;
    public View llTimeSelectStartView;
    public View llTimeSelectEndView;
    public View llCoWholeAllView;
    public View llCoCurrentMonthView;
    public View llCoLastMonthView;
    public View tvToSelectBillBtnView;

    /**
     * Lookups run top to bottom, and the first missing ID or wrong view class throws
     * IllegalStateException from ButterKnife's Utils with the quoted field description. When that
     * happens, the activity is left with earlier fields set, later ones null, and no listeners on
     * the later click sources.
     */
    public CoBillBatchSignSummaryActivity_ViewBinding(final CoBillBatchSignSummaryActivity target, View source) {
        this.target = target;

        View view;
        // emptyView is stored as a plain View, so there is no type check and any view class under
        // this ID is accepted.
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        // findRequiredViewAsType finds the view and checks its class in one call. A layout element
        // that is not a RecyclerViewEmptySupport or a subclass fails here instead of later with a
        // ClassCastException.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTimeSelect = Utils.findRequiredViewAsType(source, R.id.iv_time_select, "field 'ivTimeSelect'", ImageView.class);
        target.tvTimeSelectTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_select_title, "field 'tvTimeSelectTitle'", TextView.class);
        target.tvTimeArrow = Utils.findRequiredViewAsType(source, R.id.tv_time_arrow, "field 'tvTimeArrow'", ImageView.class);
        // For a clickable view, findRequiredView first gets the untyped view so the listener can
        // attach to it. The description names both the field and the handler, so a missing
        // ll_time_arrow error points at both bindings.
        view = Utils.findRequiredView(source, R.id.ll_time_arrow, "field 'llTimeArrow' and method 'onViewClicked'");
        // castView then checks that the found view is a RelativeLayout before it is assigned to
        // the activity field.
        target.llTimeArrow = Utils.castView(view, R.id.ll_time_arrow, "field 'llTimeArrow'", RelativeLayout.class);
        llTimeArrowView = view;
        // DebouncingOnClickListener drops a tap that arrives before ButterKnife's posted re-enable
        // has run, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven click sources share this one handler and pass the tapped view as v, so
                // onViewClicked has to branch on which view v is.
                target.onViewClicked(v);
            }
        });
        target.recycleViewSort = Utils.findRequiredViewAsType(source, R.id.recycle_view_sort, "field 'recycleViewSort'", RecyclerView.class);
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
        // Each period option pairs an icon with a row, and only the row gets a listener; the icons
        // are bound only so the activity can update them.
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
        // The lookup uses R.id.ll_filter_billdetail, so renaming the field llFilterTime does not
        // change which view is found.
        target.llFilterTime = Utils.findRequiredViewAsType(source, R.id.ll_filter_billdetail, "field 'llFilterTime'", LinearLayout.class);
        // This is the last of the seven click sources, and it is bound as a TextView.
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
        // target is copied to a local before the field is cleared so the lines below can still
        // reach the activity. Because the field is cleared at once, a second unbind sees null and
        // throws.
        CoBillBatchSignSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order the constructor set them. Any activity code that
        // reads one of these fields after unbind gets null.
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

        // Each anonymous listener captured the activity as final target, so a listener left on a
        // view that outlives the activity would keep the activity reachable. Nulling the View
        // field afterwards drops this binding's own reference to the view.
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
