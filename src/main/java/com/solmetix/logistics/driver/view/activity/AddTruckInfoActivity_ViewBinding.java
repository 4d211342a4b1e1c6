/*
 * Connects the views in activity_add_truck_info to the fields of AddTruckInfoActivity and sends
 * clicks on the complete button and the five option rows and the plate row to its onViewClicked.
 * The constructor looks up each required view by id and assigns it to the target's field, and for
 * the seven clickable views it also keeps a reference and sets a debouncing click listener. unbind
 * reverses this: it clears the target's fields, removes the stored listeners and marks the binding
 * as used, so it can run only once.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Holds the activity until unbind, which is what unbind relies on to detect a second call.
 */
public class AddTruckInfoActivity_ViewBinding implements Unbinder {
  public AddTruckInfoActivity target;

  /**
   * The clickable views are kept separately from the target's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  public View btnCompleteView;
  public View rlTruckTypeView;
  public View rlPowerTypeView;
  public View rlTruckAxesView;
  public View rlEmissionStandardView;
  public View rlNumColorView;
  public View rlLicenseNumView;

  public AddTruckInfoActivity_ViewBinding(final AddTruckInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the quoted text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", TextView.class);
    btnCompleteView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after an earlier one, so a
    // fast double tap on complete saves and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are bound in one step with a type check instead of the
    // find-then-cast pair.
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_truck_type, "field 'rlTruckType' and method 'onViewClicked'");
    target.rlTruckType = Utils.castView(view, R.id.rl_truck_type, "field 'rlTruckType'", RelativeLayout.class);
    rlTruckTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPowerType = Utils.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_power_type, "field 'rlPowerType' and method 'onViewClicked'");
    target.rlPowerType = Utils.castView(view, R.id.rl_power_type, "field 'rlPowerType'", RelativeLayout.class);
    rlPowerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAllWeight = Utils.findRequiredViewAsType(source, R.id.et_all_weight, "field 'etAllWeight'", EditText.class);
    target.etVerificationWeight = Utils.findRequiredViewAsType(source, R.id.et_verification_weight, "field 'etVerificationWeight'", EditText.class);
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", EditText.class);
    target.etCarWidth = Utils.findRequiredViewAsType(source, R.id.et_car_width, "field 'etCarWidth'", EditText.class);
    target.etCarHigh = Utils.findRequiredViewAsType(source, R.id.et_car_high, "field 'etCarHigh'", EditText.class);
    target.tvTruckAxes = Utils.findRequiredViewAsType(source, R.id.tv_truck_axes, "field 'tvTruckAxes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_truck_axes, "field 'rlTruckAxes' and method 'onViewClicked'");
    target.rlTruckAxes = Utils.castView(view, R.id.rl_truck_axes, "field 'rlTruckAxes'", RelativeLayout.class);
    rlTruckAxesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmissionStandard = Utils.findRequiredViewAsType(source, R.id.tv_emission_standard, "field 'tvEmissionStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_emission_standard, "field 'rlEmissionStandard' and method 'onViewClicked'");
    target.rlEmissionStandard = Utils.castView(view, R.id.rl_emission_standard, "field 'rlEmissionStandard'", RelativeLayout.class);
    rlEmissionStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumColor = Utils.findRequiredViewAsType(source, R.id.tv_num_color, "field 'tvNumColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_num_color, "field 'rlNumColor' and method 'onViewClicked'");
    target.rlNumColor = Utils.castView(view, R.id.rl_num_color, "field 'rlNumColor'", RelativeLayout.class);
    rlNumColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_license_num, "field 'rlLicenseNum' and method 'onViewClicked'");
    target.rlLicenseNum = Utils.castView(view, R.id.rl_license_num, "field 'rlLicenseNum'", RelativeLayout.class);
    rlLicenseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddTruckInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnComplete = null;
    target.tvDriverLicense = null;
    target.tvTruckType = null;
    target.rlTruckType = null;
    target.tvPowerType = null;
    target.rlPowerType = null;
    target.etAllWeight = null;
    target.etVerificationWeight = null;
    target.etCarLength = null;
    target.etCarWidth = null;
    target.etCarHigh = null;
    target.tvTruckAxes = null;
    target.rlTruckAxes = null;
    target.tvEmissionStandard = null;
    target.rlEmissionStandard = null;
    target.tvNumColor = null;
    target.rlNumColor = null;
    target.rlLicenseNum = null;

    // Removing the listeners drops the anonymous classes that point at the old activity, so the
    // views no longer reach it.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    rlTruckTypeView.setOnClickListener(null);
    rlTruckTypeView = null;
    rlPowerTypeView.setOnClickListener(null);
    rlPowerTypeView = null;
    rlTruckAxesView.setOnClickListener(null);
    rlTruckAxesView = null;
    rlEmissionStandardView.setOnClickListener(null);
    rlEmissionStandardView = null;
    rlNumColorView.setOnClickListener(null);
    rlNumColorView = null;
    rlLicenseNumView.setOnClickListener(null);
    rlLicenseNumView = null;
  }
}
