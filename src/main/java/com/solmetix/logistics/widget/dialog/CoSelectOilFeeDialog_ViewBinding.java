/*
 * Connects CoSelectOilFeeDialog's view fields to the views under a given root and sends clicks on
 * five of them to the dialog's onViewClicked; unbind reverses both. Required lookups throw when an
 * id is missing from the layout, and the error text names the field or method involved. Clickable
 * views are also kept in this object's own fields, so their listeners can still be removed after
 * the dialog's fields are cleared.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Each instance serves one binding; after unbind it holds no references and cannot be used again.
 */
public class CoSelectOilFeeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CoSelectOilFeeDialog target;

  public View viewClosedImg;

  public View viewFeeCompute;

  public View viewRatioCompute;

  public View viewServicePreferential;

  public View viewConfirmBtn;

  /**
   * Looks up all fifteen fields under source; for the five clickable views the same View is cast
   * to the field type, kept locally and given a listener.
   */
  public CoSelectOilFeeDialog_ViewBinding(CoSelectOilFeeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view to onViewClicked,
    // whose switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_compute, "field 'tvFeeCompute' and method 'onViewClicked'");
    target.tvFeeCompute = Utils.castView(view, R.id.tv_fee_compute, "field 'tvFeeCompute'", TextView.class);
    viewFeeCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_compute, "field 'tvRatioCompute' and method 'onViewClicked'");
    target.tvRatioCompute = Utils.castView(view, R.id.tv_ratio_compute, "field 'tvRatioCompute'", TextView.class);
    viewRatioCompute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.etOilPrice = Utils.findRequiredViewAsType(source, R.id.et_oil_price, "field 'etOilPrice'", EditText.class);
    target.tvOilPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_oil_price_unit, "field 'tvOilPriceUnit'", TextView.class);
    target.llOilFee = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
    target.etOilRatio = Utils.findRequiredViewAsType(source, R.id.et_oil_ratio, "field 'etOilRatio'", EditText.class);
    target.llOilRatio = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio, "field 'llOilRatio'", RelativeLayout.class);
    target.tvMaxOilFee = Utils.findRequiredViewAsType(source, R.id.tv_max_oil_fee, "field 'tvMaxOilFee'", TextView.class);
    target.llOilFeeMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_fee_max_tip, "field 'llOilFeeMaxTip'", LinearLayout.class);
    target.tvMaxRatio = Utils.findRequiredViewAsType(source, R.id.tv_max_ratio, "field 'tvMaxRatio'", TextView.class);
    target.llOilRatioMaxTip = Utils.findRequiredViewAsType(source, R.id.ll_oil_ratio_max_tip, "field 'llOilRatioMaxTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_service_preferential, "field 'llServicePreferential' and method 'onViewClicked'");
    target.llServicePreferential = Utils.castView(view, R.id.ll_service_preferential, "field 'llServicePreferential'", LinearLayout.class);
    viewServicePreferential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPreferential = Utils.findRequiredViewAsType(source, R.id.ll_preferential, "field 'llPreferential'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoSelectOilFeeDialog target = this.target;
    // A second call throws, which is why the dialog nulls its Unbinder after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any access to the dialog's views after dismiss finds null.
    target.closedImg = null;
    target.tvFeeCompute = null;
    target.tvRatioCompute = null;
    target.etOilPrice = null;
    target.tvOilPriceUnit = null;
    target.llOilFee = null;
    target.etOilRatio = null;
    target.llOilRatio = null;
    target.tvMaxOilFee = null;
    target.llOilFeeMaxTip = null;
    target.tvMaxRatio = null;
    target.llOilRatioMaxTip = null;
    target.llServicePreferential = null;
    target.tvConfirmBtn = null;
    target.llPreferential = null;

    // Listeners are removed through the local references, because the dialog's matching fields
    // were just set to null.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewFeeCompute.setOnClickListener(null);
    viewFeeCompute = null;
    viewRatioCompute.setOnClickListener(null);
    viewRatioCompute = null;
    viewServicePreferential.setOnClickListener(null);
    viewServicePreferential = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
