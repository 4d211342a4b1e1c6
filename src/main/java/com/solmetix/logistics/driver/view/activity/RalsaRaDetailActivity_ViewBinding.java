/*
 * Connects RalsaRaDetailActivity to its layout. The constructor finds each required view in
 * source, assigns it to the activity's field, and wires the four clickable views to the activity's
 * onViewClicked through DebouncingOnClickListener. The clickable views are also kept in fields
 * here, because unbind needs them to detach the listeners after the activity's references are
 * cleared. unbind may run only once; a second call throws.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.AppendViewAfterTextView;

public class RalsaRaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as cleared.
   */
  public RalsaRaDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other three view
   * fields.
   */
  public View fillGasView;

  public View energyBannerView;

  public View imgRouteView;

  public View gasNumView;

  public RalsaRaDetailActivity_ViewBinding(final RalsaRaDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type. The quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppendViewAfterTextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Each clickable view is found as a plain View, cast to the field's type, and kept here so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_route, "field 'imgRoute' and method 'onViewClicked'");
    target.imgRoute = Utils.castView(view, R.id.img_route, "field 'imgRoute'", ImageView.class);
    imgRouteView = view;
    // All four debounced listeners call onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textGasUnit = Utils.findRequiredViewAsType(source, R.id.text_gas_unit, "field 'textGasUnit'", TextView.class);
    target.tvGasPrice = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tvGasPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gas_num, "field 'tvGasNum' and method 'onViewClicked'");
    target.tvGasNum = Utils.castView(view, R.id.tv_gas_num, "field 'tvGasNum'", TextView.class);
    gasNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvPartnerType = Utils.findRequiredViewAsType(source, R.id.tv_partner_type, "field 'tvPartnerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fill_gas, "field 'btnFillGas' and method 'onViewClicked'");
    target.btnFillGas = Utils.castView(view, R.id.btn_fill_gas, "field 'btnFillGas'", TextView.class);
    fillGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEnergyRebate = Utils.findRequiredViewAsType(source, R.id.tv_energy_rebate, "field 'tvEnergyRebate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_energy_banner, "field 'clEnergyBanner' and method 'onViewClicked'");
    target.clEnergyBanner = Utils.castView(view, R.id.cl_energy_banner, "field 'clEnergyBanner'", ConstraintLayout.class);
    energyBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RalsaRaDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBusinessHours = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.imgRoute = null;
    target.textGasUnit = null;
    target.tvGasPrice = null;
    target.tvGasNum = null;
    target.tvUpdateDate = null;
    target.tvPartnerType = null;
    target.btnFillGas = null;
    target.tvEnergyRebate = null;
    target.clEnergyBanner = null;

    // The activity fields are nulled first, then the listeners are removed through the views kept
    // in this object.
    imgRouteView.setOnClickListener(null);
    imgRouteView = null;
    gasNumView.setOnClickListener(null);
    gasNumView = null;
    fillGasView.setOnClickListener(null);
    fillGasView = null;
    energyBannerView.setOnClickListener(null);
    energyBannerView = null;
  }
}
