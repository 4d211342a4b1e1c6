/*
 * Connects FiProductDetailActivity's annotated fields and click handler to the inflated layout.
 * The constructor looks up each id in the source view and stores the view in the matching public
 * field of the activity. Five views get click listeners that all forward to the activity's
 * onViewClicked, which tells them apart by id. References to those five views are kept here so
 * that unbind can detach their listeners. unbind then nulls every field it set.
 */
package com.solmetix.logistics.financial.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solmetix.logistics.R;

public class FiProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind call detects this and throws.
   */
  public FiProductDetailActivity target;

  /**
   * The five view fields below exist only so unbind can remove the listeners set in the
   * constructor.
   */
  public View viewDetailBack;

  public View viewApplyBar;

  public View viewPrepareDataTab;

  public View viewOpenCityTab;

  /**
   * The apply button is not stored on the activity. It is reachable only through this reference.
   */
  public View viewApplySubmit;

  public FiProductDetailActivity_ViewBinding(final FiProductDetailActivity target, View source) {
    this.target = target;

    // A temporary reused for every view that needs a click listener, so one lookup serves both the
    // field cast and the listener.
    View view;
    // ButterKnife's required lookups throw if the id is missing from the layout, and the quoted
    // text names the field or method in the error message.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", ImageView.class);
    // Looked up untyped first so the same view can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_detail_back, "field 'ivDetailBack' and method 'onViewClicked'");
    target.ivDetailBack = Utils.castView(view, R.id.iv_detail_back, "field 'ivDetailBack'", ImageView.class);
    viewDetailBack = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap before forwarding the click to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvRepaymentMethods = Utils.findRequiredViewAsType(source, R.id.tv_repayment_methods, "field 'tvRepaymentMethods'", TextView.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_max_amount, "field 'tvMaxAmount'", TextView.class);
    target.tvMinAnnualInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_min_annual_interest_rate, "field 'tvMinAnnualInterestRate'", TextView.class);
    target.tvMaxMonths = Utils.findRequiredViewAsType(source, R.id.tv_max_months, "field 'tvMaxMonths'", TextView.class);
    target.tvApplyCondition = Utils.findRequiredViewAsType(source, R.id.tv_apply_condition, "field 'tvApplyCondition'", TextView.class);
    target.ivApplyCondition = Utils.findRequiredViewAsType(source, R.id.iv_apply_condition, "field 'ivApplyCondition'", ImageView.class);
    target.tvPrepareData = Utils.findRequiredViewAsType(source, R.id.tv_prepare_data, "field 'tvPrepareData'", TextView.class);
    target.ivPrepareData = Utils.findRequiredViewAsType(source, R.id.iv_prepare_data, "field 'ivPrepareData'", ImageView.class);
    target.tvOpenCity = Utils.findRequiredViewAsType(source, R.id.tv_open_city, "field 'tvOpenCity'", TextView.class);
    target.ivOpenCity = Utils.findRequiredViewAsType(source, R.id.iv_open_city, "field 'ivOpenCity'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_apply_bar, "field 'llApplyBar' and method 'onViewClicked'");
    target.llApplyBar = Utils.castView(view, R.id.ll_apply_bar, "field 'llApplyBar'", LinearLayout.class);
    viewApplyBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.llPrepareData = Utils.findRequiredViewAsType(source, R.id.ll_prepare_data, "field 'llPrepareData'", LinearLayout.class);
    target.llOpenCity = Utils.findRequiredViewAsType(source, R.id.ll_open_city, "field 'llOpenCity'", LinearLayout.class);
    target.tvApplyConditionContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_condition_content, "field 'tvApplyConditionContent'", TextView.class);
    target.tvPrepareDataContent = Utils.findRequiredViewAsType(source, R.id.tv_prepare_data_content, "field 'tvPrepareDataContent'", TextView.class);
    target.tvOpenCityContent = Utils.findRequiredViewAsType(source, R.id.tv_open_city_content, "field 'tvOpenCityContent'", TextView.class);
    // ll_prepare_data was already bound as a field just above. It is looked up again here only to
    // attach the tab click listener.
    view = Utils.findRequiredView(source, R.id.ll_prepare_data, "method 'onViewClicked'");
    viewPrepareDataTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the open-city tab: it is bound as a field earlier and given its listener
    // here.
    view = Utils.findRequiredView(source, R.id.ll_open_city, "method 'onViewClicked'");
    viewOpenCityTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, which the activity handles as the apply action.
    view = Utils.findRequiredView(source, R.id.on_view_clicked_2, "method 'onViewClicked'");
    viewApplySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FiProductDetailActivity target = this.target;
    // Guards against double unbinding, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity fields, so a failure while clearing still leaves this binder
    // marked as unbound.
    this.target = null;

    target.ivHeadBg = null;
    target.tvStatusBar = null;
    target.rlHead = null;
    target.rlBottom = null;
    target.ivProductLogo = null;
    target.ivDetailBack = null;
    target.tvDetailTitle = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.tvProductName = null;
    target.tvRepaymentMethods = null;
    target.tvMaxAmount = null;
    target.tvMinAnnualInterestRate = null;
    target.tvMaxMonths = null;
    target.tvApplyCondition = null;
    target.ivApplyCondition = null;
    target.tvPrepareData = null;
    target.ivPrepareData = null;
    target.tvOpenCity = null;
    target.ivOpenCity = null;
    target.scrollView = null;
    target.llApplyBar = null;
    target.llApply = null;
    target.llPrepareData = null;
    target.llOpenCity = null;
    target.tvApplyConditionContent = null;
    target.tvPrepareDataContent = null;
    target.tvOpenCityContent = null;

    // The anonymous listeners capture the activity, so removing them releases those references
    // along with the stored views.
    viewDetailBack.setOnClickListener(null);
    viewDetailBack = null;
    viewApplyBar.setOnClickListener(null);
    viewApplyBar = null;
    viewPrepareDataTab.setOnClickListener(null);
    viewPrepareDataTab = null;
    viewOpenCityTab.setOnClickListener(null);
    viewOpenCityTab = null;
    viewApplySubmit.setOnClickListener(null);
    viewApplySubmit = null;
  }
}
