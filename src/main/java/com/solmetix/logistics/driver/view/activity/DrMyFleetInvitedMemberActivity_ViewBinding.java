/*
 * Binds the invited-member screen's search text, list, empty view and refresh layout to the
 * activity, with a debouncing click listener on the search text that calls target.onViewClicked().
 * unbind nulls those fields and removes the listener, and it throws IllegalStateException if
 * called twice.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyFleetInvitedMemberActivity_ViewBinding implements Unbinder {
    public DrMyFleetInvitedMemberActivity target;

    /**
     * Kept so unbind can remove the listener after target.tvSearch has been nulled.
     */
    public View tvSearchView;

    public DrMyFleetInvitedMemberActivity_ViewBinding(DrMyFleetInvitedMemberActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no argument, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DrMyFleetInvitedMemberActivity target = this.target;
        // target is nulled right after this check, which is what makes a repeated unbind fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearch = null;
        target.recycleView = null;
        target.emptyView = null;
        target.refreshLayout = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
