/*
 * Connects DrMainMyFragment to the views of an inflated layout. The constructor looks up each
 * required view by id and stores a typed reference in the fragment's fields. It also attaches a
 * debouncing click listener to sixteen of those views, and every one of them forwards to the
 * fragment's single onViewClicked(View), so the fragment must tell clicks apart by the id of the
 * view it receives. The binding keeps its own references to the clickable views so that unbind,
 * which may run only once, can detach each listener and drop both sets of references.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Holds the fragment and the clickable views from construction until unbind; a null target marks a
 * binding that has already been cleared.
 */
public class DrMainMyFragment_ViewBinding implements Unbinder {
  public DrMainMyFragment target;

  /**
   * Each field below holds the clickable view itself, not the fragment's cast field, so unbind can
   * still remove its listener after the fragment's fields have been set to null.
   */
  public View clMyInfoView;
  public View ivMsgView;
  public View ivSettingView;
  public View tvWalletBalanceView;
  public View tvOilCardView;
  public View clMoneyView;
  public View clFinancialServiceView;
  public View clCensusView;
  public View clCarListView;
  public View rlOilView;
  public View rlInsureView;
  public View tvTontactPhoneView;
  public View tvCompleteInfoView;
  public View clNoviceGuideView;
  public View llWalletBalanceView;
  public View rlEvaluateView;

  /**
   * Every lookup is required: if an id is absent from source, or a cast view is of another class,
   * the helper throws IllegalStateException carrying the quoted description. A layout change that
   * drops or retypes a view therefore fails here, at bind time.
   */
  public DrMainMyFragment_ViewBinding(final DrMainMyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field,
    // kept in this binding, then given its listener.
    View view;
    // Lookups run in the order written, so the first missing or mistyped view stops the
    // constructor and leaves later fields and listeners unset.
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tvStatusBar, "field 'tvStatusBar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_my_info, "field 'clMyInfo' and method 'onViewClicked'");
    target.clMyInfo = Utils.castView(view, R.id.cl_my_info, "field 'clMyInfo'", ConstraintLayout.class);
    clMyInfoView = view;
    // Target is final so the anonymous listener can capture it. The debouncing base class ignores
    // a click that arrives before the main thread has run the re-enable step queued by the
    // previous click, then calls doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast; this binding keeps no reference
    // to them because there is no listener to remove.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.ivPersonInfoArrow = Utils.findRequiredViewAsType(source, R.id.ivPersonInfoArrow, "field 'ivPersonInfoArrow'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvProveStatus = Utils.findRequiredViewAsType(source, R.id.tvProveStatus, "field 'tvProveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet_balance, "field 'tvWalletBalance' and method 'onViewClicked'");
    target.tvWalletBalance = Utils.castView(view, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
    tvWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEar = Utils.findRequiredViewAsType(source, R.id.ivEar, "field 'ivEar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_oil_card, "field 'tvOilCard' and method 'onViewClicked'");
    target.tvOilCard = Utils.castView(view, R.id.tv_oil_card, "field 'tvOilCard'", TextView.class);
    tvOilCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clPersonInfo = Utils.findRequiredViewAsType(source, R.id.clPersonInfo, "field 'clPersonInfo'", ConstraintLayout.class);
    // No listener is attached to the Switch here; this binding only exposes it to the fragment.
    target.stReceiveStatus = Utils.findRequiredViewAsType(source, R.id.stReceiveStatus, "field 'stReceiveStatus'", Switch.class);
    view = Utils.findRequiredView(source, R.id.cl_money, "field 'clMoney' and method 'onViewClicked'");
    // The cast checks the runtime class, so the element with id cl_money must be a RelativeLayout
    // or a subclass, as must the elements bound in the next five blocks.
    target.clMoney = Utils.castView(view, R.id.cl_money, "field 'clMoney'", RelativeLayout.class);
    clMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_financial_service, "field 'clFinancialService' and method 'onViewClicked'");
    target.clFinancialService = Utils.castView(view, R.id.cl_financial_service, "field 'clFinancialService'", RelativeLayout.class);
    clFinancialServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_census, "field 'clCensus' and method 'onViewClicked'");
    target.clCensus = Utils.castView(view, R.id.cl_census, "field 'clCensus'", RelativeLayout.class);
    clCensusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_car_list, "field 'clCarList' and method 'onViewClicked'");
    target.clCarList = Utils.castView(view, R.id.cl_car_list, "field 'clCarList'", RelativeLayout.class);
    clCarListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_oil, "field 'rlOil' and method 'onViewClicked'");
    target.rlOil = Utils.castView(view, R.id.rl_oil, "field 'rlOil'", RelativeLayout.class);
    rlOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_insure, "field 'rlInsure' and method 'onViewClicked'");
    target.rlInsure = Utils.castView(view, R.id.rl_insure, "field 'rlInsure'", RelativeLayout.class);
    rlInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textTontact = Utils.findRequiredViewAsType(source, R.id.textTontact, "field 'textTontact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tontact_phone, "field 'tvTontactPhone' and method 'onViewClicked'");
    target.tvTontactPhone = Utils.castView(view, R.id.tv_tontact_phone, "field 'tvTontactPhone'", TextView.class);
    tvTontactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tvServiceTime, "field 'tvServiceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCompleteInfo, "field 'tvCompleteInfo' and method 'onViewClicked'");
    target.tvCompleteInfo = Utils.castView(view, R.id.tvCompleteInfo, "field 'tvCompleteInfo'", TextView.class);
    tvCompleteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id cons_trans_mileage backs the field clNoviceGuide, so for this click
    // onViewClicked receives a view whose id is R.id.cons_trans_mileage, and that is the id the
    // fragment must match.
    view = Utils.findRequiredView(source, R.id.cons_trans_mileage, "field 'clNoviceGuide' and method 'onViewClicked'");
    target.clNoviceGuide = Utils.castView(view, R.id.cons_trans_mileage, "field 'clNoviceGuide'", RelativeLayout.class);
    clNoviceGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_wallet_balance and rl_evaluate have no field in the fragment, only the click handler.
    // They are kept as plain views with no cast.
    view = Utils.findRequiredView(source, R.id.ll_wallet_balance, "method 'onViewClicked'");
    llWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "method 'onViewClicked'");
    rlEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears state in two passes: first the fragment's view fields, then each kept clickable view,
   * whose listener is removed before its reference is dropped. The listeners hold the fragment
   * through the captured target, so one left attached would keep the fragment reachable from its
   * view.
   */
  @Override
  public void unbind() {
    DrMainMyFragment target = this.target;
    // A second call finds target null and throws, so the listener removals below never run on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.clMyInfo = null;
    target.ivMsg = null;
    target.ivSetting = null;
    target.ivHead = null;
    target.ivPersonInfoArrow = null;
    target.tvPersonName = null;
    target.tvProveStatus = null;
    target.tvWalletBalance = null;
    target.ivEar = null;
    target.tvOilCard = null;
    target.clPersonInfo = null;
    target.stReceiveStatus = null;
    target.clMoney = null;
    target.clFinancialService = null;
    target.clCensus = null;
    target.clCarList = null;
    target.rlOil = null;
    target.rlInsure = null;
    target.textTontact = null;
    target.tvTontactPhone = null;
    target.tvServiceTime = null;
    target.tvCompleteInfo = null;
    target.clNoviceGuide = null;

    // The ll_wallet_balance and rl_evaluate views appear only in this pass, since the fragment has
    // no field for them.
    clMyInfoView.setOnClickListener(null);
    clMyInfoView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvWalletBalanceView.setOnClickListener(null);
    tvWalletBalanceView = null;
    tvOilCardView.setOnClickListener(null);
    tvOilCardView = null;
    clMoneyView.setOnClickListener(null);
    clMoneyView = null;
    clFinancialServiceView.setOnClickListener(null);
    clFinancialServiceView = null;
    clCensusView.setOnClickListener(null);
    clCensusView = null;
    clCarListView.setOnClickListener(null);
    clCarListView = null;
    rlOilView.setOnClickListener(null);
    rlOilView = null;
    rlInsureView.setOnClickListener(null);
    rlInsureView = null;
    tvTontactPhoneView.setOnClickListener(null);
    tvTontactPhoneView = null;
    tvCompleteInfoView.setOnClickListener(null);
    tvCompleteInfoView = null;
    clNoviceGuideView.setOnClickListener(null);
    clNoviceGuideView = null;
    llWalletBalanceView.setOnClickListener(null);
    llWalletBalanceView = null;
    rlEvaluateView.setOnClickListener(null);
    rlEvaluateView = null;
  }
}
