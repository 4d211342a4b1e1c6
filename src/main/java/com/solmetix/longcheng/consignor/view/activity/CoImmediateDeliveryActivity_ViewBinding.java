/*
 * Connects a CoImmediateDeliveryActivity to its layout. The constructor fills tvCoCreateBillCount
 * and attaches debounced click listeners to three action views, all of which forward to
 * onViewClicked. unbind clears the text field and removes those listeners, and it throws if called
 * a second time.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoImmediateDeliveryActivity_ViewBinding implements Unbinder {
  public CoImmediateDeliveryActivity target;

  /**
   * The three action views have no field in the activity, so these references are the only way
   * unbind can reach them to remove their listeners.
   */
  public View viewAppointDriver;

  public View viewClose;

  public View viewFindCar;

  public CoImmediateDeliveryActivity_ViewBinding(final CoImmediateDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCoCreateBillCount = Utils.findRequiredViewAsType(source, R.id.tv_co_create_bill_count, "field 'tvCoCreateBillCount'", TextView.class);
    // A missing id throws when the binding is built, so the layout must contain all three action
    // views.
    view = Utils.findRequiredView(source, R.id.tv_co_appoint_driver, "method 'onViewClicked'");
    viewAppointDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_co_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_find_car, "method 'onViewClicked'");
    viewFindCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoImmediateDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so a repeated unbind hits the exception
    // above.
    this.target = null;

    target.tvCoCreateBillCount = null;

    viewAppointDriver.setOnClickListener(null);
    viewAppointDriver = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFindCar.setOnClickListener(null);
    viewFindCar = null;
  }
}
