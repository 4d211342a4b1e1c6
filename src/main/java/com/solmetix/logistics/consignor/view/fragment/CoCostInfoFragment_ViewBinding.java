/*
 * Connects the views of an inflated cost-info layout to the fields of a CoCostInfoFragment and
 * sends their clicks to it. The constructor looks up each id under the source view, casts the view
 * to the declared widget class and stores it on the target, using ButterKnife's required lookups,
 * which throw when an id is absent or of the wrong class. Fifteen clickable views each get a
 * debouncing listener that forwards to the single target.onViewClicked(View) handler. Each
 * clickable view is also kept in a field here, so that unbind, which may run only once, can detach
 * the listeners and clear every reference on both sides.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.SwitchButton;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class CoCostInfoFragment_ViewBinding implements Unbinder {
  public CoCostInfoFragment target;

  /**
   * Click-bound views are kept here as well as on the target, because unbind nulls the target's
   * fields first and still needs these references to remove the listeners.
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

  public View ivProtectFreightTipsView;

  public View llPushScopeView;

  /**
   * Bound only for its click listener: no target field receives this view, so this reference is
   * the only way unbind can reach it.
   */
  public View unlabeledClickView;

  /**
   * Every id must exist under source as the declared widget class, or an IllegalStateException is
   * thrown partway through, leaving the fields assigned before that point filled on the target.
   */
  public CoCostInfoFragment_ViewBinding(final CoCostInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view across its lookup, cast and listener
    // registration.
    View view;
    target.ivFeeLeft = Utils.findRequiredViewAsType(source, R.id.iv_fee_left, "field 'ivFeeLeft'", ImageView.class);
    target.ivOilLeft = Utils.findRequiredViewAsType(source, R.id.iv_oil_left, "field 'ivOilLeft'", ImageView.class);
    target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tv_oil_fee, "field 'tvOilFee'", TextView.class);
    target.ivInsureLeft = Utils.findRequiredViewAsType(source, R.id.iv_insure_left, "field 'ivInsureLeft'", ImageView.class);
    target.tvInsure = Utils.findRequiredViewAsType(source, R.id.tv_insure, "field 'tvInsure'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The lookup and the cast are split so the raw View can both fill the typed field and be kept
    // in imgSelectView for unbinding. The description names both the field and the method, so an
    // error message points at both.
    view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onViewClicked'");
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectView = view;
    // Each anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it. The debouncing base ignores further clicks on any debounced view until a
    // re-enable it has posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen listeners call the same handler. The clicked view v is passed through
        // unchanged and is the only thing that tells the sources apart.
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
    view = Utils.findRequiredView(source, R.id.tv_immediate_delivery, "field 'tvImmediateDeliveryBtn' and method 'onViewClicked'");
    target.tvImmediateDeliveryBtn = Utils.castView(view, R.id.tv_immediate_delivery, "field 'tvImmediateDeliveryBtn'", TextView.class);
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
    // Display-only views are looked up and cast in one step and get no listener, so no reference
    // to them is kept in this class.
    target.tvBillFee = Utils.findRequiredViewAsType(source, R.id.tv_bill_fee, "field 'tvBillFee'", TextView.class);
    target.tvCoBillFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_co_bill_fee_title, "field 'tvCoBillFeeTitle'", TextView.class);
    target.ivBillFeeArrow = Utils.findRequiredViewAsType(source, R.id.iv_bill_fee_arrow, "field 'ivBillFeeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bill_fee, "field 'llBillFee' and method 'onViewClicked'");
    // Cast to RelativeLayout, as are the other fee rows. If ll_bill_fee were declared as a
    // different container class in the layout, castView would throw here.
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
    // Cast to LinearLayout, like llPushScope, while the fee rows above are RelativeLayout; the
    // widget class in the layout must match each one.
    target.llSelectEffectDate = Utils.castView(view, R.id.ll_select_effect_date, "field 'llSelectEffectDate'", LinearLayout.class);
    llSelectEffectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectDateRoot = Utils.findRequiredViewAsType(source, R.id.ll_select_date_root, "field 'llSelectDateRoot'", RelativeLayout.class);
    target.llEffect = Utils.findRequiredViewAsType(source, R.id.ll_effect, "field 'llEffect'", LinearLayout.class);
    target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rlOpenProtectFreight = Utils.findRequiredViewAsType(source, R.id.rl_open_protect_freight, "field 'rlOpenProtectFreight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_protect_freight_tips, "field 'ivProtectFreightTips' and method 'onViewClicked'");
    target.ivProtectFreightTips = Utils.castView(view, R.id.iv_protect_freight_tips, "field 'ivProtectFreightTips'", ImageView.class);
    ivProtectFreightTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the id differ: sbProjectFreight is filled from iv_select_project_freight,
    // which must be a SwitchButton in the layout.
    target.sbProjectFreight = Utils.findRequiredViewAsType(source, R.id.iv_select_project_freight, "field 'sbProjectFreight'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.ll_push_scope, "field 'llPushScope' and method 'onViewClicked'");
    target.llPushScope = Utils.castView(view, R.id.ll_push_scope, "field 'llPushScope'", LinearLayout.class);
    llPushScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPushScope = Utils.findRequiredViewAsType(source, R.id.tv_push_scope, "field 'tvPushScope'", TextView.class);
    // The description names only the method because this view has no target field; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.on_view_clicked_3, "method 'onViewClicked'");
    unlabeledClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches the fifteen listeners, after which
   * neither object references the other through this binding.
   */
  @Override
  public void unbind() {
    CoCostInfoFragment target = this.target;
    // A second call finds target null and throws rather than doing nothing. Because target is
    // nulled before any field is cleared, that check still holds if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the view hierarchy be collected while the fragment instance
    // lives on; fragment code that reads these fields after unbind will see null.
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
    target.rlProject = null;
    target.rvProject = null;
    target.rlOpenProtectFreight = null;
    target.ivProtectFreightTips = null;
    target.sbProjectFreight = null;
    target.llPushScope = null;
    target.tvPushScope = null;

    // Passing null removes the listener that captured target, so the view no longer keeps the
    // fragment reachable; the kept reference is then dropped too.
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
    ivProtectFreightTipsView.setOnClickListener(null);
    ivProtectFreightTipsView = null;
    llPushScopeView.setOnClickListener(null);
    llPushScopeView = null;
    // Handled like the others, and it must not be skipped: this view is reachable only through
    // this field, so leaving it would keep its listener holding the fragment.
    unlabeledClickView.setOnClickListener(null);
    unlabeledClickView = null;
  }
}
