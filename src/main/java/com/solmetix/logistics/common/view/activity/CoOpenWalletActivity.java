/*
 * Collects a company's business licence data and legal phone and submits them to open a merchant
 * wallet. initViews reads the intent and cached profile, sizes the licence image, prefills fields
 * by role code, then sets which controls are editable from fromType. A new licence image can come
 * back by two routes, a gallery result under request code 188 or a ContentHolder event; each
 * stores the path in businessLicenseUrl and sets isImageChanged, but only while photoTag is the
 * licence tag. Confirm hands the form to MerchantPresenter.openMerchant. When the presenter
 * reports back through showLoadedList, the screen opens CommonWalletOpeningActivity with the
 * wallet info and finishes.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.hwocr.ScanIDActivity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.solmetix.logistics.base.BasePresenter;
import app.contract.LoadedListView;
import app.logistics.track.MerchantPresenter;
import app.event.ContentHolder;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.util.CacheUtil;
import app.util.GlideUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.MonthPickerDialog;
import app.ui.dialog.PermissionDialog2;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoOpenWalletActivity extends BaseActivity implements LoadedListView {

    public UserInfoBean userInfo;

    /**
     * Set by onViewClicked just before showPhotoDialog. It chooses the dialog text, and both
     * image-return paths ignore results unless it equals "tag_company_business_license".
     */
    public String photoTag;

    // Set once a new business license image has been picked
    public boolean isImageChanged;
    @BindView(R.id.btn_confirm_open_wallet)
    public TextView btnConfirmOpenWallet;

    /**
     * Starts as the licence URL from the cached company bean and is replaced by the picked file's
     * path. It is the value passed to openMerchant and shown by the photo viewer.
     */
    public String businessLicenseUrl;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;

    /**
     * Read from the intent only to be forwarded to the next screen in showLoadedList.
     */
    public CommonWalletInfoBean walletInfo;
    @BindView(R.id.et_legal_phone)
    public EditText etLegalPhone;

    // 1 when the license image and dates may be edited
    public int fromType;
    @BindView(R.id.iv_begin_date_arrow)
    public ImageView ivBeginDateArrow;
    @BindView(R.id.iv_end_date_arrow)
    public ImageView ivEndDateArrow;
    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.ll_select_begin_date)
    public RelativeLayout llSelectBeginDate;
    @BindView(R.id.ll_select_end_date)
    public RelativeLayout llSelectEndDate;
    @BindView(R.id.ll_verify_not_pass_reason)
    public LinearLayout llVerifyNotPassReason;
    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.tv_begin_date)
    public TextView tvBeginDate;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_credit_code)
    public TextView tvCreditCode;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_verify_not_pass_reason)
    public TextView tvVerifyNotPassReason;

    /**
     * Must run before initCompanyInfo and initEditState, which read userInfo and fromType; a
     * missing "from" extra gives 0, the read-only mode.
     */
    public final void getIntentData() {
        this.walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
        this.userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        this.fromType = getIntent().getIntExtra("from", 0);
    }

    /**
     * Sends the dates exactly as displayed and the phone as typed, with no checks here. If no
     * presenter exists the tap does nothing, and the cast assumes createPresenter's
     * MerchantPresenter.
     */
    public final void openWallet() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            ((MerchantPresenter) presenter).openMerchant(this.isImageChanged, this.tvBeginDate.getText().toString(), this.tvEndDate.getText().toString(), this.businessLicenseUrl, this.etLegalPhone.getText().toString());
        }
    }

    /**
     * Fits two images across the screen less 48dp of margins, in a 4:3 box. For example, a 1080px
     * screen with 48dp equal to 144px gives width 468 and height 468/4*3 = 351. Integer division
     * truncates, so a width of 470 also gives 351.
     */
    public final void initImageSize() {
        ViewGroup.LayoutParams layoutParams = this.ivImgOne.getLayoutParams();
        layoutParams.width = (ScreenUtils.getScreenWidth(this.activity) - ScreenUtils.dp2px(this.activity, 48.0f)) / 2;
        layoutParams.height = (layoutParams.width / 4) * 3;
        this.ivImgOne.setLayoutParams(layoutParams);
    }

    /**
     * Any value other than 1 makes the dates read-only. Disabled date rows ignore taps, and the
     * camera badge stays hidden.
     */
    public final void initEditState() {
        // These defaults apply in both modes; the editable branch then shows the camera badge
        // again.
        this.ivImgOneCamera.setVisibility(View.GONE);
        this.textOneTitle.setText(getString(R.string.one_title_2));
        if (this.fromType == 1) {
            this.ivImgBig.setVisibility(View.VISIBLE);
            this.ivImgOneCamera.setVisibility(View.VISIBLE);
            this.ivBeginDateArrow.setVisibility(View.VISIBLE);
            this.ivEndDateArrow.setVisibility(View.VISIBLE);
            this.tvBeginDate.setTextColor(this.activity.getResources().getColor(R.color.color_begin_date_text));
            this.tvEndDate.setTextColor(this.activity.getResources().getColor(R.color.color_begin_date_text));
            this.ivImgOneCamera.setImageResource(R.mipmap.auth_camera_blue);
            this.llSelectBeginDate.setEnabled(true);
            this.llSelectEndDate.setEnabled(true);
            // The early return keeps the read-only settings below from overriding the editable
            // ones.
            return;
        }
        this.ivImgOneCamera.setVisibility(View.GONE);
        // The large-image view is shown in both modes, so a read-only licence can still be tapped
        // for viewing.
        this.ivImgBig.setVisibility(View.VISIBLE);
        this.ivBeginDateArrow.setVisibility(View.GONE);
        this.ivEndDateArrow.setVisibility(View.GONE);
        this.tvBeginDate.setTextColor(this.activity.getResources().getColor(R.color.color_approval_reason_text));
        this.tvEndDate.setTextColor(this.activity.getResources().getColor(R.color.color_approval_reason_text));
        this.llSelectBeginDate.setEnabled(false);
        this.llSelectEndDate.setEnabled(false);
    }

    /**
     * Prefills the form from the company bean chosen by role code: "5" uses the consignor company,
     * "6" the plain company. Any other code, a null profile or a null bean leaves the fields at
     * their layout values. The phone always comes from the user rather than the company.
     * initEditState runs at the end in every case, so the edit mode is applied even when nothing
     * was filled.
     */
    public final void initCompanyInfo() {
        UserInfoBean userInfoBean = this.userInfo;
        if (userInfoBean != null) {
            String roleTypeCode = UserRoleUtils.getRoleTypeCode();
            if ("5".equals(roleTypeCode)) {
                CoCompanyBean consignor_company = this.userInfo.getConsignor_company();
                if (consignor_company != null) {
                    this.tvCreditCode.setText(consignor_company.getBusiness_license_code());
                    this.tvCompanyName.setText(consignor_company.getCompany_name());
                    this.etLegalPhone.setText(this.userInfo.getPhone());
                    this.tvBeginDate.setText(consignor_company.getBusiness_license_begin_time());
                    this.tvEndDate.setText(consignor_company.getBusiness_license_end_time());
                    String business_license_url = consignor_company.getBusiness_license_url();
                    // Kept before loading so a submit without a new image sends this profile URL,
                    // with isImageChanged still false.
                    this.businessLicenseUrl = business_license_url;
                    GlideUtils.loadRoundedImage4dp(this.activity, business_license_url, this.ivImgOne, R.mipmap.company_business_license_bg);
                }
            } else if ("6".equals(roleTypeCode)) {
                CompanyBean company = this.userInfo.getCompany();
                if (company != null) {
                    this.tvCreditCode.setText(company.getBusiness_license_code());
                    this.tvCompanyName.setText(company.getCompany_name());
                    this.etLegalPhone.setText(this.userInfo.getPhone());
                    this.tvBeginDate.setText(company.getBusiness_license_begin_time());
                    this.tvEndDate.setText(company.getBusiness_license_end_time());
                    String business_license_url2 = company.getBusiness_license_url();
                    this.businessLicenseUrl = business_license_url2;
                    GlideUtils.loadRoundedImage4dp(this.activity, business_license_url2, this.ivImgOne, R.mipmap.company_business_license_bg);
                }
            } else {
                "4".equals(roleTypeCode);
            }
        }
        initEditState();
    }

    /**
     * Shows a dialog with two outcomes. onDenied opens a single-image gallery picker (camera tile,
     * preview, no GIFs) whose result returns under request code 188 to onActivityResult. onGranted
     * starts ScanIDActivity with the current tag and isUseObs false. The dialog text and example
     * image follow photoTag; a tag that matches no branch keeps the dialog's default content.
     */
    public final void showPhotoDialog() {
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(this.activity, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onDenied() {
                // The selector's style, image loader and sandbox file engine come from the shared
                // app helpers, so picked images display like the rest of the app.
                PictureSelectionModel config = PictureSelector.create(CoOpenWalletActivity.this.activity).openGallery(SelectMimeType.ofImage());
                config.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                config.setImageEngine(ImageLoader.getInstance());
                config.setSandboxFileEngine(new FileSaveCallback());
                config.setSelectionMode(1);
                config.isDisplayCamera(true);
                config.isDirectReturnSingle(true);
                config.isPreviewImage(true);
                config.isGif(false);
                config.forResult(188);
            }

            @Override
            public void onGranted() {
                CoOpenWalletActivity.this.startActivity(new Intent(CoOpenWalletActivity.this.activity, ScanIDActivity.class).putExtra("tag", CoOpenWalletActivity.this.photoTag).putExtra("isUseObs", false));
            }
        });
        if (this.photoTag != null && this.photoTag.equals("tag_company_business_license")) {
            permissionDialog2.setContent(getResources().getString(R.string.co_auth_company_upload_business_license), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.co_auth_company_rule), R.mipmap.company_business_license);
        } else {
            if (this.photoTag != null && this.photoTag.equals("tag_id_card_face")) {
                permissionDialog2.setContent(getResources().getString(R.string.co_open_wallet_content_2), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.example_id_card_face);
            } else {
                if (this.photoTag != null && this.photoTag.equals("tag_id_card_back")) {
                    permissionDialog2.setContent(getResources().getString(R.string.co_open_wallet_content), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.example_id_card_back);
                }
            }
        }
        permissionDialog2.setButtonStyle(1);
        permissionDialog2.show();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Keeps the confirm button enabled only while the phone field is non-empty, re-checked on
        // every edit. The button's state before the first edit comes from elsewhere.
        this.etLegalPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CoOpenWalletActivity.this.btnConfirmOpenWallet.setEnabled(!StringUtils.isEmpty(CoOpenWalletActivity.this.etLegalPhone.getText().toString()));
            }
        });
    }

    @Override
    public void initViews() {
        // Order matters: intent and cache data first, then the image size before initCompanyInfo
        // loads the licence image into that view.
        getIntentData();
        setTitle(R.string.co_open_wallet_title);
        initImageSize();
        initCompanyInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 188 must match the forResult code in showPhotoDialog; a null intent, such as after a
        // cancelled picker, is ignored.
        if (requestCode == 188 && intent != null) {
            ArrayList<LocalMedia> selectResult = PictureSelector.obtainSelectorList(intent);
            // An empty or null selection leaves the current image and flags untouched.
            if (selectResult == null || selectResult.size() <= 0) {
                return;
            }
            if (this.photoTag != null && this.photoTag.equals("tag_company_business_license")) {
                // Only the first selection is used; the picker is set to return a single image
                // directly.
                String path = selectResult.get(0).getAvailablePath();
                this.businessLicenseUrl = path;
                GlideUtils.loadFileImage(this.activity, path, this.ivImgOne, R.mipmap.company_business_license_bg);
                this.ivImgBig.setVisibility(View.VISIBLE);
                // Tells openMerchant that businessLicenseUrl now holds a newly picked image, not
                // the profile's URL.
                this.isImageChanged = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_select_begin_date, R.id.ll_select_end_date, R.id.cl_img_one, R.id.btn_confirm_open_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_open_wallet:
                openWallet();
                return;
            case R.id.cl_img_one:
                // In edit mode a tap on the image starts a new pick. Otherwise it opens the viewer
                // on a one-item list holding the current URL, starting at index 0.
                if (this.fromType == 1) {
                    this.photoTag = "tag_company_business_license";
                    showPhotoDialog();
                    return;
                }
                Intent intent = new Intent(this.activity, PhotoViewActivity.class);
                ArrayList arrayList = new ArrayList();
                PhotoBean photoBean = new PhotoBean();
                photoBean.setUrl(this.businessLicenseUrl);
                arrayList.add(photoBean);
                intent.putExtra("urls", arrayList);
                intent.putExtra("position", 0);
                startActivity(intent);
                return;
            case R.id.ll_select_begin_date:
                // The picker starts at the current text, and its selection writes back into the
                // same view. In read-only mode the row is disabled, so this case is not reached by
                // taps.
                MonthPickerDialog beginDatePicker = new MonthPickerDialog(this.activity);
                beginDatePicker.initDate(this.tvBeginDate.getText().toString());
                beginDatePicker.updateCheckBox(this.tvBeginDate.getText().toString());
                beginDatePicker.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        CoOpenWalletActivity.this.tvBeginDate.setText(date);
                    }
                });
                beginDatePicker.show();
                return;
            case R.id.ll_select_end_date:
                MonthPickerDialog endDatePicker = new MonthPickerDialog(this.activity);
                endDatePicker.initDate(this.tvEndDate.getText().toString());
                endDatePicker.updateCheckBox(this.tvEndDate.getText().toString());
                endDatePicker.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        CoOpenWalletActivity.this.tvEndDate.setText(date);
                    }
                });
                endDatePicker.show();
                return;
            default:
                return;
        }
    }

    @Override
    public void showLoadedList(List<String> list) {
        Intent intent = new Intent(this.activity, CommonWalletOpeningActivity.class);
        intent.putExtra("wallet_info", this.walletInfo);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on the main thread because it updates views. Empty content, or a tag other than the
     * licence tag, is ignored, so results meant for other photos do not replace the licence.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takePhotoCallBack(ContentHolder holder) {
        String content = holder.getContent();
        if (StringUtils.isEmpty(content) || !"tag_company_business_license".equals(this.photoTag)) {
            return;
        }
        this.businessLicenseUrl = content;
        GlideUtils.loadFileImage(this.activity, content, this.ivImgOne, R.mipmap.company_business_license_bg);
        this.ivImgBig.setVisibility(View.VISIBLE);
        this.isImageChanged = true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_open_wallet;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MerchantPresenter();
    }
}
