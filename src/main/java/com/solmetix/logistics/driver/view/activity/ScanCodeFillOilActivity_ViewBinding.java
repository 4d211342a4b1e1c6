/*
 * Connects ScanCodeFillOilActivity's eight view fields to views looked up by id under a source
 * view, and sends clicks on the refresh link to onViewClicked. The constructor fails immediately
 * if a required view is missing or has the wrong type. unbind nulls every field, removes the click
 * listener, and may run only once.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class ScanCodeFillOilActivity_ViewBinding implements Unbinder {
  public ScanCodeFillOilActivity target;

  /**
   * Holds the refresh link separately so that unbind can still remove its listener after the
   * activity's field has been nulled.
   */
  public View refreshCodeView;

  public ScanCodeFillOilActivity_ViewBinding(final ScanCodeFillOilActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.ivGasStationLogo = Utils.findRequiredViewAsType(source, R.id.iv_gas_station_logo, "field 'ivGasStationLogo'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    // Looked up without a type first, so the same view can be cast into the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh_code, "field 'tvRefreshCode' and method 'onViewClicked'");
    target.tvRefreshCode = Utils.castView(view, R.id.tv_refresh_code, "field 'tvRefreshCode'", TextView.class);
    refreshCodeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start two
    // balance fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanCodeFillOilActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.ivGasStationLogo = null;
    target.tvStationName = null;
    target.ivQrCode = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.tvRefreshCode = null;
    target.tvCodeFail = null;

    // Removing the listener releases the anonymous class that refers back to the activity.
    refreshCodeView.setOnClickListener(null);
    refreshCodeView = null;
  }
}
