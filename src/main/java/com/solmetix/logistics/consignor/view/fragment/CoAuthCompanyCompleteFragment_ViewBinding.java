/*
 * Binds each view field of CoAuthCompanyCompleteFragment to its id in a given root view and wires
 * five clickable views to onViewClicked through debouncing listeners. The constructor does every
 * lookup at once, so a missing id or a wrong view type fails there with a message naming the
 * field. It keeps the fragment and the five clickable views so that unbind can later null every
 * bound field on the fragment and detach the listeners. unbind may run only once per instance.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder so its owner can release all view references through one call.
 */
public class CoAuthCompanyCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses that null to reject a second call.
     */
    public CoAuthCompanyCompleteFragment target;

    /**
     * Clickable views are kept separately so unbind can remove their listeners after the
     * fragment's fields are nulled.
     */
    public View viewAuthStatus;
    public View viewSubmit;
    public View viewImgOne;
    public View viewIdFront;
    public View viewIdBack;

    /**
     * source is the root view to search. Every lookup is required, so a layout without one of
     * these ids throws instead of leaving a null field.
     */
    public CoAuthCompanyCompleteFragment_ViewBinding(final CoAuthCompanyCompleteFragment target, View source) {
        this.target = target;

        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
        target.tvIdAddress = Utils.findRequiredViewAsType(source, R.id.tv_id_address, "field 'tvIdAddress'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        // Reused for each clickable view so the same View can be cast into the field, stored for
        // unbind and given a listener.
        View view;
        // Lookup and cast are split so the uncast View can be kept and given a listener as well as
        // assigned to the typed field.
        view = Utils.findRequiredView(source, R.id.ivAuthStatus, "field 'ivAuthStatus' and method 'onViewClicked'");
        target.ivAuthStatus = Utils.castView(view, R.id.ivAuthStatus, "field 'ivAuthStatus'", ImageView.class);
        viewAuthStatus = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, so a rapid double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself; onViewClicked tells the five views apart by id.
                target.onViewClicked(v);
            }
        });
        target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tvCompanyCode'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        // btnSubmit is cast to TextView, so the layout may use any TextView subclass, such as
        // Button, for it.
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivImgOne, ivIdFront and ivIdBack follow the same pattern, each with its own stored View.
        view = Utils.findRequiredView(source, R.id.ivImgOne, "field 'ivImgOne' and method 'onViewClicked'");
        target.ivImgOne = Utils.castView(view, R.id.ivImgOne, "field 'ivImgOne'", ImageView.class);
        viewImgOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler need only a lookup and cast, so no reference to them is kept
        // here.
        target.clImgOne = Utils.findRequiredViewAsType(source, R.id.clImgOne, "field 'clImgOne'", ConstraintLayout.class);
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.textOneTitle, "field 'textOneTitle'", TextView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.ivImgOneCamera, "field 'ivImgOneCamera'", ImageView.class);
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.ivImgBig, "field 'ivImgBig'", ImageView.class);
        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.textIdCardTitle, "field 'textIdCardTitle'", TextView.class);
        target.clIdFront = Utils.findRequiredViewAsType(source, R.id.clIdFront, "field 'clIdFront'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ivIdFront, "field 'ivIdFront' and method 'onViewClicked'");
        target.ivIdFront = Utils.castView(view, R.id.ivIdFront, "field 'ivIdFront'", ImageView.class);
        viewIdFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.ivIdFrontCamera, "field 'ivIdFrontCamera'", ImageView.class);
        target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tvIdFront, "field 'tvIdFront'", TextView.class);
        target.clIdBack = Utils.findRequiredViewAsType(source, R.id.clIdBack, "field 'clIdBack'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.ivIdBack, "field 'ivIdBack' and method 'onViewClicked'");
        target.ivIdBack = Utils.castView(view, R.id.ivIdBack, "field 'ivIdBack'", ImageView.class);
        viewIdBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.ivIdBackCamera, "field 'ivIdBackCamera'", ImageView.class);
        target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tvIdBack, "field 'tvIdBack'", TextView.class);
        target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.ivImgFrontBig, "field 'ivImgFrontBig'", ImageView.class);
        target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.ivImgBackBig, "field 'ivImgBackBig'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
        target.tvBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.tv_business_end_date, "field 'tvBusinessEndDate'", TextView.class);
        target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
        target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
        target.ivBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.iv_business_start_date, "field 'ivBusinessStartDate'", ImageView.class);
        target.ivBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.iv_business_end_date, "field 'ivBusinessEndDate'", ImageView.class);
    }

    /**
     * Order matters: target is cleared first so a repeat call fails fast, then the fragment's
     * fields are nulled, then the listeners are removed.
     */
    @Override
    public void unbind() {
        CoAuthCompanyCompleteFragment target = this.target;
        // A second call to unbind throws IllegalStateException.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, loadData or onViewClicked touching these fields would throw
        // NullPointerException, so neither may run once the fragment is unbound.
        target.tvPersonName = null;
        target.tvIdNum = null;
        target.tvIdAddress = null;
        target.tvCompanyName = null;
        target.ivAuthStatus = null;
        target.tvCompanyCode = null;
        target.tvCompanyAddress = null;
        target.btnSubmit = null;
        target.ivImgOne = null;
        target.clImgOne = null;
        target.textOneTitle = null;
        target.ivImgOneCamera = null;
        target.ivImgBig = null;
        target.textIdCardTitle = null;
        target.clIdFront = null;
        target.ivIdFront = null;
        target.ivIdFrontCamera = null;
        target.tvIdFront = null;
        target.clIdBack = null;
        target.ivIdBack = null;
        target.ivIdBackCamera = null;
        target.tvIdBack = null;
        target.ivImgFrontBig = null;
        target.ivImgBackBig = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvBusinessStartDate = null;
        target.tvBusinessEndDate = null;
        target.ivStartDate = null;
        target.ivEndDate = null;
        target.ivBusinessStartDate = null;
        target.ivBusinessEndDate = null;

        // Each listener captures the fragment, so removing it breaks the link from the view back
        // to the fragment.
        viewAuthStatus.setOnClickListener(null);
        viewAuthStatus = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewImgOne.setOnClickListener(null);
        viewImgOne = null;
        viewIdFront.setOnClickListener(null);
        viewIdFront = null;
        viewIdBack.setOnClickListener(null);
        viewIdBack = null;
    }
}
