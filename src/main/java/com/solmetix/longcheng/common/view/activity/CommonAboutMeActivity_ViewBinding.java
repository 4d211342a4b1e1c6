/*
 * Binds CommonAboutMeActivity's five views and forwards clicks on the two rows to onViewClicked
 * through debouncing listeners. The constructor looks up each view by id and stores it on the
 * target; the two clickable rows are also kept in fields. unbind, allowed only once, nulls the
 * fields and detaches the listeners.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonAboutMeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind to mark the bindings as cleared.
   */
  public CommonAboutMeActivity target;

  /**
   * Holds the suggestion row so unbind can remove its click listener.
   */
  public View view2131297656;

  /**
   * Holds the certificate row for the same reason.
   */
  public View view2131297463;

  public CommonAboutMeActivity_ViewBinding(final CommonAboutMeActivity target, View source) {
    this.target = target;

    View view;
    target.ivSuggestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_suggestion_arrow, "field 'ivSuggestionArrow'", ImageView.class);
    // The lookup fails if the id is missing; the view is cast separately because it also receives
    // the listener below.
    view = Utils.findRequiredView(source, R.id.ll_logistics_suggest, "field 'llLogisticsSuggest' and method 'onViewClicked'");
    target.llLogisticsSuggest = Utils.castView(view, R.id.ll_logistics_suggest, "field 'llLogisticsSuggest'", RelativeLayout.class);
    view2131297656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAgreementArrow = Utils.findRequiredViewAsType(source, R.id.iv_agreement_arrow, "field 'ivAgreementArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_certificate_business, "field 'llCertificateBusiness' and method 'onViewClicked'");
    target.llCertificateBusiness = Utils.castView(view, R.id.ll_certificate_business, "field 'llCertificateBusiness'", RelativeLayout.class);
    view2131297463 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonAboutMeActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuggestionArrow = null;
    target.llLogisticsSuggest = null;
    target.ivAgreementArrow = null;
    target.llCertificateBusiness = null;
    target.tvVersionName = null;

    // Removing the listeners drops their references to the activity.
    view2131297656.setOnClickListener(null);
    view2131297656 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
  }
}
