/*
 * Binds a CoBatchSettleSummaryDialog's views from an inflated layout into the dialog's fields and
 * sends clicks on three of them to its single onViewClicked method. The constructor does every
 * lookup and listener hookup at once and fails at once if a required view is missing or has the
 * wrong type. unbind reverses each step. The three clickable views are also held in this object's
 * own fields, because unbind clears the dialog's fields before it detaches their listeners.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBatchSettleSummaryDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so null here means the bindings are
   * already released.
   */
  public CoBatchSettleSummaryDialog target;

  /**
   * Kept only so unbind can remove this view's click listener. The same view is also stored in the
   * dialog's closedImg field.
   */
  public View closedImgView;

  public View llDeliveryPayView;

  public View llSettlePayView;

  public CoBatchSettleSummaryDialog_ViewBinding(CoBatchSettleSummaryDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent from source, so a layout change shows up at bind time rather than as a later null
    // field.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debouncing listener filters rapid repeat taps. All three clickable views call the same
    // onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoBatchSettleSummaryDialog target = this.target;
    // Clearing target just below is what makes a second unbind call throw here instead of running
    // again.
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

    // Removing the listeners drops the anonymous classes' references to the dialog, so these views
    // no longer keep it reachable.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    llDeliveryPayView.setOnClickListener(null);
    llDeliveryPayView = null;
    llSettlePayView.setOnClickListener(null);
    llSettlePayView = null;
  }
}
