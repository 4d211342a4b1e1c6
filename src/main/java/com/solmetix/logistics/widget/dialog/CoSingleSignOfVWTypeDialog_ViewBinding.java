/*
 * Binds the dialog's views by resource id into the dialog's fields, and sends clicks on twelve of
 * them to one onViewClicked handler, which has to tell them apart by view id. The constructor
 * looks up each view once, in this order: the close button, the delivery, load, upload and modify
 * rows, the input rows, the confirm button, and finally the four section containers. Each
 * clickable view is also kept in a field of this class so that unbind can remove its listener
 * later. unbind works only once; it clears the dialog's fields and listeners, and a second call
 * throws.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Holds the bound dialog and the clickable views between construction and unbind, so one instance
 * serves exactly one binding.
 */
public class CoSingleSignOfVWTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public CoSingleSignOfVWTypeDialog target;

  /**
   * Each of the twelve View fields exists only so unbind can call setOnClickListener(null) on it;
   * views bound without a click handler are not kept here.
   */
  public View closedImgView;

  public View ivSelectFeeDeliveryView;

  public View llDeliveryItemView;

  public View ivSelectFeeLoadView;

  public View llLoadItemView;

  public View ivSelectFeeUploadView;

  public View llUploadItemView;

  public View ivSelectFeeModifyView;

  public View llModifyImgView;

  public View llInputDriverFeeView;

  public View llInputBillTotalFeeView;

  public View tvConfirmSignView;

  /**
   * Views are looked up under source, so source must already contain every id used below; a
   * missing id throws an IllegalStateException naming the description string, and any fields bound
   * before it stay set.
   */
  public CoSingleSignOfVWTypeDialog_ViewBinding(CoSingleSignOfVWTypeDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, which is why it names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout declares a
    // different widget type for this id.
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // DebouncingOnClickListener drops a click that arrives straight after an earlier one before
    // passing it on, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target parameter rather than this.target, so
        // clearing this.target alone would not stop clicks; unbind has to remove the listener too.
        target.onViewClicked(v);
      }
    });
    // Display-only fields are bound with findRequiredViewAsType, which looks up and casts in one
    // step and attaches no listener.
    target.tvWeightDelivery = Utils.findRequiredViewAsType(source, R.id.tv_weight_delivery, "field 'tvWeightDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_delivery, "field 'ivSelectFeeDelivery' and method 'onViewClicked'");
    target.ivSelectFeeDelivery = Utils.castView(view, R.id.iv_select_fee_delivery, "field 'ivSelectFeeDelivery'", ImageView.class);
    ivSelectFeeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverTotalFeeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_delivery, "field 'tvDriverTotalFeeDelivery'", TextView.class);
    target.tvBillTotalFeeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee_delivery, "field 'tvBillTotalFeeDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_item, "field 'llDeliveryItem' and method 'onViewClicked'");
    // Although its name starts with ll, this view is cast to RelativeLayout, so the layout must
    // declare this id as a RelativeLayout or binding fails here.
    target.llDeliveryItem = Utils.castView(view, R.id.ll_delivery_item, "field 'llDeliveryItem'", RelativeLayout.class);
    llDeliveryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeightLoad = Utils.findRequiredViewAsType(source, R.id.tv_weight_load, "field 'tvWeightLoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_load, "field 'ivSelectFeeLoad' and method 'onViewClicked'");
    target.ivSelectFeeLoad = Utils.castView(view, R.id.iv_select_fee_load, "field 'ivSelectFeeLoad'", ImageView.class);
    ivSelectFeeLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverTotalFeeLoad = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_load, "field 'tvDriverTotalFeeLoad'", TextView.class);
    target.tvBillTotalFeeLoad = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee_load, "field 'tvBillTotalFeeLoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_item, "field 'llLoadItem' and method 'onViewClicked'");
    target.llLoadItem = Utils.castView(view, R.id.ll_load_item, "field 'llLoadItem'", RelativeLayout.class);
    llLoadItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeightUpload = Utils.findRequiredViewAsType(source, R.id.tv_weight_upload, "field 'tvWeightUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_upload, "field 'ivSelectFeeUpload' and method 'onViewClicked'");
    target.ivSelectFeeUpload = Utils.castView(view, R.id.iv_select_fee_upload, "field 'ivSelectFeeUpload'", ImageView.class);
    ivSelectFeeUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverTotalFeeUpload = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_upload, "field 'tvDriverTotalFeeUpload'", TextView.class);
    target.tvBillTotalFeeUpload = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee_upload, "field 'tvBillTotalFeeUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_item, "field 'llUploadItem' and method 'onViewClicked'");
    target.llUploadItem = Utils.castView(view, R.id.ll_upload_item, "field 'llUploadItem'", RelativeLayout.class);
    llUploadItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The modify section differs from the other three: after the weight text and select icon it
    // has no driver or bill total texts, and has input rows instead.
    target.tvWeightModify = Utils.findRequiredViewAsType(source, R.id.tv_weight_modify, "field 'tvWeightModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_modify, "field 'ivSelectFeeModify' and method 'onViewClicked'");
    target.ivSelectFeeModify = Utils.castView(view, R.id.iv_select_fee_modify, "field 'ivSelectFeeModify'", ImageView.class);
    ivSelectFeeModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_img, "field 'llModifyImg' and method 'onViewClicked'");
    // Unlike the item rows of the other sections, this row is cast to LinearLayout.
    target.llModifyImg = Utils.castView(view, R.id.ll_modify_img, "field 'llModifyImg'", LinearLayout.class);
    llModifyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The unit and driver-fee texts are display-only; the surrounding llInputDriverFee row is what
    // takes the click.
    target.tvInputDriverUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_unit, "field 'tvInputDriverUnit'", TextView.class);
    target.tvInputDriverFeeModify = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_fee_modify, "field 'tvInputDriverFeeModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_driver_fee, "field 'llInputDriverFee' and method 'onViewClicked'");
    target.llInputDriverFee = Utils.castView(view, R.id.ll_input_driver_fee, "field 'llInputDriverFee'", LinearLayout.class);
    llInputDriverFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAutoTotalFeeModify = Utils.findRequiredViewAsType(source, R.id.tv_auto_total_fee_modify, "field 'tvAutoTotalFeeModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_bill_total_fee, "field 'llInputBillTotalFee' and method 'onViewClicked'");
    // This input row is a RelativeLayout, while the driver-fee input row above it is a
    // LinearLayout.
    target.llInputBillTotalFee = Utils.castView(view, R.id.ll_input_bill_total_fee, "field 'llInputBillTotalFee'", RelativeLayout.class);
    llInputBillTotalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button shares the same onViewClicked handler, so confirming is told apart from
    // the other clicks only by its id.
    view = Utils.findRequiredView(source, R.id.tv_confirm_sign, "field 'tvConfirmSign' and method 'onViewClicked'");
    target.tvConfirmSign = Utils.castView(view, R.id.tv_confirm_sign, "field 'tvConfirmSign'", TextView.class);
    tvConfirmSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four section containers are bound last and take no clicks, so they can be shown or
    // hidden as whole blocks.
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets it be cleared at once while the dialog fields are still
    // reachable through the local.
    CoSingleSignOfVWTypeDialog target = this.target;
    // Guards against a second unbind, which would otherwise throw a NullPointerException on the
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 fields that the constructor assigned on the dialog, so the dialog no longer
    // keeps references to the views.
    target.closedImg = null;
    target.tvWeightDelivery = null;
    target.ivSelectFeeDelivery = null;
    target.tvDriverTotalFeeDelivery = null;
    target.tvBillTotalFeeDelivery = null;
    target.llDeliveryItem = null;
    target.tvWeightLoad = null;
    target.ivSelectFeeLoad = null;
    target.tvDriverTotalFeeLoad = null;
    target.tvBillTotalFeeLoad = null;
    target.llLoadItem = null;
    target.tvWeightUpload = null;
    target.ivSelectFeeUpload = null;
    target.tvDriverTotalFeeUpload = null;
    target.tvBillTotalFeeUpload = null;
    target.llUploadItem = null;
    target.tvWeightModify = null;
    target.ivSelectFeeModify = null;
    target.llModifyImg = null;
    target.tvInputDriverUnit = null;
    target.tvInputDriverFeeModify = null;
    target.llInputDriverFee = null;
    target.tvAutoTotalFeeModify = null;
    target.llInputBillTotalFee = null;
    target.tvConfirmSign = null;
    target.llDelivery = null;
    target.llLoad = null;
    target.llUpload = null;
    target.llModify = null;

    // Removing each listener breaks the link from the view back to the dialog through the captured
    // target; each View field is then cleared.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    ivSelectFeeDeliveryView.setOnClickListener(null);
    ivSelectFeeDeliveryView = null;
    llDeliveryItemView.setOnClickListener(null);
    llDeliveryItemView = null;
    ivSelectFeeLoadView.setOnClickListener(null);
    ivSelectFeeLoadView = null;
    llLoadItemView.setOnClickListener(null);
    llLoadItemView = null;
    ivSelectFeeUploadView.setOnClickListener(null);
    ivSelectFeeUploadView = null;
    llUploadItemView.setOnClickListener(null);
    llUploadItemView = null;
    ivSelectFeeModifyView.setOnClickListener(null);
    ivSelectFeeModifyView = null;
    llModifyImgView.setOnClickListener(null);
    llModifyImgView = null;
    llInputDriverFeeView.setOnClickListener(null);
    llInputDriverFeeView = null;
    llInputBillTotalFeeView.setOnClickListener(null);
    llInputBillTotalFeeView = null;
    tvConfirmSignView.setOnClickListener(null);
    tvConfirmSignView = null;
  }
}
