/*
 * Wires the user-manager views into the activity's fields. The constructor looks up the list, the
 * empty view and the add-user layout in source, failing if one is missing or has the wrong type.
 * It also routes debounced clicks on the add-user layout to onViewClicked. unbind clears those
 * fields and the listener; a second call throws IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class CoUserManagerMainActivity_ViewBinding implements Unbinder {
    public CoUserManagerMainActivity target;

    /**
     * Kept so that unbind can remove the click listener it set on this view.
     */
    public View addUserView;

    public CoUserManagerMainActivity_ViewBinding(final CoUserManagerMainActivity target, View source) {
        this.target = target;

        View view;
        target.recycleAppointedDriver = Utils.findRequiredViewAsType(source, R.id.recycle_appointed_driver, "field 'recycleAppointedDriver'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // The description names both the field and the method, because one view serves both.
        view = Utils.findRequiredView(source, R.id.ll_add_user, "field 'llAddUser' and method 'onViewClicked'");
        target.llAddUser = Utils.castView(view, R.id.ll_add_user, "field 'llAddUser'", LinearLayout.class);
        addUserView = view;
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
        // Nulling target marks the binding as cleared, which makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleAppointedDriver = null;
        target.emptyView = null;
        target.llAddUser = null;

        addUserView.setOnClickListener(null);
        addUserView = null;
    }
}
