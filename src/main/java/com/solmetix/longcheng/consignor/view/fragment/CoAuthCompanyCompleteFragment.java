/*
 * Shows a consignor's finished company certification as read-only data. initView reads the cached
 * user record stored under "user_info" and copies the legal person, identity and company fields
 * into the bound views. It also sizes the three photo cards and picks the status image and button
 * visibility from the company's identity status. Views come from the companion binding class,
 * whose constructor fills them and whose unbind clears them, so initView and onViewClicked only
 * work while they are set. onViewClicked reuses the userInfo that initView stored to open photo
 * previews, or asks the host activity to show its company form.
 */
package com.solmetix.longcheng.consignor.view.fragment;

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
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util2.ConfigStore;
import app.util.ScreenUtils;

public class CoAuthCompanyCompleteFragment extends BaseFragment {
    @BindView(R2.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R2.id.tv_id_num)
    public TextView tvIdNum;
    @BindView(R2.id.tv_id_address)
    public TextView tvIdAddress;
    @BindView(R2.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R2.id.iv_auth_status)
    public ImageView ivAuthStatus;
    @BindView(R2.id.tv_company_code)
    public TextView tvCompanyCode;
    @BindView(R2.id.tv_company_address)
    public TextView tvCompanyAddress;
    @BindView(R2.id.btn_submit)
    public TextView btnSubmit;
    /**
     * ivImgOne, ivIdFront and ivIdBack are also click targets: their clicks are routed to
     * onViewClicked, which previews the matching photo.
     */
    @BindView(R2.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R2.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R2.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R2.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R2.id.iv_img_big)
    public ImageView ivImgBig;


    @BindView(R2.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R2.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R2.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R2.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R2.id.tv_id_front)
    public TextView tvIdFront;

    @BindView(R2.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R2.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R2.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R2.id.tv_id_back)
    public TextView tvIdBack;

    @BindView(R2.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R2.id.iv_img_back_big)
    public ImageView ivImgBackBig;


    @BindView(R2.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R2.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R2.id.tv_business_start_date)
    public TextView tvBusinessStartDate;
    @BindView(R2.id.tv_business_end_date)
    public TextView tvBusinessEndDate;

    /**
     * These icons are hidden in initView, so the four date rows show as plain text.
     */
    @BindView(R2.id.iv_start_date)
    public ImageView ivStartDate;
    @BindView(R2.id.iv_end_date)
    public ImageView ivEndDate;
    @BindView(R2.id.iv_business_start_date)
    public ImageView ivBusinessStartDate;
    @BindView(R2.id.iv_business_end_date)
    public ImageView ivBusinessEndDate;

    /**
     * Set only by initView, and null when nothing is cached; onViewClicked re-checks it and its
     * nested parts before each preview.
     */
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        // Reuses the layout resource fragment_auth_personal_complete; initView sets the
        // company-specific titles and labels on it.
        return R.layout.fragment_auth_personal_complete;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // If the cached object, its company part or its real-name part is null, the whole block is
        // skipped and every view keeps its layout defaults.
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (userInfo != null && userInfo.getConsignor_company() != null && userInfo.getConsignor_real_name() != null) {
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

            // The dates are display-only, so they get the fixed dark text color and their picker
            // icons are hidden.
            tvStartDate.setTextColor(getResources().getColor(R.color.color333333));
            tvEndDate.setTextColor(getResources().getColor(R.color.color333333));
            tvBusinessStartDate.setTextColor(getResources().getColor(R.color.color333333));
            tvBusinessEndDate.setTextColor(getResources().getColor(R.color.color333333));
            ivStartDate.setVisibility(View.GONE);
            ivEndDate.setVisibility(View.GONE);
            ivBusinessEndDate.setVisibility(View.GONE);
            ivBusinessStartDate.setVisibility(View.GONE);

            ImageLoader.loadRoundedImage(activity, userInfo.getConsignor_real_name().getIdentity_face_url(), ivIdFront, R.drawable.loading);

            ImageLoader.loadRoundedImage(activity, userInfo.getConsignor_real_name().getIdentity_back_url(), ivIdBack, R.drawable.loading);

            ImageLoader.loadRoundedImage(activity, userInfo.getConsignor_company().getBusiness_license_url(), ivImgOne, R.drawable.loading);

            // Each photo card is half the screen width after 48dp of margins, at a 4:3
            // width-to-height ratio. Example: on a 1080px screen where dp2px gives 144px, the card
            // is (1080-144)/2 = 468 wide and 468/4*3 = 351 high. Dividing before multiplying
            // truncates, so a 470px width also gives 351.
            ViewGroup.LayoutParams params1 = ivImgOne.getLayoutParams();
            int cardWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
            params1.width = cardWidth;
            params1.height = cardWidth / 4 * 3;
            ivImgOne.setLayoutParams(params1);
            // Same formula as above, recomputed for the ID front and back cards so that all three
            // cards match.
            ViewGroup.LayoutParams params2 = ivIdFront.getLayoutParams();
            int cardWidth2 = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
            params2.width = cardWidth2;
            params2.height = cardWidth2 / 4 * 3;
            ivIdFront.setLayoutParams(params2);

            ViewGroup.LayoutParams params3 = ivIdBack.getLayoutParams();
            int cardWidth3 = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
            params3.width = cardWidth3;
            params3.height = cardWidth3 / 4 * 3;
            ivIdBack.setLayoutParams(params3);

            // Card titles come from string resources and the camera icons are hidden, which leaves
            // the cards display-only.
            textOneTitle.setText(getResources().getString(R.string.bus_lic_hint));
            ivImgOne.setImageResource(R.drawable.tupian);
            ivImgOneCamera.setVisibility(View.GONE);


            // The ID-card hint string is passed through Html.fromHtml, so any markup in that
            // resource is rendered as styled text.
            textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.id_card_hint)));
            ivIdFront.setImageResource(R.drawable.id_front_bg);
            ivIdFrontCamera.setVisibility(View.GONE);
            tvIdFront.setText(getResources().getString(R.string.id_front));

            ivIdBack.setImageResource(R.drawable.id_back_bg);
            ivIdBackCamera.setVisibility(View.GONE);
            tvIdBack.setText(getResources().getString(R.string.id_back));
            // identity_status drives the badge. 0 hides both the badge and the button. 1, 2 and 3
            // each show the badge with its own drawable, and only 3 also shows btnSubmit. Any
            // other value leaves both views as the layout defines them.
            switch (userInfo.getConsignor_company().getIdentity_status()) {
                case 0:
                    ivAuthStatus.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.GONE);
                    break;
                case 1:
                    ivAuthStatus.setVisibility(View.VISIBLE);
                    ivAuthStatus.setImageResource(R.drawable.daishenhe);
                    btnSubmit.setVisibility(View.GONE);
                    break;
                case 2:
                    ivAuthStatus.setVisibility(View.VISIBLE);
                    ivAuthStatus.setImageResource(R.drawable.shenhebutongguo);
                    btnSubmit.setVisibility(View.GONE);
                    break;
                case 3:
                    ivAuthStatus.setVisibility(View.VISIBLE);
                    ivAuthStatus.setImageResource(R.drawable.shenhetongguo);
                    btnSubmit.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * iv_auth_status is registered for clicks but has no case below, so tapping the badge does
     * nothing.
     */
    @OnClick({R2.id.iv_auth_status,R2.id.iv_img_one, R2.id.iv_id_front, R2.id.iv_id_back, R2.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast assumes the host is CommonAuthenticationActivity; any other host makes this
            // line throw ClassCastException.
            case R2.id.btn_submit:
                ((CommonAuthenticationActivity) activity).showCompanyAuthFragment();
                break;
            // Each preview runs only when userInfo, its nested part and the URL are all present,
            // so a missing or empty URL turns the tap into a no-op.
            case R2.id.iv_img_one:
                // 营业执照
                if (userInfo != null && userInfo.getConsignor_company()!=null&&!TextUtils.isEmpty(userInfo.getConsignor_company().getBusiness_license_url())) {
                    previewPhoto(userInfo.getConsignor_company().getBusiness_license_url());
                }
                break;
            case R2.id.iv_id_front:
                //身份证正面
                if (userInfo != null && userInfo.getConsignor_real_name()!=null&&!TextUtils.isEmpty(userInfo.getConsignor_real_name().getIdentity_face_url())) {
                    previewPhoto(userInfo.getConsignor_real_name().getIdentity_face_url());
                }
                break;
            case R2.id.iv_id_back:
                //身份证反面
                if (userInfo != null && userInfo.getConsignor_real_name()!=null&&!TextUtils.isEmpty(userInfo.getConsignor_real_name().getIdentity_back_url())) {
                    previewPhoto(userInfo.getConsignor_real_name().getIdentity_back_url());
                }
                break;
            default:
                break;
        }
    }

}
