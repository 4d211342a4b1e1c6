/*
 * Collects a driver's license for real-name authentication. It sizes and labels the image slots,
 * prefills the form from a DrDriverRealNameBean passed as an argument, and fills fields from scan
 * or gallery uploads that come back as UploadEvents tagged with the slot that started them.
 * currentTag is set on each image click and links the source dialog, the scan or gallery pick, and
 * the later event. A DriverLicensePresenter loads the province list in loadData and sends the form
 * on submit, after checks against cached user info, the end date and the vehicle-class text.
 * updateSubmitState recomputes whether submit is enabled after prefill, uploads, date picks and a
 * CodeHolder refresh event.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrDriverLisenceBackBean;
import com.solmetix.logistics.bean.DrDriverLisenceFrontBean;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.logistics.bean.QualificationBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.hwocr.ScanIDActivity;

import app.dialog.DialogManager;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ProvinceView;
import app.driver.presenter.DriverLicensePresenter;
import app.event.CodeHolder;
import app.event2.UploadEvent;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.util2.TextWatcherAdapter;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.TextUtil;
import app.util.UmengUtils;
import app.ui.dialog.IdCardDialog;
import app.ui.dialog.MonthPickerDialog;
import app.ui.dialog.PermissionDialog2;
import app.ui.dialog.ResultDialog;
import e.o.a.s.dialog.province.ProvinceDialog;
import app.net.error.ApiError;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机实名认证
 */
public class DrAuthDriverLicenseFragment extends BaseFragment implements ProvinceView {


    @BindView(R.id.textIdCardTitle)
    public TextView textIdCardTitle;
    @BindView(R.id.clIdFront)
    public ConstraintLayout clIdFront;
    @BindView(R.id.clIdBack)
    public ConstraintLayout clIdBack;
    @BindView(R.id.rlProvince)
    public RelativeLayout rlProvince;
    @BindView(R.id.ivIdFront)
    public ImageView ivIdFront;
    @BindView(R.id.ivIdBack)
    public ImageView ivIdBack;
    @BindView(R.id.ivIdBackCamera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.ivIdFrontCamera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.tvIdFront)
    public TextView tvIdFront;
    @BindView(R.id.tvIdBack)
    public TextView tvIdBack;
    @BindView(R.id.tvProvince)
    public TextView tvProvince;
    @BindView(R.id.tvProvinceExample)
    public TextView tvProvinceExample;
    @BindView(R.id.etQualification)
    public EditText etQualification;
    @BindView(R.id.tvQualificationExample)
    public TextView tvQualificationExample;
    @BindView(R.id.textOneTitle)
    public TextView textOneTitle;
    @BindView(R.id.ivImgOneCamera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.ivImgOne)
    public ImageView ivImgOne;
    @BindView(R.id.clImgOne)
    public ConstraintLayout clImgOne;
    @BindView(R.id.tvLicenseNumExample)
    public TextView tvLicenseNumExample;
    @BindView(R.id.etDirverLicenseAllowCar)
    public EditText etDirverLicenseAllowCar;
    @BindView(R.id.tvAllowCarExample)
    public TextView tvAllowCarExample;
    @BindView(R.id.etFileNum)
    public EditText etFileNum;
    @BindView(R.id.tvFileNumExample)
    public TextView tvFileNumExample;
    @BindView(R.id.etIssuingAuthority)
    public EditText etIssuingAuthority;
    @BindView(R.id.tvIssuingAuthorityExample)
    public TextView tvIssuingAuthorityExample;
    @BindView(R.id.tvStartDate)
    public TextView tvStartDate;
    @BindView(R.id.rlStartDate)
    public RelativeLayout rlStartDate;
    @BindView(R.id.tvEndDate)
    public TextView tvEndDate;
    @BindView(R.id.rlEndDate)
    public RelativeLayout rlEndDate;
    @BindView(R.id.tvTimeTitle)
    public TextView tvTimeTitle;
    @BindView(R.id.tvUsedTimeExample)
    public TextView tvUsedTimeExample;
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etDirverLicenseNum)
    public TextView etDirverLicenseNum;
    @BindView(R.id.btnSubmit)
    public TextView btnSubmit;

    @BindView(R.id.ivImgFrontBig)
    public ImageView ivImgFrontBig;
    @BindView(R.id.ivImgBackBig)
    public ImageView ivImgBackBig;
    @BindView(R.id.ivImgBig)
    public ImageView ivImgBig;

    /**
     * Image references sent on submit. Each holds a remote URL from the prefilled bean or a file
     * path from an UploadEvent. Front and back are required before submit is enabled. The
     * qualification image is optional, but once set it turns on the province and
     * qualification-number checks in the submit branch.
     */
    public String frontImagePath;
    public String backImagePath;
    public String qualificationPath;

    /**
     * Index in provinceList of the chosen province, or -1 until one is picked or matched by code.
     * It is passed to ProvinceDialog as the preselected row.
     */
    public int provinceIndex = -1;
    @BindView(R.id.textIneInfo)
    public TextView textIneInfo;

    /**
     * Holds tag_driver_lisence_front, tag_driver_lisence_back or tag_qualification, set by the
     * image click handlers before showImageSourceDialog. It selects the dialog text and travels
     * with the scan or gallery pick, so uploadDriverLicenseSuccess can match the result to its
     * slot.
     */
    public String currentTag;
    public int dateType; //0:有效起始日期，1：有效结束日期
    public String areaCode; //行驶区域的areaCode
    public String areaName; //行驶区域
    /**
     * True until the first province response or failure. This way the list requested by loadData
     * is stored without popping the picker, while later loads triggered by a tap on rlProvince
     * open it.
     */
    public boolean firstLoad = true;
    /**
     * Null until showProvinces delivers a list. A tap on rlProvince while it is null requests the
     * list again instead of opening the picker.
     */
    public List<ProvinceBean> provinceList;
    /**
     * Record read from the arguments in initViews; when present it drives fillDriverInfo.
     */
    public DrDriverRealNameBean driverRealName;

    /**
     * The bean is stored as a Serializable under the key "bean", which initViews reads back. A
     * null bean leaves the form empty.
     */
    public static DrAuthDriverLicenseFragment newInstance(DrDriverRealNameBean bean) {
        DrAuthDriverLicenseFragment fragment = new DrAuthDriverLicenseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 检查实名认证提交按钮是否可用
     */
    public final void updateSubmitState() {
        // Submit is enabled only when all of these hold: name, license number, allowed vehicle
        // class, issuing authority and file number are non-blank after trimming; both license
        // images are set; and both dates have text. The qualification image, qualification number
        // and province are not part of this check.
        if (etName.getText() != null && !TextUtils.isEmpty(etName.getText().toString().trim())
                && etDirverLicenseNum.getText() != null && !TextUtils.isEmpty(etDirverLicenseNum.getText().toString().trim())

                && etDirverLicenseAllowCar.getText() != null && !TextUtils.isEmpty(etDirverLicenseAllowCar.getText().toString().trim())
                && etIssuingAuthority.getText() != null && !TextUtils.isEmpty(etIssuingAuthority.getText().toString().trim())
                && etFileNum.getText() != null && !TextUtils.isEmpty(etFileNum.getText().toString().trim())
                && !TextUtils.isEmpty(frontImagePath)
                && !TextUtils.isEmpty(backImagePath)
                && !TextUtils.isEmpty(tvStartDate.getText())
                && !TextUtils.isEmpty(tvEndDate.getText())
        ) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Takes the first two characters of a number and appends 000 to get a province code (a number
     * starting 32 gives 32000), then scans provinceList for that code. Null, empty or
     * one-character input clears the province fields and text. If the list is not loaded or
     * nothing matches, areaCode keeps the derived code while provinceIndex, areaName and the shown
     * text stay unchanged. The loop never breaks, so with duplicate codes the last match wins.
     */
    public final void selectProvinceByCode(String pre) {
        if (TextUtils.isEmpty(pre) || pre.length() < 2) {
            areaCode = "";
            areaName = "";
            tvProvince.setText("");
            return;
        }
        areaCode = pre.substring(0, 2) + "000";
        if (provinceList != null) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (areaCode.equals(provinceList.get(i).getArea_code())) {
                    provinceIndex = i;
                    areaName = provinceList.get(i).getArea_name();
                    tvProvince.setText(areaName);
                }
            }
        }
    }


    /**
     * 设置控件宽高
     */
    public final void setViewSize(View v, int w, int h) {
        // Changes the view's existing layout params in place and reapplies them. This relies on
        // the view already having params from the inflated layout.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = w;
        lp.height = h;
        v.setLayoutParams(lp);
    }


    @Override
    public BasePresenter createPresenter() {
        return new DriverLicensePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_auth_driver_license;
    }

    /**
     * Copies the stored values into the form. An image path is overwritten only when its URL is
     * non-empty, so a missing license image stays unset and keeps submit disabled. The province
     * text is shown, but areaCode, areaName and provinceIndex are not set here. The final
     * updateSubmitState lets a complete record enable submit straight away.
     */
    public final void fillDriverInfo() {
        etName.setText(driverRealName.getDriver_license_name());
        etDirverLicenseNum.setText(driverRealName.getDriver_license_number());
        etFileNum.setText(driverRealName.getDriver_record());
        tvStartDate.setText(driverRealName.getDriver_license_begin_time());
        tvEndDate.setText(driverRealName.getDriver_license_end_time());
        etDirverLicenseAllowCar.setText(driverRealName.getAllow_vehicle_type());
        etIssuingAuthority.setText(driverRealName.getCertificate_authority());
        etQualification.setText(driverRealName.getQualification_num());
        tvProvince.setText(driverRealName.getArea_name());
        if (!StringUtils.isEmpty(driverRealName.getDriver_license_face_url())) {
            frontImagePath = driverRealName.getDriver_license_face_url();
            GlideUtils.loadRoundedImage4dp(activity, driverRealName.getDriver_license_face_url(), ivIdFront,
                    R.mipmap.default_img_error);
        }
        if (!StringUtils.isEmpty(driverRealName.getDriver_license_back_url())) {
            backImagePath = driverRealName.getDriver_license_back_url();
            GlideUtils.loadRoundedImage4dp(activity, driverRealName.getDriver_license_back_url(), ivIdBack,
                    R.mipmap.default_img_error);
        }
        if (!StringUtils.isEmpty(driverRealName.getQualification_path())) {
            qualificationPath = driverRealName.getQualification_path();
            GlideUtils.loadRoundedImage4dp(activity, driverRealName.getQualification_path(), ivImgOne,
                    R.mipmap.img_qualification_default);
        }
        updateSubmitState();
    }

    /**
     * 选择图片来源弹窗
     */
    public final void showImageSourceDialog() {
        // Builds the source dialog with two outcomes. onGranted opens ScanIDActivity with the
        // current tag. onDenied stores the tag on the host CommonAuthenticationActivity and opens
        // the gallery picker. This casts activity, so the fragment must be hosted by that activity
        // type.
        PermissionDialog2 dialog =
                new PermissionDialog2(activity, new PermissionDialog2.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The tag travels with the scan so the resulting UploadEvent can be
                        // routed to the right image slot.
                        Intent intent = new Intent(activity, ScanIDActivity.class);
                        intent.putExtra("tag", currentTag);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        //  将当前tag存起来
                        ((CommonAuthenticationActivity) activity).setPendingUploadKey(currentTag);
                        // 选择图片
                        com.luck.picture.lib.basic.PictureSelectionModel pictureSelectionModel = com.luck.picture.lib.basic.PictureSelector.create(activity)
                                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage());
                        // Configures the picker with the app's UI style, image loader and sandbox
                        // file engine. Camera entry and preview are on, single picks return
                        // directly, and GIFs are excluded. The result is delivered with request
                        // code 188 to the host activity, which is why the tag is stored there
                        // first.
                        pictureSelectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                        pictureSelectionModel.setImageEngine(ImageLoader.getInstance());
                        pictureSelectionModel.setSandboxFileEngine(new FileSaveCallback());
                        pictureSelectionModel.setSelectionMode(1);
                        pictureSelectionModel.isDisplayCamera(true);
                        pictureSelectionModel.isDirectReturnSingle(true);
                        pictureSelectionModel.isPreviewImage(true);
                        pictureSelectionModel.isGif(false);
                        pictureSelectionModel.forResult(188);
                    }
                });
        // Each known tag gets its own prompt text and example image. Any other tag, including
        // null, shows the dialog without setContent.
        if (currentTag != null && currentTag.equals("tag_driver_lisence_front")) {
            dialog.setContent(getResources().getString(R.string.dr_auth_driver_license_content_3),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.driver_license_front_example);
        } else if (currentTag != null && currentTag.equals("tag_driver_lisence_back")) {
            dialog.setContent(getResources().getString(R.string.dr_auth_driver_license_content_2),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.driver_license_back_example);
        } else if (currentTag != null && currentTag.equals("tag_qualification")) {
            dialog.setContent(getResources().getString(R.string.dr_auth_driver_license_content),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.qualification_back_example);
        }

        dialog.show();
    }

    /**
     * 示例弹窗
     */
    public final void showExamplePopup(int type) {
        // The type number is passed straight to ResultDialog.showResult, which chooses what the
        // example shows.
        ResultDialog dialog = new ResultDialog(activity);
        dialog.showResult(type);
        dialog.show();
    }


    @Override
    public void initListeners() {
        super.initListeners();
        // One watcher instance is shared by all the text fields. The license number is made
        // non-focusable, so it changes only through IdCardDialog (opened by a click) or by scan
        // and prefill.
        TextWatcherAdapter authTextWatcher = new TextWatcherAdapter();
        etName.addTextChangedListener(authTextWatcher);
        etDirverLicenseNum.setFocusable(false);
        etDirverLicenseNum.addTextChangedListener(authTextWatcher);
        etDirverLicenseAllowCar.addTextChangedListener(authTextWatcher);
        etIssuingAuthority.addTextChangedListener(authTextWatcher);
        etFileNum.addTextChangedListener(authTextWatcher);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        //设置imageView宽高
        int otherWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        // Each image is half of the screen width minus 48dp, with a height of three quarters of
        // that width. The height divides before it multiplies, so it truncates. Example: a 1080px
        // screen where 48dp is 144px gives a width of 468 and a height of 117 * 3 = 351.
        int otherHeight = (otherWidth / 4) * 3;
        setViewSize(ivIdFront, otherWidth, otherHeight);
        setViewSize(ivIdBack, otherWidth, otherHeight);

        tvTimeTitle.setText(getResources().getString(R.string.time_title));
        /*驾驶证*/

        textIdCardTitle.setText(getResources().getString(R.string.id_card_title_3));
        //正面照片样式
        ivIdFront.setImageResource(R.mipmap.dr_auth_silence_on);
        tvIdFront.setText(getResources().getString(R.string.id_front));
        ivImgFrontBig.setVisibility(View.GONE);

        //反面照片样式
        ivIdBack.setImageResource(R.mipmap.dr_auth_silence_back);
        tvIdBack.setText(getResources().getString(R.string.id_back));
        ivImgBackBig.setVisibility(View.GONE);
        ivIdFrontCamera.setImageResource(R.mipmap.dr_camera_red);
        ivIdBackCamera.setImageResource(R.mipmap.dr_camera_red);

        //附页
        ViewGroup.LayoutParams params = ivImgOne.getLayoutParams();
        // The qualification slot uses the same width and 4:3 truncated height as the two license
        // images.
        params.width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        params.height = params.width / 4 * 3;
        ivImgOne.setLayoutParams(params);
        textOneTitle.setText(getResources().getString(R.string.one_title_5));
        textIneInfo.setVisibility(View.VISIBLE);
        textIneInfo.setText(getResources().getString(R.string.ine_info));
        ivImgOneCamera.setImageResource(R.mipmap.dr_camera_red);
        ivImgOne.setImageResource(R.mipmap.auth_qualification);
        ivImgBig.setVisibility(View.GONE);
        tvUsedTimeExample.setVisibility(View.VISIBLE);

        // Prefill runs last, so images loaded from the bean replace the placeholder images set
        // above.
        if (getArguments() != null) {
            driverRealName = (DrDriverRealNameBean) getArguments().getSerializable("bean");
            if (driverRealName != null) {
                fillDriverInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(CodeHolder holder) {

        // Any other code is ignored; this event only re-runs the submit-state check.
        if ("event_authentication_change_btn".equals(holder.getCode())) {  //刷新条件
            updateSubmitState();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Must stay true for the CodeHolder and UploadEvent subscribers in this fragment to
        // receive events.
        return true;
    }

    @Override
    public void loadData() {
        ((DriverLicensePresenter) presenter).loadAreaProvinces();
    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // Only a failure of the province list request is handled here. Clearing firstLoad means
        // the next successful load, started from rlProvince, opens the picker.
        if ("api/v1/common/area_province/show_list".equals(tag)) {
            firstLoad = false;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so each visible period is reported as one page
        // view.
        UmengUtils.onPageEnd("DrAuthDriverLicense");
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onPageStart("DrAuthDriverLicense");
    }

    @OnClick({R.id.clIdFront, R.id.clIdBack, R.id.btnSubmit, R.id.rlStartDate, R.id.rlEndDate, R.id.clImgOne
            , R.id.etDirverLicenseNum, R.id.rlProvince, R.id.tvLicenseNumExample, R.id.tvFileNumExample
            , R.id.tvAllowCarExample, R.id.tvIssuingAuthorityExample, R.id.tvUsedTimeExample, R.id.tvProvinceExample
            , R.id.tvQualificationExample
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Checks run in order and stop at the first failure. The license number must pass
                // PhoneFormatter.isIdCardNumber before any other check runs.
                if (!PhoneFormatter.isIdCardNumber(etDirverLicenseNum.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.dr_auth_driver_license_view_clicked_toast_2));
                    break;
                }

                // The name and number must equal the identity name and number in the cached
                // user_info. Each comparison is skipped when there is no cache, no real-name
                // object, or that cached value is empty.
                UserInfoBean infoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                if (infoBean != null && infoBean.getDriver_real_name() != null) {
                    String idCardName = infoBean.getDriver_real_name().getIdentity_name();
                    String idCardNumber = infoBean.getDriver_real_name().getIdentity_number();
                    if (!TextUtils.isEmpty(idCardName)
                            && !idCardName.equals(etName.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.dr_auth_driver_license_view_clicked_toast_3));
                        showTipDialog(1, getString(R.string.dr_auth_driver_license_view_clicked_toast_3));
                        return;
                    }
                    if (!TextUtils.isEmpty(idCardNumber)
                            && !idCardNumber.equals(etDirverLicenseNum.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.dr_auth_driver_license_view_clicked_toast));
                        showTipDialog(1, getString(R.string.dr_auth_driver_license_view_clicked_toast));
                        return;
                    }
                }
                String endDate = tvEndDate.getText().toString().trim();

                // If the end date text equals the co_auth_company_text_4 string, the expiry check
                // is skipped. Otherwise a state of 2 or 1 from checkDateNotPast blocks submission,
                // each with its own message, and any other value lets submission continue.
                if (!getResources().getString(R.string.co_auth_company_text_4).equals(endDate)) {
                    int dateState = DateUtils.checkDateNotPast(endDate);

                    if (dateState == 2) {
                        showToast(getResources().getString(R.string.co_auth_company_submit_authentication_toast_2));
                        showTipDialog(1, getString(R.string.co_auth_company_submit_authentication_toast_2));
                        return;
                    } else if (dateState == 1) {
                        showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
                        showTipDialog(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
                        return;
                    }
                }

                // The allowed vehicle class is rejected if its trimmed text contains Chinese
                // characters.
                if (TextUtil.containsChinese(etDirverLicenseAllowCar.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.dr_auth_driver_license_view_clicked_toast_4));
                    showTipDialog(1, getString(R.string.dr_auth_driver_license_view_clicked_toast_4));
                    return;
                }

                // Province and qualification number become mandatory only once a qualification
                // image is present. Without one, both may be sent empty.
                if (!StringUtils.isEmpty(qualificationPath)) {
                    if (StringUtils.isEmpty(tvProvince.getText().toString().trim())) {
                        showToast(getString(R.string.dr_auth_driver_license_view_clicked_toast_5));
                        showTipDialog(1, getString(R.string.dr_auth_driver_license_view_clicked_toast_5));
                        break;
                    }
                    if (StringUtils.isEmpty(etQualification.getText().toString().trim())) {
                        showToast(getString(R.string.dr_auth_driver_license_view_clicked_toast_6));
                        showTipDialog(1, getString(R.string.dr_auth_driver_license_view_clicked_toast_6));
                        break;
                    }
                }

                ((DriverLicensePresenter) this.presenter).createDriverLicense(etDirverLicenseNum.getText().toString(), etName.getText().toString(),
                        tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim(), etDirverLicenseAllowCar.getText().toString().trim(),
                        etIssuingAuthority.getText().toString().trim(), frontImagePath, backImagePath
                        , qualificationPath, etQualification.getText() == null ? "" : etQualification.getText().toString(),
                        etFileNum.getText().toString().trim(), areaName, areaCode);
                // The tip dialog of type 0 opens right after the request is issued, without
                // waiting for a response.
                showTipDialog(0, "");
                break;
            case R.id.clIdFront:

                // Each image slot records its tag before opening the source dialog, so the later
                // UploadEvent is routed to this slot.
                currentTag = "tag_driver_lisence_front";
                showImageSourceDialog();
                break;

            case R.id.clIdBack:

                currentTag = "tag_driver_lisence_back";
                showImageSourceDialog();
                break;
            case R.id.clImgOne:
                currentTag = "tag_qualification";
                showImageSourceDialog();
                break;
            case R.id.tvLicenseNumExample:
                // These example links each pass a fixed type number to showExamplePopup.
                showExamplePopup(29);
                break;
            case R.id.tvFileNumExample:
                showExamplePopup(1);
                break;
            case R.id.tvAllowCarExample:
                showExamplePopup(2);
                break;
            case R.id.tvIssuingAuthorityExample:
                showExamplePopup(3);
                break;
            case R.id.etDirverLicenseNum:

                showLicenseNumInput();
                break;
            case R.id.rlProvince:
                // Before the list exists, a tap only requests it. The picker then opens from
                // showProvinces if firstLoad is already false; otherwise a second tap is needed.
                if (provinceList == null) {
                    ((DriverLicensePresenter) presenter).loadAreaProvinces();
                } else {
                    showProvincePicker();
                }
                break;
            case R.id.tvUsedTimeExample:
                showExamplePopup(4);
                break;
            case R.id.tvProvinceExample:
                showExamplePopup(5);
                break;
            case R.id.tvQualificationExample:
                showExamplePopup(6);
                break;
            case R.id.rlStartDate:
                // dateType is set before the picker opens, and showDatePicker reads it both to
                // initialise the picker and when a date is chosen.
                dateType = 0;
                showDatePicker();

                break;
            case R.id.rlEndDate:
                dateType = 1;
                showDatePicker();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void uploadDriverLicenseSuccess(UploadEvent event) {
        // The file path and the recognition result are handled separately. An image can update
        // without any fields being filled, and fields can be filled even when the path is empty.
        Gson gson = new Gson();
        if ("tag_driver_lisence_front".equals(event.getTag())) {
            String result = event.getResult();
            String filePath = event.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                frontImagePath = filePath;
                LogUtil.logInfo("DrAuthDriverLicense", "uploadDriverLicenseSuccess path = " + frontImagePath);
                GlideUtils.loadRoundedImage4dp(activity, frontImagePath, ivIdFront, R.mipmap.default_img_error);
            }
            if (!TextUtils.isEmpty(result)) {
                DrDriverLisenceFrontBean bean = gson.fromJson(result, DrDriverLisenceFrontBean.class);
                // The button is rechecked before returning, since the front image path may
                // already be set above.
                if (bean == null || bean.getResult() == null) {
                    updateSubmitState();
                    return;
                }

                etName.setText(bean.getResult().getName());
                String idNum = bean.getResult().getNumber();
                // The province is matched from the first two characters of the scanned number
                // before the fields are set. The same number is also copied into the qualification
                // number field.
                selectProvinceByCode(idNum);
                etDirverLicenseNum.setText(idNum);
                etQualification.setText(idNum);
                etDirverLicenseAllowCar.setText(bean.getResult().getClassX());
                etIssuingAuthority.setText(bean.getResult().getIssuing_authority());

                // A date replaces the current text only when DateUtils accepts it as valid, so a
                // bad scan keeps any earlier or prefilled date.
                if (DateUtils.isValidDateText(activity, bean.getResult().getValid_from())) {
                    tvStartDate.setText(bean.getResult().getValid_from());
                }
                if (DateUtils.isValidDateText(activity, bean.getResult().getValid_to())) {
                    tvEndDate.setText(bean.getResult().getValid_to());
                }

            }
        } else if ("tag_driver_lisence_back".equals(event.getTag())) {
            String result = event.getResult();
            String filePath = event.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                backImagePath = filePath;
                LogUtil.logInfo("DrAuthDriverLicense", "uploadDriverLicenseSuccess path = " + backImagePath);
                GlideUtils.loadRoundedImage4dp(activity, backImagePath, ivIdBack, R.mipmap.default_img_error);
            }
            if (!TextUtils.isEmpty(result)) {
                // The back side fills only the file number; a null bean or result leaves the field
                // as it was.
                DrDriverLisenceBackBean bean = gson.fromJson(result, DrDriverLisenceBackBean.class);
                if (bean != null && bean.getResult() != null) {

                    etFileNum.setText(bean.getResult().getFile_number());
                }
            }
        } else if ("tag_qualification".equals(event.getTag())) {  //资格证 addPage
            // The qualification upload sets the image path and, when recognition returns a
            // certificate number, the qualification number. Its fallback image differs from the
            // default used in fillDriverInfo.
            String filePath = event.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                qualificationPath = filePath;
                LogUtil.logInfo("DrAuthDriverLicense", "mQualificationPath = " + qualificationPath);
                GlideUtils.loadRoundedImage4dp(activity, qualificationPath, ivImgOne, R.mipmap.default_img_error);
            }
            String result = event.getResult();
            if (!TextUtils.isEmpty(result)) {
                QualificationBean bean = gson.fromJson(result, QualificationBean.class);
                if (bean != null && bean.getResult() != null) {
                    etQualification.setText(bean.getResult().getCertificate_number());
                }
            }

        }
        // Reached for every UploadEvent, whatever its tag, except the front-side early return,
        // which runs its own check first.
        updateSubmitState();
    }

    /**
     * The start date uses initDate and the end date uses initDateWithCheck, each seeded with the
     * current text or an empty string. The selection listener reads dateType again, so the chosen
     * date goes to the field that opened the picker.
     */
    public final void showDatePicker() {
        MonthPickerDialog picker = new MonthPickerDialog(activity);
        switch (dateType) {
            case 0:
                picker.initDate(!TextUtils.isEmpty(tvStartDate.getText()) ? tvStartDate.getText().toString().trim() : "");
                break;
            case 1:
                picker.initDateWithCheck(!TextUtils.isEmpty(tvEndDate.getText()) ? tvEndDate.getText().toString().trim() : "");
                break;

        }
        picker.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                switch (dateType) {
                    case 0:
                        tvStartDate.setText(date);
                        break;
                    case 1:
                        tvEndDate.setText(date);
                        break;
                }
                updateSubmitState();
            }
        });
        picker.show();
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        // The list is stored on every response. The picker opens only for responses after the
        // first one or after a failed first load.
        provinceList = provinces;
        //首次加载不弹窗
        if (firstLoad) {
            firstLoad = false;
        } else {
            showProvincePicker();
        }
    }

    @Override
    public void showProvinceEmpty() {
        // An empty province list shows a toast and closes the host activity, ending the whole
        // authentication screen.
        showToast(getResources().getString(R.string.dr_auth_driver_license_province_empty_toast));
        activity.finish();
    }

    public final void showLicenseNumInput() {
        // The dialog is seeded with the current number, and a confirmed value replaces the field
        // text.
        IdCardDialog dialog = new IdCardDialog(activity, etDirverLicenseNum.getText().toString(), new IdCardDialog.OnIdCardConfirmListener() {
            @Override
            public void onConfirm(String data) {
                etDirverLicenseNum.setText(data);
            }
        });
        dialog.show();
    }

    public final void showProvincePicker() {
        ProvinceDialog dialog = new ProvinceDialog(activity);
        // Needs a loaded provinceList; both callers reach this only once the list is set. A pick
        // updates provinceIndex, areaCode, areaName and the shown text together.
        dialog.updateProvinces(provinceList, provinceIndex);
        dialog.setListener(new ProvinceDialog.ProvinceListener() {
            @Override
            public void onProvinceClick(View view, int position) {
                provinceIndex = position;
                areaCode = provinceList.get(position).getArea_code();
                areaName = provinceList.get(position).getArea_name();
                tvProvince.setText(areaName);
            }
        });
        dialog.show();
    }

    /**
     * 显示弹窗
     */
    public final void showTipDialog(int type, String tips) {
        // Uses the same title and text resources every time. type is 1 for each validation failure
        // and 0 after a submission is sent, with tips left empty in that case.
        DialogManager.getInstance().showTip(getString(R.string.drive_license_bean_2),
                getString(R.string.dr_auth_driver_license_text), type, tips);
    }
}
