/*
 * Shows a consignor's company verification as read-only. loadData reads the cached user info,
 * fills the legal person, identity and business licence fields, and hides the four date icons. It
 * then sizes the three image slots and picks the status badge and resubmit button from the
 * company's identity status. Clicks on the three images go through onViewClicked, which passes the
 * stored URL to previewImage, and the resubmit button asks the host CommonAuthenticationActivity
 * to show its company fragment. The userInfo field is the state shared between the two methods:
 * loadData sets it and onViewClicked reads it.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.util.GlideUtils;
import app.util2.ConfigStore;
import app.util.ScreenUtils;

/**
 * Reads its data straight from the local config store in loadData rather than through a presenter.
 */
public class CoAuthCompanyCompleteFragment extends BaseFragment {

    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.tv_id_num)
    public TextView tvIdNum;
    @BindView(R.id.tv_id_address)
    public TextView tvIdAddress;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.ivAuthStatus)
    public ImageView ivAuthStatus;
    @BindView(R.id.tv_company_code)
    public TextView tvCompanyCode;
    @BindView(R.id.tv_company_address)
    public TextView tvCompanyAddress;
    @BindView(R.id.btnSubmit)
    public TextView btnSubmit;
    @BindView(R.id.ivImgOne)
    public ImageView ivImgOne;
    @BindView(R.id.clImgOne)
    public ConstraintLayout clImgOne;
    @BindView(R.id.textOneTitle)
    public TextView textOneTitle;
    @BindView(R.id.ivImgOneCamera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.ivImgBig)
    public ImageView ivImgBig;
    @BindView(R.id.textIdCardTitle)
    public TextView textIdCardTitle;
    @BindView(R.id.clIdFront)
    public ConstraintLayout clIdFront;
    @BindView(R.id.ivIdFront)
    public ImageView ivIdFront;
    @BindView(R.id.ivIdFrontCamera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.tvIdFront)
    public TextView tvIdFront;
    @BindView(R.id.clIdBack)
    public ConstraintLayout clIdBack;
    @BindView(R.id.ivIdBack)
    public ImageView ivIdBack;
    @BindView(R.id.ivIdBackCamera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.tvIdBack)
    public TextView tvIdBack;
    @BindView(R.id.ivImgFrontBig)
    public ImageView ivImgFrontBig;
    @BindView(R.id.ivImgBackBig)
    public ImageView ivImgBackBig;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_business_start_date)
    public TextView tvBusinessStartDate;
    @BindView(R.id.tv_business_end_date)
    public TextView tvBusinessEndDate;
    @BindView(R.id.iv_start_date)
    public ImageView ivStartDate;
    @BindView(R.id.iv_end_date)
    public ImageView ivEndDate;
    @BindView(R.id.iv_business_start_date)
    public ImageView ivBusinessStartDate;
    @BindView(R.id.iv_business_end_date)
    public ImageView ivBusinessEndDate;

    /**
     * Set by loadData and read by onViewClicked; null until loadData has run, or when the store
     * has no entry under that key.
     */
    public UserInfoBean userInfo;

    @Override
    public void loadData() {
        // Reloaded on every loadData call, so the screen always reflects the latest cached copy
        // rather than data passed in.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        // The company and real-name sections are both read below, so if either is missing the
        // method stops before any view is touched, and the views keep whatever the layout or an
        // earlier call put there.
        if (userInfo == null || userInfo.getConsignor_company() == null||
                userInfo.getConsignor_real_name()==null) {
            return;
        }

        // The person name comes from the company section, while the identity number and address
        // come from the real-name section.
        tvPersonName.setText(userInfo.getConsignor_company().getLegal_person_name());

        tvIdNum.setText(userInfo.getConsignor_real_name().getIdentity_number());
        tvIdAddress.setText(userInfo.getConsignor_real_name().getIdentity_address());

        tvCompanyName.setText(userInfo.getConsignor_company().getCompany_name());

        tvCompanyCode.setText(userInfo.getConsignor_company().getBusiness_license_code());
        tvCompanyAddress.setText(userInfo.getConsignor_company().getCompany_address());

        tvStartDate.setText(userInfo.getConsignor_real_name().getIdentity_begin_time());
        tvEndDate.setText(userInfo.getConsignor_real_name().getIdentity_end_time());
        tvBusinessStartDate.setText(userInfo.getConsignor_company().getBusiness_license_begin_time());
        tvBusinessEndDate.setText(userInfo.getConsignor_company().getBusiness_license_end_time());

        // Dates are shown in the status colour with their icons hidden, and no click handler in
        // this class is bound to them.
        tvStartDate.setTextColor(getResources().getColor(R.color.color_status_text));
        tvEndDate.setTextColor(getResources().getColor(R.color.color_status_text));
        tvBusinessStartDate.setTextColor(getResources().getColor(R.color.color_status_text));
        tvBusinessEndDate.setTextColor(getResources().getColor(R.color.color_status_text));
        ivStartDate.setVisibility(View.GONE);
        ivEndDate.setVisibility(View.GONE);
        ivBusinessStartDate.setVisibility(View.GONE);
        ivBusinessEndDate.setVisibility(View.GONE);

        // Each image is loaded with 4dp rounded corners, with the error placeholder passed along;
        // activity is inherited from BaseFragment, since it is not declared in this class.
        GlideUtils.loadRoundedImage4dp(activity, userInfo.getConsignor_real_name().getIdentity_face_url(), ivIdFront, R.mipmap.default_img_error);
        GlideUtils.loadRoundedImage4dp(activity, userInfo.getConsignor_real_name().getIdentity_back_url(), ivIdBack, R.mipmap.default_img_error);
        GlideUtils.loadRoundedImage4dp(activity, userInfo.getConsignor_company().getBusiness_license_url(), ivImgOne, R.mipmap.default_img_error);

        // 图片宽度为(屏宽-48dp)/2，高度按4:3
        ViewGroup.LayoutParams layoutParams = ivImgOne.getLayoutParams();
        // On a 1080px screen at density 3, 48dp is 144px, so width = (1080 - 144) / 2 = 468 and
        // height = 468 / 4 * 3 = 351. Dividing before multiplying truncates, so a width of 470
        // also gives 351.
        layoutParams.width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48f)) / 2;
        layoutParams.height = layoutParams.width / 4 * 3;
        ivImgOne.setLayoutParams(layoutParams);

        // Same sizing as the licence slot so all three image cells match.
        ViewGroup.LayoutParams layoutParamsFront = ivIdFront.getLayoutParams();
        layoutParamsFront.width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48f)) / 2;
        layoutParamsFront.height = layoutParamsFront.width / 4 * 3;
        ivIdFront.setLayoutParams(layoutParamsFront);

        ViewGroup.LayoutParams layoutParamsBack = ivIdBack.getLayoutParams();
        layoutParamsBack.width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48f)) / 2;
        layoutParamsBack.height = layoutParamsBack.width / 4 * 3;
        ivIdBack.setLayoutParams(layoutParamsBack);


        // Titles and background images are set and the camera icons hidden, so the slots read as
        // display-only.
        textOneTitle.setText(getResources().getString(R.string.one_title));
        ivImgOne.setImageResource(R.mipmap.company_business_license_bg);
        ivImgOneCamera.setVisibility(View.GONE);


        // Html.fromHtml renders any HTML markup in the string resource instead of showing it as
        // literal text.
        textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.co_auth_company_person_title)));
        ivIdFront.setImageResource(R.mipmap.id_card_face);
        ivIdFrontCamera.setVisibility(View.GONE);
        tvIdFront.setText(getResources().getString(R.string.id_front));


        ivIdBack.setImageResource(R.mipmap.id_card_back);
        ivIdBackCamera.setVisibility(View.GONE);
        tvIdBack.setText(getResources().getString(R.string.id_back));


        // 仅状态3显示重新提交按钮
        switch (userInfo.getConsignor_company().getIdentity_status()) {

            // Status 0 hides both the badge and the button. Any value outside 0 to 3 matches no
            // case and leaves both views as they were.
            case 0:
                ivAuthStatus.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                break;
            // Statuses 1 and 2 differ only in the badge image; the button stays hidden.
            case 1:
                ivAuthStatus.setVisibility(View.VISIBLE);
                ivAuthStatus.setImageResource(R.mipmap.dr_auth_car_license_ing);
                btnSubmit.setVisibility(View.GONE);
                break;
            case 2:
                ivAuthStatus.setVisibility(View.VISIBLE);
                ivAuthStatus.setImageResource(R.mipmap.dr_auth_car_license_complete);
                btnSubmit.setVisibility(View.GONE);
                break;
            // Showing btnSubmit here is what makes the btnSubmit branch of onViewClicked
            // reachable.
            case 3:
                ivAuthStatus.setVisibility(View.VISIBLE);
                ivAuthStatus.setImageResource(R.mipmap.dr_auth_car_license_failed);
                btnSubmit.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns no presenter; the fragment reads the cache directly in loadData.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * This layout must contain every id that CoAuthCompanyCompleteFragment_ViewBinding looks up,
     * or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_auth_company_complete;
    }

    /**
     * Nothing to reset; every field is repopulated from the cache on the next loadData.
     */
    public void clearData() {

    }

    /**
     * Each image opens a preview only when its URL is non-empty. The checks are repeated here
     * because loadData can leave userInfo or its sections null.
     */
    @OnClick({R.id.ivAuthStatus, R.id.ivImgOne, R.id.ivIdFront, R.id.ivIdBack, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view, matching the five ids in the @OnClick list.
        switch (view.getId()) {
            case R.id.ivAuthStatus:
                break;
            case R.id.ivImgOne:
                if (userInfo != null && userInfo.getConsignor_company() != null && !TextUtils.isEmpty(userInfo.getConsignor_company().getBusiness_license_url())) {
                    previewImage(userInfo.getConsignor_company().getBusiness_license_url());
                }
                break;
            case R.id.ivIdFront:
                if (userInfo != null && userInfo.getConsignor_real_name() != null && !TextUtils.isEmpty(userInfo.getConsignor_real_name().getIdentity_face_url())) {
                    previewImage(userInfo.getConsignor_real_name().getIdentity_face_url());
                }
                break;
            case R.id.ivIdBack:
                if (userInfo != null && userInfo.getConsignor_real_name() != null && !TextUtils.isEmpty(userInfo.getConsignor_real_name().getIdentity_back_url())) {
                    previewImage(userInfo.getConsignor_real_name().getIdentity_back_url());
                }
                break;
            // The cast requires the host to be a CommonAuthenticationActivity; any other host
            // throws ClassCastException here.
            case R.id.btnSubmit:
                ((CommonAuthenticationActivity)activity).showCompanyFragment();
                break;
        }
    }

}
