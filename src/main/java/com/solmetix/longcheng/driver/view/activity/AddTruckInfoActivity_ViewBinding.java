/*
 * Binds the truck-info screen's views onto fields of AddTruckInfoActivity and sends clicks on
 * seven of them to the activity's single onViewClicked method. The constructor looks up each view
 * by resource id inside source and casts it to the field's type. Views that get a listener are
 * also kept in this object's own fields, so unbind can detach their listeners later. unbind clears
 * target first, so calling it a second time throws IllegalStateException instead of clearing
 * anything again.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class AddTruckInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is what marks
   * the binding as already cleared.
   */
  public AddTruckInfoActivity target;

  /**
   * This field and the six below keep the clickable views, so unbind can remove their listeners
   * without looking them up again.
   */
  public View completeView;

  public View truckTypeView;

  public View powerTypeView;

  public View axesView;

  public View emissionStandardView;

  public View numColorView;

  public View licenseNumView;

  public AddTruckInfoActivity_ViewBinding(final AddTruckInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string
    // becomes part of that error message; a layout without btn_complete fails here instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", TextView.class);
    completeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onViewClicked, so that method must tell the rows
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; views bound this way get no
    // listener and need no extra field.
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_truck_type, "field 'rlTruckType' and method 'onViewClicked'");
    target.rlTruckType = Utils.castView(view, R.id.rl_truck_type, "field 'rlTruckType'", RelativeLayout.class);
    truckTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPowerType = Utils.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_power_type, "field 'rlPowerType' and method 'onViewClicked'");
    target.rlPowerType = Utils.castView(view, R.id.rl_power_type, "field 'rlPowerType'", RelativeLayout.class);
    powerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    axesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmissionStandard = Utils.findRequiredViewAsType(source, R.id.tv_emission_standard, "field 'tvEmissionStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_emission_standard, "field 'rlEmissionStandard' and method 'onViewClicked'");
    target.rlEmissionStandard = Utils.castView(view, R.id.rl_emission_standard, "field 'rlEmissionStandard'", RelativeLayout.class);
    emissionStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumColor = Utils.findRequiredViewAsType(source, R.id.tv_num_color, "field 'tvNumColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_num_color, "field 'rlNumColor' and method 'onViewClicked'");
    target.rlNumColor = Utils.castView(view, R.id.rl_num_color, "field 'rlNumColor'", RelativeLayout.class);
    numColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The licence-number row gets a click handler, but unlike the other rows no text field is
    // bound next to it.
    view = Utils.findRequiredView(source, R.id.rl_license_num, "field 'rlLicenseNum' and method 'onViewClicked'");
    target.rlLicenseNum = Utils.castView(view, R.id.rl_license_num, "field 'rlLicenseNum'", RelativeLayout.class);
    licenseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTruckInfoActivity target = this.target;
    // A second unbind finds target already null and stops here, before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that re-entering unbind also hits the guard
    // above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the view tree is
    // released.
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

    // The stored views are still valid after the activity's fields were nulled, so listeners are
    // removed through them here.
    completeView.setOnClickListener(null);
    completeView = null;
    truckTypeView.setOnClickListener(null);
    truckTypeView = null;
    powerTypeView.setOnClickListener(null);
    powerTypeView = null;
    axesView.setOnClickListener(null);
    axesView = null;
    emissionStandardView.setOnClickListener(null);
    emissionStandardView = null;
    numColorView.setOnClickListener(null);
    numColorView = null;
    licenseNumView.setOnClickListener(null);
    licenseNumView = null;
  }
}
