/*
 * Binds NoviceGuideActivity's four view fields to its layout and routes taps on the fleet status
 * view to onViewClicked through a DebouncingOnClickListener. unbind undoes all of this in one
 * pass: it nulls the fields and detaches the click listener from the kept viewFleetStatus
 * reference. It throws IllegalStateException if called a second time.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class NoviceGuideActivity_ViewBinding implements Unbinder {
    public NoviceGuideActivity target;

    /**
     * Kept only so that unbind can remove the click listener; the same view also fills
     * tvFleetStatus.
     */
    public View viewFleetStatus;

    public NoviceGuideActivity_ViewBinding(final NoviceGuideActivity target, View source) {
        this.target = target;

        View view;
        target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
        target.tvCompletedCount = Utils.findRequiredViewAsType(source, R.id.tv_all_completed_count, "field 'tvCompletedCount'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        // One lookup serves both the field and the click binding; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_fleet_status, "field 'tvFleetStatus' and method 'onViewClicked'");
        target.tvFleetStatus = Utils.castView(view, R.id.tv_fleet_status, "field 'tvFleetStatus'", TextView.class);
        viewFleetStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NoviceGuideActivity target = this.target;
        // target is cleared first, so a second call fails here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllCount = null;
        target.tvCompletedCount = null;
        target.recycleView = null;
        target.tvFleetStatus = null;

        viewFleetStatus.setOnClickListener(null);
        viewFleetStatus = null;
    }
}
