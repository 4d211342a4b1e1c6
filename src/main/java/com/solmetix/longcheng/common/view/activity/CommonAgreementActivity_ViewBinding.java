/*
 * Connects CommonAgreementActivity's fields to the views in its layout and routes taps on the
 * three rows to onViewClicked. The constructor looks up each view by id and fails if a required
 * view is missing or has the wrong type. It keeps the three clickable views so that unbind can
 * later detach their listeners. unbind clears the activity's view fields and listeners and may run
 * only once.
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

public class CommonAgreementActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null here marks the bindings as already
     * cleared.
     */
    public CommonAgreementActivity target;

    /**
     * Kept apart from the target's fields so unbind can still remove the click listeners after
     * nulling those fields.
     */
    public View viewUserAgreement;
    public View viewPrivacyPolicies;
    public View viewTransportContract;

    public CommonAgreementActivity_ViewBinding(CommonAgreementActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description goes into the error raised when the id is absent or the view has
        // another type.
        target.ivSuggestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_suggestion_arrow, "field 'ivSuggestionArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onViewClicked'");
        target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", RelativeLayout.class);
        viewUserAgreement = view;
        // DebouncingOnClickListener drops a tap that follows another too quickly, so a fast double
        // tap on a row opens only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAgreementArrow = Utils.findRequiredViewAsType(source, R.id.iv_agreement_arrow, "field 'ivAgreementArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_privacy_policies, "field 'llPrivacyPolicies' and method 'onViewClicked'");
        target.llPrivacyPolicies = Utils.castView(view, R.id.ll_privacy_policies, "field 'llPrivacyPolicies'", RelativeLayout.class);
        viewPrivacyPolicies = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAboutArrow = Utils.findRequiredViewAsType(source, R.id.iv_about_arrow, "field 'ivAboutArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_transport_contract, "field 'llTransportContract' and method 'onViewClicked'");
        target.llTransportContract = Utils.castView(view, R.id.ll_transport_contract, "field 'llTransportContract'", RelativeLayout.class);
        viewTransportContract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonAgreementActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of running again, because the saved views are already
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivSuggestionArrow = null;
        target.llUserAgreement = null;
        target.ivAgreementArrow = null;
        target.llPrivacyPolicies = null;
        target.ivAboutArrow = null;
        target.llTransportContract = null;
        target.tvLine2 = null;
        target.tvContract = null;

        // Removing the listeners stops the views from holding this binding and, through it, the
        // activity.
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyPolicies.setOnClickListener(null);
        viewPrivacyPolicies = null;
        viewTransportContract.setOnClickListener(null);
        viewTransportContract = null;
    }
}
