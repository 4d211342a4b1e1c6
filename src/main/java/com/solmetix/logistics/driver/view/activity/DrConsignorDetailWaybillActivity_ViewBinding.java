/*
 * Binds DrConsignorDetailWaybillActivity's fl_container field to the view with that id in the
 * source tree, and clears it in unbind, which throws if it is called a second time.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrConsignorDetailWaybillActivity_ViewBinding implements Unbinder {
  public DrConsignorDetailWaybillActivity target;

  public DrConsignorDetailWaybillActivity_ViewBinding(DrConsignorDetailWaybillActivity target,
      View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DrConsignorDetailWaybillActivity target = this.target;
    // The target field doubles as the still-bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
