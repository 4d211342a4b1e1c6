/*
 * Binds a fragment's inflated layout to the fragment's view fields and routes clicks on many of
 * those views to the fragment, then undoes both on request. The constructor looks up each view by
 * resource id in the given root, type-checks it, and writes it into the matching field of the
 * target. For each clickable view it also keeps the raw reference in a field of this class and
 * attaches a debouncing listener that forwards the clicked view to target.onViewClicked. The only
 * shared state is the target reference and those retained clickable views. Construct this once,
 * after the layout exists, and call unbind exactly once; a second call throws.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Implements Unbinder so the owner can keep only this handle and call unbind when the fragment's
 * views go away. The constructor fills the fields and attaches listeners, and unbind clears them,
 * so the two must list the same views. Adding a clickable view therefore takes three edits: a
 * retained view field, a bind-and-listen block in the constructor, and a matching clear in unbind.
 */
public class DrAuthVehicleLisenceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. unbind treats null as the mark that bindings
     * were already cleared, so nothing else should assign this field.
     */
    public DrAuthVehicleLisenceFragment target;

    /**
     * Each of these holds a view that got a click listener. They are kept here, and not read back
     * from the target, because unbind nulls the target's fields before it detaches the listeners.
     * Each is assigned once in the constructor and nulled once in unbind.
     */
    public View viewClImgOne;
    public View viewRlCarNum;
    public View viewRlCarColor;
    public View viewRlCarType;
    public View viewRlCarGoods;
    public View viewBtnSubmit;
    public View viewDriverLicenseRegisterTime;
    public View viewDriverLicensePublicTime;
    public View viewPowerType;
    public View viewAddTractor;
    public View viewVehicleFront;
    public View viewCameraVehicleFront;
    public View viewVehicleBack;
    public View viewCameraVehicleBack;
    public View viewTractorFront;
    public View viewCameraTractorFront;
    public View viewTractorBack;
    public View viewCameraTractorBack;
    public View viewCompanyNameExample;
    public View viewCarNumberExample;
    public View viewCarColorExample;
    public View viewCarLengthExample;
    public View viewCarWideExample;
    public View viewCarHighExample;
    public View viewCarTypeExample;
    public View viewApprovedLoadExample;
    public View viewAllWeightExample;
    public View viewNatureOfUseExample;
    public View viewVehicleIdentNumberExample;
    public View viewRegisterTimeExample;
    public View viewPublicTimeExample;
    public View viewIssuingAuthorityExample;
    public View viewPowerTypeExample;
    public View viewRoadTransNumberExample;
    public View viewBusinessNumExample;
    public View viewTractionMassExample;

    /**
     * source must contain every id looked up below, each with a compatible view type. A missing id
     * or wrong type throws part-way through the constructor. Fields and listeners set before that
     * point stay in place, and no instance is returned to unbind them.
     */
    public DrAuthVehicleLisenceFragment_ViewBinding(final DrAuthVehicleLisenceFragment target, View source) {
        this.target = target;

        // One local is reused for every clickable view. It holds the raw view between the lookup
        // and the cast, so the same reference can be stored both on the target and in this class.
        View view;
        // Looks up the id and casts in one step. The description string is only used to build the
        // exception message when the view is missing or of the wrong type.
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scrollView, "field 'nestScrollView'", NestedScrollView.class);
        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        // Clickable views use two steps, findRequiredView then castView, instead of the one-step
        // lookup. The uncast view is what gets stored in viewClImgOne and later unhooked. The
        // description names both the field and onViewClicked, so a failure message points at both
        // bindings.
        view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
        target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
        viewClImgOne = view;
        // The debouncing listener runs doClick for the first click and ignores further clicks that
        // arrive before that one has been handled. This keeps a fast double tap from running the
        // fragment's handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, so the view keeps a
                // reference to the fragment until unbind removes the listener. The clicked view
                // itself is passed on, and its id is the only way onViewClicked can tell which of
                // the many bound views fired.
                target.onViewClicked(v);
            }
        });
        // Only a lookup; no listener is attached here.
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
        // The field name and the resource id differ here. The id alone decides which view is
        // bound, so renaming the field does not change the binding.
        target.textIneInfo = Utils.findRequiredViewAsType(source, R.id.text_one_info, "field 'textIneInfo'", TextView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
        // Bound without a listener, so taps on this image are not routed to onViewClicked by this
        // class.
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
        target.textCarNumber = Utils.findRequiredViewAsType(source, R.id.text_car_number, "field 'textCarNumber'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        // The whole row is the click target, not the text views inside it. A tap anywhere on the
        // row reaches onViewClicked with this row's id.
        view = Utils.findRequiredView(source, R.id.rl_car_num, "field 'rlCarNum' and method 'onViewClicked'");
        target.rlCarNum = Utils.castView(view, R.id.rl_car_num, "field 'rlCarNum'", RelativeLayout.class);
        viewRlCarNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The colour row binds two image views and a label, but only the enclosing row at
        // rl_car_color is clickable.
        target.textCarColor = Utils.findRequiredViewAsType(source, R.id.text_car_color, "field 'textCarColor'", TextView.class);
        target.ivCarColorRight = Utils.findRequiredViewAsType(source, R.id.iv_car_color_right, "field 'ivCarColorRight'", ImageView.class);
        target.ivCarColor = Utils.findRequiredViewAsType(source, R.id.iv_car_color, "field 'ivCarColor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_color, "field 'rlCarColor' and method 'onViewClicked'");
        target.rlCarColor = Utils.castView(view, R.id.rl_car_color, "field 'rlCarColor'", RelativeLayout.class);
        viewRlCarColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textCarLength = Utils.findRequiredViewAsType(source, R.id.text_car_length, "field 'textCarLength'", TextView.class);
        // EditText fields are only looked up. This class attaches no text or focus listeners, so
        // edits are seen only by code that reads these fields.
        target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", EditText.class);
        target.textCarType = Utils.findRequiredViewAsType(source, R.id.text_car_type, "field 'textCarType'", TextView.class);
        target.ivCarNumberType = Utils.findRequiredViewAsType(source, R.id.iv_car_number_type, "field 'ivCarNumberType'", ImageView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_type, "field 'rlCarType' and method 'onViewClicked'");
        target.rlCarType = Utils.castView(view, R.id.rl_car_type, "field 'rlCarType'", RelativeLayout.class);
        viewRlCarType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the earlier rows: label and images are plain lookups, and the row is the
        // click target.
        target.textCarGoods = Utils.findRequiredViewAsType(source, R.id.text_car_goods, "field 'textCarGoods'", TextView.class);
        target.ivCarGoodsRight = Utils.findRequiredViewAsType(source, R.id.iv_car_goods_right, "field 'ivCarGoodsRight'", ImageView.class);
        target.tvCarGoods = Utils.findRequiredViewAsType(source, R.id.tv_car_goods, "field 'tvCarGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_car_goods, "field 'rlCarGoods' and method 'onViewClicked'");
        target.rlCarGoods = Utils.castView(view, R.id.rl_car_goods, "field 'rlCarGoods'", RelativeLayout.class);
        viewRlCarGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The submit control is checked against TextView, so any TextView subclass in the layout
        // satisfies the cast. Its clicks use the same forwarding as every other clickable view.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);

        // The field etCarhigh is bound to et_car_high. As elsewhere in this file, only the id
        // string inside R.id decides the binding.
        target.etCarWide = Utils.findRequiredViewAsType(source, R.id.et_car_wide, "field 'etCarWide'", EditText.class);
        target.etCarhigh = Utils.findRequiredViewAsType(source, R.id.et_car_high, "field 'etCarhigh'", EditText.class);

        target.etNatureOfUse = Utils.findRequiredViewAsType(source, R.id.et_nature_of_use, "field 'etNatureOfUse'", EditText.class);
        target.etVehicleIdentNumber = Utils.findRequiredViewAsType(source, R.id.et_vehicle_ident_number, "field 'etVehicleIdentNumber'", EditText.class);
        // These date fields are TextViews with click listeners, not EditTexts. Any value change
        // must therefore come from what onViewClicked does, not from typing into them.
        view = Utils.findRequiredView(source, R.id.tv_driver_license_register_time, "field 'tvDriverLicenseRegisterTime' and method 'onViewClicked'");
        target.tvDriverLicenseRegisterTime = Utils.castView(view, R.id.tv_driver_license_register_time, "field 'tvDriverLicenseRegisterTime'", TextView.class);
        viewDriverLicenseRegisterTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_driver_license_public_time, "field 'tvDriverLicensePublicTime' and method 'onViewClicked'");
        target.tvDriverLicensePublicTime = Utils.castView(view, R.id.tv_driver_license_public_time, "field 'tvDriverLicensePublicTime'", TextView.class);
        viewDriverLicensePublicTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same clickable TextView pattern as the two date fields above.
        view = Utils.findRequiredView(source, R.id.tv_power_type, "field 'tvPowerType' and method 'onViewClicked'");
        target.tvPowerType = Utils.castView(view, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
        viewPowerType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etRoadTransNumber = Utils.findRequiredViewAsType(source, R.id.et_road_trans_number, "field 'etRoadTransNumber'", EditText.class);
        // The field and the resource id are spelled differently. Renaming the layout id requires
        // changing this reference and the description text together.
        target.etBusinessNum = Utils.findRequiredViewAsType(source, R.id.et_bussiness_number, "field 'etBusinessNum'", EditText.class);
        target.textBusinessNum = Utils.findRequiredViewAsType(source, R.id.text_bussiness_num, "field 'textBusinessNum'", TextView.class);
        // Clickable like the others. Any visibility changes it drives happen outside this class.
        view = Utils.findRequiredView(source, R.id.tv_add_tractor, "field 'tvAddTractor' and method 'onViewClicked'");
        target.tvAddTractor = Utils.castView(view, R.id.tv_add_tractor, "field 'tvAddTractor'", TextView.class);
        viewAddTractor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each photo slot binds two clickable views, the image and its camera icon. Both forward
        // to the same handler, which can treat them alike or tell them apart by id.
        view = Utils.findRequiredView(source, R.id.iv_vehicle_front, "field 'ivVehicleFront' and method 'onViewClicked'");
        target.ivVehicleFront = Utils.castView(view, R.id.iv_vehicle_front, "field 'ivVehicleFront'", ImageView.class);
        viewVehicleFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Camera icon for the slot bound just above; it has its own retained field so unbind can
        // detach it separately.
        view = Utils.findRequiredView(source, R.id.iv_camera_vehicle_front, "field 'ivCameraVehicleFront' and method 'onViewClicked'");
        target.ivCameraVehicleFront = Utils.castView(view, R.id.iv_camera_vehicle_front, "field 'ivCameraVehicleFront'", ImageView.class);
        viewCameraVehicleFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Second photo slot, bound with the same image-plus-camera-icon pairing.
        view = Utils.findRequiredView(source, R.id.iv_vehicle_back, "field 'ivVehicleBack' and method 'onViewClicked'");
        target.ivVehicleBack = Utils.castView(view, R.id.iv_vehicle_back, "field 'ivVehicleBack'", ImageView.class);
        viewVehicleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_vehicle_back, "field 'ivCameraVehicleBack' and method 'onViewClicked'");
        target.ivCameraVehicleBack = Utils.castView(view, R.id.iv_camera_vehicle_back, "field 'ivCameraVehicleBack'", ImageView.class);
        viewCameraVehicleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The tractor slots mirror the vehicle slots: an image plus a camera icon, each clickable.
        view = Utils.findRequiredView(source, R.id.iv_tractor_front, "field 'ivTractorFront' and method 'onViewClicked'");
        target.ivTractorFront = Utils.castView(view, R.id.iv_tractor_front, "field 'ivTractorFront'", ImageView.class);
        viewTractorFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_tractor_front, "field 'ivCameraTractorFront' and method 'onViewClicked'");
        target.ivCameraTractorFront = Utils.castView(view, R.id.iv_camera_tractor_front, "field 'ivCameraTractorFront'", ImageView.class);
        viewCameraTractorFront = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last tractor slot pair; its camera icon follows directly below.
        view = Utils.findRequiredView(source, R.id.iv_tractor_back, "field 'ivTractorBack' and method 'onViewClicked'");
        target.ivTractorBack = Utils.castView(view, R.id.iv_tractor_back, "field 'ivTractorBack'", ImageView.class);
        viewTractorBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_camera_tractor_back, "field 'ivCameraTractorBack' and method 'onViewClicked'");
        target.ivCameraTractorBack = Utils.castView(view, R.id.iv_camera_tractor_back, "field 'ivCameraTractorBack'", ImageView.class);
        viewCameraTractorBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A ConstraintLayout Group sets visibility for the views it references. It is bound
        // without a listener and is not one of the retained click views.
        target.groupTractor = Utils.findRequiredViewAsType(source, R.id.groupTractor, "field 'groupTractor'", Group.class);

        // Plain EditText lookups with no listeners.
        target.etApprovedLoad = Utils.findRequiredViewAsType(source, R.id.et_approved_load, "field 'etApprovedLoad'", EditText.class);
        target.etAllWeight = Utils.findRequiredViewAsType(source, R.id.et_all_weight, "field 'etAllWeight'", EditText.class);


        // Plain lookup; the matching example label is bound as a clickable view just below.
        target.etIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.et_issuing_authority, "field 'etIssuingAuthority'", EditText.class);

        // From here each example label is clickable and forwards to onViewClicked like the input
        // controls. The handler must not assume that a click comes from an input or a submit
        // control.
        view = Utils.findRequiredView(source, R.id.tv_company_name_example, "field 'tvCompanyNameExample' and method 'onViewClicked'");
        target.tvCompanyNameExample = Utils.castView(view, R.id.tv_company_name_example, "field 'tvCompanyNameExample'", TextView.class);
        viewCompanyNameExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_number_example, "field 'tvCarNumberExample' and method 'onViewClicked'");
        target.tvCarNumberExample = Utils.castView(view, R.id.tv_car_number_example, "field 'tvCarNumberExample'", TextView.class);
        viewCarNumberExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_color_example, "field 'tvCarColorExample' and method 'onViewClicked'");
        target.tvCarColorExample = Utils.castView(view, R.id.tv_car_color_example, "field 'tvCarColorExample'", TextView.class);
        viewCarColorExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_length_example, "field 'tvCarLengthExample' and method 'onViewClicked'");
        target.tvCarLengthExample = Utils.castView(view, R.id.tv_car_length_example, "field 'tvCarLengthExample'", TextView.class);
        viewCarLengthExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_wide_example, "field 'tvCarWideExample' and method 'onViewClicked'");
        target.tvCarWideExample = Utils.castView(view, R.id.tv_car_wide_example, "field 'tvCarWideExample'", TextView.class);
        viewCarWideExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_high_example, "field 'tvCarHighExample' and method 'onViewClicked'");
        target.tvCarHighExample = Utils.castView(view, R.id.tv_car_high_example, "field 'tvCarHighExample'", TextView.class);
        viewCarHighExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_type_example, "field 'tvCarTypeExample' and method 'onViewClicked'");
        target.tvCarTypeExample = Utils.castView(view, R.id.tv_car_type_example, "field 'tvCarTypeExample'", TextView.class);
        viewCarTypeExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same example-label pattern, continued for the weight-related fields.
        view = Utils.findRequiredView(source, R.id.tv_approved_load_example, "field 'tvApprovedLoadExample' and method 'onViewClicked'");
        target.tvApprovedLoadExample = Utils.castView(view, R.id.tv_approved_load_example, "field 'tvApprovedLoadExample'", TextView.class);
        viewApprovedLoadExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_weight_example, "field 'tvAllWeightExample' and method 'onViewClicked'");
        target.tvAllWeightExample = Utils.castView(view, R.id.tv_all_weight_example, "field 'tvAllWeightExample'", TextView.class);
        viewAllWeightExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nature_of_use_example, "field 'tvNatureOfUseExample' and method 'onViewClicked'");
        target.tvNatureOfUseExample = Utils.castView(view, R.id.tv_nature_of_use_example, "field 'tvNatureOfUseExample'", TextView.class);
        viewNatureOfUseExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vehicle_ident_number_example, "field 'tvVehicleIdentNumberExample' and method 'onViewClicked'");
        target.tvVehicleIdentNumberExample = Utils.castView(view, R.id.tv_vehicle_ident_number_example, "field 'tvVehicleIdentNumberExample'", TextView.class);
        viewVehicleIdentNumberExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_time_example, "field 'tvRegisterTimeExample' and method 'onViewClicked'");
        target.tvRegisterTimeExample = Utils.castView(view, R.id.tv_register_time_example, "field 'tvRegisterTimeExample'", TextView.class);
        viewRegisterTimeExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_public_time_example, "field 'tvPublicTimeExample' and method 'onViewClicked'");
        target.tvPublicTimeExample = Utils.castView(view, R.id.tv_public_time_example, "field 'tvPublicTimeExample'", TextView.class);
        viewPublicTimeExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each example label gets its own retained view field, so unbind can remove its listener
        // individually.
        view = Utils.findRequiredView(source, R.id.tv_issuing_authority_example, "field 'tvIssuingAuthorityExample' and method 'onViewClicked'");
        target.tvIssuingAuthorityExample = Utils.castView(view, R.id.tv_issuing_authority_example, "field 'tvIssuingAuthorityExample'", TextView.class);
        viewIssuingAuthorityExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_power_type_example, "field 'tvPowerTypeExample' and method 'onViewClicked'");
        target.tvPowerTypeExample = Utils.castView(view, R.id.tv_power_type_example, "field 'tvPowerTypeExample'", TextView.class);
        viewPowerTypeExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_road_trans_number_example, "field 'tvRoadTransNumberExample' and method 'onViewClicked'");
        target.tvRoadTransNumberExample = Utils.castView(view, R.id.tv_road_trans_number_example, "field 'tvRoadTransNumberExample'", TextView.class);
        viewRoadTransNumberExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last example label before the traction-mass block.
        view = Utils.findRequiredView(source, R.id.tv_business_num_example, "field 'tvBusinessNumExample' and method 'onViewClicked'");
        target.tvBusinessNumExample = Utils.castView(view, R.id.tv_business_num_example, "field 'tvBusinessNumExample'", TextView.class);
        viewBusinessNumExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Checked as a RelativeLayout whatever its name suggests. A layout change to another
        // container type would make this cast throw at construction.
        target.llTractionMass = Utils.findRequiredViewAsType(source, R.id.ll_tractionMass, "field 'llTractionMass'", RelativeLayout.class);
        // The traction-mass example label follows the same clickable pattern as the other example
        // labels.
        view = Utils.findRequiredView(source, R.id.tv_traction_mass_example, "field 'tvTractionMassExample' and method 'onViewClicked'");
        target.tvTractionMassExample = Utils.castView(view, R.id.tv_traction_mass_example, "field 'tvTractionMassExample'", TextView.class);
        viewTractionMassExample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Final lookup. Once it returns, every field on the target is non-null and every listener
        // is attached; if it throws, everything bound above stays in place.
        target.etTractionMass = Utils.findRequiredViewAsType(source, R.id.et_tractionMass, "field 'etTractionMass'", EditText.class);
    }

    /**
     * Reverses the constructor: it releases the target's references to views and detaches every
     * listener this class attached. It may run only once per instance.
     */
    @Override
    public void unbind() {
        // A local copy is taken because this.target is nulled two lines below, while the clearing
        // still needs the fragment.
        DrAuthVehicleLisenceFragment target = this.target;
        // A second call finds target null and throws instead of silently doing nothing. This makes
        // a double unbind show up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so any later call hits the guard above.
        this.target = null;

        // Nulling the target's view fields lets the fragment outlive its views without holding
        // them. Any code in the fragment that reads these fields after unbind will see null.
        target.nestScrollView = null;
        target.ivImgOne = null;
        target.clImgOne = null;
        target.textOneTitle = null;
        target.textIneInfo = null;
        target.ivImgOneCamera = null;
        target.ivImgBig = null;
        target.textCarNumber = null;
        target.tvCarNumber = null;
        target.rlCarNum = null;
        target.textCarColor = null;
        target.ivCarColorRight = null;
        target.ivCarColor = null;
        target.rlCarColor = null;
        target.textCarLength = null;
        target.etCarLength = null;
        target.textCarType = null;
        target.ivCarNumberType = null;
        target.tvCarType = null;
        target.rlCarType = null;
        target.textCarGoods = null;
        target.ivCarGoodsRight = null;
        target.tvCarGoods = null;
        target.rlCarGoods = null;
        target.btnSubmit = null;
        target.etCompanyName = null;
        target.etCarWide = null;
        target.etCarhigh = null;
        target.etNatureOfUse = null;
        target.etVehicleIdentNumber = null;
        target.tvDriverLicenseRegisterTime = null;
        target.tvDriverLicensePublicTime = null;
        target.tvPowerType = null;
        target.etRoadTransNumber = null;
        target.etBusinessNum = null;
        target.textBusinessNum = null;
        target.tvAddTractor = null;
        target.ivVehicleFront = null;
        target.ivCameraVehicleFront = null;
        target.ivVehicleBack = null;
        target.ivCameraVehicleBack = null;
        target.ivTractorFront = null;
        target.ivCameraTractorFront = null;
        target.ivTractorBack = null;
        target.ivCameraTractorBack = null;
        target.groupTractor = null;
        target.etApprovedLoad = null;
        target.etAllWeight = null;
        target.etIssuingAuthority = null;
        target.tvCompanyNameExample = null;
        target.tvCarNumberExample = null;
        target.tvCarColorExample = null;
        target.tvCarLengthExample = null;
        target.tvCarWideExample = null;
        target.tvCarHighExample = null;
        target.tvCarTypeExample = null;
        target.tvApprovedLoadExample = null;
        target.tvAllWeightExample = null;
        target.tvNatureOfUseExample = null;
        target.tvVehicleIdentNumberExample = null;
        target.tvRegisterTimeExample = null;
        target.tvPublicTimeExample = null;
        target.tvIssuingAuthorityExample = null;
        target.tvPowerTypeExample = null;
        target.tvRoadTransNumberExample = null;
        target.tvBusinessNumExample = null;
        target.llTractionMass = null;
        target.tvTractionMassExample = null;
        // Every field assigned in the constructor is cleared above, including those bound without
        // listeners.
        target.etTractionMass = null;

        // The target's fields are already null at this point, so the retained view fields are the
        // only remaining way to reach these views. Setting the listener to null drops the
        // anonymous listener and with it the view's captured reference to the fragment.
        viewClImgOne.setOnClickListener(null);
        viewClImgOne = null;
        viewRlCarNum.setOnClickListener(null);
        viewRlCarNum = null;
        viewRlCarColor.setOnClickListener(null);
        viewRlCarColor = null;
        viewRlCarType.setOnClickListener(null);
        viewRlCarType = null;
        viewRlCarGoods.setOnClickListener(null);
        viewRlCarGoods = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewDriverLicenseRegisterTime.setOnClickListener(null);
        viewDriverLicenseRegisterTime = null;
        viewDriverLicensePublicTime.setOnClickListener(null);
        viewDriverLicensePublicTime = null;
        viewPowerType.setOnClickListener(null);
        viewPowerType = null;
        viewAddTractor.setOnClickListener(null);
        viewAddTractor = null;
        viewVehicleFront.setOnClickListener(null);
        viewVehicleFront = null;
        viewCameraVehicleFront.setOnClickListener(null);
        viewCameraVehicleFront = null;
        viewVehicleBack.setOnClickListener(null);
        viewVehicleBack = null;
        viewCameraVehicleBack.setOnClickListener(null);
        viewCameraVehicleBack = null;
        viewTractorFront.setOnClickListener(null);
        viewTractorFront = null;
        viewCameraTractorFront.setOnClickListener(null);
        viewCameraTractorFront = null;
        viewTractorBack.setOnClickListener(null);
        viewTractorBack = null;
        viewCameraTractorBack.setOnClickListener(null);
        viewCameraTractorBack = null;
        // Example-label listeners are removed the same way as those on the input controls.
        viewCompanyNameExample.setOnClickListener(null);
        viewCompanyNameExample = null;
        viewCarNumberExample.setOnClickListener(null);
        viewCarNumberExample = null;
        viewCarColorExample.setOnClickListener(null);
        viewCarColorExample = null;
        viewCarLengthExample.setOnClickListener(null);
        viewCarLengthExample = null;
        viewCarWideExample.setOnClickListener(null);
        viewCarWideExample = null;
        viewCarHighExample.setOnClickListener(null);
        viewCarHighExample = null;
        viewCarTypeExample.setOnClickListener(null);
        viewCarTypeExample = null;
        viewApprovedLoadExample.setOnClickListener(null);
        viewApprovedLoadExample = null;
        viewAllWeightExample.setOnClickListener(null);
        viewAllWeightExample = null;
        viewNatureOfUseExample.setOnClickListener(null);
        viewNatureOfUseExample = null;
        viewVehicleIdentNumberExample.setOnClickListener(null);
        viewVehicleIdentNumberExample = null;
        viewRegisterTimeExample.setOnClickListener(null);
        viewRegisterTimeExample = null;
        viewPublicTimeExample.setOnClickListener(null);
        viewPublicTimeExample = null;
        viewIssuingAuthorityExample.setOnClickListener(null);
        viewIssuingAuthorityExample = null;
        viewPowerTypeExample.setOnClickListener(null);
        viewPowerTypeExample = null;
        viewRoadTransNumberExample.setOnClickListener(null);
        viewRoadTransNumberExample = null;
        viewBusinessNumExample.setOnClickListener(null);
        viewBusinessNumExample = null;
        // Last listener removed; after this the instance holds no views or target and cannot be
        // used again.
        viewTractionMassExample.setOnClickListener(null);
        viewTractionMassExample = null;
    }
}
