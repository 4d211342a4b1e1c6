/*
 * Binds the settle screen's view fields to views found by id under the source view. Taps on the
 * select-all row and the settle button are routed to the activity's onViewClicked. The constructor
 * must run before these fields are used. unbind nulls each field and detaches both listeners, and
 * it throws if called a second time. Both clickable views are also kept in this object, so their
 * listeners can be removed after the activity's fields are cleared.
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

/**
 * 选运单-批量签收结算运单列表 半结算
 */
public class CoSelectBillBatchSettleInWayBillActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind. Null marks the bindings as cleared.
     */
    public CoSelectBillBatchSettleInWayBillActivity target;

    /**
     * Extra references to the two clickable views, used only by unbind.
     */
    public View llCoWholeAllView;
    public View tvSettleBtnView;

    public CoSelectBillBatchSettleInWayBillActivity_ViewBinding(final CoSelectBillBatchSettleInWayBillActivity target, View source)
    {
        this.target = target;

        // emptyView is bound as a plain View, with no type check.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
        target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
        target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);

        // One lookup both fills the field and receives the listener. The description names the
        // field and the method, so a missing view reports both.
        View view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        llCoWholeAllView = view;
        // Both listeners debounce, so rapid repeat taps on either view reach onViewClicked once.
        // The activity's settle button adds its own 1500 ms throttle on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The local view variable is reused for the second clickable view once the first is wired.
        view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        tvSettleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind()
    {
        // Copied to a local before this.target is cleared, so the fields can still be nulled.
        CoSelectBillBatchSettleInWayBillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // The listeners are removed through the kept references, because the activity's
        // llCoWholeAll and tvSettleBtn are already null.
        llCoWholeAllView.setOnClickListener(null);
        llCoWholeAllView = null;
        tvSettleBtnView.setOnClickListener(null);
        tvSettleBtnView = null;
    }
}
