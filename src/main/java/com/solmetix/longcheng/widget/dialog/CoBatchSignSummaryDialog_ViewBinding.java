/*
 * Connects CoBatchSignSummaryDialog to its inflated layout. Each field's view is found by id and
 * cast to its declared type. Clicks on the close image and on both pricing rows are routed to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by nulling the dialog's
 * fields and removing the three listeners.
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

public class CoBatchSignSummaryDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind uses it to detect a second call.
   */
  public CoBatchSignSummaryDialog target;

  /**
   * These three views are kept only so that unbind can clear their click listeners.
   */
  public View closedImgView;

  public View pricingCarView;

  public View pricingWVView;

  public CoBatchSignSummaryDialog_ViewBinding(final CoBatchSignSummaryDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked. The
    // same pattern is used for the two pricing rows below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are bound by type in a single lookup each.
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvPricingCarBillsValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_car_bills_value, "field 'tvPricingCarBillsValue'", TextView.class);
    target.tvPricingWVFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_wv_fee_value, "field 'tvPricingWVFeeValue'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pricing_car, "field 'llPricingCar' and method 'onViewClicked'");
    target.llPricingCar = Utils.castView(view, R.id.ll_pricing_car, "field 'llPricingCar'", RelativeLayout.class);
    pricingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPricingWVBillsValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_wv_bills_value, "field 'tvPricingWVBillsValue'", TextView.class);
    target.tvPricingCarFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_pricing_car_fee_value, "field 'tvPricingCarFeeValue'", TextView.class);
    target.ivStatusWV = Utils.findRequiredViewAsType(source, R.id.iv_status_w_v, "field 'ivStatusWV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pricing_w_v, "field 'llPricingWV' and method 'onViewClicked'");
    target.llPricingWV = Utils.castView(view, R.id.ll_pricing_w_v, "field 'llPricingWV'", RelativeLayout.class);
    pricingWVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Callable only once: a second call finds target null and throws IllegalStateException. Removing
   * the listeners drops the references that the anonymous listeners hold to the dialog.
   */
  @Override
  public void unbind() {
    CoBatchSignSummaryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.moreLl = null;
    target.tvPricingCarBillsValue = null;
    target.tvPricingWVFeeValue = null;
    target.ivStatus = null;
    target.llPricingCar = null;
    target.tvPricingWVBillsValue = null;
    target.tvPricingCarFeeValue = null;
    target.ivStatusWV = null;
    target.llPricingWV = null;

    closedImgView.setOnClickListener(null);
    closedImgView = null;
    pricingCarView.setOnClickListener(null);
    pricingCarView = null;
    pricingWVView.setOnClickListener(null);
    pricingWVView = null;
  }
}
