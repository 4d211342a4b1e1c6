/*
 * Binds the fragment's view fields and click handling. The constructor looks up each view id in
 * the source view, casts it and assigns it to the matching public field on the fragment. Six
 * clickable views get a debouncing listener that forwards to onViewClicked, and those views are
 * also kept here so unbind can detach them. unbind clears every field and listener and may run
 * only once per binding.
 */
package com.solmetix.logistics.common.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmetix.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommonAuthRealNameFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    public CommonAuthRealNameFragment target;

    /**
     * These references exist only so unbind can remove the click listeners that the constructor
     * installed.
     */
    public View viewTvIdNumber;
    public View viewBtnSubmit;
    public View viewClIdFront;
    public View viewClIdBack;
    public View viewRlStartDate;
    public View viewRlEndDate;

    /**
     * Each lookup is a required view; the description string appears in the error that the Utils
     * helpers raise when an id is missing or has an unexpected type.
     */
    public CommonAuthRealNameFragment_ViewBinding(final CommonAuthRealNameFragment target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The local view variable is reused for each clickable id: it is looked up, cast into the
        // fragment field, saved in its holder field here, then given its listener.
        View view = Utils.findRequiredView(source, R.id.tv_id_number, "field 'tvIdNumber' and method 'onViewClicked'");
        target.tvIdNumber = Utils.castView(view, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
        viewTvIdNumber = view;
        // The debouncing listener stops a quick double tap from running onViewClicked twice. The
        // clicked view is passed on, and onViewClicked dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etIdAddress = Utils.findRequiredViewAsType(source, R.id.et_id_address, "field 'etIdAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
        target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
        viewClIdFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
        target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
        target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
        target.clIdBack = Utils.castView(view, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
        viewClIdBack = view;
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
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
        target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
        viewRlStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
        target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
        viewRlEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonAuthRealNameFragment target = this.target;
        // Throws on a second unbind, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field, so the fragment no longer holds the views once it is unbound.
        target.etName = null;
        target.tvIdNumber = null;
        target.etIdAddress = null;
        target.btnSubmit = null;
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
        target.rlStartDate = null;
        target.rlEndDate = null;

        // Removes each listener before dropping the reference, so the views no longer call back
        // into the fragment.
        viewTvIdNumber.setOnClickListener(null);
        viewTvIdNumber = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewClIdFront.setOnClickListener(null);
        viewClIdFront = null;
        viewClIdBack.setOnClickListener(null);
        viewClIdBack = null;
        viewRlStartDate.setOnClickListener(null);
        viewRlStartDate = null;
        viewRlEndDate.setOnClickListener(null);
        viewRlEndDate = null;
    }
}
