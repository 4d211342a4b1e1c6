/*
 * Connects the layout to CoSelectBillPayOilFeeActivity. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it on the activity, then routes clicks on the
 * select-all row and the settle button to onViewClicked. unbind reverses this by nulling the
 * activity's view fields and detaching the two click listeners, and it can run only once per
 * binding.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoSelectBillPayOilFeeActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind, which nulls it and then treats null as the sign that the bindings were
     * already cleared.
     */
    public CoSelectBillPayOilFeeActivity target;

    /**
     * The two clickable views are kept here so that unbind can remove their listeners even after
     * the activity's fields have been nulled.
     */
    public View llCoWholeAllView;
    public View tvSettleBtnView;

    public CoSelectBillPayOilFeeActivity_ViewBinding(CoSelectBillPayOilFeeActivity target, View source) {
        this.target = target;

        // Each lookup passes a description naming the field, which is used in the error raised
        // when a required view is absent from the layout.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
        target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
        target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);

        // The description names both the field and the click method, because this view serves both
        // bindings.
        View llCoWholeAllView = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        target.llCoWholeAll = Utils.castView(llCoWholeAllView, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        this.llCoWholeAllView = llCoWholeAllView;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked,
        // and for the settle button onViewClicked then applies its own 1500 ms check.
        llCoWholeAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tvSettleBtnView = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(tvSettleBtnView, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        this.tvSettleBtnView = tvSettleBtnView;
        tvSettleBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectBillPayOilFeeActivity target = this.target;
        // A second unbind call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.tvCancelSearch = null;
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

        // The listeners are removed so these views no longer hold callbacks into the activity.
        llCoWholeAllView.setOnClickListener(null);
        llCoWholeAllView = null;
        tvSettleBtnView.setOnClickListener(null);
        tvSettleBtnView = null;
    }
}
