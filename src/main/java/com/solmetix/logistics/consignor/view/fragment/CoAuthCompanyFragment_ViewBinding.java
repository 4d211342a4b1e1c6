/*
 * Connects a CoAuthCompanyFragment's view fields to the views inside a given root view, and later
 * breaks those links. The constructor looks up each view by resource id and assigns it straight
 * onto the fragment's fields, so the fragment may use them only after this object exists. Eight
 * views get a debouncing click listener: the submit button, the three image containers and the
 * four date rows. Every one of these listeners forwards to the same onViewClicked(View), so the
 * fragment must tell them apart by the view it receives. unbind() clears all fields and listeners
 * and may run only once per binding.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoAuthCompanyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    public CoAuthCompanyFragment target;

    /**
     * The eight views that carry listeners are kept here as plain View so unbind() can detach
     * their listeners without looking them up again; only the constructor assigns them.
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
     * source must be a root that contains every id used below. Each description string names the
     * field, and for clickable views the method as well, so an error for a missing or wrongly
     * typed view says which binding failed.
     */
    public CoAuthCompanyFragment_ViewBinding(final CoAuthCompanyFragment target, View source) {
        this.target = target;

        // Scratch reference reused by every block that needs both a typed field and a listener;
        // each block reassigns it before using it.
        View view;
        // findRequiredViewAsType fails on a missing id or a view of another class instead of
        // leaving the field null.
        target.textPersonName = Utils.findRequiredViewAsType(source, R.id.text_person_name, "field 'textPersonName'", TextView.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
        target.rlPersonName = Utils.findRequiredViewAsType(source, R.id.rl_person_name, "field 'rlPersonName'", RelativeLayout.class);
        target.textIdNum = Utils.findRequiredViewAsType(source, R.id.text_id_num, "field 'textIdNum'", TextView.class);
        target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
        target.etIdAddress = Utils.findRequiredViewAsType(source, R.id.et_id_address, "field 'etIdAddress'", EditText.class);
        target.rlIdNum = Utils.findRequiredViewAsType(source, R.id.rl_id_num, "field 'rlIdNum'", RelativeLayout.class);
        target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
        target.textCompanyCode = Utils.findRequiredViewAsType(source, R.id.text_company_code, "field 'textCompanyCode'", TextView.class);
        target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
        target.rlCompanyCode = Utils.findRequiredViewAsType(source, R.id.rl_company_code, "field 'rlCompanyCode'", RelativeLayout.class);
        target.textCompanyAddress = Utils.findRequiredViewAsType(source, R.id.text_company_address, "field 'textCompanyAddress'", TextView.class);
        target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
        target.rlCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rl_company_address, "field 'rlCompanyAddress'", RelativeLayout.class);
        // The lookup and the cast are two steps here because the untyped view is still needed
        // afterwards, both for the stored View field and for the listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        btnSubmitView = view;
        // target is a final parameter, so the anonymous listener can capture it; the debouncing
        // base class is meant to keep a burst of quick taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view p0 is passed on as it is, so onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        /** 法人姓名*/
        target.etIdName = Utils.findRequiredViewAsType(source, R.id.et_id_name, "field 'etIdName'", EditText.class);
        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        // Only the container clImgOne is clickable; ivImgOne and the camera and large image views
        // around it are bound without listeners.
        view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
        target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'",ConstraintLayout.class);
        clImgOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
        target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
        // The front and back ID-card containers follow the same find, cast, store, listen pattern
        // as the submit button.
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
        // Each of the four date rows is clickable and is paired with a TextView, found right after
        // it, that the fragment can fill with the chosen date.
        view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
        /** 证件有效期开始时间*/
        target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
        rlStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The order of these lookups does not matter, because each one only reads from source.
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
        /** 证件有效期结束时间*/
        target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
        rlEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        // The business-licence date rows repeat the pattern of the ID validity rows above.
        view = Utils.findRequiredView(source, R.id.rl_business_start_date, "field 'rlBusinessStartDate' and method 'onViewClicked'");
        /** 营业执照开始时间*/
        target.rlBusinessStartDate = Utils.castView(view, R.id.rl_business_start_date, "field 'rlBusinessStartDate'", RelativeLayout.class);
        rlBusinessStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_business_end_date, "field 'rlBusinessEndDate' and method 'onViewClicked'");
        /** 营业执照结束时间*/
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
     * unbind() copies target into a local and nulls the field before clearing anything, so a
     * repeated call throws IllegalStateException rather than working on a fragment that was
     * already released.
     */
    @Override
    public void unbind() {
        CoAuthCompanyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field on the fragment to null drops the fragment's references to this
        // view hierarchy. Fragment code that reads these fields after unbind() sees null.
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

        // The listeners are removed too, because each anonymous listener captures target and would
        // otherwise keep the fragment reachable from the views.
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
