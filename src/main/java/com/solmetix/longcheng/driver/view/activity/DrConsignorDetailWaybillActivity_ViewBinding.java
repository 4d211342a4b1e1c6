/*
 * Binds the fragment container of DrConsignorDetailWaybillActivity to its flContainer field and
 * clears it on unbind. A second unbind throws because target is already null.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrConsignorDetailWaybillActivity_ViewBinding implements Unbinder {

    public DrConsignorDetailWaybillActivity target;

    public DrConsignorDetailWaybillActivity_ViewBinding(DrConsignorDetailWaybillActivity target, View source) {
        this.target = target;

        // The lookup is required, so a layout without fl_container fails here with an error naming
        // the field.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DrConsignorDetailWaybillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
    }
}
