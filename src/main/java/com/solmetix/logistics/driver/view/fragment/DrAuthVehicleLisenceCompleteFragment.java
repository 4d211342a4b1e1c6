/*
 * Shows a read-only summary of a submitted vehicle license: its photos, its vehicle details and
 * its review status, with actions that depend on that status. newInstance stores a
 * DrDriverVehicleInfoBean in the fragment arguments, and initData reads it back into the
 * vehicleInfo field. initData then sizes the photo slots, fills the text views, loads the photos
 * with GlideUtils, and sets the status icon and buttons from getVehicle_license_status. The click
 * handlers read the same vehicleInfo field to preview a photo or to hand the bean back to the host
 * activity's edit screen, so they depend on initData having run first.
 */
package com.solmetix.logistics.driver.view.fragment;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetAddCarActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.dialog.ConfirmDialog;
import app.util.GlideUtils;
import app.util.ScreenUtils;

/**
 * 上传行驶证认证完成
 */
public class DrAuthVehicleLisenceCompleteFragment extends BaseFragment {
    @BindView(R2.id.iv_auth_status)
    public ImageView ivAuthStatus;
    @BindView(R2.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R2.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R2.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R2.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R2.id.tv_car_length)
    public TextView tvCarLength;
    @BindView(R2.id.tv_car_wide)
    public TextView tvCarWide;
    @BindView(R2.id.tv_car_height)
    public TextView tvCarHeight;
    @BindView(R2.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R2.id.iv_car_num_color)
    public ImageView ivCarNumColor;
    @BindView(R2.id.tv_license_num)
    public TextView tvLicenseNum;
    @BindView(R2.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R2.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R2.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R2.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R2.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R2.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R2.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R2.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R2.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R2.id.text_business_num)
    public TextView textBusinessNum;
    @BindView(R2.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R2.id.btn_retry_auth)
    public TextView btnRetryAuth;
    @BindView(R2.id.rl_retry_auth)
    public RelativeLayout rlRetryAuth;
    @BindView(R2.id.iv_tractor_front)
    public ImageView ivTractorFront;
    @BindView(R2.id.iv_tractor_back)
    public ImageView ivTractorBack;
    @BindView(R2.id.cl_tractor_info)
    public ConstraintLayout clTractorInfo;
    @BindView(R2.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R2.id.tv_fail_reason)
    public TextView tvFailReason;
    @BindView(R2.id.ll_fail_reason)
    public LinearLayout llFailReason;
    @BindView(R2.id.ll_road_license)
    public LinearLayout llRoadLicense;
    @BindView(R2.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R2.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R2.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R2.id.tv_change)
    public TextView tvChange;
    @BindView(R2.id.tv_nature_of_use)
    public TextView tvNatureOfUse;
    @BindView(R2.id.tv_vehicle_ident_number)
    public TextView tvVehicleIdentNumber;
    @BindView(R2.id.tv_driver_license_register_time)
    public TextView tvDriverLicenseRegisterTime;
    @BindView(R2.id.tv_driver_license_public_time)
    public TextView tvDriverLicensePublicTime;
    @BindView(R2.id.tv_power_type)
    public TextView tvPowerType;
    @BindView(R2.id.tv_road_trans_number)
    public TextView tvRoadTransNumber;
    @BindView(R2.id.tv_business_num)
    public TextView tvBusinessNum;
    @BindView(R2.id.tv_issuing_authority)
    public TextView tvIssuingAuthority;
    @BindView(R2.id.tv_approved_load)
    public TextView tvApprovedLoad;
    @BindView(R2.id.tv_all_weight)
    public TextView tvAllWeight;
    @BindView(R2.id.tv_traction_mass)
    public TextView tvTractionMass;

    /**
     * Holds the bean for the whole fragment. It is null until initData reads the arguments, and it
     * stays null if no bean was passed. The preview clicks check for null, but the change and
     * retry paths pass the field on as it is.
     */
    public DrDriverVehicleInfoBean vehicleInfo;

    /**
     * Stores the bean as a Serializable under the key "bean", which initData reads back with the
     * same key, so the two strings must stay identical. The argument Bundle keeps the bean across
     * fragment re-creation, which a plain field set here would not.
     */
    public static DrAuthVehicleLisenceCompleteFragment newInstance(DrDriverVehicleInfoBean vehicleInfo) {
        DrAuthVehicleLisenceCompleteFragment fragment = new DrAuthVehicleLisenceCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", vehicleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * All binding happens in initData, so there is nothing to do after loading.
     */
    @Override
    public void finishRefresh() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Requires arguments set through newInstance: getArguments() is dereferenced directly
        // here.
        vehicleInfo = (DrDriverVehicleInfoBean) getArguments().getSerializable("bean");
        // With no bean, the method returns before any sizing or binding, so every view keeps its
        // layout defaults and no status branch runs.
        if (vehicleInfo == null) {
            return;

        }
        // Subtracts 48dp from the screen width and halves the rest, so two slots fit side by side.
        // Example: 1080px wide at density 3 gives 48dp = 144px, (1080 - 144) / 2 = 468, and 468 /
        // 4 * 3 = 351 for the height. Because the division by 4 comes first, any remainder is
        // dropped: a width of 470 gives 117 * 3 = 351, not 352.5.
        int viewWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        int viewHeight = viewWidth / 4 * 3;
        // setViewSize edits the view's existing LayoutParams, so each view must already be
        // inflated inside a parent.
        setViewSize(ivIdFront, viewWidth, viewHeight);
        setViewSize(ivIdBack, viewWidth, viewHeight);
        setViewSize(ivTractorFront, viewWidth, viewHeight);
        setViewSize(ivTractorBack, viewWidth, viewHeight);
        setViewSize(ivImgOne, viewWidth, viewHeight);
        // Reuses the generic first photo slot for the road license. The camera icon is hidden
        // because this screen only displays data and uploads nothing.
        textOneTitle.setText(getResources().getString(R.string.car_busniess_license));
        ivImgOne.setImageResource(R.mipmap.img_license_card_default);
        ivImgOneCamera.setVisibility(View.GONE);
        // The two-argument Html.fromHtml exists only from API 24; older devices use the
        // single-argument overload. Both parse the markup in the car_info string resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.car_info), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.car_info)));
        }
        // Reuses the ID-card front and back slots for the vehicle license face and copy pages,
        // with these labels and placeholders.
        ivIdFront.setImageResource(R.mipmap.img_car_front);
        tvIdFront.setText(getResources().getString(R.string.vehicle_info_text));
        ivIdFrontCamera.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.mipmap.img_car_back);
        tvIdBack.setText(getResources().getString(R.string.driver_license_copy_text));
        ivIdBackCamera.setVisibility(View.GONE);
        textBusinessNum.setText(getResources().getString(R.string.auth_vehicle_info_text));
        tvLicenseNum.setText(vehicleInfo.getNumber_license());

        // Chooses the plate color icon by exact string match. "黄绿色" gets its own check because
        // equals never matches it against "黄色". Any other value, including null, leaves
        // ivCarNumColor as the layout set it.
        if ("黄色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.car_num_color_yellow);
        } else if ("蓝色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.car_num_color_blue);
        } else if ("绿色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.car_num_color_green);
        } else if ("黄绿色".equals(vehicleInfo.getColor())) {
            ivCarNumColor.setImageResource(R.mipmap.car_num_color_yellow_green);
        }

        // Shows the tractor block only when both tractor photo URLs are present. If either one is
        // empty, the whole block is hidden.
        if (TextUtils.isEmpty(vehicleInfo.getTractor_front_url()) || TextUtils.isEmpty(vehicleInfo.getTractor_back_url())) {
            clTractorInfo.setVisibility(View.GONE);
        } else {
            clTractorInfo.setVisibility(View.VISIBLE);

        }
        if (TextUtils.isEmpty(vehicleInfo.getRoad_license_url())) {
            llRoadLicense.setVisibility(View.GONE);
        } else {
            llRoadLicense.setVisibility(View.VISIBLE);

        }

        // Copies the bean values into the text views as they are, with no formatting or unit
        // conversion.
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


        // These loads replace the images set above. The photos are still loaded into slots whose
        // containers were hidden, for example the road license when its URL is empty.
        GlideUtils.loadRoundedImage4dp(activity, vehicleInfo.getDriving_license_face_url(), ivIdFront, R.mipmap.img_idcard_front_default);
        GlideUtils.loadRoundedImage4dp(activity, vehicleInfo.getDriving_license_back_url(), ivIdBack, R.mipmap.img_idcard_front_default);
        GlideUtils.loadRoundedImage4dp(activity, vehicleInfo.getTractor_front_url(), ivTractorFront, R.mipmap.img_idcard_front_default);
        GlideUtils.loadRoundedImage4dp(activity, vehicleInfo.getTractor_back_url(), ivTractorBack, R.mipmap.img_idcard_front_default);
        GlideUtils.loadRoundedImage4dp(activity, vehicleInfo.getRoad_license_url(), ivImgOne, R.mipmap.img_idcard_front_default);
        // Status 1 shows neither action; 2 shows only the change link; 3 shows the retry button
        // and maybe a reason. Any other value runs no branch, so the status icon and action views
        // keep whatever the layout set.
        switch (vehicleInfo.getVehicle_license_status()) {
            case 1:
                //审核中
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_dirver_ing);
                tvChange.setVisibility(View.GONE);
                rlRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 2:
                //成功
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_add_car_success);
                tvChange.setVisibility(View.VISIBLE);
                rlRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 3:
                //失败
                ivAuthStatus.setImageResource(R.mipmap.icon_auth_dirver_fail);
                tvChange.setVisibility(View.GONE);
                rlRetryAuth.setVisibility(View.VISIBLE);
                // Example: status 3 with an empty reason shows the retry button and keeps the
                // reason row hidden, so an empty box never appears.
                if (TextUtils.isEmpty(vehicleInfo.getVehicle_review_fail_reason())) {
                    llFailReason.setVisibility(View.GONE);
                } else {
                    llFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(vehicleInfo.getVehicle_review_fail_reason());
                }
                break;
            default:
                break;


        }

    }

    /**
     * 显示更改行驶证的弹框
     */
    public final void showActionDialog() {
        // Only the confirm callback navigates. If the host is neither of the two activity types
        // checked below, confirming does nothing.
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setOnConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Sends the current bean to whichever host activity holds this fragment, so the
                // edit screen can start from the existing data.
                if (activity instanceof CommonAuthenticationActivity) {
                    ((CommonAuthenticationActivity) activity).showVehicleLicenseFragment(vehicleInfo);
                } else if (activity instanceof DrMyFleetAddCarActivity) {
                    ((DrMyFleetAddCarActivity) activity).showAuthVehicleFragment(vehicleInfo);
                }
            }
        });
        dialog.show();
    }

    /**
     * Sets the new size on the existing LayoutParams object and assigns it back with
     * setLayoutParams, which makes the view lay out again at that size.
     */
    public final void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_fragment_auth_vehicle_completed;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter because the screen only displays data passed in through its
        // arguments.
        return null;
    }


    /**
     * Binds seven click targets. The tractor photos bind their ImageViews directly, while the
     * other photos bind their ConstraintLayout containers, so taps anywhere in those containers
     * count.
     */
    @OnClick({R2.id.cl_id_front, R2.id.cl_id_back, R2.id.cl_img_one, R2.id.tv_change, R2.id.btn_retry_auth,R2.id.iv_tractor_front, R2.id.iv_tractor_back})
    public void onViewClicked(View view) {
        // The annotation uses R2 ids and this switch uses R ids, so both must name the same views
        // or a case will never match.
        switch (view.getId()) {
            // Each preview passes the photo's stored URL to previewImage, including an empty one
            // when that photo was never uploaded.
            case R.id.cl_img_one:
                // vehicleInfo is assigned only in initData, so a click can arrive while it is
                // still null.
                if (vehicleInfo == null) {
                    return;
                }
                previewImage(vehicleInfo.getRoad_license_url());
                break;
            case R.id.cl_id_front:
                if (vehicleInfo == null) {
                    return;
                }
                previewImage(vehicleInfo.getDriving_license_face_url());
                break;
            case R.id.cl_id_back:
                if (vehicleInfo == null) {
                    return;
                }
                previewImage(vehicleInfo.getDriving_license_back_url());
                break;
            case R.id.iv_tractor_front:
                if (vehicleInfo == null) {
                    return;
                }
                previewImage(vehicleInfo.getTractor_front_url());
                break;
            case R.id.iv_tractor_back:
                if (vehicleInfo == null) {
                    return;
                }
                previewImage(vehicleInfo.getTractor_back_url());
                break;
            // The change link is only visible for status 2, and it asks for confirmation before
            // leaving this screen.
            case R.id.tv_change:
                showActionDialog();
                break;
            // The retry button is only visible for status 3. It goes to the host's edit screen
            // without confirmation and passes vehicleInfo without a null check.
            case R.id.btn_retry_auth:
                if (activity instanceof CommonAuthenticationActivity) {
                    ((CommonAuthenticationActivity) activity).showVehicleLicenseFragment(vehicleInfo);
                } else if (activity instanceof DrMyFleetAddCarActivity) {
                    ((DrMyFleetAddCarActivity) activity).showAuthVehicleFragment(vehicleInfo);
                }
                break;
            default:
                break;
        }
    }
}
