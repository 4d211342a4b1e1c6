/*
 * Binds the receive-mode row holder's select icon and its two text views from the row's view, and
 * clears them again in unbind. The target field also records whether the binding is live: unbind
 * nulls it first, so a second call throws instead of clearing twice.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrReceiveOrderModeAdapter$DrReceiveOrderModeVH_ViewBinding implements Unbinder {
    public DrReceiveOrderModeAdapter.DrReceiveOrderModeVH target;

    public DrReceiveOrderModeAdapter$DrReceiveOrderModeVH_ViewBinding(DrReceiveOrderModeAdapter.DrReceiveOrderModeVH target,
                                                                      View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks the id or holds a
        // different view type.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_type_info, "field 'tvTypeInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        DrReceiveOrderModeAdapter.DrReceiveOrderModeVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSelect = null;
        target.tvTypeTitle = null;
        target.tvTypeInfo = null;
    }
}
