/*
 * Looks up the twelve views of RalsaRaDetailActivity in a source view and assigns them to the
 * activity's fields. Clicks on the route icon, the fuel grade text and the fill button are sent to
 * onViewClicked. unbind clears the fields and detaches those three listeners. It may run only
 * once, because a second call throws.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class RalsaRaDetailActivity_ViewBinding implements Unbinder {
  private RalsaRaDetailActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewImgRoute;

  private View viewTvGasNum;

  private View viewBtnFillGas;

  @UiThread
  public RalsaRaDetailActivity_ViewBinding(final RalsaRaDetailActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable view, which has to be found once and then used both
    // as a field value and as a click source.
    View view;
    target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The error description names both the field and the click method, so a missing view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.img_route, "field 'imgRoute' and method 'onViewClicked'");
    target.imgRoute = Utils.castView(view, R.id.img_route, "field 'imgRoute'", ImageView.class);
    viewImgRoute = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGasPrice = Utils.findRequiredViewAsType(source, R.id.tv_gas_price, "field 'tvGasPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gas_num, "field 'tvGasNum' and method 'onViewClicked'");
    target.tvGasNum = Utils.castView(view, R.id.tv_gas_num, "field 'tvGasNum'", TextView.class);
    viewTvGasNum = view;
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
    viewBtnFillGas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RalsaRaDetailActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind fails at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGasStationLogo = null;
    target.tvName = null;
    target.llName = null;
    target.tvBusinessHours = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.imgRoute = null;
    target.tvGasPrice = null;
    target.tvGasNum = null;
    target.tvUpdateDate = null;
    target.tvPartnerType = null;
    target.btnFillGas = null;

    // Detaching the listeners drops their hold on the activity, which would otherwise stay
    // reachable from the views.
    viewImgRoute.setOnClickListener(null);
    viewImgRoute = null;
    viewTvGasNum.setOnClickListener(null);
    viewTvGasNum = null;
    viewBtnFillGas.setOnClickListener(null);
    viewBtnFillGas = null;
  }
}
