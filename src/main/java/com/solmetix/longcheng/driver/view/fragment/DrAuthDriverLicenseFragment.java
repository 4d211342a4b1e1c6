/*
 * Runs the driver-licence step of driver authentication. The licence front, back and
 * qualification-certificate photos arrive as UploadEvent objects, and their OCR JSON fills the
 * form and records image paths. A province list from DriverLicensePresenter lets the province be
 * derived from the licence number or picked by hand. Every change that could affect completeness
 * calls updateSubmitButton. Pressing submit runs ordered checks before the presenter sends the
 * form. The shared state is currentTag, set by the tile clicked before the photo dialog, and
 * dateType, set by the date row clicked before the date picker.
 */
package com.solmetix.longcheng.driver.view.fragment;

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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.DrDriverRealNameBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.DrDriverLisenceBackBean;
import com.solmetix.logistics.bean.DrDriverLisenceFrontBean;
import com.solmetix.logistics.bean.ProvinceBean;
import com.solmetix.longcheng.bean.QualificationBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.hwocr.ScanIDActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.ProvinceView;
import app.driver.presenter3.DriverLicensePresenter;
import app.event2.ContentHolder;
import app.event2.UploadEvent;
import app.util2.DateParser;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util2.StringUtils2;
import app.util2.TextWatcherAdapter;
import app.dialog.IdCardInputDialog;
import app.dialog.MonthPickerDialog;
import app.dialog.PermissionDialog2;
import app.dialog.StatusDialog3;
import app.ui.province.ProvinceSelectorDialog;

import app.net.error.ApiError;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the ProvinceView for its presenter, which calls back into onProvincesLoaded or
 * onProvinceEmpty.
 */
public class DrAuthDriverLicenseFragment extends BaseFragment implements ProvinceView {

    @BindView(R.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R.id.et_dirver_license_num)
    public TextView etDirverLicenseNum;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_dirver_license_allow_car)
    public EditText etDirverLicenseAllowCar;
    @BindView(R.id.et_issuing_authority)
    public EditText etIssuingAuthority;
    @BindView(R.id.et_file_num)
    public EditText etFileNum;
    @BindView(R.id.rl_start_date)
    public RelativeLayout rlStartDate;
    @BindView(R.id.rl_end_date)
    public RelativeLayout rlEndDate;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.text_ine_info)
    public TextView textIneInfo;
    @BindView(R.id.tv_time_title)
    public TextView tvTimeTitle;
    @BindView(R.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R.id.tv_license_num_example)
    public TextView tvLicenseNumExample;
    @BindView(R.id.tv_allow_car_example)
    public TextView tvAllowCarExample;
    @BindView(R.id.tv_issuing_authority_example)
    public TextView tvIssuingAuthorityExample;
    @BindView(R.id.tv_file_num_example)
    public TextView tvFileNumExample;
    @BindView(R.id.tv_used_time_example)
    public TextView tvUsedTimeExample;
    @BindView(R.id.rl_province)
    public RelativeLayout rlProvince;
    @BindView(R.id.tv_province)
    public TextView tvProvince;
    @BindView(R.id.tv_province_example)
    public TextView tvProvinceExample;
    @BindView(R.id.et_qualification)
    public EditText etQualification;
    @BindView(R.id.tv_qualification_example)
    public TextView tvQualificationExample;


    /**
     * Set only from UploadEvent paths. Front and back are both required before submit is enabled;
     * the qualification path is checked only at submit time, and only when the allowed-car field
     * contains A or B.
     */
    public String frontImagePath;
    public String backImagePath;
    public String qualificationImagePath;
    /**
     * 0 means the start-date row opened the date picker and 1 means the end-date row did;
     * showDatePicker reads it both to prefill and to write back the result.
     */
    public int dateType;
    /**
     * One of the three upload tags, set just before showPhotoSourceDialog. It picks the dialog
     * content and travels to the scan screen or the host activity.
     */
    public String currentTag;
    /**
     * -1 means nothing is selected yet; it is passed to the province picker as the preselected
     * row.
     */
    public int selectedProvinceIndex = -1;
    public List<ProvinceBean> provinceList;
    public String areaCode;
    /**
     * True until the first province load succeeds or fails. While true, a successful load only
     * stores the list and does not open the picker.
     */
    public boolean provinceListPending = true;
    public String areaName;

    /**
     * Packs the real-name bean into the fragment arguments under the key "bean", so the value
     * survives fragment re-creation.
     */
    public static DrAuthDriverLicenseFragment newInstance(DrDriverRealNameBean bean) {
        DrAuthDriverLicenseFragment fragment = new DrAuthDriverLicenseFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enables submit only when name, licence number, allowed car, issuing authority and file
     * number are non-blank after trimming. Both licence image paths and both dates must also be
     * present. A null getText counts as empty, and the || short-circuit stops trim from running on
     * it. The qualification fields and province are not checked here; the submit handler checks
     * them.
     */
    public final void updateSubmitButton() {
        if (etName.getText() == null || TextUtils.isEmpty(etName.getText().toString().trim()) ||
                etDirverLicenseNum.getText() == null || TextUtils.isEmpty(etDirverLicenseNum.getText().toString().trim()) ||
                etDirverLicenseAllowCar.getText() == null || TextUtils.isEmpty(etDirverLicenseAllowCar.getText().toString().trim()) ||
                etIssuingAuthority.getText() == null || TextUtils.isEmpty(etIssuingAuthority.getText().toString().trim()) ||
                etFileNum.getText() == null || TextUtils.isEmpty(etFileNum.getText().toString().trim()) ||
                TextUtils.isEmpty(frontImagePath) ||
                TextUtils.isEmpty(backImagePath) ||
                TextUtils.isEmpty(tvStartDate.getText()) ||
                TextUtils.isEmpty(tvEndDate.getText())) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    /**
     * Derives the province code from the first two characters of the licence number plus "000".
     * For example, "110105..." gives "11000". A null, empty or one-character number clears the
     * code, the name and the province label.
     */
    public final void applyProvinceFromLicenseNumber(String licenseNumber) {
        if (TextUtils.isEmpty(licenseNumber) || licenseNumber.length() < 2) {
            areaCode = "";
            areaName = "";
            tvProvince.setText("");
            return;
        }

        // The code is stored even when the list has not loaded yet. In that case areaName and the
        // label keep their old values until the user picks a province.
        areaCode = licenseNumber.substring(0, 2) + "000";
        if (provinceList == null) {
            return;
        }

        // The loop has no break, so if the list repeats a code, the last match wins. If nothing
        // matches, the code is kept but the name and label stay unchanged.
        for (int i = 0; i < provinceList.size(); i++) {
            if (areaCode.equals(provinceList.get(i).getArea_code())) {
                selectedProvinceIndex = i;
                areaName = provinceList.get(i).getArea_name();
                tvProvince.setText(areaName);
            }
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // A single watcher instance is shared by all five editable fields.
        TextWatcherAdapter textWatcher = new TextWatcherAdapter();
        etName.addTextChangedListener(textWatcher);
        // 禁用系统键盘，使用自定义身份证录入弹框。
        etDirverLicenseNum.setFocusable(false);
        etDirverLicenseNum.addTextChangedListener(textWatcher);
        etDirverLicenseAllowCar.addTextChangedListener(textWatcher);
        etIssuingAuthority.addTextChangedListener(textWatcher);
        etFileNum.addTextChangedListener(textWatcher);


    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_driver_auth_driver_license;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView5() {
        // Each image tile is half of the screen width minus 48dp, with the height at three
        // quarters of the width. Integer division runs before the multiply. For example, a 1080px
        // screen at density 3 gives (1080-144)/2 = 468 wide and 468/4*3 = 351 high; a width of 470
        // would also give 351.
        int screenWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 48.0F)) / 2;
        int screenHeight = screenWidth / 4 * 3;
        setViewSize(ivIdFront, screenWidth, screenHeight);
        setViewSize(ivIdBack, screenWidth, screenHeight);
        tvTimeTitle.setText(getResources().getString(R.string.validity));
        textIdCardTitle.setText(getResources().getString(R.string.authentication_item_driver_001));
        ivIdFront.setImageResource(R.mipmap.zhengjian1);
        tvIdFront.setText(getResources().getString(R.string.authentication_item_driver_002));
        ivImgFrontBig.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.mipmap.zhengjian2);
        tvIdBack.setText(getResources().getString(R.string.authentication_item_driver_003));
        ivImgBackBig.setVisibility(View.GONE);
        ivIdFrontCamera.setImageResource(R.mipmap.zhengjian3);
        ivIdBackCamera.setImageResource(R.mipmap.zhengjian3);
        // The qualification tile is sized with the same half-width and 3:4 rule, repeated inline.
        ViewGroup.LayoutParams layoutParams = ivImgOne.getLayoutParams();
        int width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 48.0F)) / 2;
        layoutParams.width = width;
        layoutParams.height = width / 4 * 3;
        ivImgOne.setLayoutParams(layoutParams);
        textOneTitle.setText(getResources().getString(R.string.authentication_item_driver_017));
        textIneInfo.setVisibility(View.VISIBLE);
        textIneInfo.setText(getResources().getString(R.string.authentication_item_driver_010));
        ivImgOneCamera.setImageResource(R.mipmap.zhengjian3);
        ivImgOne.setImageResource(R.mipmap.linye);
        ivImgBig.setVisibility(View.GONE);
        tvUsedTimeExample.setVisibility(View.VISIBLE);
    }


    /**
     * Re-evaluates the submit button on the main thread whenever a ContentHolder event carries
     * this exact content string; other content values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(ContentHolder holder) {
        if ("event_authentication_change_btn".equals(holder.getContent())) {
            updateSubmitButton();
        }
    }

    /**
     * The first province load starts with provinceListPending still true, so a success only caches
     * the list and opens no picker.
     */
    @Override
    public void loadData4() {
        ((DriverLicensePresenter) presenter).loadProvinces();
    }

    @Override
    public void onFail(String from, ApiError error) {
        super.onFail(from, error);
        // A failed province request clears the pending flag. A later load, started by tapping the
        // province row, will then open the picker.
        if ("api/v1/common/area_province/show_list".equals(from)) {
            provinceListPending = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void uploadDriverLicenseSuccess(UploadEvent event) {
        //解析结果
        Gson gson = new Gson();
        // The upload tag picks the branch, and each branch stores its image path and applies its
        // OCR JSON separately. A tag matching none of the three changes nothing, yet the button is
        // still rechecked at the end. Malformed JSON makes Gson throw, and this method does not
        // catch it.
        if ("tag_driver_lisence_front".equals(event.getTag())) {
            String json = event.getResultJson();
            String imagePath = event.getPath();
            if (!TextUtils.isEmpty(imagePath)) {
                // 上传成功后获取图片地址
                frontImagePath = imagePath;
                LogUtil.logInfo("DrAuthDriverLicense", "uploadDriverLicenseSuccess path = " + frontImagePath);
                ImageLoader.loadRoundedImage(activity, frontImagePath, ivIdFront, R.mipmap.zj2);
            }
            if (!TextUtils.isEmpty(json)) {
                DrDriverLisenceFrontBean drDriverLisenceFrontBean = gson.fromJson(json, DrDriverLisenceFrontBean.class);
                // A result without a body returns here, before the fields are filled, after
                // rechecking the submit button.
                if (drDriverLisenceFrontBean == null || drDriverLisenceFrontBean.getResult() == null) {
                    updateSubmitButton();
                    return;
                }
                //姓名
                etName.setText(drDriverLisenceFrontBean.getResult().getName());
                //证号
                String licenseNumber = drDriverLisenceFrontBean.getResult().getNumber();
                // The province is derived before the number is written into the field. The same
                // number is also copied into the qualification field, which a later qualification
                // upload can overwrite with the certificate number.
                applyProvinceFromLicenseNumber(licenseNumber);
                etDirverLicenseNum.setText(licenseNumber);
                etQualification.setText(licenseNumber);
                //准驾车型
                etDirverLicenseAllowCar.setText(drDriverLisenceFrontBean.getResult().getClassX());
                //发证机构
                etIssuingAuthority.setText(drDriverLisenceFrontBean.getResult().getIssuing_authority());
                //有效期
                if (DateParser.isValidDateOrLongTerm(activity, drDriverLisenceFrontBean.getResult().getValid_from())) {
                    tvStartDate.setText(drDriverLisenceFrontBean.getResult().getValid_from());
                }
                if (DateParser.isValidDateOrLongTerm(activity, drDriverLisenceFrontBean.getResult().getValid_to())) {
                    tvEndDate.setText(drDriverLisenceFrontBean.getResult().getValid_to());
                }
            }
        } else if ("tag_driver_lisence_back".equals(event.getTag())) {
            String json = event.getResultJson();
            String imagePath = event.getPath();
            if (!TextUtils.isEmpty(imagePath)) {
                // 上传成功后获取图片地址
                backImagePath = imagePath;
                LogUtil.logInfo("DrAuthDriverLicense", "uploadDriverLicenseSuccess path = " + backImagePath);
                ImageLoader.loadRoundedImage(activity, backImagePath, ivIdBack, R.mipmap.zj2);
            }
            if (!TextUtils.isEmpty(json)) {
                DrDriverLisenceBackBean drDriverLisenceBackBean = gson.fromJson(json, DrDriverLisenceBackBean.class);
                // Only the file number comes from the back side; a missing result leaves the field
                // as it was.
                if (drDriverLisenceBackBean != null && drDriverLisenceBackBean.getResult() != null) {
                    //档案编号
                    etFileNum.setText(drDriverLisenceBackBean.getResult().getFile_number());
                }
            }
        } else if ("tag_qualification".equals(event.getTag())) {
            String imagePath = event.getPath();
            if (!TextUtils.isEmpty(imagePath)) {
                // 上传成功后获取图片地址
                qualificationImagePath = imagePath;
                LogUtil.logInfo("DrAuthDriverLicense", "mQualificationPath = " + qualificationImagePath);
                ImageLoader.loadRoundedImage(activity, qualificationImagePath, ivImgOne, R.mipmap.zj2);
            }
            String qua = event.getResultJson();
            if (!TextUtils.isEmpty(qua)) {
                // Overwrites the qualification number, including a licence number copied there by
                // an earlier front-side upload.
                QualificationBean qualificationBean = gson.fromJson(qua, QualificationBean.class);
                if (qualificationBean != null && qualificationBean.getResult() != null) {
                    etQualification.setText(qualificationBean.getResult().getCertificate_number());
                }
            }
        }

        // Rechecks the button after every tag branch, so a new image path alone can enable submit.
        updateSubmitButton();
    }

    @OnClick({R.id.cl_id_front, R.id.cl_id_back, R.id.btn_submit, R.id.rl_start_date, R.id.rl_end_date,
            R.id.cl_img_one, R.id.et_dirver_license_num, R.id.rl_province, R.id.tv_license_num_example,
            R.id.tv_file_num_example, R.id.tv_allow_car_example, R.id.tv_issuing_authority_example,
            R.id.tv_used_time_example, R.id.tv_province_example, R.id.tv_qualification_example})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_id_front:
                // Each upload tile records its tag before the dialog opens, because the dialog
                // callbacks read currentTag when the user chooses.
                currentTag = "tag_driver_lisence_front";
                showPhotoSourceDialog();
                break;
            case R.id.cl_id_back:
                currentTag = "tag_driver_lisence_back";
                showPhotoSourceDialog();
                break;
            case R.id.btn_submit:
                // 证件号验证
                if (!PhoneFormatter.isValidIdCard(etDirverLicenseNum.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.authentication_toast_03));
                    return;
                }
                // 姓名和身份证号码与实名信息验证
                UserInfoBean bean = ConfigStore.getObject("user_info", UserInfoBean.class);
                if (bean != null && bean.getDriver_real_name() != null) {
                    String identity_name = bean.getDriver_real_name().getIdentity_name();
                    String identity_number = bean.getDriver_real_name().getIdentity_number();
                    if (!TextUtils.isEmpty(identity_name) && !identity_name.equals(etName.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.authentication_dr_toast_10));
                        return;
                    }

                    if (!TextUtils.isEmpty(identity_number) && !identity_number.equals(etDirverLicenseNum.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.authentication_dr_toast_07));
                        return;
                    }
                }

                // 有效期验证
                String endTime = tvEndDate.getText().toString().trim();
                // An end date equal to the long-effective string is not parsed. Otherwise
                // isPastDate results 2 and 1 each block submit with their own toast, and any other
                // result passes.
                if (!getResources().getString(R.string.long_effective).equals(endTime)) {
                    int date = DateParser.isPastDate(endTime);
                    if (date == 2) {
                        showToast(getResources().getString(R.string.authentication_dr_toast_08));
                        return;
                    } else if (date == 1) {
                        showToast(getResources().getString(R.string.authentication_driver_toast_14));
                        return;
                    }
                }


                // 准驾车型验证
                if (StringUtils2.containsChinese(etDirverLicenseAllowCar.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.authentication_dr_toast_11));
                    return;
                }

                // 准驾车型含A或B时，需上传从业资格证并填写证号和省份
                if (!TextUtils.isEmpty(etDirverLicenseAllowCar.getText())) {
                    if (etDirverLicenseAllowCar.getText().toString().contains("A") ||
                            etDirverLicenseAllowCar.getText().toString().contains("B")) {
                        if (qualificationImagePath == null || TextUtils.isEmpty(etQualification.getText()) || TextUtils.isEmpty(tvProvince.getText())) {
                            showToast(getResources().getString(R.string.authentication_dr_toast_12));
                            return;
                        }
                    }
                }

                // 提交
                ((DriverLicensePresenter) presenter).submitDriverLicense(
                        etDirverLicenseNum.getText().toString(),
                        etName.getText().toString(),
                        tvStartDate.getText().toString().trim(),
                        tvEndDate.getText().toString().trim(),
                        etDirverLicenseAllowCar.getText().toString().trim(),
                        etIssuingAuthority.getText().toString().trim(),
                        frontImagePath,
                        backImagePath,
                        qualificationImagePath,
                        etQualification.getText() == null ? "" : etQualification.getText().toString(),
                        etFileNum.getText().toString().trim(),
                        areaName,
                        areaCode
                );
                break;

            case R.id.rl_start_date:
                // dateType must be set before showDatePicker, since the picker prefill and its
                // selection callback both branch on it.
                dateType = 0;
                showDatePicker();
                break;
            case R.id.rl_end_date:
                dateType = 1;
                showDatePicker();
                break;
            case R.id.cl_img_one:
                currentTag = "tag_qualification";
                showPhotoSourceDialog();
                break;
            // The number field is not focusable, so a tap opens the dedicated editor instead of
            // the keyboard.
            case R.id.et_dirver_license_num:
                showLicenseNumberEditor();
                break;
            case R.id.rl_province:
                // With no cached list, the tap starts a load. onProvincesLoaded then opens the
                // picker, provided the pending flag was already cleared by the first load's
                // success or failure.
                if (provinceList == null) {
                    ((DriverLicensePresenter) presenter).loadProvinces();
                } else {
                    showProvincePicker();
                }
                break;
            case R.id.tv_license_num_example:
                // Each example link opens StatusDialog3 with its own type number; the numbers are
                // only passed through.
                showExampleDialog(29);
                break;
            case R.id.tv_allow_car_example:
                showExampleDialog(2);
                break;
            case R.id.tv_issuing_authority_example:
                showExampleDialog(3);
                break;
            case R.id.tv_used_time_example:
                showExampleDialog(4);
                break;
            case R.id.tv_file_num_example:
                showExampleDialog(1);
                break;
            case R.id.tv_province_example:
                showExampleDialog(5);
                break;
            case R.id.tv_qualification_example:
                showExampleDialog(6);
                break;
            default:
                break;
        }
    }

    /**
     * 展示照片来源dialog
     */
    public final void showPhotoSourceDialog() {
        // The dialog's allow path opens the camera scan screen with the tag as an extra. The deny
        // path stores the tag on the host activity and opens the gallery picker with request code
        // 100.
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(activity,
                new PermissionDialog2.PermissionListener() {
                    @Override
                    public void onAllowed() {     // 拍照识别
                        Intent intent = new Intent(activity, ScanIDActivity.class);
                        intent.putExtra("tag", currentTag);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {     // 从相册选择
                        CommonAuthenticationActivity commonAuthenticationActivity;
                        // The cast assumes the host is CommonAuthenticationActivity; any other
                        // host throws ClassCastException here.
                        commonAuthenticationActivity = (CommonAuthenticationActivity) activity;
                        commonAuthenticationActivity.setCurrentTag(currentTag);
                        Intent intent = new Intent(activity, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                });
        // Picks the title and sample image for the current tag; a null or unknown tag shows the
        // dialog without bound content.
        if (currentTag != null && currentTag.equals("tag_driver_lisence_front")) {
            permissionDialog2.bindContent(getResources().getString(R.string.authentication_dr_id_01),
                    getResources().getString(R.string.authentication_authentication_toast_04),
                    getResources().getString(R.string.upload_photo),
                    R.mipmap.di_id_one);
        } else if (currentTag != null && currentTag.equals("tag_driver_lisence_back")) {
            permissionDialog2.bindContent(getResources().getString(R.string.authentication_dr_id_02),
                    getResources().getString(R.string.authentication_authentication_toast_04),
                    getResources().getString(R.string.upload_photo),
                    R.mipmap.di_id_two);
        } else if (currentTag != null && currentTag.equals("tag_qualification")) {
            permissionDialog2.bindContent(getResources().getString(R.string.authentication_dr_qul_title),
                    getResources().getString(R.string.authentication_authentication_toast_04),
                    getResources().getString(R.string.upload_photo),
                    R.mipmap.yyzz);
        }

        permissionDialog2.show();
    }

    public final void showExampleDialog(int type) {
        StatusDialog3 statusDialog3 = new StatusDialog3(activity);
        statusDialog3.setStatus(type);
        statusDialog3.show();
    }

    public final void showDatePicker() {
        MonthPickerDialog datePicker = new MonthPickerDialog(activity);
        switch (dateType) {
            case 0:
                // The start date is prefilled through showDate and the end date through
                // setDateFromText, each with an empty string when the field is blank.
                datePicker.showDate(TextUtils.isEmpty(tvStartDate.getText()) ? "" : tvStartDate.getText().toString().trim());
                break;
            case 1:
                datePicker.setDateFromText(TextUtils.isEmpty(tvEndDate.getText()) ? "" : tvEndDate.getText().toString().trim());
                break;
        }
        datePicker.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) {
                switch (dateType) {
                    case 0:
                        tvStartDate.setText(time);
                        break;
                    case 1:
                        tvEndDate.setText(time);
                        break;
                }
                // The button is rechecked only after a selection, because the date labels have no
                // text watcher.
                updateSubmitButton();
            }
        });

        datePicker.show();
    }

    public final void showLicenseNumberEditor() {
        // The editor opens with the current number. A confirmed value replaces the field text, but
        // it does not re-derive the province as OCR input does.
        IdCardInputDialog dialog = new IdCardInputDialog(
                activity,
                etDirverLicenseNum.getText().toString(),
                new IdCardInputDialog.IdCardConfirmListener() {
                    @Override
                    public void onIdCardConfirmed(String idCard) {
                        etDirverLicenseNum.setText(idCard);
                    }
                });
        dialog.show();
    }

    public final void showProvincePicker() {
        // Requires provinceList to be non-null; callers only reach here after a load has stored
        // the list.
        ProvinceSelectorDialog provinceSelectorDialog = new ProvinceSelectorDialog(activity);
        provinceSelectorDialog.updateProvinces(provinceList, selectedProvinceIndex);
        provinceSelectorDialog.setListener(new ProvinceSelectorDialog.OnProvinceClickListener() {
            @Override
            public void onProvinceClick(View view, int index) {
                // A manual pick replaces the code, name and label together, overriding any
                // province derived from the licence number.
                selectedProvinceIndex = index;
                areaCode = provinceList.get(selectedProvinceIndex).getArea_code();
                areaName = provinceList.get(selectedProvinceIndex).getArea_name();
                tvProvince.setText(areaName);
            }
        });
        provinceSelectorDialog.show();
    }

    @Override
    public void onProvinceEmpty() {
        showToast(getResources().getString(R.string.Common_No_Data));
        // An empty province list closes the whole host activity, not just this step.
        activity.finish();
    }

    @Override
    public void onProvincesLoaded(List<ProvinceBean> provinceBeans) {
        // The list is cached on every load. The pending flag only decides whether this particular
        // load also opens the picker.
        provinceList = provinceBeans;
        if (provinceListPending) {
            provinceListPending = false;
            return;
        }
        showProvincePicker();
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverLicensePresenter();
    }

    public final void setViewSize(View view,int width,int height){
        // The view must already carry layout params from inflation, or getLayoutParams returns
        // null and the assignment below fails.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Turns on EventBus for this fragment; both @Subscribe handlers depend on it.
        return true;
    }
}
