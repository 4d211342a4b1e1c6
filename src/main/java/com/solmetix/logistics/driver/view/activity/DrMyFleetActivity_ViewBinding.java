/*
 * Binds the fl_container FrameLayout into DrMyFleetActivity.flContainer, throwing if the layout
 * lacks that id. unbind clears the field and throws IllegalStateException if it is called a second
 * time.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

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
