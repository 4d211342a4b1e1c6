/*
 * Wires CoUserManagerMainActivity's views from the inflated layout and routes taps on the add-user
 * row to onViewClicked. The constructor looks up each required view by id and casts it. unbind
 * reverses this by clearing the fields and the click listener, and it may run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CoUserManagerMainActivity_ViewBinding implements Unbinder {
    public CoUserManagerMainActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    public View llAddUserView;

    public CoUserManagerMainActivity_ViewBinding(final CoUserManagerMainActivity target, View source) {
        this.target = target;

        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        View view;
        view = Utils.findRequiredView(source, R.id.ll_add_user, "field 'llAddUser' and method 'onViewClicked'");
        target.llAddUser = Utils.castView(view, R.id.ll_add_user, "field 'llAddUser'", LinearLayout.class);
        llAddUserView = view;
        // DebouncingOnClickListener calls doClick, which forwards the tap to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind() {
        CoUserManagerMainActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleAppointedDriver = null;
        target.emptyView = null;
        target.llAddUser = null;

        llAddUserView.setOnClickListener(null);
        llAddUserView = null;
    }
}
