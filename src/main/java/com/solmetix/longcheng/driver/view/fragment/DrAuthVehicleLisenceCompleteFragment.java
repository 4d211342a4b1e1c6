/*
 * Shows a submitted vehicle licence record as a read-only summary and lets the user preview its
 * photos or go back to the licence form. newInstance packs the vehicle bean into the argument
 * bundle under "bean". initView reads it back into vehicleInfo, sizes the photo slots, fills the
 * text fields and sets visibility by review status. The click handler and the confirm dialog both
 * read that same vehicleInfo field, so they act on whatever bean initView stored, and the photo
 * taps do nothing while it is null. No presenter and no data loading are involved; everything
 * shown comes from the bundle.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetAddCarActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util.ScreenUtils;
import app.dialog.ConfirmDialog;

public class DrAuthVehicleLisenceCompleteFragment extends BaseFragment {

    /**
     * Each annotated field is filled by the companion _ViewBinding class through required lookups,
     * so a layout lacking any of these ids fails at binding time instead of leaving a null field.
     */
    @BindView(R.id.tv_license_num)
    public TextView tvLicenseNum;
    @BindView(R.id.iv_car_num_color)
    public ImageView ivCarNumColor;
    @BindView(R.id.iv_auth_status)
    public ImageView ivAuthStatus;
    @BindView(R.id.tv_car_length)
    public TextView tvCarLength;
    @BindView(R.id.tv_car_wide)
    public TextView tvCarWide;
    @BindView(R.id.tv_car_height)
    public TextView tvCarHeight;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;

    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;

    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;

    @BindView(R.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.btn_retry_auth)
    public TextView btnRetryAuth;
    @BindView(R.id.rl_retry_auth)
    public RelativeLayout rlRetryAuth;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_nature_of_use)
    public TextView tvNatureOfUse;
    @BindView(R.id.tv_vehicle_ident_number)
    public TextView tvVehicleIdentNumber;
    @BindView(R.id.tv_driver_license_register_time)
    public TextView tvDriverLicenseRegisterTime;
    @BindView(R.id.tv_driver_license_public_time)
    public TextView tvDriverLicensePublicTime;
    @BindView(R.id.tv_power_type)
    public TextView tvPowerType;
    @BindView(R.id.tv_road_trans_number)
    public TextView tvRoadTransNumber;
    @BindView(R.id.tv_business_num)
    public TextView tvBusinessNum;
    @BindView(R.id.text_business_num)
    public TextView textBusinessNum;
    @BindView(R.id.tv_approved_load)
    public TextView tvApprovedLoad;
    @BindView(R.id.tv_all_weight)
    public TextView tvAllWeight;
    @BindView(R.id.iv_tractor_front)
    public ImageView ivTractorFront;
    @BindView(R.id.iv_tractor_back)
    public ImageView ivTractorBack;
    @BindView(R.id.cl_tractor_info)
    public ConstraintLayout clTractorInfo;
    @BindView(R.id.ll_road_license)
    public LinearLayout llRoadLicense;
    @BindView(R.id.tv_issuing_authority)
    public TextView tvIssuingAuthority;

    @BindView(R.id.ll_fail_reason)
    public LinearLayout llFailReason;
    @BindView(R.id.tv_fail_reason)
    public TextView tvFailReason;

    @BindView(R.id.tv_traction_mass)
    public TextView tvTractionMass;

    /**
     * Null until initView runs, and it stays null if the bundle carried no bean. onViewClicked
     * guards its photo cases against that, while the change and retry paths pass the field on as
     * it is.
     */
    public DrDriverVehicleInfoBean vehicleInfo;

    /**
     * The "bean" key here must match the one initView reads. Keeping the bean in the arguments
     * bundle means it is still there when the fragment is recreated from its saved state.
     */
    public static DrAuthVehicleLisenceCompleteFragment newInstance(DrDriverVehicleInfoBean vehicleInfoBean) {
        DrAuthVehicleLisenceCompleteFragment authVehicleLisenceCompleteFragment = new DrAuthVehicleLisenceCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", vehicleInfoBean);
        authVehicleLisenceCompleteFragment.setArguments(bundle);
        return authVehicleLisenceCompleteFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_authen_vehicle_lisence_complete_layout;
    }

    /**
     * No presenter backs this screen; it only renders the bean it was given.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * On confirmation the host is cast to CommonAuthenticationActivity and asked to show the
     * licence form again with the current vehicleInfo.
     */
    public final void showSubmitConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ((CommonAuthenticationActivity) activity).showVehicleLicenseFragment(vehicleInfo);
            }
        });
        confirmDialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Reads back the bean stored by newInstance.
        vehicleInfo = (DrDriverVehicleInfoBean) getArguments().getSerializable("bean");

        // Without a bean the method stops before touching any view, so the layout keeps its XML
        // defaults for texts, images and visibility.
        if (vehicleInfo == null) {
            return;
        }
        // two images per row with 48dp of margins, each image in a 4:3 ratio
        int width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 48.0F)) / 2;

        // Height is width / 4 * 3 with the integer division done first, so it is rounded down to a
        // multiple of 3. A 1080 px screen at density 3 gives (1080 - 144) / 2 = 468 px wide and
        // 117 * 3 = 351 px high; a 470 px width would also give 117 * 3 = 351.
        setViewSize(ivIdFront, width, width / 4 * 3);
        setViewSize(ivIdBack, width, width / 4 * 3);
        setViewSize(ivTractorFront, width, width / 4 * 3);
        setViewSize(ivTractorBack, width, width / 4 * 3);
        setViewSize(ivImgOne, width, width / 4 * 3);

        // The single-image slot is reused for the road licence: it gets its own title and
        // placeholder, and its camera overlay is hidden because taps here only preview.
        textOneTitle.setText(getResources().getString(R.string.requis_car_certificate));
        ivImgOne.setImageResource(R.mipmap.public_driver_license_end_default);
        ivImgOneCamera.setVisibility(View.GONE);

        // Html.fromHtml with a mode flag exists only from API 24. Older releases use the
        // one-argument form, so the title's markup renders on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.requis_owner_driver), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.requis_owner_driver)));
        }
        ivIdFront.setImageResource(R.mipmap.public_driver_ic_bg_driving_license_front);
        tvIdFront.setText(getResources().getString(R.string.driving_license_front));
        ivIdFrontCamera.setVisibility(View.GONE);

        ivIdBack.setImageResource(R.mipmap.public_driver_ic_bg_driving_license_back);
        tvIdBack.setText(getResources().getString(R.string.driving_license_back));
        ivIdBackCamera.setVisibility(View.GONE);

        textBusinessNum.setText(getResources().getString(R.string.business_num));

        tvLicenseNum.setText(vehicleInfo.getNumber_license());
        // The plate colour badge is chosen by exact match against four colour strings. Any other
        // value, including null, leaves the badge image as the layout defined it.
        if ("黄色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.goods_car_license_color_yellow);
        } else if ("蓝色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.goods_car_license_color_blue);
        } else if ("绿色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.goods_car_license_color_green);
        } else if ("黄绿色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.goods_car_license_color_yello_green);
        }

        // The tractor block needs both photos: if either URL is null or empty, the whole block is
        // hidden.
        if (TextUtils.isEmpty(vehicleInfo.getTractor_front_url()) || TextUtils.isEmpty(vehicleInfo.getTractor_back_url()))
            clTractorInfo.setVisibility(View.GONE);
        else
            clTractorInfo.setVisibility(View.VISIBLE);

        // The road licence row follows its single URL the same way.
        if (TextUtils.isEmpty(vehicleInfo.getRoad_license_url()))
            llRoadLicense.setVisibility(View.GONE);
        else
            llRoadLicense.setVisibility(View.VISIBLE);

        tvCarLength.setText(vehicleInfo.getLength());
        tvCarWide.setText(vehicleInfo.getWidth());
        tvCarHeight.setText(vehicleInfo.getHeight());
        tvCarType.setText(vehicleInfo.getType());
        tvGoodsType.setText(vehicleInfo.getGoods_type());

        tvCompanyName.setText(vehicleInfo.getDriving_license_name());
        tvNatureOfUse.setText(vehicleInfo.getVehicle_user_type());
        tvVehicleIdentNumber.setText(vehicleInfo.getVehicle_identity_number());
        tvDriverLicenseRegisterTime.setText(vehicleInfo.getVehicle_register_at());
        tvDriverLicensePublicTime.setText(vehicleInfo.getVehicle_certificate_at());
        tvPowerType.setText(vehicleInfo.getVehicle_energy_type());
        tvRoadTransNumber.setText(vehicleInfo.getRoad_license_number());
        tvBusinessNum.setText(vehicleInfo.getBusiness_license_number());
        tvIssuingAuthority.setText(vehicleInfo.getCertificate_grant_organ());

        tvApprovedLoad.setText(vehicleInfo.getApproved_load());
        tvAllWeight.setText(vehicleInfo.getAll_weight());
        tvTractionMass.setText(vehicleInfo.getDrag_load());

        // Photos load after the local placeholder images were set above, each with
        // public_ic_img_default as its fallback. Slots hidden above still get a load call.
        ImageLoader.loadRoundedImage(activity, vehicleInfo.getDriving_license_face_url(), ivIdFront, R.mipmap.public_ic_img_default);
        ImageLoader.loadRoundedImage(activity, vehicleInfo.getDriving_license_back_url(), ivIdBack, R.mipmap.public_ic_img_default);
        ImageLoader.loadRoundedImage(activity, vehicleInfo.getTractor_front_url(), ivTractorFront, R.mipmap.public_ic_img_default);
        ImageLoader.loadRoundedImage(activity, vehicleInfo.getTractor_back_url(), ivTractorBack, R.mipmap.public_ic_img_default);
        ImageLoader.loadRoundedImage(activity, vehicleInfo.getRoad_license_url(), ivImgOne, R.mipmap.public_ic_img_default);


        // 1: under review, 2: approved, 3: rejected
        switch (vehicleInfo.getVehicle_license_status()) {
            // A status outside these three matches no case, so the status icon, change link, retry
            // bar and fail-reason row keep their layout defaults.
            case 1:
                ivAuthStatus.setImageResource(R.mipmap.public_driver_ic_authing);
                tvChange.setVisibility(View.GONE);
                rlRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            // Only the approved state offers the change link, and only the rejected state offers
            // the retry bar.
            case 2:
                ivAuthStatus.setImageResource(R.mipmap.public_driver_ic_auth_ok);
                tvChange.setVisibility(View.VISIBLE);
                rlRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 3:
                ivAuthStatus.setImageResource(R.mipmap.public_driver_ic_auth_fail);
                tvChange.setVisibility(View.GONE);
                rlRetryAuth.setVisibility(View.VISIBLE);
                // The reason row appears only when the bean carries a non-empty reason; otherwise
                // a rejection shows just the icon and retry bar.
                if (TextUtils.isEmpty(vehicleInfo.getVehicle_review_fail_reason())) {
                    llFailReason.setVisibility(View.GONE);
                } else {
                    llFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(vehicleInfo.getVehicle_review_fail_reason());
                }
                break;
        }
    }

    /**
     * Nothing to fetch; the screen is filled entirely in initView from the bundle.
     */
    @Override
    public void loadData() {

    }


    /**
     * Requires the view to already have layout params, as views inflated into a parent do. Writing
     * them back with setLayoutParams requests a new layout so the size takes effect.
     */
    public final void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.cl_id_front, R.id.cl_id_back, R.id.cl_img_one, R.id.tv_change, R.id.btn_retry_auth,
            R.id.iv_tractor_front, R.id.iv_tractor_back})
    public void onViewClicked(View view) {
        // Photo taps hand the matching URL to previewPhoto and return early while vehicleInfo is
        // null. The change link goes through a confirm dialog first, while retry switches forms at
        // once.
        switch (view.getId()) {
            case R.id.cl_id_front:
                if (vehicleInfo == null)
                    return;
                previewPhoto(vehicleInfo.getDriving_license_face_url());
                break;
            case R.id.cl_id_back:
                if (vehicleInfo == null)
                    return;
                previewPhoto(vehicleInfo.getDriving_license_back_url());
                break;
            case R.id.iv_tractor_front:
                if (vehicleInfo == null)
                    return;
                previewPhoto(vehicleInfo.getTractor_front_url());
                break;
            case R.id.iv_tractor_back:
                if (vehicleInfo == null)
                    return;
                previewPhoto(vehicleInfo.getTractor_back_url());
                break;
            case R.id.cl_img_one:
                if (vehicleInfo == null)
                    return;
                previewPhoto(vehicleInfo.getRoad_license_url());
                break;
            case R.id.tv_change:
                showSubmitConfirmDialog();
                break;
            case R.id.btn_retry_auth:
                // What retry does depends on the host. The authentication activity reopens the
                // licence form with the same bean, and the fleet add-car activity returns to it too.
                // Any other host ignores the tap.
                if (activity instanceof CommonAuthenticationActivity) {
                    ((CommonAuthenticationActivity) activity).showVehicleLicenseFragment(vehicleInfo);
                } else if (activity instanceof DrMyFleetAddCarActivity) {
                    ((DrMyFleetAddCarActivity) activity).showLicenseFragment(vehicleInfo);
                }
                break;
        }
    }

}
