/*
 * Binds views from an inflated layout to the fields of a CoCostInfoFragment and routes clicks on
 * twelve of them to that fragment's single onViewClicked method, using ButterKnife's runtime
 * helpers. The constructor does all lookups in one pass against the source view and keeps a
 * reference to each clickable view. unbind reverses this: it nulls the fragment's view fields and
 * detaches every listener it installed. The constructor must run once, on a hierarchy that already
 * holds every id used here, and unbind may run at most once afterwards.
 */
package com.solmetix.longcheng.consignor.view.fragment;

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
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release the bindings
 * when its view goes away.
 */
public class CoCostInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is cleared; a null value is how unbind
   * detects that it has already run.
   */
  public CoCostInfoFragment target;

  /**
   * These twelve fields keep the views that received click listeners, so unbind can remove those
   * listeners without searching the hierarchy again; plain-bound views need no such field.
   */
  public View imgSelectView;
  public View tvSelectTitleView;
  public View tvCoAgreementView;
  public View tvImmediateDeliveryBtnView;
  public View tvInsureCheckView;
  public View llBillFeeView;
  public View llOilFeeView;
  public View llInsureView;
  public View llFleetDivideIntoView;
  public View llRemarkView;
  public View ivCheckEffectView;
  public View llSelectEffectDateView;

  /**
   * Any id missing from source, or bound to a view of the wrong class, makes ButterKnife throw
   * IllegalStateException here, and the quoted field names are used in that message. A failure
   * partway leaves the earlier fields of target already set.
   */
  public CoCostInfoFragment_ViewBinding(final CoCostInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to the given class
    // in one call, so a layout change to a different widget type fails at bind time rather than at
    // first use.
    target.ivFeeLeft = Utils.findRequiredViewAsType(source, R.id.iv_fee_left, "field 'ivFeeLeft'", ImageView.class);
    target.ivOilLeft = Utils.findRequiredViewAsType(source, R.id.iv_oil_left, "field 'ivOilLeft'", ImageView.class);
    target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee, "field 'tvOilFee'", TextView.class);
    target.ivInsureLeft = Utils.findRequiredViewAsType(source, R.id.iv_insure_left, "field 'ivInsureLeft'", ImageView.class);
    target.tvInsure = Utils.findRequiredViewAsType(source, R.id.tv_insure, "field 'tvInsure'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // view is reused for every clickable binding: one lookup supplies both the typed field on
    // target and the listener, instead of searching for the same id twice.
    View view;
    view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onViewClicked'");
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    // The untyped reference is kept separately because unbind clears target's typed field before
    // it removes the listener.
    imgSelectView = view;
    // All twelve listeners call the same target.onViewClicked, so that method must tell the
    // sources apart by the id of the View it receives. The debouncing base class drops a click
    // that arrives before the previous click's handling has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_title, "field 'tvSelectTitle' and method 'onViewClicked'");
    target.tvSelectTitle = Utils.castView(view, R.id.tv_select_title, "field 'tvSelectTitle'", TextView.class);
    tvSelectTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_co_agreement, "field 'tvCoAgreement' and method 'onViewClicked'");
    target.tvCoAgreement = Utils.castView(view, R.id.tv_co_agreement, "field 'tvCoAgreement'", TextView.class);
    tvCoAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_immediate_delivery_btn, "field 'tvImmediateDeliveryBtn' and method 'onViewClicked'");
    target.tvImmediateDeliveryBtn = Utils.castView(view, R.id.tv_immediate_delivery_btn, "field 'tvImmediateDeliveryBtn'", TextView.class);
    tvImmediateDeliveryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insure_check, "field 'tvInsureCheck' and method 'onViewClicked'");
    target.tvInsureCheck = Utils.castView(view, R.id.tv_insure_check, "field 'tvInsureCheck'", TextView.class);
    tvInsureCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fee text views are bound without listeners; only the surrounding row, bound next, takes
    // clicks.
    target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
    target.tvCoBillFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_bill_fee_title, "field 'tvCoBillFeeTitle'", TextView.class);
    target.ivBillFeeArrow = Utils.findRequiredViewAsType(source, R.id.iv_bill_fee_arrow, "field 'ivBillFeeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_fee, "field 'llBillFee' and method 'onViewClicked'");
    // Despite its ll prefix, this id must resolve to a RelativeLayout, or castView throws. The
    // same holds for the oil, insure, fleet and remark rows below.
    target.llBillFee = Utils.castView(view, R.id.ll_bill_fee, "field 'llBillFee'", RelativeLayout.class);
    llBillFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOilTitle = Utils.findRequiredViewAsType(source, R.id.tv_oil_title, "field 'tvOilTitle'", TextView.class);
    target.tvCoOptionalTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_optional_title, "field 'tvCoOptionalTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_oil_fee, "field 'llOilFee' and method 'onViewClicked'");
    target.llOilFee = Utils.castView(view, R.id.ll_oil_fee, "field 'llOilFee'", RelativeLayout.class);
    llOilFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCoBillInsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_bill_insure_title, "field 'tvCoBillInsureTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insure, "field 'llInsure' and method 'onViewClicked'");
    target.llInsure = Utils.castView(view, R.id.ll_insure, "field 'llInsure'", RelativeLayout.class);
    llInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fleet section binds four display views before its clickable row, so the fragment can
    // fill them in while handling that row's click.
    target.ivFleetLeft = Utils.findRequiredViewAsType(source, R.id.iv_fleet_left, "field 'ivFleetLeft'", ImageView.class);
    target.tvFleetDivideIntoTitle = Utils.findRequiredViewAsType(source, R.id.tv_fleet_divide_into_title, "field 'tvFleetDivideIntoTitle'", TextView.class);
    target.tvDriverDivideInto = Utils.findRequiredViewAsType(source, R.id.tv_driver_divide_into, "field 'tvDriverDivideInto'", TextView.class);
    target.tvDriverLeaderDivideInto = Utils.findRequiredViewAsType(source, R.id.tv_driver_leader_divide_into, "field 'tvDriverLeaderDivideInto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fleet_divide_into, "field 'llFleetDivideInto' and method 'onViewClicked'");
    target.llFleetDivideInto = Utils.castView(view, R.id.ll_fleet_divide_into, "field 'llFleetDivideInto'", RelativeLayout.class);
    llFleetDivideIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommonRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_remark_title, "field 'tvCommonRemarkTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
    target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", RelativeLayout.class);
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalDealPayFee = Utils.findRequiredViewAsType(source, R.id.tv_total_deal_pay_fee, "field 'tvTotalDealPayFee'", TextView.class);
    target.tvPreferentialFee = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee, "field 'tvPreferentialFee'", TextView.class);
    // This image is both a bound field and a click target; its taps reach the same onViewClicked
    // as the rows.
    view = Utils.findRequiredView(source, R.id.iv_check_effect, "field 'ivCheckEffect' and method 'onViewClicked'");
    target.ivCheckEffect = Utils.castView(view, R.id.iv_check_effect, "field 'ivCheckEffect'", ImageView.class);
    ivCheckEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_effect_date, "field 'llSelectEffectDate' and method 'onViewClicked'");
    // Unlike the other clickable rows, this one is cast to LinearLayout, so the layout must use
    // that class for this id.
    target.llSelectEffectDate = Utils.castView(view, R.id.ll_select_effect_date, "field 'llSelectEffectDate'", LinearLayout.class);
    llSelectEffectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two containers are bound without listeners; the fragment can only read or change
    // them, for example to show or hide the date section.
    target.llSelectDateRoot = Utils.findRequiredViewAsType(source, R.id.ll_select_date_root, "field 'llSelectDateRoot'", RelativeLayout.class);
    target.llEffect = Utils.findRequiredViewAsType(source, R.id.ll_effect, "field 'llEffect'", LinearLayout.class);
  }

  /**
   * Releases everything the constructor set up. After this the fragment's bound fields are null,
   * so any later fragment code that touches them would throw NullPointerException.
   */
  @Override
  public void unbind() {
    CoCostInfoFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling below so this binding no longer holds the fragment even if
    // a later step throws.
    this.target = null;

    // Every field the constructor assigned is reset, covering both the plain bindings and the
    // typed fields of the clickable views.
    target.ivFeeLeft = null;
    target.ivOilLeft = null;
    target.tvOilFee = null;
    target.ivInsureLeft = null;
    target.tvInsure = null;
    target.tvRemark = null;
    target.imgSelect = null;
    target.tvSelectTitle = null;
    target.tvCoAgreement = null;
    target.tvImmediateDeliveryBtn = null;
    target.tvInsureCheck = null;
    target.tvBillFee = null;
    target.tvCoBillFeeTitle = null;
    target.ivBillFeeArrow = null;
    target.llBillFee = null;
    target.tvOilTitle = null;
    target.tvCoOptionalTitle = null;
    target.llOilFee = null;
    target.tvCoBillInsureTitle = null;
    target.llInsure = null;
    target.ivFleetLeft = null;
    target.tvFleetDivideIntoTitle = null;
    target.tvDriverDivideInto = null;
    target.tvDriverLeaderDivideInto = null;
    target.llFleetDivideInto = null;
    target.tvCommonRemarkTitle = null;
    target.llRemark = null;
    target.tvTotalDealPayFee = null;
    target.tvPreferentialFee = null;
    target.ivCheckEffect = null;
    target.tvSelectDate = null;
    target.llSelectEffectDate = null;
    target.llSelectDateRoot = null;
    target.llEffect = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable. The saved view is then dropped as well. This relies on the constructor
    // having completed, since these fields are only set there.
    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
    tvSelectTitleView.setOnClickListener(null);
    tvSelectTitleView = null;
    tvCoAgreementView.setOnClickListener(null);
    tvCoAgreementView = null;
    tvImmediateDeliveryBtnView.setOnClickListener(null);
    tvImmediateDeliveryBtnView = null;
    tvInsureCheckView.setOnClickListener(null);
    tvInsureCheckView = null;
    llBillFeeView.setOnClickListener(null);
    llBillFeeView = null;
    llOilFeeView.setOnClickListener(null);
    llOilFeeView = null;
    llInsureView.setOnClickListener(null);
    llInsureView = null;
    llFleetDivideIntoView.setOnClickListener(null);
    llFleetDivideIntoView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    ivCheckEffectView.setOnClickListener(null);
    ivCheckEffectView = null;
    llSelectEffectDateView.setOnClickListener(null);
    llSelectEffectDateView = null;
  }
}
