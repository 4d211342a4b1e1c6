/*
 * Connects the activity's annotated fields to views in the layout and routes taps on the
 * select-all row and the settle button to onViewClicked. The constructor looks up each required
 * view and casts it to the field's type; ButterKnife's findRequiredView fails when an id is
 * absent. unbind later nulls every field and detaches both click listeners, and a second call
 * throws IllegalStateException.
 */
package com.solmetix.longcheng.consignor.origin.activity;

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

public class CoSelectBillBatchSignInWayBillActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which also uses it to detect a repeated call.
     */
    private CoSelectBillBatchSignInWayBillActivity target;

    /**
     * Kept so that unbind can remove the click listeners it set.
     */
    private View llCoWholeAllView;
    private View tvSettleBtnView;

    /**
     * Every id is looked up in source, so the layout must already contain all of them.
     */
    public CoSelectBillBatchSignInWayBillActivity_ViewBinding(final CoSelectBillBatchSignInWayBillActivity target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source,
                R.id.commonExceptionImg, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source,
                R.id.commonExceptionTv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source,
                R.id.commonExceptionView, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source,
                R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
        target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source,
                R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
        target.ivWholeAll = Utils.findRequiredViewAsType(source,
                R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);

        View view;
        // One view serves as the llCoWholeAll field and as a click source, and the description
        // string names both for the error message.
        view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        llCoWholeAllView = view;
        // DebouncingOnClickListener drops taps that follow another too closely, before
        // onViewClicked's own loadingMore and 1500 ms checks run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        tvSettleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectBillBatchSignInWayBillActivity target = this.target;
        // target is cleared first, so a repeated unbind fails here instead of nulling the fields
        // again.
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

        // Removing the listeners drops their references to target along with the stored views.
        llCoWholeAllView.setOnClickListener(null);
        llCoWholeAllView = null;
        tvSettleBtnView.setOnClickListener(null);
        tvSettleBtnView = null;
    }
}
