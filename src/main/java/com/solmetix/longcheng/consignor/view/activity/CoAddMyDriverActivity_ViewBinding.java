/*
 * Fills the six view fields of CoAddMyDriverActivity from the source view by ID. Taps on the
 * search text and the add row are sent to onViewClicked. unbind clears those fields and listeners,
 * and a second call throws because target is already null.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoAddMyDriverActivity_ViewBinding implements Unbinder {
    public CoAddMyDriverActivity target;

    /**
     * Kept here so unbind can detach the listeners after the activity's fields are nulled.
     */
    public View tvSearchLayoutView;
    public View llAddMyDriverView;

    public CoAddMyDriverActivity_ViewBinding(CoAddMyDriverActivity target, View source) {
        this.target = target;

        View view;
        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        // Fetched as a plain View with no cast, matching the field's declared type.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tvSearchLayout' and method 'onViewClicked'");
        target.tvSearchLayout = Utils.castView(view, R.id.tv_search_layout, "field 'tvSearchLayout'", TextView.class);
        tvSearchLayoutView = view;
        // The debouncing listener drops repeated taps that arrive before the next frame, before
        // they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_my_driver, "field 'llAddMyDriver' and method 'onViewClicked'");
        target.llAddMyDriver = Utils.castView(view, R.id.ll_add_my_driver, "field 'llAddMyDriver'", LinearLayout.class);
        llAddMyDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CoAddMyDriverActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail rather than run twice.
        this.target = null;

        target.recycleAppointedDriver = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.tvSearchLayout = null;
        target.refreshLayout = null;
        target.llAddMyDriver = null;

        // Removing the listeners stops the released views from calling back into the activity.
        tvSearchLayoutView.setOnClickListener(null);
        tvSearchLayoutView = null;
        llAddMyDriverView.setOnClickListener(null);
        llAddMyDriverView = null;
    }
}
