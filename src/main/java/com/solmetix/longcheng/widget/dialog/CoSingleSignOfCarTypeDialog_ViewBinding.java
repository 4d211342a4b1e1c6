/*
 * Connects the views of a CoSingleSignOfCarTypeDialog to its fields and click handler through
 * ButterKnife's Utils helpers. The constructor looks up each required view under source, casts it,
 * and stores it in a public field of the target dialog. Eight of those views also get a debounced
 * click listener that passes the clicked view to target.onViewClicked. unbind undoes all of this.
 * It nulls every field it set, removes the eight listeners and drops its own references. It may be
 * called only once for each binding.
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

/**
 * 单点到货（按车型）
 */
public class CoSingleSignOfCarTypeDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields the constructor fills in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  public CoSingleSignOfCarTypeDialog target;

  /**
   * These clickable views are kept here so that unbind can still remove their listeners after it
   * has nulled the matching fields on the target.
   */
  public View llModifyImgView;
  public View closedImgView;
  public View ivBillSelectFeeView;
  public View llBillTotalFeeView;
  public View llInputDriverFeeView;
  public View ivInputSelectFeeView;
  public View llInputBillTotalFeeView;
  public View tvConfirmSignView;

  public CoSingleSignOfCarTypeDialog_ViewBinding(CoSingleSignOfCarTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source, and the quoted text names the
    // field and method in that failure message; castView then checks that the view is a
    // LinearLayout before it is stored.
    view = Utils.findRequiredView(source, R.id.ll_modify_img, "field 'llModifyImg' and method 'onViewClicked'");
    target.llModifyImg = Utils.castView(view, R.id.ll_modify_img, "field 'llModifyImg'", LinearLayout.class);
    llModifyImgView = view;
    // Each clickable view gets its own listener, but all of them call the dialog's single
    // onViewClicked handler, which has to tell the views apart by id; the debouncing base class
    // drops repeat clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not stored in this class,
    // because unbind has no listener to remove from them.
    target.tvInputDriverFee = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_fee, "field 'tvInputDriverFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvDriverTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee, "field 'tvDriverTotalFee'", TextView.class);
    target.tvBillTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee, "field 'tvBillTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bill_select_fee, "field 'ivBillSelectFee' and method 'onViewClicked'");
    target.ivBillSelectFee = Utils.castView(view, R.id.iv_bill_select_fee, "field 'ivBillSelectFee'", ImageView.class);
    ivBillSelectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_total_fee, "field 'llBillTotalFee' and method 'onViewClicked'");
    target.llBillTotalFee = Utils.castView(view, R.id.ll_bill_total_fee, "field 'llBillTotalFee'", RelativeLayout.class);
    llBillTotalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputDriverUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_unit, "field 'tvInputDriverUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_input_driver_fee, "field 'llInputDriverFee' and method 'onViewClicked'");
    target.llInputDriverFee = Utils.castView(view, R.id.ll_input_driver_fee, "field 'llInputDriverFee'", LinearLayout.class);
    llInputDriverFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivInputDriverFee = Utils.findRequiredViewAsType(source, R.id.iv_input_driver_fee, "field 'ivInputDriverFee'", ImageView.class);
    target.tvAutoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_auto_total_fee, "field 'tvAutoTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_input_select_fee, "field 'ivInputSelectFee' and method 'onViewClicked'");
    target.ivInputSelectFee = Utils.castView(view, R.id.iv_input_select_fee, "field 'ivInputSelectFee'", ImageView.class);
    ivInputSelectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_bill_total_fee, "field 'llInputBillTotalFee' and method 'onViewClicked'");
    target.llInputBillTotalFee = Utils.castView(view, R.id.ll_input_bill_total_fee, "field 'llInputBillTotalFee'", RelativeLayout.class);
    llInputBillTotalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_sign, "field 'tvConfirmSign' and method 'onViewClicked'");
    target.tvConfirmSign = Utils.castView(view, R.id.tv_confirm_sign, "field 'tvConfirmSign'", TextView.class);
    tvConfirmSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method
    // still has it after this.target becomes null.
    CoSingleSignOfCarTypeDialog target = this.target;
    // A second call finds target already null and throws instead of clearing views that are no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 17 view fields that the constructor set on the dialog, so the dialog no longer
    // holds references to its views.
    target.llModifyImg = null;
    target.tvInputDriverFee = null;
    target.closedImg = null;
    target.tvTitle = null;
    target.moreLl = null;
    target.tvDriverTotalFee = null;
    target.tvBillTotalFee = null;
    target.ivBillSelectFee = null;
    target.llBillTotalFee = null;
    target.tvInputDriverUnit = null;
    target.llInputDriverFee = null;
    target.ivInputDriverFee = null;
    target.tvAutoTotalFee = null;
    target.ivInputSelectFee = null;
    target.llInputBillTotalFee = null;
    target.tvConfirmSign = null;
    target.activityBase = null;

    // The anonymous listeners capture the target dialog, so each one is detached before its view
    // reference is dropped; otherwise the views would still refer to the dialog.
    llModifyImgView.setOnClickListener(null);
    llModifyImgView = null;
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    ivBillSelectFeeView.setOnClickListener(null);
    ivBillSelectFeeView = null;
    llBillTotalFeeView.setOnClickListener(null);
    llBillTotalFeeView = null;
    llInputDriverFeeView.setOnClickListener(null);
    llInputDriverFeeView = null;
    ivInputSelectFeeView.setOnClickListener(null);
    ivInputSelectFeeView = null;
    llInputBillTotalFeeView.setOnClickListener(null);
    llInputBillTotalFeeView = null;
    tvConfirmSignView.setOnClickListener(null);
    tvConfirmSignView = null;
  }
}
