/*
 * Binds a driver-license fragment's view fields to views found by id in its inflated layout, and
 * sends clicks from five of those views to the fragment's single onViewClicked handler. The
 * constructor looks up each view with ButterKnife's Utils helpers, which throw if an id is absent
 * or the view has the wrong type, and writes it into the target fragment's fields. It keeps the
 * five clickable views in its own fields so their listeners can be removed later. unbind must run
 * once when the fragment's view is torn down; it nulls the fragment's fields and detaches the
 * listeners.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solmetix.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrAuthDriverLicenseCompleteFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets it to null and uses that null to detect a
     * repeated call.
     */
    public DrAuthDriverLicenseCompleteFragment target;

    /**
     * view0 to view4 hold the five views that get click listeners (retry button, ID front, ID
     * back, change text, image area), so unbind can detach them without another lookup.
     */
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view0;

    /**
     * source is the root of the inflated layout; every id below must exist in it or construction
     * fails with an exception naming the field in the quoted description.
     */
    public DrAuthDriverLicenseCompleteFragment_ViewBinding(final DrAuthDriverLicenseCompleteFragment target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);

        // Found and cast in two steps because the same view is both stored as a field and given a
        // listener; the description names both so a lookup failure reports each use.
        view = Utils.findRequiredView(source, R.id.clIdFront, "field 'clIdFront' and method 'onViewClicked'");
        target.clIdFront = Utils.castView(view, R.id.clIdFront, "field 'clIdFront'", ConstraintLayout.class);
        view1 = view;
        // The debouncing listener drops a click that arrives right after another one, so a fast
        // double tap does not start the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views call the same handler with the clicked view, so the
                // fragment must tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
        target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
        target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clIdBack, "field 'clIdBack' and method 'onViewClicked'");
        target.clIdBack = Utils.castView(view, R.id.clIdBack, "field 'clIdBack'", ConstraintLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
        target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
        target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
        target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
        target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
        // tvChange is a TextView but is also clickable, so it is kept in view3 like the layout
        // containers.
        view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
        target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.tv_issuing_authority, "field 'tvIssuingAuthority'", TextView.class);
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
        target.textIneInfo = Utils.findRequiredViewAsType(source, R.id.text_ine_info, "field 'textIneInfo'", TextView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);

        target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        // Only the container clImgOne takes clicks; ivImgOne and ivImgOneCamera inside it are
        // bound as plain fields.
        view = Utils.findRequiredView(source, R.id.clImgOne, "field 'clImgOne' and method 'onViewClicked'");
        target.clImgOne = Utils.castView(view, R.id.clImgOne, "field 'clImgOne'", ConstraintLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
        target.tvFileNum = Utils.findRequiredViewAsType(source, R.id.tv_file_num, "field 'tvFileNum'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
        // The retry button is stored in view0 rather than in the next number, so the viewN numbers
        // do not follow the order in which views are bound.
        view = Utils.findRequiredView(source, R.id.btnRetryAuth, "field 'btnRetryAuth' and method 'onViewClicked'");
        target.btnRetryAuth = Utils.castView(view, R.id.btnRetryAuth, "field 'btnRetryAuth'", TextView.class);
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The retry and fail-reason containers are only bound, not given listeners; the fragment
        // is expected to show or hide them.
        target.llRetryAuth = Utils.findRequiredViewAsType(source, R.id.ll_retry_auth, "field 'llRetryAuth'", LinearLayout.class);
        target.llFailReason = Utils.findRequiredViewAsType(source, R.id.ll_fail_reason, "field 'llFailReason'", LinearLayout.class);
        target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    }

    @Override
    public void unbind() {
        // Local copy so the fragment's fields can still be cleared after this.target is set to
        // null on the next lines.
        DrAuthDriverLicenseCompleteFragment target = this.target;
        // A second unbind, or one after a failed construction left target unset, stops here before
        // any listener code runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field lets the fragment outlive its view without keeping the old
        // view tree reachable.
        target.tvName = null;
        target.tvIdNumber = null;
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
        target.tvChange = null;
        target.tvTimeTitle = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.ivStartDate = null;
        target.ivEndDate = null;
        target.tvClass = null;
        target.tvIssuingAuthority = null;
        target.textOneTitle = null;
        target.textIneInfo = null;
        target.ivImgOneCamera = null;
        target.tvQualification = null;
        target.ivImgOne = null;
        target.clImgOne = null;
        target.ivImgBig = null;
        target.tvFileNum = null;
        target.tvProvince = null;
        target.ivAuthStatus = null;
        target.btnRetryAuth = null;
        target.llRetryAuth = null;
        target.llFailReason = null;
        target.tvFailReason = null;

        // Each anonymous listener captures the fragment, so clearing it breaks that reference; the
        // viewN fields are known to be set because the constructor assigns all five before it can
        // finish.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view0.setOnClickListener(null);
        view0 = null;
    }
}
