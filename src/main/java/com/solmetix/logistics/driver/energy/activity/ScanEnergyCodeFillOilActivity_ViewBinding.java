/*
 * Binds the activity's views and click handlers to the inflated layout, then undoes that binding
 * in unbind. The constructor looks up each required view and stores it in the activity's fields.
 * The QR image and see-number text also get debounced listeners that forward to onViewClicked.
 * Those two views are kept in fields so unbind can detach their listeners and drop every
 * reference.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class ScanEnergyCodeFillOilActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used as the guard against a second unbind.
   */
  public ScanEnergyCodeFillOilActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  public View qrCodeView;

  public View seeNumberView;

  public ScanEnergyCodeFillOilActivity_ViewBinding(final ScanEnergyCodeFillOilActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.iv_bar_code, "field 'ivBarCode'", ImageView.class);
    // findRequiredView fails when the id is missing from the layout, and the message names the
    // field and method being bound.
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    qrCodeView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_number, "field 'tvSeeNumber' and method 'onViewClicked'");
    target.tvSeeNumber = Utils.castView(view, R.id.tv_see_number, "field 'tvSeeNumber'", TextView.class);
    seeNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanEnergyCodeFillOilActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBarCode = null;
    target.ivQrCode = null;
    target.tvSeeNumber = null;
    target.tvBalance = null;
    target.tvCodeFail = null;

    // Listeners are removed so the views no longer reference the activity.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    seeNumberView.setOnClickListener(null);
    seeNumberView = null;
  }
}
