/*
 * Binds the views of a CoSingleSignOfVWTypeDialog layout into the dialog's fields and sends clicks
 * on twelve of them to the dialog's single onViewClicked method. The constructor does every lookup
 * at once from the given source view. Construction therefore fails if the layout lacks any listed
 * id, or has one of a different view type. The twelve View fields keep the clicked views so that
 * unbind can later detach their listeners. unbind must be called exactly once, after which all the
 * bound dialog fields are null.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoSingleSignOfVWTypeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public CoSingleSignOfVWTypeDialog target;

  /**
   * This field and the other ...View fields hold the same objects as the matching dialog fields.
   * They are kept here so unbind can still reach the views and remove their click listeners after
   * it has cleared the dialog's fields.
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
   * Works in layout order. For each clickable id it finds the view, casts it into the dialog's
   * field, stores it here and attaches a listener. Ids with no click handler are bound with a
   * single typed lookup. The target parameter is final because every anonymous listener captures
   * it.
   */
  public CoSingleSignOfVWTypeDialog_ViewBinding(final CoSingleSignOfVWTypeDialog target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception ButterKnife throws when the id is
    // missing. It names both the field and the method, so the failing binding can be found.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on any of these views before that post runs is
    // dropped, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call. It is used for views that
    // need only a field and no click handler.
    target.tvWeightDelivery = Utils.findRequiredViewAsType(source, R.id.tv_weight_delivery, "field 'tvWeightDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_delivery, "field 'ivSelectFeeDelivery' and method 'onViewClicked'");
    target.ivSelectFeeDelivery = Utils.castView(view, R.id.iv_select_fee_delivery, "field 'ivSelectFeeDelivery'", ImageView.class);
    ivSelectFeeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDriverTotalFeeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_delivery, "field 'tvDriverTotalFeeDelivery'", TextView.class);
    target.tvBillTotalFeeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee_delivery, "field 'tvBillTotalFeeDelivery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_item, "field 'llDeliveryItem' and method 'onViewClicked'");
    // The cast type must match the element in the layout XML. This row is a RelativeLayout while
    // llModifyImg is a LinearLayout, so changing either element type without changing the field
    // type makes castView throw at bind time.
    target.llDeliveryItem = Utils.castView(view, R.id.ll_delivery_item, "field 'llDeliveryItem'", RelativeLayout.class);
    llDeliveryItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeightLoad = Utils.findRequiredViewAsType(source, R.id.tv_weight_load, "field 'tvWeightLoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_load, "field 'ivSelectFeeLoad' and method 'onViewClicked'");
    target.ivSelectFeeLoad = Utils.castView(view, R.id.iv_select_fee_load, "field 'ivSelectFeeLoad'", ImageView.class);
    ivSelectFeeLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDriverTotalFeeLoad = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_load, "field 'tvDriverTotalFeeLoad'", TextView.class);
    target.tvBillTotalFeeLoad = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee_load, "field 'tvBillTotalFeeLoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_item, "field 'llLoadItem' and method 'onViewClicked'");
    target.llLoadItem = Utils.castView(view, R.id.ll_load_item, "field 'llLoadItem'", RelativeLayout.class);
    llLoadItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeightUpload = Utils.findRequiredViewAsType(source, R.id.tv_weight_upload, "field 'tvWeightUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_upload, "field 'ivSelectFeeUpload' and method 'onViewClicked'");
    target.ivSelectFeeUpload = Utils.castView(view, R.id.iv_select_fee_upload, "field 'ivSelectFeeUpload'", ImageView.class);
    ivSelectFeeUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDriverTotalFeeUpload = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee_upload, "field 'tvDriverTotalFeeUpload'", TextView.class);
    target.tvBillTotalFeeUpload = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee_upload, "field 'tvBillTotalFeeUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_item, "field 'llUploadItem' and method 'onViewClicked'");
    target.llUploadItem = Utils.castView(view, R.id.ll_upload_item, "field 'llUploadItem'", RelativeLayout.class);
    llUploadItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWeightModify = Utils.findRequiredViewAsType(source, R.id.tv_weight_modify, "field 'tvWeightModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_fee_modify, "field 'ivSelectFeeModify' and method 'onViewClicked'");
    target.ivSelectFeeModify = Utils.castView(view, R.id.iv_select_fee_modify, "field 'ivSelectFeeModify'", ImageView.class);
    ivSelectFeeModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_img, "field 'llModifyImg' and method 'onViewClicked'");
    target.llModifyImg = Utils.castView(view, R.id.ll_modify_img, "field 'llModifyImg'", LinearLayout.class);
    llModifyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInputDriverUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_unit, "field 'tvInputDriverUnit'", TextView.class);
    target.tvInputDriverFeeModify = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_fee_modify, "field 'tvInputDriverFeeModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_driver_fee, "field 'llInputDriverFee' and method 'onViewClicked'");
    target.llInputDriverFee = Utils.castView(view, R.id.ll_input_driver_fee, "field 'llInputDriverFee'", LinearLayout.class);
    llInputDriverFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAutoTotalFeeModify = Utils.findRequiredViewAsType(source, R.id.tv_auto_total_fee_modify, "field 'tvAutoTotalFeeModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_bill_total_fee, "field 'llInputBillTotalFee' and method 'onViewClicked'");
    target.llInputBillTotalFee = Utils.castView(view, R.id.ll_input_bill_total_fee, "field 'llInputBillTotalFee'", RelativeLayout.class);
    llInputBillTotalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every listener in this class calls the same onViewClicked, so that method has to tell the
    // views apart by the View it receives. A newly added clickable view needs handling there as
    // well.
    view = Utils.findRequiredView(source, R.id.tv_confirm_sign, "field 'tvConfirmSign' and method 'onViewClicked'");
    target.tvConfirmSign = Utils.castView(view, R.id.tv_confirm_sign, "field 'tvConfirmSign'", TextView.class);
    tvConfirmSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four section containers are bound last and get no listener. That is why they have no
    // View field here, and unbind only nulls them.
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_load, "field 'llLoad'", LinearLayout.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
  }

  /**
   * Clears the target first and throws IllegalStateException on a repeat call. Callers must
   * therefore guard against unbinding twice, as CoTitleContentConfirmDialog.dismiss does with its
   * own binder.
   */
  @Override
  public void unbind() {
    CoSingleSignOfVWTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any dialog code that touches these views gets a NullPointerException.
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

    // Each listener captures the dialog, so the listeners are removed here. Left in place, they
    // would keep the dialog reachable for as long as the views live.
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
