/*
 * Links OSMoneyHistoryActivity's view fields to the views in its inflated layout and routes clicks
 * on the back icon, the date selector and the type filter to target.onViewClicked. The constructor
 * looks up each view by id in source, casts it to the field's type, and keeps the three clickable
 * views so that unbind can detach their listeners later. unbind clears every field and the stored
 * target, so a second call throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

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

public class OSMoneyHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. A null value marks the bindings as already cleared.
     */
    public OSMoneyHistoryActivity target;
    /**
     * The three click-bound views are kept only so that unbind can remove their listeners.
     */
    public View ivBackWhiteView;
    public View llDateSelectView;
    public View llTypeFilterView;

    public OSMoneyHistoryActivity_ViewBinding(final OSMoneyHistoryActivity target, View source) {
        this.target = target;
        // findRequiredView fails if the id is missing from source. The description string names
        // the field and the method for that error.
        View view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
        target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        this.ivBackWhiteView = view;
        // A debouncing listener keeps rapid repeated taps from calling onViewClicked several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers use findRequiredViewAsType, which combines the lookup and
        // the cast in one step.
        target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_date_select, "field 'llDateSelect' and method 'onViewClicked'");
        target.llDateSelect = Utils.castView(view2, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
        this.llDateSelectView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_type_filter, "field 'llTypeFilter' and method 'onViewClicked'");
        target.llTypeFilter = Utils.castView(view3, R.id.ll_type_filter, "field 'llTypeFilter'", LinearLayout.class);
        this.llTypeFilterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCashOutCount = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_count, "field 'tvCashOutCount'", TextView.class);
        target.tvTotalCashOut = Utils.findRequiredViewAsType(source, R.id.tv_total_cash_out, "field 'tvTotalCashOut'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // emptyView is typed as a plain View, so no cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_View, "field 'emptyView'");
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llHistoryBg = Utils.findRequiredViewAsType(source, R.id.ll_history_bg, "field 'llHistoryBg'", LinearLayout.class);
        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OSMoneyHistoryActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ivBackWhite = null;
            target.tvDateSelect = null;
            target.llDateSelect = null;
            target.tvType = null;
            target.llTypeFilter = null;
            target.tvCashOutCount = null;
            target.tvTotalCashOut = null;
            target.recycleView = null;
            target.emptyView = null;
            target.commonExceptionImg = null;
            target.commonExceptionTv = null;
            target.refreshLayout = null;
            target.llHistoryBg = null;
            target.tvHistoryTitle = null;
            target.commonExceptionView = null;
            // Removing the listeners stops the kept views from holding click callbacks into the
            // target after unbinding.
            this.ivBackWhiteView.setOnClickListener(null);
            this.ivBackWhiteView = null;
            this.llDateSelectView.setOnClickListener(null);
            this.llDateSelectView = null;
            this.llTypeFilterView.setOnClickListener(null);
            this.llTypeFilterView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
