/*
 * Shows a read-only summary of a driver's submitted licence data and its review state, using a
 * DrDriverRealNameBean passed in through the fragment arguments. newInstance stores the bean under
 * the key "bean", and initView reads it back, fills the text fields, sizes and loads three photos,
 * and picks the status icon and action rows. onViewClicked is wired up by the companion binding
 * class. It opens a preview for a tapped photo, or hands the bean back to the host
 * CommonAuthenticationActivity. The fragment has no presenter and loadData does nothing, so all of
 * its state comes from the arguments.
 */
package com.solmetix.longcheng.driver.view.fragment;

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

import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util.ScreenUtils;

public class DrAuthDriverLicenseCompleteFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id_number)
    public TextView tvIdNumber;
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
    @BindView(R.id.tv_time_title)
    public TextView tvTimeTitle;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.iv_start_date)
    public ImageView ivStartDate;
    @BindView(R.id.iv_end_date)
    public ImageView ivEndDate;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_issuingAuthority)
    public TextView tvIssuingAuthority;
    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.text_ine_info)
    public TextView textIneInfo;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.tv_qualification)
    public TextView tvQualification;
    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R.id.tv_file_num)
    public TextView tvFileNum;
    @BindView(R.id.tv_province)
    public TextView tvProvince;
    @BindView(R.id.iv_auth_status)
    public ImageView ivAuthStatus;
    @BindView(R.id.btn_retry_auth)
    public TextView btnRetryAuth;
    @BindView(R.id.ll_retry_auth)
    public LinearLayout llRetryAuth;
    @BindView(R.id.iv_ll_fail_reason)
    public LinearLayout llFailReason;
    @BindView(R.id.tv_fail_reason)
    public TextView tvFailReason;

    /**
     * Set in initView from the arguments and null before that, or when no bean was passed; the
     * photo click cases check it before reading any URL.
     */
    public DrDriverRealNameBean driverLicenseBean;

    /**
     * This factory is the only shown code that puts the bean into the arguments. initView calls
     * getArguments() without a null check, so the fragment has to be created through this method.
     */
    public static DrAuthDriverLicenseCompleteFragment newInstance(DrDriverRealNameBean driverLicenseBean) {
        DrAuthDriverLicenseCompleteFragment fragment = new DrAuthDriverLicenseCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", driverLicenseBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // A null presenter means nothing here loads data itself; everything shown comes from the
        // bean in the arguments.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_driver_license_complete;
    }

    @Override
    public void loadData() {

    }

    /**
     * Writes both sizes, in pixels, into the view's current layout params and sets them again so
     * the new size is applied. The view must already have layout params, which views inflated
     * inside a parent layout do.
     */
    public final void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // If no bean was stored, the method stops here and every view keeps what the layout
        // defines, including its default status icon and rows.
        driverLicenseBean = (DrDriverRealNameBean) getArguments().getSerializable("bean");
        if (driverLicenseBean == null) {
            return;
        }

        // The title and the darker text colour are set before the values, so both dates share the
        // same look whatever the bean holds.
        tvTimeTitle.setText(getResources().getString(R.string.dr_cert_effective_date));
        tvStartDate.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));
        tvEndDate.setTextColor(ContextCompat.getColor(activity, R.color.color_333333));

        tvName.setText(driverLicenseBean.getDriver_license_name());
        tvIdNumber.setText(driverLicenseBean.getDriver_license_number());
        tvFileNum.setText(driverLicenseBean.getDriver_record());
        tvStartDate.setText(driverLicenseBean.getDriver_license_begin_time());
        tvEndDate.setText(driverLicenseBean.getDriver_license_end_time());
        tvClass.setText(driverLicenseBean.getAllow_vehicle_type());
        tvIssuingAuthority.setText(driverLicenseBean.getCertificate_authority());
        tvQualification.setText(driverLicenseBean.getQualification_num());
        tvProvince.setText(driverLicenseBean.getArea_name());

        // Hides the icons next to both dates; no shown code sets a click handler on the date
        // views.
        ivStartDate.setVisibility(View.GONE);
        ivEndDate.setVisibility(View.GONE);

        // The two photo slots get licence titles and placeholder images, which stay visible until
        // ImageLoader replaces them. The camera icons are hidden because no click case here takes
        // a photo.
        textIdCardTitle.setText(getResources().getString(R.string.dr_my_d_license));
        ivIdFront.setImageResource(R.mipmap.dr_bg_my_id_front);
        tvIdFront.setText(getResources().getString(R.string.dr_main_face));
        ivIdFrontCamera.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.mipmap.dr_bg_my_id_back);
        tvIdBack.setText(getResources().getString(R.string.dr_element_edge));
        ivIdBackCamera.setVisibility(View.GONE);

        // two images per row, 4:3 aspect ratio
        int imgWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        // imgWidth is divided by 4 before multiplying by 3, so truncation happens first. Example:
        // a 1080 px screen at density 3 gives (1080 - 144) / 2 = 468, then 468 / 4 * 3 = 351. A
        // width of 470 also gives 117 * 3 = 351.
        int imgHeight = imgWidth / 4 * 3;
        // All three photo slots get the same computed size, and this happens before the image
        // loads below are started.
        setViewSize(ivIdFront, imgWidth, imgHeight);
        setViewSize(ivIdBack, imgWidth, imgHeight);
        setViewSize(ivImgOne, imgWidth, imgHeight);

        // The third slot is used for the qualification photo, with an extra info line made visible
        // under its title.
        textOneTitle.setText(getResources().getString(R.string.dr_qualification_number));
        textIneInfo.setVisibility(View.VISIBLE);
        textIneInfo.setText(getResources().getString(R.string.dr_take_certification_null));
        ivImgOneCamera.setVisibility(View.GONE);
        ivImgOne.setImageResource(R.mipmap.dr_bg_id_one);

        // Each load falls back to the given failure image: er_img_fail for the two licence photos
        // and er_expand_fail for the qualification photo.
        ImageLoader.loadRoundedImage(activity, driverLicenseBean.getDriver_license_face_url(), ivIdFront, R.mipmap.er_img_fail);
        ImageLoader.loadRoundedImage(activity, driverLicenseBean.getDriver_license_back_url(), ivIdBack, R.mipmap.er_img_fail);
        ImageLoader.loadRoundedImage(activity, driverLicenseBean.getQualification_path(), ivImgOne, R.mipmap.er_expand_fail);

        int authStatus = driverLicenseBean.getDriver_license_status();
        // Status 1 shows the wait icon with no actions, 2 shows the full icon and the change link,
        // and 3 shows the fail icon and the retry row. Any other value matches no case, so the
        // icon and rows keep their layout defaults.
        switch (authStatus) {
            case 1:
                ivAuthStatus.setImageResource(R.mipmap.dr_icon_auth_wait);
                tvChange.setVisibility(View.GONE);
                llRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 2:
                ivAuthStatus.setImageResource(R.mipmap.dr_icon_auth_full);
                tvChange.setVisibility(View.VISIBLE);
                llRetryAuth.setVisibility(View.GONE);
                llFailReason.setVisibility(View.GONE);
                break;
            case 3:
                ivAuthStatus.setImageResource(R.mipmap.dr_icon_auth_fail);
                tvChange.setVisibility(View.GONE);
                llRetryAuth.setVisibility(View.VISIBLE);
                // The fail reason row appears only when the reason text is non-empty; a null or
                // empty reason hides it.
                if (TextUtils.isEmpty(driverLicenseBean.getDriver_review_fail_reason())) {
                    llFailReason.setVisibility(View.GONE);
                } else {
                    llFailReason.setVisibility(View.VISIBLE);
                    tvFailReason.setText(driverLicenseBean.getDriver_review_fail_reason());
                }
                break;
        }
    }

    /**
     * One handler serves five views; the binding class forwards every click on them here.
     */
    @OnClick({R.id.cl_id_front, R.id.cl_id_back, R.id.cl_img_one, R.id.tv_change, R.id.btn_retry_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_id_front:
                // Each photo case returns without a preview when there is no bean or that photo's
                // URL is null or empty, so tapping an empty slot does nothing.
                if (driverLicenseBean == null || TextUtils.isEmpty(driverLicenseBean.getDriver_license_face_url())) {
                    return;
                }
                previewPhoto(driverLicenseBean.getDriver_license_face_url());
                break;
            case R.id.cl_id_back:
                if (driverLicenseBean == null || TextUtils.isEmpty(driverLicenseBean.getDriver_license_back_url())) {
                    return;
                }
                previewPhoto(driverLicenseBean.getDriver_license_back_url());
                break;
            case R.id.cl_img_one:
                if (driverLicenseBean == null || TextUtils.isEmpty(driverLicenseBean.getQualification_path())) {
                    return;
                }
                previewPhoto(driverLicenseBean.getQualification_path());
                break;
            // The change link and the retry button do the same thing. The cast requires the host
            // activity to be a CommonAuthenticationActivity, and the bean is passed on as it is,
            // even when it is null.
            case R.id.tv_change:
            case R.id.btn_retry_auth:
                ((CommonAuthenticationActivity) activity).showDriverLicenseFragment(driverLicenseBean);
                break;
        }
    }
}
