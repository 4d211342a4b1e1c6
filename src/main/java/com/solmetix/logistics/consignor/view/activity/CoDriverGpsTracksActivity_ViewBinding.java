/*
 * Wires the driver GPS track screen's views into CoDriverGpsTracksActivity's fields: the map,
 * status bar, title, current-position and arrival rows, and three clickable views. The back icon,
 * the app-track text and the car-track text all send their clicks to the same onViewClicked, which
 * receives the clicked view. Every lookup is required, so a layout without one of these ids fails
 * at construction. unbind nulls each field, detaches the three listeners and throws if called
 * twice.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.MediumTextView;

public class CoDriverGpsTracksActivity_ViewBinding implements Unbinder {
  public CoDriverGpsTracksActivity target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  public View view2131297132;

  public View view2131298885;

  public View view2131299005;

  public CoDriverGpsTracksActivity_ViewBinding(final CoDriverGpsTracksActivity target, View source) {
    this.target = target;

    View view;
    // Bound by class like the other views, so a map view of another type in the layout throws
    // here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    // The description names both the field and the click method, since this id serves both.
    view = Utils.findRequiredView(source, R.id.iv_gps_back, "field 'ivGpsBack' and method 'onViewClicked'");
    target.ivGpsBack = Utils.castView(view, R.id.iv_gps_back, "field 'ivGpsBack'", ImageView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as MediumTextView, so the layout must declare that widget for this id.
    target.tvDrTitle = Utils.findRequiredViewAsType(source, R.id.tv_dr_title, "field 'tvDrTitle'", MediumTextView.class);
    target.llCurrentPosition = Utils.findRequiredViewAsType(source, R.id.ll_current_position, "field 'llCurrentPosition'", LinearLayout.class);
    target.tvCurrentPosition = Utils.findRequiredViewAsType(source, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
    target.llArriveTime = Utils.findRequiredViewAsType(source, R.id.ll_arrive_time, "field 'llArriveTime'", LinearLayout.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    // Shares onViewClicked with the back icon and the car-track text.
    view = Utils.findRequiredView(source, R.id.tv_app_track, "field 'tvAppTrack' and method 'onViewClicked'");
    target.tvAppTrack = Utils.castView(view, R.id.tv_app_track, "field 'tvAppTrack'", TextView.class);
    view2131298885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_track, "field 'tvCarTrack' and method 'onViewClicked'");
    target.tvCarTrack = Utils.castView(view, R.id.tv_car_track, "field 'tvCarTrack'", TextView.class);
    view2131299005 = view;
    // Like the other two listeners, this one ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoDriverGpsTracksActivity target = this.target;
    // Fails on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvStatusBar = null;
    target.ivGpsBack = null;
    target.tvDrTitle = null;
    target.llCurrentPosition = null;
    target.tvCurrentPosition = null;
    target.llArriveTime = null;
    target.tvArriveTime = null;
    target.tvAppTrack = null;
    target.tvCarTrack = null;

    // The listeners are cleared after the fields, using the stored views rather than the now-null
    // target fields.
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
    view2131298885.setOnClickListener(null);
    view2131298885 = null;
    view2131299005.setOnClickListener(null);
    view2131299005 = null;
  }
}
