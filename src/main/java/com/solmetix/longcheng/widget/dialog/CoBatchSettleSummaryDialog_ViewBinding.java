/*
 * Connects a CoBatchSettleSummaryDialog to its inflated layout. The constructor looks up each
 * required view by id and stores it in the dialog's fields. It also routes taps on the close icon
 * and on the delivery and settle pay rows to the dialog's single onViewClicked, which tells them
 * apart by id. The three tapped views are kept here so that unbind can detach their listeners, and
 * unbind may run only once per binding.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchSettleSummaryDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that null is how a second unbind call is
   * caught.
   */
  public CoBatchSettleSummaryDialog target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners after the dialog's own
   * fields have been cleared.
   */
  public View closedImgView;
  public View llDeliveryPayView;
  public View llSettlePayView;

  public CoBatchSettleSummaryDialog_ViewBinding(CoBatchSettleSummaryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming this field and method if the id is missing
    // from source, so a layout without the close icon fails to bind at all.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debouncing listener drops a tap that follows another too quickly, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvDeliveryPayBillsValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_pay_bills_value, "field 'tvDeliveryPayBillsValue'", TextView.class);
    target.tvDeliveryPayFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_pay_fee_value, "field 'tvDeliveryPayFeeValue'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_pay, "field 'llDeliveryPay' and method 'onViewClicked'");
    target.llDeliveryPay = Utils.castView(view, R.id.ll_delivery_pay, "field 'llDeliveryPay'", RelativeLayout.class);
    llDeliveryPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSettlePayBillsValue = Utils.findRequiredViewAsType(source, R.id.tv_settle_pay_bills_value, "field 'tvSettlePayBillsValue'", TextView.class);
    target.tvSettlePayFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_settle_pay_fee_value, "field 'tvSettlePayFeeValue'", TextView.class);
    target.ivStatusSettlePay = Utils.findRequiredViewAsType(source, R.id.iv_status_settle_pay, "field 'ivStatusSettlePay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_settle_pay, "field 'llSettlePay' and method 'onViewClicked'");
    target.llSettlePay = Utils.castView(view, R.id.ll_settle_pay, "field 'llSettlePay'", RelativeLayout.class);
    llSettlePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoBatchSettleSummaryDialog target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.moreLl = null;
    target.tvDeliveryPayBillsValue = null;
    target.tvDeliveryPayFeeValue = null;
    target.ivStatus = null;
    target.llDeliveryPay = null;
    target.tvSettlePayBillsValue = null;
    target.tvSettlePayFeeValue = null;
    target.ivStatusSettlePay = null;
    target.llSettlePay = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the dialog.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    llDeliveryPayView.setOnClickListener(null);
    llDeliveryPayView = null;
    llSettlePayView.setOnClickListener(null);
    llSettlePayView = null;
  }
}
