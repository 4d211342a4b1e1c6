/*
 * Shows a read-only summary of a finished real-name verification: name, ID number, address,
 * validity dates and the front and back ID images. newInstance packs seven strings into the
 * fragment arguments, and initView reads them back, fills the text views and sets the date and
 * image views to a display-only state. It then sizes the two image views to half the screen width
 * each and loads both images over a placeholder. Tapping an image opens a preview only when its
 * URL is not empty.
 */
package com.solmetix.logistics.common.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.util.ScreenUtils;
import app.util.GlideUtils;

/**
 * @Description: 实名认证 完结
 */
public class CommonAuthRealNameCompleteFragment extends BaseFragment {


    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id_number)
    public TextView tvIdNumber;
    @BindView(R.id.tv_id_address)
    public TextView tvIdAddress;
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
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.iv_start_date)
    public ImageView ivStartDate;
    @BindView(R.id.iv_end_date)
    public ImageView ivEndDate;

    /**
     * Filled from the arguments in initView; they stay null when no arguments were set.
     */
    public String name, idNumber, address, startDate, endDate, backUrl, faceUrl;

    /**
     * faceUrl and backUrl come before startDate and endDate in the parameter list. Callers must
     * follow this order, because all seven arguments are plain strings and a swap would not be
     * caught.
     */
    public static CommonAuthRealNameCompleteFragment newInstance(String name, String idNumber, String address, String faceUrl, String backUrl, String startDate, String endDate) {
        CommonAuthRealNameCompleteFragment fragment = new CommonAuthRealNameCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("identity_name", name);
        bundle.putString("identity_number", idNumber);
        bundle.putString("identity_address", address);
        bundle.putString("identity_start_time", startDate);
        bundle.putString("identity_end_time", endDate);
        bundle.putString("identity_face_url", faceUrl);
        bundle.putString("identity_back_url", backUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_real_name_complete_common;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("identity_name");
            idNumber = bundle.getString("identity_number");
            address = bundle.getString("identity_address");
            startDate = bundle.getString("identity_start_time");
            endDate = bundle.getString("identity_end_time");
            faceUrl = bundle.getString("identity_face_url");
            backUrl = bundle.getString("identity_back_url");

        }
        tvName.setText(name);
        tvIdNumber.setText(idNumber);
        tvIdAddress.setText(address);
        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);
        // Dates are shown as fixed text: grey colour, with their icons hidden.
        tvStartDate.setTextColor(ContextCompat.getColor(activity, R.color.font_title_gray));
        tvEndDate.setTextColor(ContextCompat.getColor(activity, R.color.font_title_gray));
        ivStartDate.setVisibility(View.GONE);
        ivEndDate.setVisibility(View.GONE);

        // Each image takes half of the screen width minus 48dp, and its height is three quarters
        // of that. For example, a 1080px screen at density 3 gives (1080 - 144) / 2 = 468 wide and
        // 468 / 4 * 3 = 351 high. Dividing before multiplying truncates, so a width of 470 also
        // gives 351.
        int dp = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        int vDp = dp / 4 * 3;

        setViewSize(ivIdFront, dp, vDp);
        setViewSize(ivIdBack, dp, vDp);

        // The title, placeholder backgrounds, labels and hidden camera icons put both cards into a
        // display-only state. The URLs are then loaded over the placeholders, with
        // img_auth_default as the fallback image.
        textIdCardTitle.setText(getResources().getString(R.string.uploaded_id_card));

        ivIdFront.setImageResource(R.drawable.icon_front_bg);
        tvIdFront.setText(getResources().getString(R.string.image_front));
        ivIdFrontCamera.setVisibility(View.GONE);

        ivIdBack.setImageResource(R.drawable.icon_back_bg);
        tvIdBack.setText(getResources().getString(R.string.image_back));
        ivIdBackCamera.setVisibility(View.GONE);

        GlideUtils.loadPlainImage(activity, faceUrl, ivIdFront, R.drawable.img_auth_default);
        GlideUtils.loadPlainImage(activity, backUrl, ivIdBack, R.drawable.img_auth_default);
    }

    @Override
    public void loadData() {

    }

    /**
     * Edits the view's existing layout params in place and reapplies them, so the view must
     * already have params, as views inflated from a layout do.
     */
    public final void setViewSize(View childFragment, int width, int height) {
        ViewGroup.LayoutParams lp = childFragment.getLayoutParams();
        lp.width = width;
        lp.height = height;
        childFragment.setLayoutParams(lp);
    }

    @OnClick({R.id.iv_id_front, R.id.iv_id_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A tap on an image whose URL is null or empty is ignored.
        if (id == R.id.iv_id_back) {
            if (TextUtils.isEmpty(backUrl)) {
                return;
            }
            previewImage(backUrl);

        } else if (id == R.id.iv_id_front) {
            if (TextUtils.isEmpty(faceUrl)) {
                return;
            }
            previewImage(faceUrl);

        }
    }

}
