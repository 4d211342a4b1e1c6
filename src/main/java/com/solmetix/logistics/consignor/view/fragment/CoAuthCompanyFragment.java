/*
 * Runs the company authentication form: the user supplies a business-licence image, both sides of
 * an ID card, text fields and two validity date ranges, then submits them through
 * CompanyAuthPresenter. Each image slot opens a permission dialog that leads either to
 * ScanIDActivity or to a gallery picker. Results come back as UploadEvent posts, which store the
 * image path and fill fields from the OCR JSON. The fields cardTag and dateType are set by
 * onViewClicked just before a dialog opens, and are read again in that dialog's callbacks and
 * event handlers. The submit button is enabled only while every required text field and all three
 * image paths are non-empty.
 */
package com.solmetix.logistics.consignor.view.fragment;

import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.HWOcrBusinessLicenseBean;
import com.solmetix.logistics.bean.HWOcrIDCardBackBean;
import com.solmetix.logistics.bean.HWOcrIDCardFaceBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.hwocr.ScanIDActivity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import app.dialog.DialogManager;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import api.callback.EmptyView;
import app.consignor.presenter.CompanyAuthPresenter;
import app.event.CodeHolder;
import app.event2.UploadEvent;
import app.util.UserRoleUtils;
import app.util.ScreenUtils;
import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.UmengUtils;
import app.util2.TextWatcherAdapter;
import app.util.LogUtil;
import app.ui.dialog.MonthPickerDialog;
import app.ui.dialog.TipDialog2;
import app.ui.dialog.PermissionDialog2;
import app.media.helper.ImageLoader;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EmptyView so that a failed load shows a tip dialog and closes the host activity.
 */
public class CoAuthCompanyFragment extends BaseFragment implements EmptyView {
    @BindView(R.id.et_person_name)
    public EditText etPersonName;
    @BindView(R.id.et_id_name)
    public EditText etIdName;
    @BindView(R.id.et_id_num)
    public EditText etIdNum;
    @BindView(R.id.et_id_address)
    public EditText etIdAddress;
    @BindView(R.id.et_company_name)
    public EditText etCompanyName;
    @BindView(R.id.et_company_code)
    public EditText etCompanyCode;
    @BindView(R.id.et_company_address)
    public EditText etCompanyAddress;

    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.text_id_card_title)
    public TextView textIdCardTitle;
    @BindView(R.id.text_person_name)
    public TextView textPersonName;
    @BindView(R.id.text_id_num)
    public TextView textIdNum;
    @BindView(R.id.text_company_name)
    public TextView textCompanyName;
    @BindView(R.id.text_company_code)
    public TextView textCompanyCode;
    @BindView(R.id.text_company_address)
    public TextView textCompanyAddress;
    @BindView(R.id.rl_person_name)
    public RelativeLayout rlPersonName;
    @BindView(R.id.rl_id_num)
    public RelativeLayout rlIdNum;
    @BindView(R.id.rl_company_name)
    public RelativeLayout rlCompanyName;
    @BindView(R.id.rl_company_code)
    public RelativeLayout rlCompanyCode;
    @BindView(R.id.rl_company_address)
    public RelativeLayout rlCompanyAddress;
    @BindView(R.id.rl_end_date)
    public RelativeLayout rlEndDate;
    @BindView(R.id.rl_start_date)
    public RelativeLayout rlStartDate;
    @BindView(R.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R.id.rl_business_end_date)
    public RelativeLayout rlBusinessEndDate;
    @BindView(R.id.rl_business_start_date)
    public RelativeLayout rlBusinessStartDate;
    @BindView(R.id.tv_business_end_date)
    public TextView tvBusinessEndDate;
    @BindView(R.id.tv_business_start_date)
    public TextView tvBusinessStartDate;

    /**
     * Holds one of three tag strings: tag_company_business_license, tag_id_card_face or
     * tag_id_card_back. It is set only in onViewClicked, is never cleared, and is read later by
     * the permission dialog's callbacks.
     */
    public String cardTag;
    /**
     * Written only by uploadIDCardSucess, and only from a non-empty image path; while this or the
     * two paths below are empty, updateSubmitState keeps the button disabled.
     */
    public String idFacePath;
    public String idBackPath;
    public String licensePath;
    /*身份证有效期 营业执照有效期 标签*/
    public int dateType;

    /** Registers with EventBus so the @Subscribe handlers below receive their events. */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // submitAuthentication casts the presenter back to CompanyAuthPresenter, so this factory
        // must keep returning that type.
        return new CompanyAuthPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // One watcher instance is shared by all eleven fields: seven EditTexts and the four date
        // TextViews.
        TextWatcherAdapter authTextWatcher = new TextWatcherAdapter();
        etPersonName.addTextChangedListener(authTextWatcher);
        etIdName.addTextChangedListener(authTextWatcher);
        etIdNum.addTextChangedListener(authTextWatcher);
        etIdAddress.addTextChangedListener(authTextWatcher);
        etCompanyName.addTextChangedListener(authTextWatcher);
        etCompanyCode.addTextChangedListener(authTextWatcher);
        etCompanyAddress.addTextChangedListener(authTextWatcher);

        tvStartDate.addTextChangedListener(authTextWatcher);
        tvEndDate.addTextChangedListener(authTextWatcher);
        tvBusinessStartDate.addTextChangedListener(authTextWatcher);
        tvBusinessEndDate.addTextChangedListener(authTextWatcher);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewData() {
        UserRoleUtils.getRoleTypeCode();
        ViewGroup.LayoutParams layoutParams = ivImgOne.getLayoutParams();
        // Fits two images side by side after a 48dp margin. For example, on a 1080px screen at
        // density 3 this gives 1080 - 144 = 936, so each image is 468px wide. Its height is (468 /
        // 4) * 3 = 351px, since integer division truncates before the multiply (470 would also
        // give 351, not 352).
        int screenWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48);
        int i = screenWidth / 2;
        layoutParams.width = i;
        layoutParams.height = (i / 4) * 3;
        ivImgOne.setLayoutParams(layoutParams);
        // The same half-width, three-to-four sizing is applied to the ID card front image.
        ViewGroup.LayoutParams layoutParams1 = ivIdFront.getLayoutParams();
        int screenWidth1 = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48);
        int j = screenWidth1 / 2;
        layoutParams1.width = j;
        layoutParams1.height = (j / 4) * 3;
        ivIdFront.setLayoutParams(layoutParams1);
        // And again to the ID card back image, so all three slots share one size.
        ViewGroup.LayoutParams layoutParams2 = ivIdBack.getLayoutParams();
        int screenWidth2 = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48);
        int fa = screenWidth2 / 2;
        layoutParams2.width = fa;
        layoutParams2.height = (fa / 4) * 3;
        ivIdBack.setLayoutParams(layoutParams2);

        /*执照*/
        Drawable drawableLicense = ResourcesCompat.getDrawable(getResources(), R.mipmap.co_auth_company_first, null);
        textOneTitle.setCompoundDrawables(drawableLicense, null, null, null);
        textOneTitle.setCompoundDrawablePadding(ScreenUtils.dp2px(activity, 4));
        // Html.fromHtml lets the string resource carry inline markup for the title.
        textOneTitle.setText(Html.fromHtml(getResources().getString(R.string.co_auth_company_text_2)));

        // Placeholder artwork stays in place until an upload replaces it with the stored path, and
        // the large preview stays hidden.
        ivImgOne.setImageResource(R.mipmap.company_business_license_bg);
        ivImgOneCamera.setImageResource(R.mipmap.auth_camera_blue);
        ivImgBig.setVisibility(View.GONE);


        /*身份证面部*/
        Drawable drawableIdCard = ResourcesCompat.getDrawable(getResources(), R.mipmap.co_auth_company_second, null);
        textIdCardTitle.setCompoundDrawables(drawableIdCard, null, null, null);
        textIdCardTitle.setCompoundDrawablePadding(ScreenUtils.dp2px(activity, 4));
        textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.co_auth_company_text_3)));

        // The face slot gets its placeholder, camera icon and prompt text, and its large preview
        // is hidden.
        ivIdFront.setImageResource(R.mipmap.id_card_face);
        ivIdFrontCamera.setImageResource(R.mipmap.auth_camera_blue);
        tvIdFront.setText(getResources().getString(R.string.co_open_wallet_content_2));
        ivImgFrontBig.setVisibility(View.GONE);
        /*身份证背面*/
        ivIdBack.setImageResource(R.mipmap.id_card_back);
        ivIdBackCamera.setImageResource(R.mipmap.auth_camera_blue);
        tvIdBack.setText(getResources().getString(R.string.co_open_wallet_content));
        ivImgBackBig.setVisibility(View.GONE);

        // Shown once the view setup above has finished.
        DialogManager.getInstance().showLoading(getString(R.string.co_auth_company_text));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(CodeHolder codeHolder) {
        // Only this event code triggers a re-check; CodeHolder events with any other code are
        // ignored.
        if ("event_authentication_change_btn".equals(codeHolder.getCode())) {
            updateSubmitState();
        }
    }

    public final void updateSubmitState() {
        // Disabled when any of the seven EditTexts is null, empty or whitespace-only after trim,
        // or when any of the three image paths is empty. For example, a company address of "  "
        // keeps the button off. The date fields are not part of this check.
        if (etPersonName.getText() == null || TextUtils.isEmpty(etPersonName.getText().toString().trim()) ||
                etIdName.getText() == null || TextUtils.isEmpty(etIdName.getText().toString().trim()) ||
                etIdNum.getText() == null || TextUtils.isEmpty(etIdNum.getText().toString().trim()) ||
                etIdAddress.getText() == null || TextUtils.isEmpty(etIdAddress.getText().toString().trim()) ||
                etCompanyName.getText() == null || TextUtils.isEmpty(etCompanyName.getText().toString().trim()) ||
                etCompanyCode.getText() == null || TextUtils.isEmpty(etCompanyCode.getText().toString().trim()) ||
                etCompanyAddress.getText() == null || TextUtils.isEmpty(etCompanyAddress.getText().toString().trim()) ||
                TextUtils.isEmpty(idFacePath) || TextUtils.isEmpty(idBackPath) || TextUtils.isEmpty(licensePath)) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    public final void showImagePicker() {
        // If permission is granted, the scanner screen opens; if it is denied, the gallery picker
        // opens instead. Both branches read cardTag at callback time.
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(activity, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onGranted() {
                /* 跳转识别页面 */
                Intent intent = new Intent(activity, ScanIDActivity.class);
                // The scanner receives the same tag strings that uploadIDCardSucess compares
                // against.
                intent.putExtra("tag", cardTag);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                ((CommonAuthenticationActivity) activity).setPendingUploadKey(cardTag);
                // The selector is created on the activity, so the result with request code 188
                // goes to the activity rather than to this fragment.
                PictureSelectionModel pictureSelectionModel = PictureSelector
                        .create(activity)
                        .openGallery(SelectMimeType.ofImage());
                pictureSelectionModel.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                pictureSelectionModel.setImageEngine(ImageLoader.getInstance());
                pictureSelectionModel.setSandboxFileEngine(new FileSaveCallback());
                // Single selection that returns as soon as one image is tapped, with a camera
                // entry in the grid, image preview on, and GIFs excluded.
                pictureSelectionModel.setSelectionMode(1);
                pictureSelectionModel.isDisplayCamera(true);
                pictureSelectionModel.isDirectReturnSingle(true);
                pictureSelectionModel.isPreviewImage(true);
                pictureSelectionModel.isGif(false);
                pictureSelectionModel.forResult(188);
            }
        });
        // Chooses the dialog text and example image for the current tag. A null or unknown tag
        // skips setContent, and the dialog shows without it.
        if (cardTag != null && cardTag.equals("tag_company_business_license")) {
            permissionDialog2.setContent(getResources().getString(R.string.co_auth_company_upload_business_license),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                    getResources().getString(R.string.co_auth_company_rule),
                    R.mipmap.company_business_license);
        } else if (cardTag != null && cardTag.equals("tag_id_card_face")) {
            permissionDialog2.setContent(getResources().getString(R.string.co_open_wallet_content_2),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_7),
                    R.mipmap.example_id_card_face);
        } else if (cardTag != null && cardTag.equals("tag_id_card_back")) {
            permissionDialog2.setContent(getResources().getString(R.string.co_open_wallet_content),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_17),
                    getResources().getString(R.string.dr_auth_vehicle_lisence_text_7),
                    R.mipmap.example_id_card_back);
        }
        permissionDialog2.setButtonStyle(1);
        permissionDialog2.show();
    }

    public final void showDatePicker() {
        final MonthPickerDialog monthPickerDialog = new MonthPickerDialog(activity);
        // Cases 0 and 2 seed the picker from the ID and licence start dates through initDate.
        // Cases 1 and 3 seed it from the end dates through initDateWithCheck. An empty field
        // passes "", and any other dateType leaves the picker unseeded.
        switch (dateType) {
            case 0:
                monthPickerDialog.initDate(!TextUtils.isEmpty(tvStartDate.getText()) ? tvStartDate.getText().toString().trim() : "");
                break;
            case 1:
                monthPickerDialog.initDateWithCheck(!TextUtils.isEmpty(tvEndDate.getText()) ? tvEndDate.getText().toString().trim() : "");
                break;
            case 2:
                monthPickerDialog.initDate(!TextUtils.isEmpty(tvBusinessStartDate.getText()) ? tvBusinessStartDate.getText().toString().trim() : "");
                break;
            case 3:
                monthPickerDialog.initDateWithCheck(!TextUtils.isEmpty(tvBusinessEndDate.getText()) ? tvBusinessEndDate.getText().toString().trim() : "");
                break;
            default:
                break;
        }

        // dateType is read again when a date is chosen, so the value set at click time decides
        // which TextView receives the result.
        monthPickerDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                switch (dateType) {
                    case 0:
                        tvStartDate.setText(date);
                        break;
                    case 1:
                        tvEndDate.setText(date);
                        break;
                    case 2:
                        tvBusinessStartDate.setText(date);
                        break;
                    case 3:
                        tvBusinessEndDate.setText(date);
                        break;
                    default:
                        break;
                }
            }
        });
        monthPickerDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onPageStart call in onResume; both use the same page name so the tracked
        // session matches.
        UmengUtils.onPageEnd("CoAuthCompanyFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onPageStart("CoAuthCompanyFragment");
    }


    @Override
    public boolean isTitleBarShown() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_auth_company;
    }

    /* 点击事件 */
    @OnClick({R.id.cl_img_one, R.id.cl_id_front, R.id.cl_id_back, R.id.btn_submit,
            R.id.rl_start_date, R.id.rl_end_date, R.id.rl_business_start_date, R.id.rl_business_end_date})
    public void onViewClicked(View view) {
        // Each image slot sets cardTag, and each date row sets dateType, before the method that
        // reads it is called. Changing that order would open the dialog for the previous slot or
        // date.
        switch (view.getId()) {
            case R.id.cl_id_back:
                cardTag = "tag_id_card_back";
                showImagePicker();
                break;
            case R.id.cl_id_front:
                cardTag = "tag_id_card_face";
                showImagePicker();
                break;
            case R.id.cl_img_one:
                cardTag = "tag_company_business_license";
                showImagePicker();
                break;
            case R.id.btn_submit:
                submitAuthentication();
                break;
            case R.id.rl_start_date:
                /*身份证有效期 开始时间*/
                dateType = 0;
                showDatePicker();
                break;
            case R.id.rl_end_date:
                /*身份证有效期 结束时间*/
                dateType = 1;
                showDatePicker();
                break;
            case R.id.rl_business_start_date:
                /*公司营业执照有效期 开始时间*/
                dateType = 2;
                showDatePicker();
                break;
            case R.id.rl_business_end_date:
                /*公司营业执照有效期 结束时间*/
                dateType = 3;
                showDatePicker();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadIDCardSucess(UploadEvent upLoadEvent) {
        // The event tag picks the slot. An unknown tag falls through to updateSubmitState with no
        // other change.
        Gson gson = new Gson();
        if ("tag_id_card_face".equals(upLoadEvent.getTag())) {
            String maxClipPath = upLoadEvent.getOcrResult();
            String origClipPath = upLoadEvent.getImagePath();
            // The path and preview change only when the image path is non-empty; otherwise the
            // earlier image is kept. The OCR JSON below is handled separately, so fields can be
            // filled even when no new path arrives.
            if (!TextUtils.isEmpty(origClipPath)) {
                idFacePath = origClipPath;
                LogUtil.logInfo("CoAuthCompanyFragment", "uploadIDCardFaceSucess path = " + idFacePath);
                GlideUtils.loadRoundedImage4dp(activity, idFacePath, ivIdFront, R.mipmap.default_img_error);
            }

            if (!TextUtils.isEmpty(maxClipPath)) {
                // Parsed face OCR overwrites the ID number, name and address, replacing anything
                // the user typed.
                HWOcrIDCardFaceBean hwOcrIDCardFaceBean = gson.fromJson(maxClipPath, HWOcrIDCardFaceBean.class);
                etIdNum.setText(hwOcrIDCardFaceBean.getResult().getNumber());
                etIdName.setText(hwOcrIDCardFaceBean.getResult().getName());
                etIdAddress.setText(hwOcrIDCardFaceBean.getResult().getAddress());
            }
        } else if ("tag_id_card_back".equals(upLoadEvent.getTag())) {
            String maxClipPath = upLoadEvent.getOcrResult();
            String origClipPath = upLoadEvent.getImagePath();
            if (!TextUtils.isEmpty(origClipPath)) {
                idBackPath = origClipPath;
                LogUtil.logInfo("CoAuthCompanyFragment", "uploadIDCardBackSucess path = " + idBackPath);
                GlideUtils.loadRoundedImage4dp(activity, idBackPath, ivIdBack, R.mipmap.default_img_error);
            }

            if (!TextUtils.isEmpty(maxClipPath)) {
                HWOcrIDCardBackBean hwOcrIDCardBackBean = gson.fromJson(maxClipPath, HWOcrIDCardBackBean.class);
                // Each back-side date is written only if isValidDateText accepts it; otherwise the
                // existing start or end text is kept.
                if (DateUtils.isValidDateText(activity, hwOcrIDCardBackBean.getResult().getValid_from())) {
                    tvStartDate.setText(hwOcrIDCardBackBean.getResult().getValid_from());
                }
                if (DateUtils.isValidDateText(activity, hwOcrIDCardBackBean.getResult().getValid_to())) {
                    tvEndDate.setText(hwOcrIDCardBackBean.getResult().getValid_to());
                }
            }
        } else if ("tag_company_business_license".equals(upLoadEvent.getTag())) {
            String maxClipPath = upLoadEvent.getOcrResult();
            String origClipPath = upLoadEvent.getImagePath();
            // The licence path and its preview follow the same rule, changing only when the image
            // path is non-empty.
            if (!TextUtils.isEmpty(origClipPath)) {
                licensePath = origClipPath;
                LogUtil.logInfo("CoAuthCompanyFragment", "uploadIDCardFaceSucess path = " + idFacePath);
                GlideUtils.loadRoundedImage4dp(activity, licensePath, ivImgOne, R.mipmap.default_img_error);
            }
            if (!TextUtils.isEmpty(maxClipPath)) {
                HWOcrBusinessLicenseBean hwOcrBusinessLicenseBean = gson.fromJson(maxClipPath, HWOcrBusinessLicenseBean.class);
                // Licence OCR fills the legal representative name, company name, registration
                // number and address. The found date is converted with chineseDateToIso before
                // validation.
                etPersonName.setText(hwOcrBusinessLicenseBean.getResult().getLegal_representative());
                etCompanyName.setText(hwOcrBusinessLicenseBean.getResult().getName());
                etCompanyCode.setText(hwOcrBusinessLicenseBean.getResult().getRegistration_number());
                etCompanyAddress.setText(hwOcrBusinessLicenseBean.getResult().getAddress());
                String timeStr = DateUtils.chineseDateToIso(hwOcrBusinessLicenseBean.getResult().getFound_date());
                if (DateUtils.isValidDateText(activity, timeStr)) {
                    tvBusinessStartDate.setText(timeStr);
                }

                //营业期限只取结束时间 2010年05月14日至长期 2010-05-14至2030-05-03
                String businessTerm = hwOcrBusinessLicenseBean.getResult().getBusiness_term();
                // Tracing the term handling: "2010年05月14日至2030年05月03日" splits into two parts, and
                // the second contains 年, so it is converted. "2010-05-14至2030-05-03" keeps
                // "2030-05-03" as it is. A term containing the co_auth_company_text_4 label sets
                // that label. "2010-05-14至" splits to one part, because split drops trailing
                // empties, so that start date becomes the end date if it is valid.
                if (!TextUtils.isEmpty(businessTerm)) {
                    if (businessTerm.contains(getResources().getString(R.string.co_auth_company_text_4))) {
                        tvBusinessEndDate.setText(getResources().getString(R.string.co_auth_company_text_4));
                    } else {
                        String[] endDate = businessTerm.split("至");
                        if (endDate.length == 1) {
                            if (DateUtils.isValidDateText(activity, endDate[0])) {
                                tvBusinessEndDate.setText(endDate[0]);
                            }
                        } else if (endDate.length == 2) {
                            if (endDate[1].contains("年"))
                                timeStr = DateUtils.chineseDateToIso(endDate[1]);
                            else
                                timeStr = endDate[1];
                            if (DateUtils.isValidDateText(activity, timeStr)) {
                                tvBusinessEndDate.setText(timeStr);
                            }
                        } else {
                            /* 没有正常识别出来则设置为长期 */
                            tvBusinessEndDate.setText(getResources().getString(R.string.co_auth_company_text_4));
                        }
                    }
                } else {
                    /* 没有营业期限字段，直接设置为长期 */
                    tvBusinessEndDate.setText(getResources().getString(R.string.co_auth_company_text_4));
                }
            }
        }
        // Runs after every upload event, whatever its tag, so the button reflects newly stored
        // paths and OCR-filled fields.
        updateSubmitState();
    }

    /**
     * The ID end date is checked first, then the business end date. An end date equal to the
     * co_auth_company_text_4 label skips checkDateNotPast. Codes 2 and 1 each show a toast and a
     * status-1 result dialog with their own message, then return; any other code passes. Start
     * dates are not validated here.
     */
    public final void submitAuthentication() {
        String startDate = tvStartDate.getText().toString().trim();
        String endDate = tvEndDate.getText().toString().trim();
        if (!getResources().getString(R.string.co_auth_company_text_4).equals(endDate)) {
            int errorCode = DateUtils.checkDateNotPast(endDate);
            if (errorCode == 2) {
                showToast(getResources().getString(R.string.co_auth_company_submit_authentication_toast_2));
                showMessageDialog(1, getResources().getString(R.string.co_auth_company_submit_authentication_toast_2));
                return;
            } else if (errorCode == 1) {
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
                showMessageDialog(1, getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
                return;
            }
        }

        String businessStartDate = tvBusinessStartDate.getText().toString().trim();
        String businessEndDate = tvBusinessEndDate.getText().toString().trim();
        if (!getResources().getString(R.string.co_auth_company_text_4).equals(businessEndDate)) {
            int errorCode = DateUtils.checkDateNotPast(businessEndDate);
            if (errorCode == 2) {
                showToast(getResources().getString(R.string.co_auth_company_submit_authentication_toast_2));
                showMessageDialog(1, getResources().getString(R.string.co_auth_company_submit_authentication_toast_2));
                return;
            } else if (errorCode == 1) {
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
                showMessageDialog(1, getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
                return;
            }
        }

        // The trimmed ID name must equal the trimmed legal representative name exactly, including
        // case. For example, "Li" and "li" differ, so the mismatch message is shown and nothing is
        // submitted.
        String idName = etIdName.getText().toString().trim();
        String legalName = etPersonName.getText().toString().trim();
        if (idName.equals(legalName)) {
            ((CompanyAuthPresenter) presenter).submitAuthentication(etCompanyName.getText().toString().trim(), idName, legalName,
                    etCompanyCode.getText().toString().trim(), licensePath, etCompanyAddress.getText().toString().trim(),
                    etIdNum.getText().toString().trim(), etIdAddress.getText().toString().trim(),
                    idFacePath, idBackPath,
                    startDate, endDate, businessStartDate, businessEndDate);
            // The status-0 result dialog is shown right after the presenter call returns.
            showMessageDialog(0, "");
        } else {
            showToast(getResources().getString(R.string.co_auth_company_submit_authentication_toast));
            showMessageDialog(1, getResources().getString(R.string.co_auth_company_submit_authentication_toast));
        }
    }

    public final void showMessageDialog(int status, String message) {
        // Status 0 is used after a submission and status 1 with an error message; the title and
        // subtitle resources never change.
        DialogManager.getInstance().showResult(getString(R.string.co_auth_company_text), getString(R.string.dr_auth_driver_license_text), status, message);
    }

    @Override
    public void onLoadFailed() {
        // The tip dialog is shown and the host activity is finished immediately after, in the same
        // call.
        TipDialog2 tipDialog2 = new TipDialog2(activity);
        tipDialog2.setContent(R.mipmap.camera_check_blue, getResources().getString(R.string.co_auth_company_text_5));
        tipDialog2.show();
        activity.finish();
    }
}
