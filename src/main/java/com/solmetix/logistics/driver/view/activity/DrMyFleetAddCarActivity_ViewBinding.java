/*
 * Binds the fl_container FrameLayout into DrMyFleetAddCarActivity.flContainer, throwing if the
 * layout lacks that id. unbind clears the field and throws IllegalStateException on a second call.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetAddCarActivity_ViewBinding implements Unbinder {
    public DrMyFleetAddCarActivity target;

    public DrMyFleetAddCarActivity_ViewBinding(DrMyFleetAddCarActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DrMyFleetAddCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
    }
}
