/*
 * Binds the views of an inflated layout into the fields of a DrAuthVehicleLisenceCompleteFragment
 * and routes clicks on seven of those views to the fragment's single onViewClicked method. The
 * constructor looks up each view in source by resource id, checks its type and assigns it to the
 * matching field on the target. The seven clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners later. Call unbind once after construction: it
 * clears every binding, and a second call throws IllegalStateException.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind when
 * the fragment's views are torn down.
 */
public class DrAuthVehicleLisenceCompleteFragment_ViewBinding implements Unbinder
{
	/**
	 * Holds the fragment that receives the bindings. Null after unbind, and unbind uses that null
	 * as its already-cleared marker.
	 */
	public DrAuthVehicleLisenceCompleteFragment target;
	/**
	 * These seven fields hold the same View objects as the clickable fields on target. They are
	 * kept separately because unbind nulls the target's fields before it removes the listeners.
	 */
	public View clImgOneView;
	public View clIdFrontView;
	public View clIdBackView;
	public View tvChangeView;
	public View btnRetryAuthView;
	public View ivTractorFrontView;
	public View ivTractorBackView;

	/**
	 * Every lookup here is a required one, so a layout that lacks one of these ids, or holds a
	 * view of another type under it, fails during construction. The quoted field description ends
	 * up in that error message.
	 */
	public DrAuthVehicleLisenceCompleteFragment_ViewBinding(final DrAuthVehicleLisenceCompleteFragment target,
			View source)
	{
		this.target = target;
		target.tvLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'tvLicenseNum'",
				TextView.class);
		target.ivCarNumColor = Utils.findRequiredViewAsType(source, R.id.iv_car_num_color, "field 'ivCarNumColor'",
				ImageView.class);
		target.ivAuthStatus = Utils.findRequiredViewAsType(source, R.id.iv_auth_status, "field 'ivAuthStatus'",
				ImageView.class);
		target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'",
				TextView.class);
		target.tvCarWide = Utils.findRequiredViewAsType(source, R.id.tv_car_wide, "field 'tvCarWide'", TextView.class);
		target.tvCarHeight = Utils.findRequiredViewAsType(source, R.id.tv_car_height, "field 'tvCarHeight'",
				TextView.class);
		target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
		target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'",
				TextView.class);
		target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
		// A clickable view is looked up untyped first and then cast. The untyped View is kept for
		// listener removal, and the cast copy goes into the typed field on the target. The
		// description names both the field and the method, so an error message covers both uses.
		View view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
		target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
		clImgOneView = view;
		// ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
		// succession and passes the remaining one to doClick.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				// The anonymous listener captures the final target parameter. All seven clickable
				// views call this same method, and the view passed in is the only thing that tells
				// the sources apart.
				target.onViewClicked(v);
			}
		});
		target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'",
				TextView.class);
		target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'",
				ImageView.class);
		// The image view itself gets no listener. Taps in this area reach the fragment only
		// through its clImgOne container.
		target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
		target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'",
				TextView.class);
		View view1 = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
		target.clIdFront = Utils.castView(view1, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
		clIdFrontView = view1;
		view1.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
		target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'",
				ImageView.class);
		target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
		View view2 = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
		target.clIdBack = Utils.castView(view2, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
		clIdBackView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
		target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'",
				ImageView.class);
		target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
		target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'",
				ImageView.class);
		target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'",
				ImageView.class);
		// A plain TextView is made clickable here and shares onViewClicked with the containers
		// above it.
		View view3 = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
		target.tvChange = Utils.castView(view3, R.id.tv_change, "field 'tvChange'", TextView.class);
		tvChangeView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		// btnRetryAuth is bound as a TextView, so the fragment's field must be declared with a
		// type that TextView can be assigned to.
		View view4 = Utils.findRequiredView(source, R.id.btn_retry_auth, "field 'btnRetryAuth' and method 'onViewClicked'");
		target.btnRetryAuth = Utils.castView(view4, R.id.btn_retry_auth, "field 'btnRetryAuth'", TextView.class);
		btnRetryAuthView = view4;
		view4.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.rlRetryAuth = Utils.findRequiredViewAsType(source, R.id.rl_retry_auth, "field 'rlRetryAuth'",
				RelativeLayout.class);
		target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'",
				TextView.class);
		target.tvNatureOfUse = Utils.findRequiredViewAsType(source, R.id.tv_nature_of_use, "field 'tvNatureOfUse'",
				TextView.class);
		target.tvVehicleIdentNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_ident_number,
				"field 'tvVehicleIdentNumber'", TextView.class);
		target.tvDriverLicenseRegisterTime = Utils.findRequiredViewAsType(source,
				R.id.tv_driver_license_register_time, "field 'tvDriverLicenseRegisterTime'", TextView.class);
		target.tvDriverLicensePublicTime = Utils.findRequiredViewAsType(source,
				R.id.tv_driver_license_public_time, "field 'tvDriverLicensePublicTime'", TextView.class);
		target.tvPowerType = Utils.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tvPowerType'",
				TextView.class);
		target.tvRoadTransNumber = Utils.findRequiredViewAsType(source, R.id.tv_road_trans_number,
				"field 'tvRoadTransNumber'", TextView.class);
		target.tvBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tvBusinessNum'",
				TextView.class);
		target.textBusinessNum = Utils.findRequiredViewAsType(source, R.id.text_business_num, "field 'textBusinessNum'",
				TextView.class);
		target.tvApprovedLoad = Utils.findRequiredViewAsType(source, R.id.tv_approved_load, "field 'tvApprovedLoad'",
				TextView.class);
		target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'",
				TextView.class);
		// Unlike the first photo and the two id photos, which are clicked through their
		// ConstraintLayout containers, the two tractor images take clicks on the ImageView itself.
		View view5 = Utils.findRequiredView(source, R.id.iv_tractor_front, "field 'ivTractorFront' and method 'onViewClicked'");
		target.ivTractorFront = Utils.castView(view5, R.id.iv_tractor_front, "field 'ivTractorFront'", ImageView.class);
		ivTractorFrontView = view5;
		view5.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		View view6 = Utils.findRequiredView(source, R.id.iv_tractor_back, "field 'ivTractorBack' and method 'onViewClicked'");
		target.ivTractorBack = Utils.castView(view6, R.id.iv_tractor_back, "field 'ivTractorBack'", ImageView.class);
		ivTractorBackView = view6;
		view6.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		// From here to the end of the constructor, every lookup is a field-only binding with no
		// listener, and unbind nulls each one.
		target.clTractorInfo = Utils.findRequiredViewAsType(source, R.id.cl_tractor_info, "field 'clTractorInfo'",
				ConstraintLayout.class);
		target.llRoadLicense = Utils.findRequiredViewAsType(source, R.id.ll_road_license, "field 'llRoadLicense'",
				LinearLayout.class);
		target.tvIssuingAuthority = Utils.findRequiredViewAsType(source, R.id.tv_issuing_authority,
				"field 'tvIssuingAuthority'", TextView.class);
		target.llFailReason = Utils.findRequiredViewAsType(source, R.id.ll_fail_reason, "field 'llFailReason'",
				LinearLayout.class);
		target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'",
				TextView.class);
		target.tvTractionMass = Utils.findRequiredViewAsType(source, R.id.tv_traction_mass, "field 'tvTractionMass'",
				TextView.class);
	}

	@Override
	public void unbind()
	{
		// The target is copied to a local and this.target is cleared before any field is touched.
		// A second call to unbind then finds null and throws, instead of running the clearing
		// steps again.
		DrAuthVehicleLisenceCompleteFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		// Nulling each bound field drops the fragment's references to views of a layout that is
		// being discarded. Any use of these fields after unbind sees null.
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

		// Each listener holds the captured target, so a view that outlives this binding would keep
		// the fragment reachable. Setting the listener to null breaks that link, and the local
		// field is cleared afterwards. These calls rely on the View fields not yet being null,
		// which a second unbind never reaches because of the guard above.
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
