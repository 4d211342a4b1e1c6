/*
 * Attaches the fl_container FrameLayout from the given root to DrMyFleetActivity's flContainer
 * field, and clears it again on unbind. A second unbind throws IllegalStateException because
 * target is cleared on the first call.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import com.solmetix.longcheng.R;
import butterknife.internal.Utils;

public class DrMyFleetActivity_ViewBinding implements Unbinder {
    public DrMyFleetActivity target;

    public DrMyFleetActivity_ViewBinding(DrMyFleetActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DrMyFleetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
    }
}
