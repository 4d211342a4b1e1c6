/*
 * Connects a CoSelectOilFeeDialog to its inflated layout. Each required view is found in source,
 * cast to its widget class and stored in the dialog's field. The five clickable ones, which are
 * the close icon, the two mode tabs, the preferential row and the confirm button, each get a
 * debouncing listener that calls the dialog's single onViewClicked handler. Those five views are
 * also kept here, so that unbind can null the dialog's fields, detach the listeners, and refuse a
 * second call.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoSelectOilFeeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  public CoSelectOilFeeDialog target;

  /**
   * This field and the four View fields below exist only so that unbind can reach the clicked
   * views after the dialog's fields are nulled.
   */
  public View closedImgView;

  public View tvFeeComputeView;

  public View tvRatioComputeView;

  public View llServicePreferentialView;

  public View tvConfirmBtnView;

  public CoSelectOilFeeDialog_ViewBinding(CoSelectOilFeeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the widget
    // has another class. Either way, binding fails at once instead of leaving a null field that
    // would break later in the dialog's constructor.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // All five listeners call the same onViewClicked, which tells them apart by view id.
    // Debouncing ignores clicks until the main thread re-enables it, so a double tap on confirm
    // does not call onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_compute, "field 'tvFeeCompute' and method 'onViewClicked'");
    target.tvFeeCompute = Utils.castView(view, R.id.tv_fee_compute, "field 'tvFeeCompute'", TextView.class);
    tvFeeComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ratio_compute, "field 'tvRatioCompute' and method 'onViewClicked'");
    target.tvRatioCompute = Utils.castView(view, R.id.tv_ratio_compute, "field 'tvRatioCompute'", TextView.class);
    tvRatioComputeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only need to be found and cast; the dialog reads them or adds its own text
    // watchers to them.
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
    llServicePreferentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    tvConfirmBtnView = view;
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
    // target is set to null on the next line, so a second unbind throws here. The dialog's dismiss
    // avoids this by clearing its unbinder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any dialog code that touches its views throws, which is why the dialog
    // reads its input before it dismisses.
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

    // Listeners are removed through the views held here, because the dialog's own fields are
    // already null.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    tvFeeComputeView.setOnClickListener(null);
    tvFeeComputeView = null;
    tvRatioComputeView.setOnClickListener(null);
    tvRatioComputeView = null;
    llServicePreferentialView.setOnClickListener(null);
    llServicePreferentialView = null;
    tvConfirmBtnView.setOnClickListener(null);
    tvConfirmBtnView = null;
  }
}
