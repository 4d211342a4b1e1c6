/*
 * Connects the batch-sign activity to its layout. The constructor looks up each view by id and
 * stores it in the activity's field. It also routes taps on the select-all row and the settle
 * button to onViewClicked. unbind reverses all this, clearing the fields and both listeners, and
 * may run only once.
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

public class CoSelectBillBatchSignActivity_ViewBinding implements Unbinder {
    public CoSelectBillBatchSignActivity target;

    /**
     * Kept so unbind can detach the click listeners after the activity's fields have been nulled.
     */
    public View viewWholeAll;
    public View viewSettleBtn;

    public CoSelectBillBatchSignActivity_ViewBinding(final CoSelectBillBatchSignActivity target, View source) {
        this.target = target;

        // findRequiredView throws, naming the field in this text, when the layout lacks the id. A
        // layout mismatch therefore fails at bind time instead of leaving a null field.
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvSelectedBillsCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_count, "field 'tvSelectedBillsCount'", TextView.class);
        target.tvSelectedBillsFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_selected_bills_fees_value, "field 'tvSelectedBillsFeesValue'", TextView.class);
        target.ivWholeAll = Utils.findRequiredViewAsType(source, R.id.iv_whole_all, "field 'ivWholeAll'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_co_whole_all, "field 'llCoWholeAll' and method 'onViewClicked'");
        target.llCoWholeAll = Utils.castView(view, R.id.ll_co_whole_all, "field 'llCoWholeAll'", LinearLayout.class);
        viewWholeAll = view;
        // DebouncingOnClickListener drops a click that follows another too closely; the activity's
        // own click guards still apply after it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        viewSettleBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }


    @Override
    public void unbind() {
        CoSelectBillBatchSignActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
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

        // Removing the listeners releases the anonymous classes, which hold the activity through
        // target.
        viewWholeAll.setOnClickListener(null);
        viewWholeAll = null;
        viewSettleBtn.setOnClickListener(null);
        viewSettleBtn = null;
    }
}
