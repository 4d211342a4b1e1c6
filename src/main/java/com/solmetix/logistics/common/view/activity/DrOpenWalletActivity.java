/*
 * Shows the cached driver's real-name identity details and ID card photos, lets the user confirm
 * or change them, and submits them to open a wallet. initViews sizes the two card images, reads
 * the cached user and the launch mode from the intent, then fills the fields, while loadData ties
 * the confirm button's enabled state to the phone field. Clicking a card side stores that side in
 * photoTag and then either previews the image or, in mode 1, offers scanning or gallery picking.
 * Both picking routes write the new path into frontImageUrl or backImageUrl and set the matching
 * changed flag. Confirming hands every field to the presenter, and showRecentList moves on to the
 * next wallet-opening screen.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.hwocr.ScanIDActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.RecentListView;
import app.logistics.track.OpenMerchantPresenter;
import app.event.ContentHolder;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.ui.dialog.MonthPickerDialog;
import app.ui.dialog.PermissionDialog2;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrOpenWalletActivity extends BaseActivity implements RecentListView {

    @BindView(R.id.tv_verify_not_pass_reason)
    public TextView tvVerifyNotPassReason;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_id_card_code)
    public TextView tvIdCardCode;
    @BindView(R.id.tv_click_modify)
    public TextView tvClickModify;
    @BindView(R.id.et_legal_phone)
    public EditText etLegalPhone;
    @BindView(R.id.tv_begin_date)
    public TextView tvBeginDate;
    @BindView(R.id.iv_begin_date_arrow)
    public ImageView ivBeginDateArrow;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.iv_end_date_arrow)
    public ImageView ivEndDateArrow;
    @BindView(R.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R.id.btn_confirm_open_wallet)
    public TextView btnConfirmOpenWallet;
    @BindView(R.id.ll_verify_not_pass_reason)
    public LinearLayout llVerifyNotPassReason;

    /**
     * Read from the cache under "user_info"; when nothing is cached it stays null and fillUserInfo
     * leaves every field empty.
     */
    public UserInfoBean userInfo;

    /**
     * 1：用户点击正反面图片则显示拍照和选择图片显示弹窗
     * 0：默认点击图片直接大图预览
     */
    public int fromType;
    //身份证正面、反面图片URL
    public String frontImageUrl, backImageUrl;
    /**
     * Names the card side the current pick targets, "tag_id_card_face" or "tag_id_card_back". It
     * is set on each card click and read when a photo result arrives, so a result is applied to
     * the side clicked last.
     */
    public String photoTag;
    //身份证正面、反面是否更改
    public boolean frontImageUploaded, backImageUploaded;

    @Override
    public BasePresenter createPresenter() {
        return new OpenMerchantPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_open_wallet;
    }

    @Override
    public void loadData() {
        super.loadData();
        etLegalPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only while the phone field is non-empty; for example,
                // deleting the last digit disables it. The field is read directly, which gives the
                // same text as s.
                btnConfirmOpenWallet.setEnabled(!StringUtils.isEmpty(etLegalPhone.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViews() {
        // Order matters here: loadUserInfo must run before fillUserInfo, because fillUserInfo and
        // updateIdCardViewState read userInfo and fromType.
        setTitle(R.string.co_open_wallet_title);
        adjustIdCardImageSize();
        loadUserInfo();
        fillUserInfo();
    }

    public final void loadUserInfo() {
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        // When the intent has no "from" extra this defaults to 0, the preview-only mode.
        fromType = getIntent().getIntExtra("from", 0);
    }

    public final void fillUserInfo() {
        // Without cached real-name data no field is filled, but updateIdCardViewState still runs
        // so the mode-dependent views are set.
        if (userInfo != null && userInfo.getDriver_real_name() != null) {
            DrDriverRealNameBean realNameBean = userInfo.getDriver_real_name();
            tvUserName.setText(realNameBean.getIdentity_name());
            tvIdCardCode.setText(realNameBean.getIdentity_number());
            etLegalPhone.setText(userInfo.getPhone());
            tvBeginDate.setText(realNameBean.getIdentity_begin_time());
            tvEndDate.setText(realNameBean.getIdentity_end_time());
            //加载身份证正反面图片
            frontImageUrl = realNameBean.getIdentity_face_url();
            backImageUrl = realNameBean.getIdentity_back_url();
            GlideUtils.loadPlainImage(activity, frontImageUrl, ivIdFront, R.mipmap.id_card_face);
            GlideUtils.loadPlainImage(activity, backImageUrl, ivIdBack, R.mipmap.id_card_back);
        }
        updateIdCardViewState();
    }

    public final void adjustIdCardImageSize() {
        ViewGroup.LayoutParams photoLayoutParams = ivIdFront.getLayoutParams();
        // Each card gets half of the screen width after 48dp is removed. For example, a 1080px
        // screen with dp2px(48) = 144 gives (1080 - 144) / 2 = 468px.
        int newPhotoWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        photoLayoutParams.width = newPhotoWidth;
        // Height is a 3:4 ratio, with integer division done first: 468 / 4 * 3 = 351, and a width
        // of 470 also yields 351, not 352.5.
        photoLayoutParams.height = (newPhotoWidth / 4) * 3;
        ivIdFront.setLayoutParams(photoLayoutParams);

        // The back image gets exactly the same size so the two sides line up.
        photoLayoutParams = ivIdBack.getLayoutParams();
        newPhotoWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        photoLayoutParams.width = newPhotoWidth;
        photoLayoutParams.height = (newPhotoWidth / 4) * 3;
        ivIdBack.setLayoutParams(photoLayoutParams);
    }

    @OnClick({R.id.tv_click_modify, R.id.ll_begin_date, R.id.ll_end_date, R.id.cl_id_front, R.id.cl_id_back, R.id.btn_confirm_open_wallet})
    public void onViewClicked(View view) {
        MonthPickerDialog dialog;
        int id = view.getId();
        if (id == R.id.btn_confirm_open_wallet) {
            // 确定开通钱包模块
            submitOpenWallet();
        } else if (id == R.id.ll_begin_date) {
            // Each date picker starts from the text shown now, and a selection writes the chosen
            // string straight back into the same TextView; that text is what submitOpenWallet
            // sends.
            dialog = new MonthPickerDialog(activity);
            dialog.initDate(tvBeginDate.getText().toString());
            dialog.updateCheckBox(tvBeginDate.getText().toString());
            dialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                @Override
                public void onDateSelected(String date) {
                    tvBeginDate.setText(date);
                }
            });
            dialog.show();
        } else if (id == R.id.ll_end_date) {
            dialog = new MonthPickerDialog(activity);
            dialog.initDate(tvEndDate.getText().toString());
            dialog.updateCheckBox(tvEndDate.getText().toString());
            dialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                @Override
                public void onDateSelected(String date) {
                    tvEndDate.setText(date);
                }
            });
            dialog.show();
        } else if (id == R.id.cl_id_front) {
            // The tag must be set before previewPhoto, because the picker dialog and the later
            // photo callbacks choose the side from it.
            photoTag = "tag_id_card_face";
            previewPhoto(frontImageUrl);
        } else if (id == R.id.cl_id_back) {
            photoTag = "tag_id_card_back";
            previewPhoto(backImageUrl);
        }
    }

    /**
     * 预览照片
     */
    public final void previewPhoto(String url) {
        // In mode 1 url is ignored and the picker dialog opens instead of a preview.
        if (fromType == 1) {
            showPhotoPickerDialog();
        } else {
            Intent previewIntent = new Intent(activity, PhotoViewActivity.class);
            // PhotoViewActivity receives a one-element list and starts at index 0.
            ArrayList<PhotoBean> photoBeans = new ArrayList<>();
            PhotoBean bean = new PhotoBean();
            bean.setUrl(url);
            photoBeans.add(bean);
            previewIntent.putExtra("urls", photoBeans);
            previewIntent.putExtra("position", 0);
            startActivity(previewIntent);
        }
    }

    public final void submitOpenWallet() {
        // Sends the on-screen text of each field, so date picks and phone edits are included. The
        // two flags mark which sides now hold a newly picked local path instead of the cached URL.
        if (presenter != null) {
            ((OpenMerchantPresenter) presenter).submit(frontImageUploaded, backImageUploaded, tvIdCardCode.getText().toString(), tvUserName.getText().toString(), tvBeginDate.getText().toString(), tvEndDate.getText().toString(), frontImageUrl, backImageUrl, etLegalPhone.getText().toString());
        }
    }

    @Override
    public void showRecentList(List<String> recentList) {
        //开通钱包 下一步
        Intent intent = new Intent(activity, CommonWalletOpeningActivity.class);
        intent.putExtra("tag", "open_wallet");
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in the gallery branch of
        // showPhotoPickerDialog. Other codes, a null intent and an empty selection are ignored.
        if (requestCode == 188 && data != null) {
            ArrayList<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
            if (localMedias != null && localMedias.size() > 0) {
                //获得当前返回图片的地址
                if ((photoTag != null) && photoTag.equals("tag_id_card_face")) {
                    frontImageUrl = localMedias.get(0).getPath();
                    GlideUtils.loadLocalImage(activity, frontImageUrl, ivIdFront, R.mipmap.id_card_face);
                    ivImgFrontBig.setVisibility(View.VISIBLE);
                    frontImageUploaded = true;
                } else if ((photoTag != null) && photoTag.equals("tag_id_card_back")) {
                    backImageUrl = localMedias.get(0).getPath();
                    GlideUtils.loadLocalImage(activity, backImageUrl, ivIdBack, R.mipmap.id_card_back);
                    ivImgFrontBig.setVisibility(View.VISIBLE);
                    backImageUploaded = true;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takePhotoCallBack(ContentHolder takePhotoCallBack) {
        // Applies a photo path received on the event bus to the side named by photoTag. An empty
        // path, or a tag matching neither side, leaves everything unchanged. It runs on the main
        // thread because it updates views.
        String photoUrl = takePhotoCallBack.getContent();
        if (!StringUtils.isEmpty(photoUrl)) {
            if ("tag_id_card_face".equals(photoTag)) {
                frontImageUrl = photoUrl;
                GlideUtils.loadLocalImage(activity, photoUrl, ivIdFront, R.mipmap.id_card_face);
                ivImgFrontBig.setVisibility(View.VISIBLE);
                frontImageUploaded = true;
            } else if ("tag_id_card_back".equals(photoTag)) {
                backImageUrl = photoUrl;
                GlideUtils.loadLocalImage(activity, photoUrl, ivIdBack, R.mipmap.id_card_back);
                ivImgFrontBig.setVisibility(View.VISIBLE);
                backImageUploaded = true;
            }
        }
    }

    public final void updateIdCardViewState() {
        textIdCardTitle.setText(getString(R.string.id_card_title));
        // Mode 1 shows camera icons and date arrows and uses one date text color; other modes hide
        // them and use another color. Both branches show the enlarge icons.
        if (fromType == 1) {
            ivImgBackBig.setVisibility(View.VISIBLE);
            ivImgFrontBig.setVisibility(View.VISIBLE);
            ivIdFrontCamera.setVisibility(View.VISIBLE);
            ivIdBackCamera.setVisibility(View.VISIBLE);
            ivBeginDateArrow.setVisibility(View.VISIBLE);
            ivEndDateArrow.setVisibility(View.VISIBLE);
            tvBeginDate.setTextColor(activity.getResources().getColor(R.color.color_begin_date_text));
            tvEndDate.setTextColor(activity.getResources().getColor(R.color.color_begin_date_text));
            ivIdFrontCamera.setImageResource(R.mipmap.dr_camera_red);
            ivIdBackCamera.setImageResource(R.mipmap.dr_camera_red);
        } else {
            ivImgBackBig.setVisibility(View.VISIBLE);
            ivImgFrontBig.setVisibility(View.VISIBLE);
            ivIdFrontCamera.setVisibility(View.GONE);
            ivIdBackCamera.setVisibility(View.GONE);
            ivBeginDateArrow.setVisibility(View.GONE);
            ivEndDateArrow.setVisibility(View.GONE);
            tvBeginDate.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text));
            tvEndDate.setTextColor(activity.getResources().getColor(R.color.color_approval_reason_text));
        }
    }

    public final void showPhotoPickerDialog() {
        // The granted branch opens ScanIDActivity with the side tag. The denied branch falls back
        // to the gallery picker, whose result returns through onActivityResult with code 188.
        PermissionDialog2 photoDialog = new PermissionDialog2(activity, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", photoTag);
                intent.putExtra("isUseObs", false);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                PictureSelectionModel builder = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                builder.setImageEngine(ImageLoader.getInstance());
                builder.setSandboxFileEngine(new FileSaveCallback());
                // At most one image, with a camera entry, compression and preview enabled and GIFs
                // excluded.
                builder.setMaxSelectNum(1);
                builder.isDisplayCamera(true);
                builder.setCompressEngine(new app.media.helper.ImageCompressor());
                builder.isPreviewImage(true);
                builder.isGif(false);
                builder.forResult(188);
            }
        });
        // Dialog text and sample image depend on photoTag; if no tag matches, setContent is not
        // called and the dialog shows without it.
        if ((photoTag != null) && photoTag.equals("tag_company_business_license")) {
            photoDialog.setContent(getResources().getString(R.string.co_auth_company_upload_business_license), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.co_auth_company_rule), R.mipmap.company_business_license);
        } else if ((photoTag != null) && photoTag.equals("tag_id_card_face")) {
            photoDialog.setContent(getResources().getString(R.string.co_open_wallet_content_2), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.example_id_card_face);
        } else if ((photoTag != null) && photoTag.equals("tag_id_card_back")) {
            photoDialog.setContent(getResources().getString(R.string.co_open_wallet_content), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.example_id_card_back);
        }
        photoDialog.setButtonStyle(0);
        photoDialog.show();
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
