/*
 * Looks up the search layout, history row and fragment container by id in source, casts them and
 * stores them on the activity; unbind nulls them again.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetDriverTransportOrderActivity_ViewBinding implements Unbinder {
  public DrMyFleetDriverTransportOrderActivity target;

  public DrMyFleetDriverTransportOrderActivity_ViewBinding(
      DrMyFleetDriverTransportOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids makes binding throw.
    target.layoutDrSearch = Utils.findRequiredViewAsType(source, R.id.layout_dr_search, "field 'layoutDrSearch'", ConstraintLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DrMyFleetDriverTransportOrderActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDrSearch = null;
    target.llHistory = null;
    target.flContainer = null;
  }
}
