/*
 * Binds OsManageActivity's station labels, icon and status switch into its fields and routes
 * clicks on the edit icon to onViewClicked. unbind clears those fields and detaches the listener.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.SwitchButton;

public class OsManageActivity_ViewBinding implements Unbinder {
    public OsManageActivity target;

    public View viewIvEdit;

    public OsManageActivity_ViewBinding(final OsManageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from the layout.
        target.tvOsName = Utils.findRequiredViewAsType(source, R.id.tv_os_name, "field 'tvOsName'", TextView.class);
        target.tvOsType = Utils.findRequiredViewAsType(source, R.id.tv_os_type, "field 'tvOsType'", TextView.class);
        target.tvOsLocation = Utils.findRequiredViewAsType(source, R.id.tv_os_location, "field 'tvOsLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivOsIcon = Utils.findRequiredViewAsType(source, R.id.iv_os_icon, "field 'ivOsIcon'", ImageView.class);
        target.sbOsState = Utils.findRequiredViewAsType(source, R.id.sb_os_state, "field 'sbOsState'", SwitchButton.class);
        // The edit icon has no field in the activity; only its click handler is bound, so the view
        // is kept here just for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
        viewIvEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OsManageActivity target = this.target;
        // Unbinding twice throws rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOsName = null;
        target.tvOsType = null;
        target.tvOsLocation = null;
        target.tvTime = null;
        target.ivOsIcon = null;
        target.sbOsState = null;

        // The listener is detached so the icon no longer holds a reference to the activity.
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
    }
}
