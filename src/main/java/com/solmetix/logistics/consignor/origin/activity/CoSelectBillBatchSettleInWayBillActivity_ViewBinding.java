/*
 * Binds the views of the in-transit batch settlement screen to
 * CoSelectBillBatchSettleInWayBillActivity's @BindView fields and wires its two clickable views.
 * Each lookup goes through Butter Knife's required helpers, which throw if the layout lacks an id
 * or the view has an unexpected type. The select-all row and the settle button both get debouncing
 * listeners that call the activity's single onViewClicked, which switches on the view id. The two
 * clickable views are kept in fields because unbind must also remove their listeners. unbind
 * clears every bound field and may be called only once.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoSelectBillBatchSettleInWayBillActivity_ViewBinding implements Unbinder {
    public CoSelectBillBatchSettleInWayBillActivity activity;
    public View llCoWholeAllView;
    public View tvSettleBtnView;

    public CoSelectBillBatchSettleInWayBillActivity_ViewBinding(CoSelectBillBatchSettleInWayBillActivity activity, View source) {
        this.activity = activity;
        // Uses the untyped lookup because the field is a plain View, which the activity installs
        // as the list's empty view.
        activity.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        activity.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        activity.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        activity.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        activity.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
        activity.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
        activity.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
        // Found as a raw View, so the same object can be cast into the typed field, stored for
        // unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        activity.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        llCoWholeAllView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llFeeIgnore = Utils.findRequiredViewAsType(source, R.id.llFeeIgnore, "field 'llFeeIgnore'", LinearLayout.class);
        // Reuses the local variable; llCoWholeAllView already holds the select-all row, so
        // overwriting the local loses nothing.
        view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        activity.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        tvSettleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoSelectBillBatchSettleInWayBillActivity activity = this.activity;
        // A null activity means unbind already ran; a second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.emptyView = null;
            activity.recycleView = null;
            activity.commonExceptionImg = null;
            activity.commonExceptionTv = null;
            activity.commonExceptionView = null;
            activity.refreshLayout = null;
            activity.tvSelectedBillsCount = null;
            activity.tvSelectedBillsFeesValue = null;
            activity.ivWholeAll = null;
            activity.llCoWholeAll = null;
            activity.llFeeIgnore = null;
            activity.tvSettleBtn = null;
            // Listeners are removed through the stored views, because the activity's fields were
            // nulled just above.
            this.llCoWholeAllView.setOnClickListener(null);
            this.llCoWholeAllView = null;
            this.tvSettleBtnView.setOnClickListener(null);
            this.tvSettleBtnView = null;
        }

    }
}
