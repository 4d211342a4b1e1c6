/*
 * Connects CommonAgreementActivity to its inflated layout. The constructor finds eight views under
 * source and assigns them to the activity's fields. Three of them, the user agreement, privacy and
 * transport contract rows, get debounced listeners that all call target.onViewClicked. Those three
 * views are kept here so unbind can detach the listeners after nulling the activity's fields.
 * Calling unbind twice throws.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonAgreementActivity_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null and uses it as the already-unbound marker.
     */
    public CommonAgreementActivity target;

    /**
     * These three fields match the three ids handled in onViewClicked, and they exist only so
     * unbind can clear the listeners.
     */
    public View userAgreementView;
    public View privacyPoliciesView;
    public View transportContractView;

    public CommonAgreementActivity_ViewBinding(final CommonAgreementActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws IllegalStateException here, naming the field,
        // before the activity can use it.
        target.ivSuggestionArrow = Utils.findRequiredViewAsType(source, R.id.iv_suggestion_arrow, "field 'ivSuggestionArrow'", ImageView.class);

        // The description string names both the field and the click method, so a missing view is
        // reported against both.
        view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onViewClicked'");
        target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", RelativeLayout.class);
        userAgreementView = view;
        // The debounced listener ignores rapid repeat taps, so a double tap does not start two web
        // pages or two balance loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.ivAgreementArrow = Utils.findRequiredViewAsType(source, R.id.iv_agreement_arrow, "field 'ivAgreementArrow'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.ll_privacy_policies, "field 'llPrivacyPolicies' and method 'onViewClicked'");
        target.llPrivacyPolicies = Utils.castView(view, R.id.ll_privacy_policies, "field 'llPrivacyPolicies'", RelativeLayout.class);
        privacyPoliciesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.ivAboutArrow = Utils.findRequiredViewAsType(source, R.id.iv_about_arrow, "field 'ivAboutArrow'", ImageView.class);

        // The transport-contract row is bound even when initViews hides it for non-drivers, so it
        // must exist in the layout for every role.
        view = Utils.findRequiredView(source, R.id.ll_transport_contract, "field 'llTransportContract' and method 'onViewClicked'");
        target.llTransportContract = Utils.castView(view, R.id.ll_transport_contract, "field 'llTransportContract'", RelativeLayout.class);
        transportContractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // tvLine2 and tvContract have no click handling and are only found and cast.
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
        target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    }

    @Override
    public void unbind(){
        CommonAgreementActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivSuggestionArrow = null;
        target.llUserAgreement = null;
        target.ivAgreementArrow = null;
        target.llPrivacyPolicies = null;
        target.ivAboutArrow = null;
        target.llTransportContract = null;
        target.tvLine2 = null;
        target.tvContract = null;

        // Detaching the listeners releases the anonymous classes, which reach the activity through
        // the captured target.
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyPoliciesView.setOnClickListener(null);
        privacyPoliciesView = null;
        transportContractView.setOnClickListener(null);
        transportContractView = null;
    }
}
