/*
 * Shows read-only identity card details after real-name verification: name, number, address,
 * validity dates, and the front and back photos. newInstance stores the values in the fragment
 * arguments. initView reads them back, fills the text views, sizes the two photo views from the
 * screen width and loads the photos. Tapping a photo opens a preview only when its URL is present.
 */
package com.solmetix.longcheng.common.view.fragment;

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

import com.solmetix.longcheng.R;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util.ScreenUtils;

/**
 *
 * 认证信息
 *
 */
public class CommonAuthRealNameCompleteFragment extends BaseFragment {

    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R.id.cl_id_back)
    public ConstraintLayout clIdBack;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id_number)
    public TextView tvIdNumber;
    @BindView(R.id.tv_id_address)
    public TextView tvIdAddress;

    public String identityName;
    public String identityNumber;
    public String identityAddress;
    public String identityStartTime;
    public String identityEndTime;
    public String identityFaceUrl;
    public String identityBackUrl;


    @BindView(R.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R.id.iv_start_date)
    public ImageView ivStartDate;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.iv_end_date)
    public ImageView ivEndDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;


    /**
     * The URL parameters come before the dates in this signature, and callers must follow this
     * order. Values are stored under fixed keys that initView reads back.
     */
    public static CommonAuthRealNameCompleteFragment newInstance(String identityName, String identityNumber, String identityAddress, String identityFaceUrl, String identityBackUrl,
                                                                 String identityStartTime, String identityEndTime) {
        CommonAuthRealNameCompleteFragment fragment = new CommonAuthRealNameCompleteFragment();

        Bundle args = new Bundle();
        args.putString("identity_name", identityName);
        args.putString("identity_number", identityNumber);
        args.putString("identity_address", identityAddress);
        args.putString("identity_start_time", identityStartTime);
        args.putString("identity_end_time", identityEndTime);
        args.putString("identity_face_url", identityFaceUrl);
        args.putString("identity_back_url", identityBackUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mdrv_fragment_id_card_ocr_complete;
    }

    @Override
    public void initView() {

        // If there are no arguments, the fields stay null and the text views are left blank.
        Bundle arguments = getArguments();
        if (arguments != null) {
            identityName = arguments.getString("identity_name");
            identityNumber = arguments.getString("identity_number");
            identityAddress = arguments.getString("identity_address");
            identityStartTime = arguments.getString("identity_start_time");
            identityEndTime = arguments.getString("identity_end_time");
            identityFaceUrl = arguments.getString("identity_face_url");
            identityBackUrl = arguments.getString("identity_back_url");
        }

        tvName.setText(identityName);
        tvIdNumber.setText(identityNumber);
        tvIdAddress.setText(identityAddress);

        tvStartDate.setText(identityStartTime);
        tvEndDate.setText(identityEndTime);

        // Shows the dates in a plain color, and the icons below are hidden, because the dates here
        // are display-only.
        tvStartDate.setTextColor(ContextCompat.getColor(activity, R.color.common_bg_color));
        tvEndDate.setTextColor(ContextCompat.getColor(activity, R.color.common_bg_color));


        ivStartDate.setVisibility(View.GONE);
        ivEndDate.setVisibility(View.GONE);


        // Each photo gets half of the screen width minus 48dp, with a 4:3 aspect. At 1080 px and
        // 3x density: (1080 − 144) / 2 = 468, then 468 / 4 * 3 = 351. The division happens first,
        // so 470 would give 351 rather than 352.
        int WH = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        int imgH = WH / 4 * 3;//列表形式显示图片的大小
        setViewSize(ivIdFront, WH, imgH);
        setViewSize(ivIdBack, WH, imgH);


        textIdCardTitle.setText(getResources().getString(R.string.show_id));
        // Sets preview drawables first; loadRoundedImage below then loads the real photos into the
        // same views.
        ivIdFront.setImageResource(R.drawable.mdrv_idcard_front_preview);
        tvIdFront.setText(getResources().getString(R.string.show_id_front));
        // Hides the camera icons, since this screen does not take new photos.
        ivIdFrontCamera.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.drawable.mdrv_idcard_back_preview);
        tvIdBack.setText(getResources().getString(R.string.show_id_back));
        ivIdBackCamera.setVisibility(View.GONE);
        // Uses the error icon when the photo cannot be shown.
        ImageLoader.loadRoundedImage(activity, identityFaceUrl, ivIdFront, R.drawable.mdrv_base_error_icon);
        ImageLoader.loadRoundedImage(activity, identityBackUrl, ivIdBack, R.drawable.mdrv_base_error_icon);
    }


    /**
     * Needs the view to already have layout params from its parent, which it has after the layout
     * is inflated; width and height are in pixels.
     */
    public final void setViewSize(View view, int w, int h) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w;
        params.height = h;
        view.setLayoutParams(params);
    }


    @OnClick({R.id.iv_id_front, R.id.iv_id_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_front:
                // Without a URL the tap does nothing, so the preview image is never opened.
                if (TextUtils.isEmpty(identityFaceUrl)) return;
                previewPhoto(identityFaceUrl);
                break;
            case R.id.iv_id_back:
                if (TextUtils.isEmpty(identityBackUrl)) return;
                previewPhoto(identityBackUrl);
                break;
        }
    }

    /**
     * No presenter is used.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * All data comes from the arguments, so nothing is loaded here.
     */
    @Override
    public void loadData() {
    }
}
