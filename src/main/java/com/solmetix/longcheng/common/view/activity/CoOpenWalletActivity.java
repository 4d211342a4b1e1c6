/*
 * Shows a company's business licence details and submits them to open a wallet through
 * CompanyOpenPresenter. initView4 reads the intent extras and the stored user, sizes the licence
 * image, and fills the fields from the company that matches the current role. It then switches
 * between an editable and a read-only layout based on `from`. In editable mode, tapping the image
 * opens a permission dialog that leads either to the scan screen (the path comes back as a
 * SubtitleHolder event) or to the gallery (the path comes back in onActivityResult); both routes
 * store the path in businessLicenseUrl and set imageSelected. Confirm hands the field values to
 * the presenter, and onStringList moves on to CommonWalletOpeningActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.CoCompanyBean;
import com.solmetix.logistics.bean.CompanyBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.PhotoBean;
import com.solmetix.longcheng.driver.view.activity.PhotoViewActivity;
import com.solmetix.longcheng.hwocr.ScanIDActivity;

import app.mvp.BasePresenter;
import app.net.callback3.StringListCallback;
import app.presenter.CompanyOpenPresenter;
import app.util2.FileUtils;
import app.util2.ImageLoader;
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.RoleUtils;
import app.util2.ConfigStore;
import app.dialog.MonthPickerDialog;
import app.dialog.PermissionDialog2;
import app.event2.SubtitleHolder;

import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业开钱包
 */
public class CoOpenWalletActivity extends BaseActivity implements StringListCallback {
    @BindView(R.id.tv_verify_not_pass_reason)
    public TextView tvVerifyNotPassReason;
    @BindView(R.id.tv_credit_code)
    public TextView tvCreditCode;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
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
    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R.id.btn_confirm_open_wallet)
    public TextView btnConfirmOpenWallet;
    @BindView(R.id.ll_verify_not_pass_reason)
    public LinearLayout llVerifyNotPassReason;
    @BindView(R.id.ll_select_begin_date)
    public RelativeLayout llSelectBeginDate;
    @BindView(R.id.ll_select_end_date)
    public RelativeLayout llSelectEndDate;
    /**
     * Names which picture a pending scan or gallery result belongs to; both result handlers act
     * only when it equals "tag_company_business_license", which is the only value this class
     * assigns.
     */
    public String tag;
    public UserInfoBean userInfo;
    /**
     * Holds either the remote licence URL copied from the profile or a local file path from a new
     * pick; it is what gets submitted and what the photo viewer shows.
     */
    public String businessLicenseUrl;
    /**
     * Read from the "from" extra, defaulting to 0; only the value 1 makes the dates and image
     * editable, and every other value gives the read-only layout.
     */
    public int from;
    /**
     * Set only by a scan or gallery result on this screen, so a licence prefilled from the profile
     * leaves it false.
     */
    public boolean imageSelected;//证件上传标志
    /**
     * Not read by this screen; it is carried from the incoming intent to the next screen
     * unchanged.
     */
    public CommonWalletInfoBean walletInfo;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Applies a picture path that arrives on the main thread the same way onActivityResult applies
     * a gallery pick; an empty path, or a tag other than the licence tag, leaves all state
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takePhotoCallBack(SubtitleHolder event) {
        String path = event.getSubtitle();
        if (!StringUtils.isEmpty(path)) {
            if (tag != null && tag.equals("tag_company_business_license")) {
                businessLicenseUrl = path;
                ImageLoader.loadImageFromFile(currentActivity, path, ivImgOne, R.mipmap.img_company_business_license);
                ivImgBig.setVisibility(View.VISIBLE);
                imageSelected = true;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_open_wallet;
    }

    @Override
    public BasePresenter createPresenter() {
        return new CompanyOpenPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The confirm button is enabled only while the phone field is non-empty; because setText
        // on an EditText also fires this watcher, the phone prefilled by fillCompanyInfo enables
        // it too.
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
        // Must run first, since fillCompanyInfo reads userInfo and updateEditState reads from.
        loadIntentData();

        setTitle(R.string.title_open_wallet);
        // Sizes the image before fillCompanyInfo loads a picture into it.
        adjustImageHeight();
        fillCompanyInfo();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding happens after super.onCreate; the @BindView fields are null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not the request code 100 used when the gallery is launched;
        // only the first returned item is used, which matches the select limit of 1 set in
        // showPickerDialog.
        if (resultCode == 1004) {//回传选择照片数据
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    if (tag != null && tag.equals("tag_company_business_license")) {
                        businessLicenseUrl = FileUtils.getPathFromUri(images.get(0).uri);
                        ImageLoader.loadImageFromFile(currentActivity, businessLicenseUrl, ivImgOne, R.mipmap.img_company_business_license);
                        ivImgBig.setVisibility(View.VISIBLE);
                        imageSelected = true;
                    }
                }
            }
        }
    }

    @OnClick({R.id.ll_select_begin_date, R.id.ll_select_end_date, R.id.cl_img_one, R.id.btn_confirm_open_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_select_begin_date:
                // The picker opens preset to the date text currently shown, and a selection
                // overwrites that text; no ordering check between the begin and end dates is made
                // here.
                MonthPickerDialog monthPickerDialog = new MonthPickerDialog(currentActivity);
                monthPickerDialog.showDate(tvBeginDate.getText().toString());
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
                monthPickerDialog2.showDate(tvEndDate.getText().toString());
                monthPickerDialog2.setCheckedByText(tvEndDate.getText().toString());
                monthPickerDialog2.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        tvEndDate.setText(date);
                    }
                });
                monthPickerDialog2.show();
                break;
            // In editable mode a tap chooses a new picture; otherwise the current licence is shown
            // full screen as a one-item list opened at index 0, even when businessLicenseUrl is
            // null.
            case R.id.cl_img_one:
                if (from == 1) {
                    tag = "tag_company_business_license";
                    showPickerDialog();
                } else {
                    Intent intent = new Intent(currentActivity, PhotoViewActivity.class);
                    List<PhotoBean> photoBeans = new ArrayList<>();
                    PhotoBean info = new PhotoBean();
                    info.setUrl(businessLicenseUrl);
                    photoBeans.add(info);
                    intent.putExtra("urls", (ArrayList<PhotoBean>) photoBeans);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
            case R.id.btn_confirm_open_wallet:
                submitWalletInfo();
                break;
        }
    }

    /**
     * Static accessors let the anonymous dialog listener read the activity and the current tag at
     * the moment the user answers, not when the dialog was built.
     */
    public static Activity activityForScan(CoOpenWalletActivity view) {
        return view.currentActivity;
    }

    public static String getTag(CoOpenWalletActivity view) {
        return view.tag;
    }

    public final void showPickerDialog() {
        // Configures the shared ImagePicker singleton for the gallery route: one image, camera
        // tile shown, no crop.
        ImagePicker cameraConfig = ImagePicker.getInstance();
        cameraConfig.setSelectLimit(1);
        cameraConfig.setShowCamera(true);
        cameraConfig.setCrop(false);

        PermissionDialog2 dialog = new PermissionDialog2(currentActivity, new PermissionDialog2.PermissionListener() {
            @Override
            public void onAllowed() {
                // Choosing the scan option opens ScanIDActivity with the current tag and isUseObs
                // false, and no result code is requested.
                Intent intent = new Intent(activityForScan(CoOpenWalletActivity.this), ScanIDActivity.class);
                intent.putExtra("tag", getTag(CoOpenWalletActivity.this));
                intent.putExtra("isUseObs", false);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                // Choosing the gallery instead starts ImageGridActivity with request code 100; its
                // pick comes back through onActivityResult.
                Intent intent = new Intent(activityForGallery(CoOpenWalletActivity.this), ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });
        // The dialog text and sample image depend on tag; if tag matches none of the three values,
        // the dialog is shown without bound content.
        if (tag != null && tag.equals("tag_company_business_license")) {
            dialog.bindContent(getResources().getString(R.string.camera_msg_company_license),
                    getResources().getString(R.string.camera_msg_company_license_scan),
                    getResources().getString(R.string.camera_msg_company_license_gallery),
                    R.mipmap.company_business_license);
        } else if (tag != null && tag.equals("tag_id_card_face")) {
            dialog.bindContent(getResources().getString(R.string.camera_msg_id_card_face),
                    getResources().getString(R.string.camera_msg_company_license_scan),
                    getResources().getString(R.string.camera_msg_id_card_face_gallery),
                    R.mipmap.ic_id_card_front);
        } else if (tag != null && tag.equals("tag_id_card_back")) {
            dialog.bindContent(getResources().getString(R.string.camera_msg_id_card_back),
                    getResources().getString(R.string.camera_msg_company_license_scan),
                    getResources().getString(R.string.camera_msg_id_card_face_gallery),
                    R.mipmap.ic_id_card_back);
        }
        dialog.setButtonStyle(1);
        dialog.show();
    }

    /*图库选择上传使用*/
    public static Activity activityForGallery(CoOpenWalletActivity view) {
        return view.currentActivity;
    }

    /**
     * Either value may be null: wallet_info when the extra is absent, and userInfo when nothing is
     * stored under "user_info".
     */
    public final void loadIntentData() {
        Intent intent = getIntent();
        walletInfo = (CommonWalletInfoBean) intent.getSerializableExtra("wallet_info");
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        from = intent.getIntExtra("from", 0);
    }

    /**
     * Both branches keep the large image visible; disabling the date rows in read-only mode stops
     * them from receiving clicks, so their pickers cannot open.
     */
    public final void updateEditState() {
        ivImgOneCamera.setVisibility(View.GONE);
        textOneTitle.setText(getString(R.string.c_hint_open_wallet_license));
        if (from == 1) {//可编辑状态
            ivImgBig.setVisibility(View.VISIBLE);
            ivImgOneCamera.setVisibility(View.VISIBLE);
            ivBeginDateArrow.setVisibility(View.VISIBLE);
            ivEndDateArrow.setVisibility(View.VISIBLE);
            tvBeginDate.setTextColor(currentActivity.getResources().getColor(R.color.black));
            tvEndDate.setTextColor(currentActivity.getResources().getColor(R.color.black));
            ivImgOneCamera.setImageResource(R.mipmap.inspect_icon_camera);
            llSelectBeginDate.setEnabled(true);
            llSelectEndDate.setEnabled(true);
        } else {//不可编辑状态
            ivImgOneCamera.setVisibility(View.GONE);
            ivImgBig.setVisibility(View.VISIBLE);
            ivBeginDateArrow.setVisibility(View.GONE);
            ivEndDateArrow.setVisibility(View.GONE);
            tvBeginDate.setTextColor(currentActivity.getResources().getColor(R.color.grey_3));
            tvEndDate.setTextColor(currentActivity.getResources().getColor(R.color.grey_3));
            llSelectBeginDate.setEnabled(false);
            llSelectEndDate.setEnabled(false);
        }
    }

    /**
     * Role "5" reads the consignor company and role "6" reads the company, and both copy the same
     * five fields plus the licence URL; role "4", any other role, a null user or a null company
     * fill nothing, yet updateEditState still runs.
     */
    public final void fillCompanyInfo() {
        if (userInfo != null) {
            String roleType = RoleUtils.getRoleType();
            if ("5".equals(roleType)) {//货主
                CoCompanyBean company = userInfo.getConsignor_company();
                if (company != null) {
                    tvCreditCode.setText(company.getBusiness_license_code());
                    tvCompanyName.setText(company.getCompany_name());
                    etLegalPhone.setText(userInfo.getPhone());
                    tvBeginDate.setText(company.getBusiness_license_begin_time());
                    tvEndDate.setText(company.getBusiness_license_end_time());
                    businessLicenseUrl = company.getBusiness_license_url();
                    ImageLoader.loadRoundedImage(currentActivity, businessLicenseUrl, ivImgOne, R.mipmap.img_company_business_license);
                }
            } else if ("6".equals(roleType)) {
                CompanyBean company = userInfo.getCompany();
                if (company != null) {
                    tvCreditCode.setText(company.getBusiness_license_code());
                    tvCompanyName.setText(company.getCompany_name());
                    etLegalPhone.setText(userInfo.getPhone());
                    tvBeginDate.setText(company.getBusiness_license_begin_time());
                    tvEndDate.setText(company.getBusiness_license_end_time());
                    businessLicenseUrl = company.getBusiness_license_url();
                    ImageLoader.loadRoundedImage(currentActivity, businessLicenseUrl, ivImgOne, R.mipmap.img_company_business_license);
                }
            } else if ("4".equals(roleType)) {
            }
        }
        updateEditState();
    }

    public final void adjustImageHeight() {
        ViewGroup.LayoutParams layoutParams = ivImgOne.getLayoutParams();
        // Example: a screen width of 1080 px and 48 dp at density 3 (144 px) gives a card width of
        // (1080 - 144) / 2 = 468 and a height of 3 * (468 / 4) = 3 * 117 = 351; the integer
        // division truncates before the multiply.
        int cardWidth = (ScreenUtils.getScreenWidth(currentActivity) - ScreenUtils.dpToPx(currentActivity, 48.0F)) / 2;
        layoutParams.height = 3 * (cardWidth / 4);
        layoutParams.width = cardWidth;
        ivImgOne.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when no presenter exists; all text values are read at click time, and
     * imageSelected tells the presenter whether a picture was picked on this screen.
     */
    public final void submitWalletInfo() {
        if (presenter != null)
            ((CompanyOpenPresenter) presenter).submitOpenMerchant(imageSelected, tvBeginDate.getText().toString(), tvEndDate.getText().toString(), businessLicenseUrl, etLegalPhone.getText().toString());
    }

    /**
     * The returned list is ignored; finish() removes this screen so Back does not return to the
     * submitted form.
     */
    @Override
    public void onStringList(List<String> list) {
        Intent intent = new Intent(currentActivity, CommonWalletOpeningActivity.class);
        intent.putExtra("wallet_info", walletInfo);
        startActivity(intent);
        finish();
    }
}
