/*
 * Binds the views of the company authentication form onto the fields of a CoAuthCompanyFragment,
 * and routes eight clickable views to the fragment's one onViewClicked handler. The eight are the
 * submit button, the image and ID-card frames, and the four date rows. The constructor does every
 * lookup and listener registration at once, so the layout must contain every referenced id. unbind
 * reverses this: it clears the fragment's view fields, then detaches the listeners through the
 * separately kept view references. It may be called only once per binding.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoAuthCompanyFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the fragment's fields. unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    public CoAuthCompanyFragment target;

    /**
     * These raw references to the clicked views are kept apart from the fragment's typed fields.
     * unbind nulls the fragment's fields before it removes listeners, so these references are the
     * only path left to those views at that point.
     */
    public View btnSubmitView;
    public View clImgOneView;
    public View clIdFrontView;
    public View clIdBackView;
    public View rlStartDateView;
    public View rlEndDateView;
    public View rlBusinessStartDateView;
    public View rlBusinessEndDateView;

    /**
     * Each Utils.findRequiredViewAsType call throws if its id is absent or the view has the wrong
     * class, and the quoted description names the field in the error. A layout change that drops
     * or retypes any of these views therefore fails here, when the view is created, rather than
     * later on first use.
     */
    public CoAuthCompanyFragment_ViewBinding(final CoAuthCompanyFragment target, View source) {
        this.target = target;

        // A scratch variable, reused for every view that needs both a field assignment and a click
        // listener.
        View view;
        // The resource id contains a double underscore. It must match the layout id exactly, or
        // the lookup throws.
        target.textPersonName = Utils.findRequiredViewAsType(source, R.id.text__person_name, "field 'textPersonName'", TextView.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
        target.rlPersonName = Utils.findRequiredViewAsType(source, R.id.rl_person_name, "field 'rlPersonName'", RelativeLayout.class);
        target.textIdNum = Utils.findRequiredViewAsType(source, R.id.text__id_num, "field 'textIdNum'", TextView.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
        target.etIdAddress = Utils.findRequiredViewAsType(source, R.id.et_id_address, "field 'etIdAddress'", EditText.class);
        target.rlIdNum = Utils.findRequiredViewAsType(source, R.id.rl_id_num, "field 'rlIdNum'", RelativeLayout.class);
        target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text__company_name, "field 'textCompanyName'", TextView.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        target.textCompanyCode = Utils.findRequiredViewAsType(source, R.id.text__company_code, "field 'textCompanyCode'", TextView.class);
        target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
        target.rlCompanyCode = Utils.findRequiredViewAsType(source, R.id.rl_company_code, "field 'rlCompanyCode'", RelativeLayout.class);
        target.textCompanyAddress = Utils.findRequiredViewAsType(source, R.id.text__company_address, "field 'textCompanyAddress'", TextView.class);
        target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
        target.rlCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rl_company_address, "field 'rlCompanyAddress'", RelativeLayout.class);
        // Clickable views are found untyped first and then cast, because the raw View is needed
        // three times: for the typed field, for the stored reference, and for the listener. Each
        // description names both the field and the method, so a failure message reports both uses.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        // Every clickable view forwards to the same target.onViewClicked with the clicked view.
        // The fragment must therefore tell the eight sources apart, for example by view id. The
        // debouncing base class suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", EditText.class);
        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        // The frame around the single main image. Clicks on the frame, not the inner ImageView,
        // reach the handler.
        view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
        target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
        clImgOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text__one_title, "field 'textOneTitle'", TextView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text__id_card_title, "field 'textIdCardTitle'", TextView.class);
        // The ID card front frame. It is bound like the image frame and shares the same handler.
        view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
        target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
        clIdFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
        target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
        target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
        // The ID card back frame. It is the third clickable image container, and like the others
        // it forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
        target.clIdBack = Utils.castView(view, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
        clIdBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
        target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
        target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
        target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
        target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
        // The first of four clickable date rows. Each row is paired with a TextView bound right
        // after it, which displays the chosen date.
        view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
        target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
        rlStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        // The end date row, paired with tvEndDate.
        view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
        target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
        rlEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        // The business start date row, paired with tvBusinessStartDate.
        view = Utils.findRequiredView(source, R.id.rl_business_start_date, "field 'rlBusinessStartDate' and method 'onViewClicked'");
        target.rlBusinessStartDate = Utils.castView(view, R.id.rl_business_start_date, "field 'rlBusinessStartDate'", RelativeLayout.class);
        rlBusinessStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
        // The business end date row, the last clickable view. Its TextView is the final binding.
        view = Utils.findRequiredView(source, R.id.rl_business_end_date, "field 'rlBusinessEndDate' and method 'onViewClicked'");
        target.rlBusinessEndDate = Utils.castView(view, R.id.rl_business_end_date, "field 'rlBusinessEndDate'", RelativeLayout.class);
        rlBusinessEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.tv_business_end_date, "field 'tvBusinessEndDate'", TextView.class);
    }

    /**
     * Copies target to a local and sets the field to null before clearing anything. A repeated
     * unbind call therefore hits the IllegalStateException instead of touching the fragment twice.
     */
    @Override
    public void unbind() {
        CoAuthCompanyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the fragment no longer holds references into a view
        // hierarchy that is being torn down. Any fragment code that runs after unbind will see
        // null here.
        target.textPersonName = null;
        target.etPersonName = null;
        target.rlPersonName = null;
        target.textIdNum = null;
        target.etIdNum = null;
        target.etIdAddress = null;
        target.rlIdNum = null;
        target.textCompanyName = null;
        target.etCompanyName = null;
        target.rlCompanyName = null;
        target.textCompanyCode = null;
        target.etCompanyCode = null;
        target.rlCompanyCode = null;
        target.textCompanyAddress = null;
        target.etCompanyAddress = null;
        target.rlCompanyAddress = null;
        target.btnSubmit = null;
        target.etIdName = null;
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
        target.rlStartDate = null;
        target.tvStartDate = null;
        target.rlEndDate = null;
        target.tvEndDate = null;
        target.rlBusinessStartDate = null;
        target.tvBusinessStartDate = null;
        target.rlBusinessEndDate = null;
        target.tvBusinessEndDate = null;

        // The anonymous listeners capture the final target parameter. Leaving them attached would
        // keep the fragment reachable from the views, so each is removed and the stored reference
        // dropped.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        clImgOneView.setOnClickListener(null);
        clImgOneView = null;
        clIdFrontView.setOnClickListener(null);
        clIdFrontView = null;
        clIdBackView.setOnClickListener(null);
        clIdBackView = null;
        rlStartDateView.setOnClickListener(null);
        rlStartDateView = null;
        rlEndDateView.setOnClickListener(null);
        rlEndDateView = null;
        rlBusinessStartDateView.setOnClickListener(null);
        rlBusinessStartDateView = null;
        rlBusinessEndDateView.setOnClickListener(null);
        rlBusinessEndDateView = null;
    }
}
