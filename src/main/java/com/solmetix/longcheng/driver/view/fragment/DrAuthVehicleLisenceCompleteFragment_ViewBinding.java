/*
 * Wires the fragment's annotated fields and click handler to the inflated view tree, and undoes
 * that wiring later. The constructor looks up each id in the source view, casts it to the field's
 * type and assigns it on the target. For the seven clickable views it also keeps the raw view and
 * installs a listener that forwards to onViewClicked. unbind reverses both steps, nulling the
 * fragment's fields and removing those listeners, and it may run only once per binding.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Implements ButterKnife's Unbinder so its owner can release the bindings through unbind.
 */
public class DrAuthVehicleLisenceCompleteFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and it doubles as the already-unbound flag checked there.
   */
  public DrAuthVehicleLisenceCompleteFragment target;

  /**
   * Raw references to the clickable views, kept so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  public View clImgOneView;
  public View clIdFrontView;
  public View clIdBackView;
  public View tvChangeView;
  public View btnRetryAuthView;
  public View ivTractorFrontView;
  public View ivTractorBackView;

  /**
   * All lookups are required: a missing id or a view of the wrong type throws with a message
   * naming the field, so a layout mismatch fails here rather than later as a null field.
   */
  public DrAuthVehicleLisenceCompleteFragment_ViewBinding(
      final DrAuthVehicleLisenceCompleteFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is needed both as a field value and
    // as a listener host.
    View view;
    // Display-only views are found and cast in one step; the string argument only feeds the error
    // message.
    target.tvLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'tvLicenseNum'", TextView.class);
    target.ivCarNumColor = Utils.findRequiredViewAsType(source, R.id.iv_car_num_color, "field 'ivCarNumColor'", ImageView.class);
    target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'", ImageView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarWide = Utils.findRequiredViewAsType(source, R.id.tv_car_wide, "field 'tvCarWide'", TextView.class);
    target.tvCarHeight = Utils.findRequiredViewAsType(source, R.id.tv_car_height, "field 'tvCarHeight'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
    // Clickable views use findRequiredView and then castView, instead of one typed lookup, so the
    // uncast view can also be stored and given a listener. The message names both the field and
    // the method that depend on the id.
    view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
    target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
    clImgOneView = view;
    // DebouncingOnClickListener drops any further debounced tap, on this or another view, until
    // the main thread has run the re-enable step it posts after the first. Two quick taps on one
    // photo therefore reach onViewClicked once. The anonymous listener captures the constructor's
    // final target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
    target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
    target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
    clIdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
    // The change link and the retry button below are wired like the photo containers;
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry_auth, "field 'btnRetryAuth' and method 'onViewClicked'");
    target.btnRetryAuth = Utils.castView(view, R.id.btn_retry_auth, "field 'btnRetryAuth'", TextView.class);
    btnRetryAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRetryAuth = Utils.findRequiredViewAsType(source, R.id.rl_retry_auth, "field 'rlRetryAuth'", RelativeLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvNatureOfUse = Utils.findRequiredViewAsType(source, R.id.tv_nature_of_use, "field 'tvNatureOfUse'", TextView.class);
    target.tvVehicleIdentNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_ident_number, "field 'tvVehicleIdentNumber'", TextView.class);
    target.tvDriverLicenseRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_register_time, "field 'tvDriverLicenseRegisterTime'", TextView.class);
    target.tvDriverLicensePublicTime = Utils.findRequiredViewAsType(source, R.id.tv_driver_license_public_time, "field 'tvDriverLicensePublicTime'", TextView.class);
    target.tvPowerType = Utils.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tvPowerType'", TextView.class);
    target.tvRoadTransNumber = Utils.findRequiredViewAsType(source, R.id.tv_road_trans_number, "field 'tvRoadTransNumber'", TextView.class);
    target.tvBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tvBusinessNum'", TextView.class);
    target.textBusinessNum = Utils.findRequiredViewAsType(source, R.id.text_business_num, "field 'textBusinessNum'", TextView.class);
    target.tvApprovedLoad = Utils.findRequiredViewAsType(source, R.id.tv_approved_load, "field 'tvApprovedLoad'", TextView.class);
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", TextView.class);
    // The tractor photos are clickable ImageViews themselves rather than container layouts, so the
    // field and the listener host are the same view.
    view = Utils.findRequiredView(source, R.id.iv_tractor_front, "field 'ivTractorFront' and method 'onViewClicked'");
    target.ivTractorFront = Utils.castView(view, R.id.iv_tractor_front, "field 'ivTractorFront'", ImageView.class);
    ivTractorFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tractor_back, "field 'ivTractorBack' and method 'onViewClicked'");
    target.ivTractorBack = Utils.castView(view, R.id.iv_tractor_back, "field 'ivTractorBack'", ImageView.class);
    ivTractorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only and get no listener.
    target.clTractorInfo = Utils.findRequiredViewAsType(source, R.id.cl_tractor_info, "field 'clTractorInfo'", ConstraintLayout.class);
    target.llRoadLicense = Utils.findRequiredViewAsType(source, R.id.ll_road_license, "field 'llRoadLicense'", LinearLayout.class);
    target.tvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.tv_issuing_authority, "field 'tvIssuingAuthority'", TextView.class);
    target.llFailReason = Utils.findRequiredViewAsType(source, R.id.ll_fail_reason, "field 'llFailReason'", LinearLayout.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.tvTractionMass = Utils.findRequiredViewAsType(source, R.id.tv_traction_mass, "field 'tvTractionMass'", TextView.class);
  }

  /**
   * Works once per binding: the first call nulls the stored target, so a second call finds it null
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DrAuthVehicleLisenceCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's hold on the old view tree. The views can then
    // be collected even while the fragment object lives on, and code that touches these fields
    // after unbind sees null.
    target.tvLicenseNum = null;
    target.ivCarNumColor = null;
    target.ivAuthStatus = null;
    target.tvCarLength = null;
    target.tvCarWide = null;
    target.tvCarHeight = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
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
    target.tvChange = null;
    target.btnRetryAuth = null;
    target.rlRetryAuth = null;
    target.tvCompanyName = null;
    target.tvNatureOfUse = null;
    target.tvVehicleIdentNumber = null;
    target.tvDriverLicenseRegisterTime = null;
    target.tvDriverLicensePublicTime = null;
    target.tvPowerType = null;
    target.tvRoadTransNumber = null;
    target.tvBusinessNum = null;
    target.textBusinessNum = null;
    target.tvApprovedLoad = null;
    target.tvAllWeight = null;
    target.ivTractorFront = null;
    target.ivTractorBack = null;
    target.clTractorInfo = null;
    target.llRoadLicense = null;
    target.tvIssuingAuthority = null;
    target.llFailReason = null;
    target.tvFailReason = null;
    target.tvTractionMass = null;

    // Listeners must come off too. Each one captured the fragment through the constructor
    // parameter, so a view still holding its listener would keep the fragment reachable and keep
    // forwarding taps to it.
    clImgOneView.setOnClickListener(null);
    clImgOneView = null;
    clIdFrontView.setOnClickListener(null);
    clIdFrontView = null;
    clIdBackView.setOnClickListener(null);
    clIdBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    btnRetryAuthView.setOnClickListener(null);
    btnRetryAuthView = null;
    ivTractorFrontView.setOnClickListener(null);
    ivTractorFrontView = null;
    ivTractorBackView.setOnClickListener(null);
    ivTractorBackView = null;
  }
}
