/*
 * Connects CoAuthCompanyCompleteFragment to its inflated layout. The constructor looks up by id in
 * source every view the fragment declares, casts it to the field's type and assigns it. It also
 * wires five of these views to the fragment's onViewClicked. Those five views are kept in this
 * object's own fields, so that unbind can detach their listeners after it has nulled every
 * fragment field. Binding must happen before the fragment touches its views, and after unbind
 * every fragment view field is null.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoAuthCompanyCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    public CoAuthCompanyCompleteFragment target;

    /**
     * The click-wired views are kept here because unbind nulls the fragment's own fields first and
     * still needs these views to remove the listeners.
     */
    public View viewAuthStatus;
    public View viewSubmit;
    public View viewImgOne;
    public View viewIdFront;
    public View viewIdBack;

    public CoAuthCompanyCompleteFragment_ViewBinding(final CoAuthCompanyCompleteFragment target, View source) {
        this.target = target;

        // Scratch holder, reused for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType throws, with the quoted field description in its message, if the
        // id is missing or the view has another type, so the layout must contain every id listed
        // here.
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
        target.tvIdAddress = Utils.findRequiredViewAsType(source, R.id.tv_id_address, "field 'tvIdAddress'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        // Clickable views are first found as plain View and then cast for the field, so the same
        // instance also receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_auth_status, "field 'ivAuthStatus' and method 'onViewClicked'");
        target.ivAuthStatus = Utils.castView(view, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
        viewAuthStatus = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a quick double tap calls onViewClicked once. target is reachable here because the
        // constructor parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'tvCompanyCode'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img_one, "field 'ivImgOne' and method 'onViewClicked'");
        target.ivImgOne = Utils.castView(view, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        viewImgOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clImgOne = Utils.findRequiredViewAsType(source, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
        target.clIdFront = Utils.findRequiredViewAsType(source, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_id_front, "field 'ivIdFront' and method 'onViewClicked'");
        target.ivIdFront = Utils.castView(view, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
        viewIdFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
        target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
        target.clIdBack = Utils.findRequiredViewAsType(source, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
        target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
        viewIdBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
        target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
        target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
        target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
        target.tvBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.tv_business_end_date, "field 'tvBusinessEndDate'", TextView.class);
        target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
        target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
        target.ivBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.iv_business_start_date, "field 'ivBusinessStartDate'", ImageView.class);
        target.ivBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.iv_business_end_date, "field 'ivBusinessEndDate'", ImageView.class);
    }

    @Override
    public void unbind() {
        CoAuthCompanyCompleteFragment target = this.target;
        // A second call to unbind throws instead of passing silently, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared up front; this is what makes the check above fail on any later call.
        this.target = null;

        // Nulling each field drops the fragment's references to the view tree, so the fragment
        // must not touch these views after unbind.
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

        // Listeners are removed through the saved views rather than the fragment fields, which are
        // already null at this point.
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
