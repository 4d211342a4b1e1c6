/*
 * Connects an OilOrderResultActivity to its inflated layout. The constructor looks up each view
 * under the source view by resource id, casts it to the field's declared type and stores it on the
 * activity. It also attaches debounced click listeners to the retry and contact views, and both
 * forward to the activity's onViewClicked. unbind reverses this by clearing the activity's view
 * fields and detaching the two listeners, and it may succeed only once per binding.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public OilOrderResultActivity target;

  /**
   * Kept so unbind can remove the retry view's click listener after the activity's own tvRetry
   * field has already been cleared.
   */
  public View retryView;

  /**
   * Same role as retryView, for the contact view.
   */
  public View contactView;

  /**
   * Must run after the activity's layout is inflated, because every lookup is required and fails
   * with an exception when the id is missing under source; the quoted descriptions only feed that
   * failure message.
   */
  public OilOrderResultActivity_ViewBinding(final OilOrderResultActivity target, View source) {
    this.target = target;

    target.ivOilCard = Utils.findRequiredViewAsType(source, R.id.iv_oil_card, "field 'ivOilCard'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.clEnergyBanner = Utils.findRequiredViewAsType(source, R.id.cl_energy_banner, "field 'clEnergyBanner'", ConstraintLayout.class);
    target.tvEnergyRebate = Utils.findRequiredViewAsType(source, R.id.tv_energy_rebate, "field 'tvEnergyRebate'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvTitleRmb = Utils.findRequiredViewAsType(source, R.id.tv_title_rmb, "field 'tvTitleRmb'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvWriteOff = Utils.findRequiredViewAsType(source, R.id.tv_write_off, "field 'tvWriteOff'", TextView.class);
    // Looked up once as a plain View so one reference serves the typed field, the listener and
    // retryView; the id is tw_retry while the field is tvRetry, so the layout must use that id.
    View view = Utils.findRequiredView(source, R.id.tw_retry, "field 'tvRetry' and method 'onViewClicked'");
    target.tvRetry = Utils.castView(view, R.id.tw_retry, "field 'tvRetry'", TextView.class);
    retryView = view;
    // The debouncing listener ignores a click arriving too soon after another, so a quick double
    // tap cannot call onViewClicked twice; onViewClicked gets the clicked view and must tell retry
    // from contact by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayRmb = Utils.findRequiredViewAsType(source, R.id.tv_pay_rmb, "field 'tvPayRmb'", TextView.class);
    target.tvOilNum = Utils.findRequiredViewAsType(source, R.id.tv_oil_num, "field 'tvOilNum'", TextView.class);
    target.tvOilQuantity = Utils.findRequiredViewAsType(source, R.id.tv_oil_quantity, "field 'tvOilQuantity'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.llResultInfo = Utils.findRequiredViewAsType(source, R.id.ll_result_info, "field 'llResultInfo'", LinearLayout.class);
    target.tvRealRmb = Utils.findRequiredViewAsType(source, R.id.tv_real_rmb, "field 'tvRealRmb'", TextView.class);
    target.llDisCount = Utils.findRequiredViewAsType(source, R.id.ll_dis_count, "field 'llDisCount'", LinearLayout.class);
    target.tvDiscountRmb = Utils.findRequiredViewAsType(source, R.id.tv_discount_rmb, "field 'tvDiscountRmb'", TextView.class);
    // Reuses the local view variable, which is fine only because retryView already captured the
    // earlier reference.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    contactView = view;
    // Contact clicks go to the same onViewClicked as retry, with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the lines below can still
    // clear its views; throwing on null makes a repeated unbind an error instead of a silent
    // no-op.
    OilOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOilCard = null;
    target.llCard = null;
    target.clEnergyBanner = null;
    target.tvEnergyRebate = null;
    target.tvPayStatus = null;
    target.tvTitleRmb = null;
    target.tvTips = null;
    target.tvWriteOff = null;
    target.tvRetry = null;
    target.ivGasStationLogo = null;
    target.tvStationName = null;
    target.tvStationAddress = null;
    target.tvOrderTime = null;
    target.tvPayRmb = null;
    target.tvOilNum = null;
    target.tvOilQuantity = null;
    target.tvUnitPrice = null;
    target.tvOrderNum = null;
    target.llResultInfo = null;
    target.tvRealRmb = null;
    target.llDisCount = null;
    target.tvDiscountRmb = null;
    target.tvContact = null;

    // Listeners are detached through the stored views because the activity's fields are null by
    // now; this drops the anonymous listeners' reference to the activity.
    retryView.setOnClickListener(null);
    retryView = null;
    contactView.setOnClickListener(null);
    contactView = null;
  }
}
