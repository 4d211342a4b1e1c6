/*
 * Connects CoAddMyDriverActivity's @BindView fields and its @OnClick method to views found under a
 * source view, and later releases them. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target. The search bar and the add-driver row also
 * get debouncing click listeners that forward to onViewClicked. Those two views are kept so unbind
 * can detach their listeners; unbind nulls the target's fields and throws if it is called a second
 * time.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoAddMyDriverActivity_ViewBinding implements Unbinder {
    public CoAddMyDriverActivity target;

    /**
     * Held only so unbind can clear the click listeners.
     */
    public View viewSearchLayout;
    public View viewAddMyDriver;

    public CoAddMyDriverActivity_ViewBinding(final CoAddMyDriverActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field, and for clickable views the method, that needs
        // this view.
        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tvSearchLayout' and method 'onViewClicked'");
        target.tvSearchLayout = Utils.castView(view, R.id.tv_search_layout, "field 'tvSearchLayout'", TextView.class);
        viewSearchLayout = view;
        // The debouncing listener forwards the clicked view, so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_add_my_driver, "field 'llAddMyDriver' and method 'onViewClicked'");
        target.llAddMyDriver = Utils.castView(view, R.id.ll_add_my_driver, "field 'llAddMyDriver'", LinearLayout.class);
        viewAddMyDriver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoAddMyDriverActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here rather than
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleAppointedDriver = null;
        target.commonExceptionTv = null;
        target.emptyView = null;
        target.tvSearchLayout = null;
        target.refreshLayout = null;
        target.llAddMyDriver = null;

        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
        viewAddMyDriver.setOnClickListener(null);
        viewAddMyDriver = null;
    }
}
