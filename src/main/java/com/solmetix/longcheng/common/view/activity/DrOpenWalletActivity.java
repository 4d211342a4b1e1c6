/*
 * Screen where a driver reviews identity-card details and a phone number, then submits them to
 * open a transaction wallet. On startup it reads the stored user info and the intent's "from"
 * value. It fills the name, number, validity dates and card photos from the saved real-name data,
 * sizes the two photo frames, and switches between an editable mode (from == 1) and a read-only
 * one. In editable mode, tapping a card side records that side in tag and offers scanning or the
 * gallery picker; the new path comes back through an EventBus event or onActivityResult and sets
 * that side's ready flag. Confirm sends every field through OpenMerchantPresenter, and
 * onStringListRefreshed moves on to CommonWalletOpeningActivity.
 */
package com.solmetix.longcheng.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.hwocr.ScanIDActivity;

import app.mvp.BasePresenter;
import app.net.callback3.StringListRefreshCallback;
import app.presenter.OpenMerchantPresenter;
import app.event2.SubtitleHolder;
import app.util2.StringUtils;
import app.util2.FileUtils;
import app.util2.ImageLoader;
import app.util2.ConfigStore;
import app.util.ScreenUtils;
import app.dialog.MonthPickerDialog;
import app.dialog.PermissionDialog2;

import com.lzy.imagepicker.ImagePicker;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机开通钱包
 */
public class DrOpenWalletActivity extends BaseActivity implements StringListRefreshCallback {
    @BindView(R.id.tv_click_modify)
    public TextView tvClickModify;
    @BindView(R.id.et_legal_phone)
    public EditText etLegalPhone;
    @BindView(R.id.iv_begin_date_arrow)
    public ImageView ivBeginDateArrow;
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
     * Snapshot of the saved user info, read in loadUserInfo; when it is null, fillDriverInfo
     * leaves the form unfilled.
     */
    public UserInfoBean tempStorage;
    @BindView(R.id.tv_verify_not_pass_reason)
    public TextView tvVerifyNotPassReason;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_idCardCode)
    public TextView tvIdCardCode;
    @BindView(R.id.tv_beginDate)
    public TextView tvBeginDate;
    @BindView(R.id.tv_endDate)
    public TextView tvEndDate;
    /**
     * Card photo locations: first the URLs from the saved real-name data, later replaced by local
     * file paths when a new photo is taken or picked.
     */
    public String idFaceUrl, idBackUrl;
    /**
     * Value of the "from" intent extra, 0 when absent; only 1 selects the editable mode in
     * updateViewsForMode and previewPhoto.
     */
    public int pageSource;
    /**
     * Becomes true only when a new photo for that side arrives on this screen; photos prefilled
     * from saved data leave it false. submitForm passes both flags to the presenter alongside the
     * URLs.
     */
    public boolean isFrontReady;
    public boolean isBackReady;
    /**
     * The card side the user last tapped, "tag_id_card_face" or "tag_id_card_back". The dialog
     * text, the scanner intent and both result handlers read it to decide which photo a returned
     * image replaces.
     */
    public String tag;

    @Override
    public BasePresenter createPresenter() {
        return new OpenMerchantPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The confirm button follows the phone field: any non-empty text enables it, and clearing
        // the field disables it.
        etLegalPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnConfirmOpenWallet.setEnabled(!StringUtils.isEmpty(etLegalPhone.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView4() {
        // loadUserInfo must run first, because fillDriverInfo reads tempStorage and, through
        // updateViewsForMode, pageSource.
        loadUserInfo();
        setTitle(R.string.apply_open_transaction_wallet);
        adjustIdCardImageSize();
        fillDriverInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding looks up every @BindView id and attaches the @OnClick handler; the view fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_open_wallet;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        tempStorage = ConfigStore.getObject("user_info", UserInfoBean.class);
        pageSource = getIntent().getIntExtra("from", 0);
    }

    /**
     * 提交表单
     */
    public final void submitForm() {
        // Without a presenter the tap does nothing. Texts are read as displayed, so empty fields
        // are sent as empty strings. The ready flags mark which of the two URLs came from a newly
        // captured or picked image.
        if (presenter != null) {
            ((OpenMerchantPresenter) presenter).uploadIdentityImages(
                    isFrontReady,
                    isBackReady,
                    tvIdCardCode.getText().toString(),  // 身份证号
                    tvUserName.getText().toString(),    // 姓名
                    tvBeginDate.getText().toString(),   // 有效期开始日期
                    tvEndDate.getText().toString(),     // 有效期结束日期
                    idFaceUrl,                          // 身份证正面照片URL
                    idBackUrl,                          // 身份证背面照片URL
                    etLegalPhone.getText().toString()   // 法人手机号码
            );
        }
    }

    /**
     * Fits both card frames side by side in the screen width, minus a total margin of 48dp.
     */
    public final void adjustIdCardImageSize() {

        // 两侧各24dp边距
        int imageWidth = (ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dpToPx(currentActivity, 48.0F)) / 2;

        // 调整正面照片容器
        ViewGroup.LayoutParams frontParams = ivIdFront.getLayoutParams();
        frontParams.width = imageWidth;
        // If 48dp converts to 144px on a 1080px screen, the width is (1080 - 144) / 2 = 468 and
        // the height is 468 / 4 * 3 = 351. Dividing first truncates, so a width of 470 gives 117 *
        // 3 = 351 rather than 352.
        frontParams.height = imageWidth / 4 * 3; // 身份证比例3:4
        ivIdFront.setLayoutParams(frontParams);

        // 调整背面照片容器
        ViewGroup.LayoutParams backParams = ivIdBack.getLayoutParams();
        backParams.width = imageWidth;
        backParams.height = imageWidth / 4 * 3; // 身份证比例3:4
        ivIdBack.setLayoutParams(backParams);

    }

    /**
     * When pageSource is 1, camera icons, date arrows and dark date text mark the fields as
     * editable. Any other value hides the icons and arrows and greys the dates. The large-image
     * markers are shown in both modes.
     */
    public final void updateViewsForMode() {
        textIdCardTitle.setText(getString(R.string.id_card_title));

        if (pageSource == 1) {
            ivImgBackBig.setVisibility(View.VISIBLE);
            ivImgFrontBig.setVisibility(View.VISIBLE);
            // 显示可点击区域
            ivIdFrontCamera.setVisibility(View.VISIBLE);
            ivIdBackCamera.setVisibility(View.VISIBLE);
            ivBeginDateArrow.setVisibility(View.VISIBLE);
            ivEndDateArrow.setVisibility(View.VISIBLE);

            tvBeginDate.setTextColor(currentActivity.getResources().getColor(R.color.text_color_222222));
            tvEndDate.setTextColor(currentActivity.getResources().getColor(R.color.text_color_222222));

            ivIdFrontCamera.setImageResource(R.drawable.ic_take_photo);
            ivIdBackCamera.setImageResource(R.drawable.ic_take_photo);
        } else {
            ivImgBackBig.setVisibility(View.VISIBLE);
            ivImgFrontBig.setVisibility(View.VISIBLE);
            // 隐藏可点击区域
            ivIdFrontCamera.setVisibility(View.GONE);
            ivIdBackCamera.setVisibility(View.GONE);
            ivBeginDateArrow.setVisibility(View.GONE);
            ivEndDateArrow.setVisibility(View.GONE);
            tvBeginDate.setTextColor(currentActivity.getResources().getColor(R.color.text_color_888888));
            tvEndDate.setTextColor(currentActivity.getResources().getColor(R.color.text_color_888888));
        }
    }

    public final void fillDriverInfo() {
        // Nothing is filled when no user info or real-name record is stored, but the mode styling
        // below still applies.
        if (tempStorage != null && tempStorage.getDriver_real_name() != null) {
            DrDriverRealNameBean driverInfo = tempStorage.getDriver_real_name();
            // 从人员信息获取身份证姓名
            tvUserName.setText(driverInfo.getIdentity_name());
            // 从人员信息获取身份证号
            tvIdCardCode.setText(driverInfo.getIdentity_number());
            // 从用户信息获取手机号
            etLegalPhone.setText(tempStorage.getPhone());
            //有效期开始
            tvBeginDate.setText(driverInfo.getIdentity_begin_time());
            tvEndDate.setText(driverInfo.getIdentity_end_time());

            // 加载身份证正反面照片
            idFaceUrl = driverInfo.getIdentity_face_url();
            idBackUrl = driverInfo.getIdentity_back_url();

            ImageLoader.loadRoundedImage(currentActivity, idFaceUrl, ivIdFront, R.drawable.ic_default_loadpic_id_us_front);
            ImageLoader.loadRoundedImage(currentActivity, idBackUrl, ivIdBack, R.drawable.ic_default_loadpic_id_us_back);
        }
        updateViewsForMode();
    }

    @OnClick({R.id.tv_click_modify, R.id.ll_select_begin_date, R.id.ll_select_end_date, R.id.cl_id_front,
            R.id.cl_id_back, R.id.btn_confirm_open_wallet})
    public void onViewClicked(View view) {
        // One handler serves all bound clicks, told apart by view id. The date rows open whatever
        // pageSource is, while the card frames defer to previewPhoto, which checks it.
        switch (view.getId()) {
            case R.id.tv_click_modify:
                break;
            case R.id.ll_select_begin_date:
                // The picker opens on the date currently shown and writes the chosen string back
                // into the same text view, so submitForm later sends whatever the dialog returned.
                MonthPickerDialog monthPickerDialog = new MonthPickerDialog(currentActivity);
                //传入显示的页面
                monthPickerDialog.showDate(tvBeginDate.getText().toString());
                //设置当前选中时间
                monthPickerDialog.setCheckedByText(tvBeginDate.getText().toString());

                monthPickerDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        tvBeginDate.setText(date);
                    }
                });

                monthPickerDialog.show();
                break;
            case R.id.ll_select_end_date:
                MonthPickerDialog monthPickerDialog2 = new MonthPickerDialog(currentActivity);
                //传入显示的页面
                monthPickerDialog2.showDate(tvEndDate.getText().toString());
                //设置当前选中时间
                monthPickerDialog2.setCheckedByText(tvEndDate.getText().toString());

                monthPickerDialog2.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        tvEndDate.setText(date);
                    }
                });

                monthPickerDialog2.show();
                break;
            case R.id.cl_id_front:
                // tag must be set before previewPhoto, because the source dialog and the later
                // result handlers use it to route the image to this side.
                tag = "tag_id_card_face";
                previewPhoto(idFaceUrl);
                break;
            case R.id.cl_id_back:
                tag = "tag_id_card_back";
                previewPhoto(idBackUrl);
                break;
            case R.id.btn_confirm_open_wallet:
                submitForm();
                break;
        }
    }

    /**
     * In editable mode the url is ignored and the user picks a new image; otherwise the current
     * image is shown alone in PhotoViewActivity at position 0.
     */
    public final void previewPhoto(String url) {
        if (pageSource == 1) {
            showImageSourceDialog();
        } else {
            Intent intent = new Intent(currentActivity, PhotoViewActivity.class);
            ArrayList<PhotoBean> showImages = new ArrayList<>();
            PhotoBean photoBean = new PhotoBean();
            photoBean.setUrl(url);
            showImages.add(photoBean);
            intent.putExtra("urls", showImages);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * Offers two routes to an image for the side in tag: onAllowed opens ScanIDActivity with that
     * tag, and onDenied opens the ImagePicker grid for a result with request code 100.
     */
    public final void showImageSourceDialog() {
        //相机配置
        ImagePicker cameraConfig = ImagePicker.getInstance();
        // The shared picker instance is reconfigured on every call to return a single uncropped
        // image.
        cameraConfig.setSelectLimit(1);
        cameraConfig.setMultiMode(true);
        cameraConfig.setCrop(false);

        PermissionDialog2 permissionDialog = new PermissionDialog2(currentActivity, new PermissionDialog2.PermissionListener() {
            @Override
            public void onAllowed() {
                Intent intent = new Intent(getHostActivity(DrOpenWalletActivity.this), ScanIDActivity.class);
                intent.putExtra("tag", getCardSideTag(DrOpenWalletActivity.this));
                intent.putExtra("isUseObs", false);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                Intent intent = new Intent(getImagePickerActivity(DrOpenWalletActivity.this), ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // Dialog text and icon depend on tag; if tag matches none of the three values, bindContent
        // is not called.
        if (!(tag == null) && tag.equals("tag_company_business_license")) {
            permissionDialog.bindContent(
                    getResources().getString(R.string.permission_content),
                    getResources().getString(R.string.permission_take_photo),
                    getResources().getString(R.string.permission_content_business_license),
                    R.drawable.ic_menu_camera
            );
        } else if (!(tag == null) && tag.equals("tag_id_card_face")) {
            permissionDialog.bindContent(
                    getResources().getString(R.string.permission_upload_id_front),
                    getResources().getString(R.string.permission_take_photo),
                    getResources().getString(R.string.permission_content_id_card),
                    R.drawable.ic_sfz_zm
            );
        } else if (!(tag == null) && tag.equals("tag_id_card_back")) {
            permissionDialog.bindContent(
                    getResources().getString(R.string.permission_upload_id_back),
                    getResources().getString(R.string.permission_take_photo),
                    getResources().getString(R.string.permission_content_id_card),
                    R.drawable.ic_sfz_fm
            );
        }

        permissionDialog.setButtonStyle(0);
        permissionDialog.show();
    }

    /**
     * 获取当前activity
     */
    public static Activity getHostActivity(DrOpenWalletActivity activity) {
        return activity.currentActivity;
    }

    /**
     * 获取当前证件面标记
     */
    public static String getCardSideTag(DrOpenWalletActivity activity) {
        return activity.tag;
    }

    /**
     * 获取当前activity
     */
    public static Activity getImagePickerActivity(DrOpenWalletActivity activity) {
        return activity.currentActivity;
    }

    /**
     * Called through StringListRefreshCallback. The list is not used, and any call leaves this
     * screen for CommonWalletOpeningActivity with tag "open_wallet".
     */
    @Override
    public void onStringListRefreshed(List<String> list) {
        Intent intent = new Intent(currentActivity, CommonWalletOpeningActivity.class);
        intent.putExtra("tag", "open_wallet");
        startActivity(intent);
        finish();
    }

    /**
     * Receives an image path as the event's subtitle on the main thread. An empty path is ignored,
     * and tag decides which side is replaced, so an event that arrives before any card side was
     * tapped changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takePhotoCallBack(SubtitleHolder messageEvent) {
        String imageUrl = messageEvent.getSubtitle();

        if (!StringUtils.isEmpty(imageUrl)) {
            if ("tag_id_card_face".equals(tag)) {
                //身份证正面
                idFaceUrl = imageUrl;

                // The path is loaded as a local file, unlike the URL loading in fillDriverInfo.
                ImageLoader.loadImageFromFile(currentActivity, idFaceUrl, ivIdFront, R.drawable.ic_default_loadpic_id_us_front);

                ivImgFrontBig.setVisibility(View.VISIBLE);
                isFrontReady = true;
            } else if ("tag_id_card_back".equals(tag)) {
                //身份证反面
                idBackUrl = imageUrl;
                ImageLoader.loadImageFromFile(currentActivity, idBackUrl, ivIdBack, R.drawable.ic_default_loadpic_id_us_back);

                ivImgFrontBig.setVisibility(View.VISIBLE);
                isBackReady = true;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null) {
                // Only the first selected item is used, matching the picker's select limit of 1;
                // its uri is converted to a file path before loading.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    if (tag != null && tag.equals("tag_id_card_face")) {
                        //身份证正面
                        idFaceUrl = FileUtils.getPathFromUri(images.get(0).uri);
                        ImageLoader.loadImageFromFile(currentActivity, idFaceUrl, ivIdFront , R.drawable.ic_default_loadpic_id_us_front);

                        ivImgFrontBig.setVisibility(View.VISIBLE);
                        isFrontReady = true;
                    } else if (tag != null && tag.equals("tag_id_card_back")) {
                        //身份证反面
                        idBackUrl = FileUtils.getPathFromUri(images.get(0).uri);
                        ImageLoader.loadImageFromFile(currentActivity, idBackUrl, ivIdBack, R.drawable.ic_default_loadpic_id_us_back);
                        ivImgFrontBig.setVisibility(View.VISIBLE);
                        isBackReady = true;
                    }
                }
            }
        }
    }
}
