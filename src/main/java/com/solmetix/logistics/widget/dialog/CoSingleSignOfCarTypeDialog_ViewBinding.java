/*
 * Connects a CoSingleSignOfCarTypeDialog to its inflated layout through Butterknife's Unbinder
 * contract. The constructor looks up each required view in source, stores it on the dialog's
 * fields, and wires eight clickable views to the dialog's single onViewClicked method through
 * debouncing listeners. unbind() reverses this once: it clears the dialog's view fields, detaches
 * every listener and drops its own references. After that, a second call is rejected.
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
 * Holds the dialog until unbind; a null target marks the bindings as already cleared.
 */
public class CoSingleSignOfCarTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so it doubles as the "still bound"
   * flag checked there.
   */
  public CoSingleSignOfCarTypeDialog target;

  /**
   * These eight views are kept only so that unbind can remove the click listeners set on them; the
   * target's own fields are cleared separately.
   */
  public View llModifyImgView;
  public View closedImgView;
  public View ivBillSelectFeeView;
  public View llBillTotalFeeView;
  public View llInputDriverFeeView;
  public View ivInputSelectFeeView;
  public View llInputBillTotalFeeView;
  public View tvConfirmSignView;

  /**
   * Runs every lookup in sequence against source. Utils.findRequiredView and
   * findRequiredViewAsType fail if an id is absent or the view has the wrong class, so a
   * mismatched layout stops binding partway.
   */
  public CoSingleSignOfCarTypeDialog_ViewBinding(CoSingleSignOfCarTypeDialog target,
          View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView rather than findRequiredViewAsType,
    // because the uncast View is needed both for the listener and for the stored field used by
    // unbind.
    view = Utils.findRequiredView(source, R.id.llModifyImg, "field 'llModifyImg' and method 'onViewClicked'");
    target.llModifyImg = Utils.castView(view, R.id.llModifyImg, "field 'llModifyImg'", LinearLayout.class);
    llModifyImgView = view;
    // The anonymous listener captures the constructor's target parameter, not the field, so
    // clearing this.target alone would not stop clicks; unbind must detach it.
    // DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views forward here with the clicked view, so the dialog tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no extra reference is
    // kept.
    target.tvInputDriverFee = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_fee, "field 'tvInputDriverFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closedImg, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closedImg, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    target.tvDriverTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_driver_total_fee, "field 'tvDriverTotalFee'", TextView.class);
    target.tvBillTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_total_fee, "field 'tvBillTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBillSelectFee, "field 'ivBillSelectFee' and method 'onViewClicked'");
    target.ivBillSelectFee = Utils.castView(view, R.id.ivBillSelectFee, "field 'ivBillSelectFee'", ImageView.class);
    ivBillSelectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBillTotalFee, "field 'llBillTotalFee' and method 'onViewClicked'");
    target.llBillTotalFee = Utils.castView(view, R.id.llBillTotalFee, "field 'llBillTotalFee'", RelativeLayout.class);
    llBillTotalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputDriverUnit = Utils.findRequiredViewAsType(source, R.id.tv_input_driver_unit, "field 'tvInputDriverUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llInputDriverFee, "field 'llInputDriverFee' and method 'onViewClicked'");
    target.llInputDriverFee = Utils.castView(view, R.id.llInputDriverFee, "field 'llInputDriverFee'", LinearLayout.class);
    llInputDriverFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivInputDriverFee = Utils.findRequiredViewAsType(source, R.id.iv_input_driver_fee, "field 'ivInputDriverFee'", ImageView.class);
    target.tvAutoTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_auto_total_fee, "field 'tvAutoTotalFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivInputSelectFee, "field 'ivInputSelectFee' and method 'onViewClicked'");
    target.ivInputSelectFee = Utils.castView(view, R.id.ivInputSelectFee, "field 'ivInputSelectFee'", ImageView.class);
    ivInputSelectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInputBillTotalFee, "field 'llInputBillTotalFee' and method 'onViewClicked'");
    target.llInputBillTotalFee = Utils.castView(view, R.id.llInputBillTotalFee, "field 'llInputBillTotalFee'", RelativeLayout.class);
    llInputBillTotalFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmSign, "field 'tvConfirmSign' and method 'onViewClicked'");
    target.tvConfirmSign = Utils.castView(view, R.id.tvConfirmSign, "field 'tvConfirmSign'", TextView.class);
    tvConfirmSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityBase = Utils.findRequiredViewAsType(source, R.id.activity_base, "field 'activityBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoSingleSignOfCarTypeDialog target = this.target;
    // A second unbind call reaches this check with target already null and throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The field is cleared before the views. If a later step throws, the binding is still treated
    // as cleared.
    this.target = null;

    // Nulling the dialog's view fields lets the layout be released while the dialog object lives
    // on. Any code in the dialog that touches these fields afterward will see null.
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

    // Each stored view loses its listener, which also drops the listener's hidden reference to the
    // dialog; the view field is then nulled.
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
