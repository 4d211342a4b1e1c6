/*
 * Binds FiInformationConfirmActivity's fifteen view fields to views found by id under the given
 * root, and routes clicks on six of them to the activity's onViewClicked. Each clickable view is
 * looked up once, cast into the activity field and kept in a private field here so unbind can
 * later detach its listener. unbind reverses the constructor: it forgets the activity, nulls every
 * bound field and removes the six click listeners. It may run only once.
 */
package com.solmetix.logistics.financial.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class FiInformationConfirmActivity_ViewBinding implements Unbinder {

  private FiInformationConfirmActivity target;

  /**
   * These six references exist only for unbind and point at the same view objects as the matching
   * activity fields.
   */
  private android.view.View tvCorporateView;
  private android.view.View tvShareHolderView;
  private android.view.View tvCoPersonIdView;
  private android.view.View tvClauseView;
  private android.view.View tvApplyConfirmView;
  private android.view.View ivInsureAgreeView;

  public FiInformationConfirmActivity_ViewBinding(FiInformationConfirmActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.llCoContent = Utils.findRequiredViewAsType(source, R.id.ll_co_content, "field 'llCoContent'", LinearLayout.class);
    target.llDrContent = Utils.findRequiredViewAsType(source, R.id.ll_dr_content, "field 'llDrContent'", LinearLayout.class);
    View view;
    // The lookup and the cast are separate steps so one result can fill the field and also receive
    // the click listener. The description therefore mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_corporate, "field 'tvCorporate' and method 'onViewClicked'");
    target.tvCorporate = Utils.castView(view, R.id.tv_corporate, "field 'tvCorporate'", TextView.class);
    tvCorporateView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked,
    // which switches on the view id. The listener captures target, so the view keeps the activity
    // reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_holder, "field 'tvShareHolder' and method 'onViewClicked'");
    target.tvShareHolder = Utils.castView(view, R.id.tv_share_holder, "field 'tvShareHolder'", TextView.class);
    tvShareHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling use the one-step typed lookup and are not kept here.
    target.tvCoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_co_company_name, "field 'tvCoCompanyName'", TextView.class);
    target.tvCoCompanyTaxN = Utils.findRequiredViewAsType(source, R.id.tv_co_company_tax_n, "field 'tvCoCompanyTaxN'", TextView.class);
    target.etCoPersonName = Utils.findRequiredViewAsType(source, R.id.et_co_person_name, "field 'etCoPersonName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_co_person_id, "field 'tvCoPersonId' and method 'onViewClicked'");
    target.tvCoPersonId = Utils.castView(view, R.id.tv_co_person_id, "field 'tvCoPersonId'", TextView.class);
    tvCoPersonIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCoPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_co_person_phone, "field 'etCoPersonPhone'", EditText.class);
    target.tvDrPersonName = Utils.findRequiredViewAsType(source, R.id.tv_dr_person_name, "field 'tvDrPersonName'", TextView.class);
    target.tvDrIdCard = Utils.findRequiredViewAsType(source, R.id.tv_dr_id_card, "field 'tvDrIdCard'", TextView.class);
    target.etDrPeronPhone = Utils.findRequiredViewAsType(source, R.id.et_dr_peron_phone, "field 'etDrPeronPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clause, "field 'tvClause' and method 'onViewClicked'");
    target.tvClause = Utils.castView(view, R.id.tv_clause, "field 'tvClause'", TextView.class);
    tvClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_confirm, "field 'tvApplyConfirm' and method 'onViewClicked'");
    target.tvApplyConfirm = Utils.castView(view, R.id.tv_apply_confirm, "field 'tvApplyConfirm'", TextView.class);
    tvApplyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insure_agree, "field 'ivInsureAgree' and method 'onViewClicked'");
    target.ivInsureAgree = Utils.castView(view, R.id.iv_insure_agree, "field 'ivInsureAgree'", ImageView.class);
    ivInsureAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FiInformationConfirmActivity target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.llCoContent = null;
    target.llDrContent = null;
    target.tvCorporate = null;
    target.tvShareHolder = null;
    target.tvCoCompanyName = null;
    target.tvCoCompanyTaxN = null;
    target.etCoPersonName = null;
    target.tvCoPersonId = null;
    target.etCoPersonPhone = null;
    target.tvDrPersonName = null;
    target.tvDrIdCard = null;
    target.etDrPeronPhone = null;
    target.tvClause = null;
    target.tvApplyConfirm = null;
    target.ivInsureAgree = null;

    // Each listener is detached because it holds the activity, and then the private reference is
    // dropped as well.
    tvCorporateView.setOnClickListener(null);
    tvCorporateView = null;
    tvShareHolderView.setOnClickListener(null);
    tvShareHolderView = null;
    tvCoPersonIdView.setOnClickListener(null);
    tvCoPersonIdView = null;
    tvClauseView.setOnClickListener(null);
    tvClauseView = null;
    tvApplyConfirmView.setOnClickListener(null);
    tvApplyConfirmView = null;
    ivInsureAgreeView.setOnClickListener(null);
    ivInsureAgreeView = null;
  }
}
