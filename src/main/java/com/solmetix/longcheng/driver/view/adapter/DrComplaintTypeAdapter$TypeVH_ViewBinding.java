/*
 * Looks up the status icon, name and divider views of DrComplaintTypeAdapter.TypeVH by id when a
 * row is inflated, and releases them on unbind. ButterKnife.bind in TypeVH's constructor creates
 * this binding. Each lookup throws if the id is missing or the view has another type.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrComplaintTypeAdapter$TypeVH_ViewBinding implements Unbinder {
    public DrComplaintTypeAdapter.TypeVH target;

    public DrComplaintTypeAdapter$TypeVH_ViewBinding(DrComplaintTypeAdapter.TypeVH target,
            View source) {
        this.target = target;

        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    }

    @Override
    public void unbind() {
        DrComplaintTypeAdapter.TypeVH target = this.target;
        // Stops a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvName = null;
        target.tvDivider = null;
    }
}
