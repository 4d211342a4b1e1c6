/*
 * Binds the payment screen's views and clicks: the constructor looks up the four text fields and
 * attaches debouncing click listeners to the station name and cancel views, which both call
 * onViewClicked. unbind clears the fields and listeners. It must run once after binding.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.MediumTextView;

public class OilScanToPayActivity_ViewBinding implements Unbinder {
  public OilScanToPayActivity target;

  public View stationNameView;

  public View cancelView;

  public OilScanToPayActivity_ViewBinding(final OilScanToPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", MediumTextView.class);
    // A single lookup serves both the tvStationName field and the click listener, and the view is
    // kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName' and method 'onViewClicked'");
    target.tvStationName = Utils.castView(view, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    stationNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OilScanToPayActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvMoney = null;
    target.tvStationName = null;
    target.tvCategory = null;

    // Listeners are detached so the views no longer reference the activity through onViewClicked.
    stationNameView.setOnClickListener(null);
    stationNameView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
