/*
 * Connects CoSelectBillBatchSettleActivity's view fields and click handler to an inflated view
 * tree. The constructor looks up each view by id and stores it in the target's public fields. It
 * gives the select-all row and the settle button a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

public class CoSelectBillBatchSettleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    public CoSelectBillBatchSettleActivity target;

    /**
     * Kept so that unbind can remove the click listeners after the target's fields are cleared.
     */
    public View llCoWholeAllView;
    public View tvSettleBtnView;

    public CoSelectBillBatchSettleActivity_ViewBinding(final CoSelectBillBatchSettleActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is missing from
        // the layout, rather than leaving the field null.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_bill_content_list, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
        target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
        target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
        View view;
        // Each clickable view is fetched once, cast to its field type and also kept here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        llCoWholeAllView = view;
        // The debouncing listener drops near-simultaneous clicks before calling onViewClicked, in
        // addition to the activity's own 1500 ms check on the settle button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        tvSettleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectBillBatchSettleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
        target.tvSelectedBillsCount = null;
        target.tvSelectedBillsFeesValue = null;
        target.ivWholeAll = null;
        target.llCoWholeAll = null;
        target.tvSettleBtn = null;

        // Listeners are removed so that the views no longer call into the activity after
        // unbinding.
        llCoWholeAllView.setOnClickListener(null);
        llCoWholeAllView = null;
        tvSettleBtnView.setOnClickListener(null);
        tvSettleBtnView = null;
    }
}
