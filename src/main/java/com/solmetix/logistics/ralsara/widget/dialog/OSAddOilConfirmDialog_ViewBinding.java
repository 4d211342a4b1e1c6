/*
 * Connects OSAddOilConfirmDialog to its layout. Four text views go into the dialog's fields. The
 * cancel and confirm views both route clicks to onViewClicked, which tells them apart by id. The
 * two clickable views are kept here so unbind can detach their listeners after clearing the
 * dialog's fields. unbind runs once; a second call throws because target is already null.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSAddOilConfirmDialog_ViewBinding implements Unbinder {
  public OSAddOilConfirmDialog target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public OSAddOilConfirmDialog_ViewBinding(final OSAddOilConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.tvOilPrice = Utils.findRequiredViewAsType(source, R.id.tv_oil_price, "field 'tvOilPrice'", TextView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvNumberLicense = Utils.findRequiredViewAsType(source, R.id.tv_number_license, "field 'tvNumberLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops a click that arrives before ButterKnife re-enables clicks, so
    // a quick double tap fires the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OSAddOilConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOilPrice = null;
    target.tvStationName = null;
    target.tvDriverName = null;
    target.tvNumberLicense = null;

    // Removing the listeners stops these views from keeping the dialog reachable through their
    // click handlers.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
