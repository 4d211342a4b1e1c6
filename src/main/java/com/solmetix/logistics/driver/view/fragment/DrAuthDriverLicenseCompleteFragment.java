/*
 * Shows a driver's submitted licence and qualification details and images, with a status badge
 * that decides whether a change or retry action is offered. The details arrive as a serialized
 * DrDriverRealNameBean, which newInstance puts into the arguments and initData reads back.
 * initData fills the text fields, sizes and loads the three images, and applies the status.
 * Tapping an image that has a URL opens it through showBigImage, and the change and retry actions
 * hand the bean to the hosting CommonAuthenticationActivity.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.util.ScreenUtils;
import app.util.GlideUtils;

/**
 * 用于显示司机驾驶证认证已完成的fragment
 */

public class DrAuthDriverLicenseCompleteFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields from the ids in the layout returned by getLayoutId, so they
     * must stay non-private and each id must exist there.
     */
    @BindView(R.id.textOneTitle)
    public TextView textOneTitle;
    @BindView(R.id.textIneInfo)
    public TextView textIneInfo;
    @BindView(R.id.ivImgOne)
    public ImageView ivImgOne;
    @BindView(R.id.clImgOne)
    public ConstraintLayout clImgOne;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvIdNumber)
    public TextView tvIdNumber;
    @BindView(R.id.tvFileNum)
    public TextView tvFileNum;
    @BindView(R.id.tvStartDate)
    public TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    public TextView tvEndDate;
    @BindView(R.id.tvClass)
    public TextView tvClass;
    @BindView(R.id.tvIssuingAuthority)
    public TextView tvIssuingAuthority;
    @BindView(R.id.ivImgOneCamera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.textIdCardTitle)
    public TextView textIdCardTitle;
    @BindView(R.id.ivIdFront)
    public ImageView ivIdFront;
    @BindView(R.id.ivIdFrontCamera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.tvIdFront)
    public TextView tvIdFront;
    @BindView(R.id.clIdFront)
    public ConstraintLayout clIdFront;
    @BindView(R.id.ivIdBack)
    public ImageView ivIdBack;
    @BindView(R.id.ivIdBackCamera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.tvIdBack)
    public TextView tvIdBack;
    @BindView(R.id.clIdBack)
    public ConstraintLayout clIdBack;
    @BindView(R.id.ivImgBig)
    public ImageView ivImgBig;
    @BindView(R.id.ivImgFrontBig)
    public ImageView ivImgFrontBig;
    @BindView(R.id.ivImgBackBig)
    public ImageView ivImgBackBig;
    @BindView(R.id.ivAuthStatus)
    public ImageView ivAuthStatus;
    @BindView(R.id.tvChange)
    public TextView tvChange;
    @BindView(R.id.llFailReason)
    public LinearLayout llFailReason;
    @BindView(R.id.btnRetryAuth)
    public TextView btnRetryAuth;
    @BindView(R.id.llRetryAuth)
    public LinearLayout llRetryAuth;
    @BindView(R.id.tvFailReason)
    public TextView tvFailReason;
    @BindView(R.id.tvQualification)
    public TextView tvQualification;
    @BindView(R.id.ivStartDate)
    public ImageView ivStartDate;
    @BindView(R.id.ivEndDate)
    public ImageView ivEndDate;
    @BindView(R.id.tvTimeTitle)
    public TextView tvTimeTitle;
    @BindView(R.id.tvProvince)
    public TextView tvProvince;

    /**
     * Null until initData runs, and it stays null if the arguments held none. The image tap
     * handlers check for that before using it.
     */
    public DrDriverRealNameBean bean;

    /**
     * The key "bean" must match the one read in initData. putSerializable takes a Serializable,
     * which the cast on the way back also relies on.
     */
    public static DrAuthDriverLicenseCompleteFragment newInstance(DrDriverRealNameBean bean) {
        DrAuthDriverLicenseCompleteFragment f = new DrAuthDriverLicenseCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this screen only displays data that was passed in.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_auth_driver_license_complete;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // Expects arguments set by newInstance. If no bean is there, every view keeps its layout
        // state.
        bean = (DrDriverRealNameBean) getArguments().getSerializable("bean");
        if (bean == null) return;

        tvTimeTitle.setText(getResources().getString(R.string.time_title));
        tvStartDate.setTextColor(ContextCompat.getColor(context, R.color.color_status_text));
        tvEndDate.setTextColor(ContextCompat.getColor(context, R.color.color_status_text));

        //驾驶人信息
        tvName.setText(bean.getDriver_license_name());
        tvIdNumber.setText(bean.getDriver_license_number());
        tvFileNum.setText(bean.getDriver_record());
        tvStartDate.setText(bean.getDriver_license_begin_time());
        tvEndDate.setText(bean.getDriver_license_end_time());
        tvClass.setText(bean.getAllow_vehicle_type());
        tvIssuingAuthority.setText(bean.getCertificate_authority());
        tvQualification.setText(bean.getQualification_num());
        tvProvince.setText(bean.getArea_name());

        // The date icons here and the camera icons below are all hidden on this screen.
        ivStartDate.setVisibility(View.GONE);
        ivEndDate.setVisibility(View.GONE);

        textIdCardTitle.setText(getResources().getString(R.string.id_card_title_2));

        // Local placeholder images are set first, so each slot shows something before the Glide
        // loads at the end of this method run.
        ivIdFront.setImageResource(R.mipmap.dr_auth_silence_on);
        tvIdFront.setText(getResources().getString(R.string.id_front));
        ivIdFrontCamera.setVisibility(View.GONE);

        ivIdBack.setImageResource(R.mipmap.dr_auth_silence_back);
        tvIdBack.setText(getResources().getString(R.string.id_back));
        ivIdBackCamera.setVisibility(View.GONE);

        // Each image gets half of the screen width less 48dp, and a height of three quarters of
        // that width. Example: a 1080px screen where dpToPx(48) returns 144 gives (1080 - 144) / 2
        // = 468 wide and 3 * (468 / 4) = 351 high. Dividing by 4 first truncates, so a width of
        // 467 gives 348, not 350.
        int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 48.0F)) / 2;
        int height = 3 * (width / 4);
        setViewSize(ivIdFront, width, height);
        setViewSize(ivIdBack, width, height);
        setViewSize(ivImgOne, width, height);


        //从业资格证信息
        textOneTitle.setText(getResources().getString(R.string.one_title_4));
        textIneInfo.setVisibility(View.VISIBLE);
        textIneInfo.setText(getResources().getString(R.string.ine_info));
        ivImgOneCamera.setVisibility(View.GONE);

        ivImgOne.setImageResource(R.mipmap.auth_qualification);

        // The front, back and qualification images load from the bean's URLs, and each passes its
        // own fallback resource. The qualification image uses img_qualification_default rather
        // than default_img_error.
        GlideUtils.loadRoundedImage4dp(context, bean.getDriver_license_face_url(), ivIdFront, R.mipmap.default_img_error);
        GlideUtils.loadRoundedImage4dp(context, bean.getDriver_license_back_url(), ivIdBack, R.mipmap.default_img_error);
        GlideUtils.loadRoundedImage4dp(context, bean.getQualification_path(), ivImgOne, R.mipmap.img_qualification_default);

        // Status 2 shows the complete1 badge and the change link, and status 1 shows the ing badge
        // with no actions. Status 3 shows the failed badge and the retry button, and it shows the
        // fail reason only when that text is non-empty. Any other value leaves the badge and these
        // three views as the layout defines them.
        int status = bean.getDriver_license_status();
        switch (status) {
            case 2:
                ivAuthStatus.setImageResource(R.mipmap.dr_auth_car_license_complete1);
                tvChange.setVisibility(View.VISIBLE);
                llRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 1:
                ivAuthStatus.setImageResource(R.mipmap.dr_auth_car_license_ing);
                tvChange.setVisibility(View.GONE);
                llRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 3:
                ivAuthStatus.setImageResource(R.mipmap.dr_auth_car_license_failed);
                tvChange.setVisibility(View.GONE);
                llRetryAuth.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(bean.getDriver_review_fail_reason())) {
                    llFailReason.setVisibility(View.GONE);
                } else {
                    llFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(bean.getDriver_review_fail_reason());
                }

                break;
        }

    }

    /**
     * 设置图片宽高
     *
     * @param view   图片view
     * @param width  宽度
     * @param height 高度
     */
    public final void setViewSize(View view, int width, int height) {
        // The view must already have layout params, as views inflated into a parent do.
        // setLayoutParams then requests a new layout with the changed size.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }


    @Override
    public void finishRefresh() {

    }


    /**
     * Each image tap opens the large view only when the bean and that image's URL are both
     * present. A missing URL makes the tap do nothing.
     */
    @OnClick({R.id.clIdFront, R.id.clIdBack, R.id.clImgOne, R.id.tvChange, R.id.btnRetryAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clIdFront:
                if (bean == null || TextUtils.isEmpty(bean.getDriver_license_face_url())) {
                    return;
                }
                showBigImage(bean.getDriver_license_face_url());
                break;
            case R.id.clIdBack:
                if (bean == null || TextUtils.isEmpty(bean.getDriver_license_back_url())) {
                    return;
                }
                showBigImage(bean.getDriver_license_back_url());
                break;
            case R.id.clImgOne:
                if (bean == null || TextUtils.isEmpty(bean.getQualification_path())) {
                    return;
                }
                showBigImage(bean.getQualification_path());
                break;
            // The change link and the retry button share one path back to the host activity,
            // passing the current bean. The cast requires context to be a
            // CommonAuthenticationActivity, or it throws ClassCastException.
            case R.id.tvChange:
            case R.id.btnRetryAuth:
                ((CommonAuthenticationActivity) context).showDriverLicenseFragment(bean);
                break;
        }
    }

}
