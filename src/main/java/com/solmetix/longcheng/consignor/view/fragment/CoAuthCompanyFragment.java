/*
 * Runs the company authentication form: a business licence photo, front and back ID card photos,
 * the text fields that OCR results fill in, two validity dates and two business-term dates, all
 * sent to the presenter on submit. Tapping an image slot stores a tag in imageTag and opens a
 * dialog that leads to either a scan screen or a gallery picker. The result comes back as an
 * UploadEvent on the main thread, which stores the image path, shows a thumbnail, parses the OCR
 * JSON with Gson into the fields and then rechecks the submit button. Date rows store a code in
 * dateType before the month picker opens, and the picker's callback reads that code to choose
 * which date view to fill.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.content.Intent;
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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.HWOcrBusinessLicenseBean;
import com.solmetix.logistics.bean.HWOcrIDCardBackBean;
import com.solmetix.logistics.bean.HWOcrIDCardFaceBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.hwocr.ScanIDActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.CompanyIdentificationView;
import app.consignor.presenter2.CompanyIdentificationPresenter;
import app.event2.ContentHolder;
import app.event2.UploadEvent;
import app.util2.TextWatcherAdapter;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.RoleUtils;
import app.util.ScreenUtils;
import app.util2.DateParser;
import app.dialog.MonthPickerDialog;
import app.dialog.StatusDialog2;
import app.dialog.PermissionDialog2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoAuthCompanyFragment extends BaseFragment implements CompanyIdentificationView {

    @BindView(R.id.text_one_title)
    public TextView textOneTitle;
    @BindView(R.id.iv_img_one)
    public ImageView ivImgOne;
    @BindView(R.id.iv_img_one_camera)
    public ImageView ivImgOneCamera;
    @BindView(R.id.cl_img_one)
    public ConstraintLayout clImgOne;
    @BindView(R.id.iv_img_big)
    public ImageView ivImgBig;
    @BindView(R.id.text_person_name)
    public TextView textPersonName;
    @BindView(R.id.et_person_name)
    public EditText etPersonName;
    @BindView(R.id.rl_person_name)
    public RelativeLayout rlPersonName;
    @BindView(R.id.text_company_name)
    public TextView textCompanyName;
    @BindView(R.id.et_company_name)
    public EditText etCompanyName;
    @BindView(R.id.rl_company_name)
    public RelativeLayout rlCompanyName;
    @BindView(R.id.text_company_code)
    public TextView textCompanyCode;
    @BindView(R.id.et_company_code)
    public EditText etCompanyCode;
    @BindView(R.id.rl_company_code)
    public RelativeLayout rlCompanyCode;
    @BindView(R.id.text_company_address)
    public TextView textCompanyAddress;
    @BindView(R.id.et_company_address)
    public EditText etCompanyAddress;
    @BindView(R.id.rl_company_address)
    public RelativeLayout rlCompanyAddress;
    @BindView(R.id.text_idCard_title)
    public TextView textIdCardTitle;
    @BindView(R.id.iv_id_front)
    public ImageView ivIdFront;
    @BindView(R.id.iv_id_front_camera)
    public ImageView ivIdFrontCamera;
    @BindView(R.id.cl_id_front)
    public ConstraintLayout clIdFront;
    @BindView(R.id.iv_img_front_big)
    public ImageView ivImgFrontBig;
    @BindView(R.id.iv_id_back)
    public ImageView ivIdBack;
    @BindView(R.id.iv_id_back_camera)
    public ImageView ivIdBackCamera;
    @BindView(R.id.cl_id_back)
    public ConstraintLayout clIdBack;
    @BindView(R.id.tv_id_front)
    public TextView tvIdFront;
    @BindView(R.id.tv_id_back)
    public TextView tvIdBack;
    @BindView(R.id.iv_img_back_big)
    public ImageView ivImgBackBig;
    @BindView(R.id.et_id_name)
    public EditText etIdName;
    @BindView(R.id.text_id_num)
    public TextView textIdNum;
    @BindView(R.id.et_id_num)
    public EditText etIdNum;
    @BindView(R.id.et_id_address)
    public EditText etIdAddress;
    @BindView(R.id.text_start_date)
    public TextView tvStartDate;
    @BindView(R.id.rl_start_date)
    public RelativeLayout rlStartDate;
    @BindView(R.id.text_end_date)
    public TextView tvEndDate;
    @BindView(R.id.rl_end_date)
    public RelativeLayout rlEndDate;
    @BindView(R.id.rl_id_num)
    public RelativeLayout rlIdNum;

    @BindView(R.id.text_business_start_date)
    public TextView tvBusinessStartDate;
    @BindView(R.id.rl_business_start_date)
    public RelativeLayout rlBusinessStartDate;
    @BindView(R.id.text_business_end_date)
    public TextView tvBusinessEndDate;
    @BindView(R.id.rl_business_end_date)
    public RelativeLayout rlBusinessEndDate;


    @BindView(R.id.btn_submit)
    public TextView btnSubmit;

    /**
     * Holds the tag of the image slot tapped last: the business licence, ID face or ID back tag.
     * onViewClicked sets it just before showImageSourceDialog, whose bound content and callbacks
     * read it, so it is null until the first image tap.
     */
    public String imageTag;
    /**
     * These static accessors let the anonymous dialog listeners below reach the host activity, the
     * current image tag and the date code. Because they read the fields when the listener runs, a
     * listener sees the values as they are at that moment, not as they were when the dialog was
     * built.
     */
    public static BaseActivity getAuthActivity(CoAuthCompanyFragment fragment) {
        return fragment.activity;
    }
    public static BaseActivity getIdScanActivity(CoAuthCompanyFragment fragment) {
        return fragment.activity;
    }
    public static String getImageTag(CoAuthCompanyFragment fragment) {
        return fragment.imageTag;
    }
    public static BaseActivity getPickerActivity(CoAuthCompanyFragment fragment) {
        return fragment.activity;
    }


    // 0、1 证件有效期起止，2、3 营业期限起止
    public int dateType;

    public static int getDateType(CoAuthCompanyFragment fragment) {
        return fragment.dateType;
    }

    /**
     * The three image paths start as null and are set only in uploadIDCardSucess, and only when
     * the event carries a non-empty path. updateSubmitState requires all three to be non-empty,
     * and submitForm passes them to the presenter as they stand.
     */
    public String idFaceImagePath;
    public String idBackImagePath;
    public String businessLicensePath;

    @Override
    public int getLayoutId2() {
        return R.layout.order_publish4;
    }

    @Override
    public void loadData4() {

    }

    /**
     * The presenter calls this view method when authentication succeeds. It builds the success
     * dialog on the host activity, shows it and then finishes that activity straight away.
     */
    @Override
    public void onAuthSuccess() {
        StatusDialog2 statusDialog = new StatusDialog2(activity);
        statusDialog.setStatus(R.mipmap.ic_success, getResources().getString(R.string.dialog_commit_content));
        statusDialog.show();
        activity.finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return new CompanyIdentificationPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * One TextWatcherAdapter is shared by all eleven views: the seven edit texts and the four date
     * text views. updateSubmitState tests only the edit texts and the image paths, so the dates
     * are checked later, in submitForm.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        TextWatcherAdapter watcherAdapter = new TextWatcherAdapter();
        etPersonName.addTextChangedListener(watcherAdapter);
        etIdName.addTextChangedListener(watcherAdapter);
        etIdNum.addTextChangedListener(watcherAdapter);
        etIdAddress.addTextChangedListener(watcherAdapter);
        etCompanyName.addTextChangedListener(watcherAdapter);
        etCompanyCode.addTextChangedListener(watcherAdapter);
        etCompanyAddress.addTextChangedListener(watcherAdapter);

        tvStartDate.addTextChangedListener(watcherAdapter);
        tvEndDate.addTextChangedListener(watcherAdapter);

        tvBusinessStartDate.addTextChangedListener(watcherAdapter);
        tvBusinessEndDate.addTextChangedListener(watcherAdapter);

    }

    @Override
    public void initView5() {
        RoleUtils.getRoleType();
        //设置上传图片尺寸
        int w = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 48.0F)) / 2;
        // This integer division runs before the multiply, so the height is truncated to a multiple
        // of 3. For w = 468 it gives 117 * 3 = 351, and for w = 470 it gives 117 * 3 = 351 rather
        // than 352.5.
        int h = w / 4 * 3;

        // The same width and height go to all three upload slots, so the licence and both ID card
        // images show at one size.
        ViewGroup.LayoutParams layoutParamsThree = ivImgOne.getLayoutParams();
        layoutParamsThree.width = w;
        layoutParamsThree.height = h;
        ivImgOne.setLayoutParams(layoutParamsThree);

        ViewGroup.LayoutParams layoutParamsTwo = ivIdFront.getLayoutParams();
        layoutParamsTwo.width = w;
        layoutParamsTwo.height = h;
        ivIdFront.setLayoutParams(layoutParamsTwo);

        ViewGroup.LayoutParams layoutParamsOne = ivIdBack.getLayoutParams();
        layoutParamsOne.width = w;
        layoutParamsOne.height = h;
        ivIdBack.setLayoutParams(layoutParamsOne);


        // The licence section title gets a leading icon with a 4dp gap and HTML-formatted text.
        // The slot starts with a placeholder image and a camera badge, and the large preview view
        // is hidden.
        textOneTitle.setCompoundDrawables(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_ele_checked, null), null, null, null);
        textOneTitle.setCompoundDrawablePadding(ScreenUtils.dpToPx(activity, 4.0F));
        textOneTitle.setText(Html.fromHtml(getResources().getString(R.string.authentication_company_certhtml)));
        ivImgOne.setImageResource(R.mipmap.zzz_3);
        ivImgOneCamera.setImageResource(R.mipmap.ic_camera);
        ivImgBig.setVisibility(View.GONE);

        // The ID card section is set up like the licence section, with a different icon. Each side
        // gets its own placeholder image and caption, and both large preview views start hidden.
        textIdCardTitle.setCompoundDrawables(ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_ele_check_circle, null), null, null, null);
        textIdCardTitle.setCompoundDrawablePadding(ScreenUtils.dpToPx(activity, 4.0F));
        textIdCardTitle.setText(Html.fromHtml(getResources().getString(R.string.authentication_personal_certhtml)));
        ivIdFront.setImageResource(R.mipmap.zzz_4);
        ivIdFrontCamera.setImageResource(R.mipmap.ic_camera);
        tvIdFront.setText(getResources().getString(R.string.authentication_id_front));
        ivImgFrontBig.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.mipmap.zzz_5);
        ivIdBackCamera.setImageResource(R.mipmap.ic_camera);
        tvIdBack.setText(getResources().getString(R.string.authentication_id_back));
        ivImgBackBig.setVisibility(View.GONE);
    }

    /**
     * This handler runs on the main thread because it touches views. It reacts only to a
     * ContentHolder whose content is exactly "event_authentication_change_btn" and ignores any
     * other content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(ContentHolder event) {
        if ("event_authentication_change_btn".equals(event.getContent())) {
            updateSubmitState();
        }
    }

    /**
     * The button is enabled only when all seven edit texts hold some non-whitespace text and all
     * three image paths are non-empty. A name field holding just "  " trims to "", so the button
     * stays disabled. The dates are not part of this check.
     */
    public final void updateSubmitState() {
        if (etPersonName.getText() != null && !TextUtils.isEmpty(etPersonName.getText().toString().trim()) && etIdName.getText() != null && !TextUtils.isEmpty(etIdName.getText().toString().trim()) && etIdNum.getText() != null && !TextUtils.isEmpty(etIdNum.getText().toString().trim()) && etIdAddress.getText() != null && !TextUtils.isEmpty(etIdAddress.getText().toString().trim()) && etCompanyName.getText() != null && !TextUtils.isEmpty(etCompanyName.getText().toString().trim()) && etCompanyCode.getText() != null && !TextUtils.isEmpty(etCompanyCode.getText().toString().trim()) && etCompanyAddress.getText() != null && !TextUtils.isEmpty(etCompanyAddress.getText().toString().trim()) && !TextUtils.isEmpty(idFaceImagePath) && !TextUtils.isEmpty(idBackImagePath) && !TextUtils.isEmpty(businessLicensePath)) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * Both branches hand off the current imageTag. onAllowed passes it to ScanIDActivity as the
     * "tag" extra. onDenied stores it on the host through setCurrentTag and then opens the gallery
     * picker with request code 100. The cast requires the host to be a
     * CommonAuthenticationActivity, or the denied branch throws.
     */
    public final void showImageSourceDialog() {
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(activity, new PermissionDialog2.PermissionListener() {
            @Override
            public void onAllowed() {
                Intent intent = new Intent(getIdScanActivity(CoAuthCompanyFragment.this), ScanIDActivity.class);
                intent.putExtra("tag", getImageTag(CoAuthCompanyFragment.this));
                CoAuthCompanyFragment.this.startActivity(intent);
            }

            @Override
            public void onDenied() {
                ((CommonAuthenticationActivity) getAuthActivity(CoAuthCompanyFragment.this)).setCurrentTag(getImageTag(CoAuthCompanyFragment.this));
                //打开相册选取
                Intent intent = new Intent(getPickerActivity(CoAuthCompanyFragment.this), ImageGridActivity.class);
                CoAuthCompanyFragment.this.startActivityForResult(intent, 100);
            }
        });
        // The title, two tip strings and illustration are chosen from imageTag. The licence uses
        // the join tip, while both ID sides share the ID tip and differ in title and image. With a
        // null or unknown tag, no content is bound before show().
        if (imageTag != null && imageTag.equals("tag_company_business_license")) {
            permissionDialog2.bindContent(getResources().getString(R.string.authentication_business_license), getResources().getString(R.string.permission_scan_join_join_tip_a), getResources().getString(R.string.permission_scan_join_tip_b), R.mipmap.permission_layout_org_auth);
        } else if (imageTag != null && imageTag.equals("tag_id_card_face")) {
            permissionDialog2.bindContent(getResources().getString(R.string.authentication_id_front), getResources().getString(R.string.permission_scan_join_join_tip_a), getResources().getString(R.string.permission_scan_id_tip_b), R.mipmap.permission_layout_org_auth_id);
        } else if (imageTag != null && imageTag.equals("tag_id_card_back")) {
            permissionDialog2.bindContent(getResources().getString(R.string.authentication_id_back), getResources().getString(R.string.permission_scan_join_join_tip_a), getResources().getString(R.string.permission_scan_id_tip_b), R.mipmap.permission_layout_org_auth_id2);
        }
        permissionDialog2.setButtonStyle(1);
        permissionDialog2.show();
    }

    /**
     * The picker is preloaded with the target view's current trimmed text, or "" when that view is
     * empty. Start dates (codes 0 and 2) go through showDate and end dates (codes 1 and 3) through
     * setDateFromText. Any other code preloads nothing.
     */
    public final void showDatePicker() {
        MonthPickerDialog monthPickerDialog = new MonthPickerDialog(activity);
        String date = "";
        switch (dateType) {
            case 0:
                date = TextUtils.isEmpty(tvStartDate.getText()) ? "" : tvStartDate.getText().toString().trim();
                monthPickerDialog.showDate(date);
                break;
            case 1:
                date = TextUtils.isEmpty(tvEndDate.getText()) ? "" : tvEndDate.getText().toString().trim();
                monthPickerDialog.setDateFromText(date);
                break;
            case 2:
                date = TextUtils.isEmpty(tvBusinessStartDate.getText()) ? "" : tvBusinessStartDate.getText().toString().trim();
                monthPickerDialog.showDate(date);
                break;
            case 3:
                date = TextUtils.isEmpty(tvBusinessEndDate.getText()) ? "" : tvBusinessEndDate.getText().toString().trim();
                monthPickerDialog.setDateFromText(date);
                break;
        }
        // The chosen date goes to whichever view matches dateType when the user confirms. This
        // works because dateType changes only in onViewClicked, which also opens a new picker.
        monthPickerDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                switch (getDateType(CoAuthCompanyFragment.this)) {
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
                }
            }
        });
        monthPickerDialog.show();
    }

    /**
     * Each branch must set dateType or imageTag before opening its dialog, because showDatePicker
     * and showImageSourceDialog read those fields rather than taking arguments. Reversing the
     * order would target the slot from the previous tap.
     */
    @OnClick({R.id.cl_img_one, R.id.cl_id_front, R.id.cl_id_back, R.id.btn_submit, R.id.rl_start_date, R.id.rl_end_date, R.id.rl_business_start_date, R.id.rl_business_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_business_start_date:
                dateType = 2;
                showDatePicker();
                break;
            case R.id.rl_business_end_date:
                dateType = 3;
                showDatePicker();
                break;
            case R.id.rl_start_date:
                dateType = 0;
                showDatePicker();
                break;
            case R.id.rl_end_date:
                dateType = 1;
                showDatePicker();
                break;
            case R.id.cl_img_one:
                imageTag = "tag_company_business_license";
                showImageSourceDialog();
                break;
            case R.id.cl_id_front:
                imageTag = "tag_id_card_face";
                showImageSourceDialog();
                break;
            case R.id.cl_id_back:
                imageTag = "tag_id_card_back";
                showImageSourceDialog();
                break;
            case R.id.btn_submit:
                submitForm();
                break;
        }
    }

    /**
     * Handling splits on the event tag, and within each branch the path and the OCR JSON are
     * treated on their own. A non-empty path replaces the stored path and thumbnail, and non-empty
     * JSON fills the fields, so an event may carry either or both. An unknown tag changes nothing
     * but still reaches the final recheck.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadIDCardSucess(UploadEvent uploadEvent) {
        Gson gson = new Gson();
        if ("tag_id_card_face".equals(uploadEvent.getTag())) {
            String resultJson = uploadEvent.getResultJson();
            String path = uploadEvent.getPath();
            if (!TextUtils.isEmpty(path)) {
                idFaceImagePath = path;
                LogUtil.logInfo("CoAuthCompanyFragment", "uploadIDCardFaceSucess path = " + idFaceImagePath);
                ImageLoader.loadRoundedImage(activity, idFaceImagePath, ivIdFront, R.mipmap.ic_default_image);
            }
            if (!TextUtils.isEmpty(resultJson)) {
                // The ID face OCR fills the number, name and address. Filling them here triggers
                // the shared text watcher the same way typing would.
                HWOcrIDCardFaceBean idCardFaceBean = gson.fromJson(resultJson, HWOcrIDCardFaceBean.class);
                etIdNum.setText(idCardFaceBean.getResult().getNumber());
                etIdName.setText(idCardFaceBean.getResult().getName());
                etIdAddress.setText(idCardFaceBean.getResult().getAddress());
            }
        } else if ("tag_id_card_back".equals(uploadEvent.getTag())) {
            String resultJson = uploadEvent.getResultJson();
            String path = uploadEvent.getPath();
            if (!TextUtils.isEmpty(path)) {
                idBackImagePath = path;
                LogUtil.logInfo("CoAuthCompanyFragment", "uploadIDCardBackSucess path = " + idBackImagePath);
                ImageLoader.loadRoundedImage(activity, idBackImagePath, ivIdBack, R.mipmap.ic_default_image);
            }
            if (!TextUtils.isEmpty(resultJson)) {
                HWOcrIDCardBackBean idCardFaceBean = gson.fromJson(resultJson, HWOcrIDCardBackBean.class);
                // Each validity date from the ID back OCR is copied only when DateParser accepts
                // it as a date or a long-term value. A rejected value leaves whatever the view
                // already shows.
                if (DateParser.isValidDateOrLongTerm(activity, idCardFaceBean.getResult().getValid_from())) {
                    tvStartDate.setText(idCardFaceBean.getResult().getValid_from());
                }
                if (DateParser.isValidDateOrLongTerm(activity, idCardFaceBean.getResult().getValid_to())) {
                    tvEndDate.setText(idCardFaceBean.getResult().getValid_to());
                }
            }
        } else if ("tag_company_business_license".equals(uploadEvent.getTag())) {
            String resultJson = uploadEvent.getResultJson();
            String path = uploadEvent.getPath();
            if (!TextUtils.isEmpty(path)) {
                businessLicensePath = path;
                LogUtil.logInfo("CoAuthCompanyFragment", "uploadIDCardFaceSucess path = " + idFaceImagePath);
                ImageLoader.loadRoundedImage(activity, businessLicensePath, ivImgOne, R.mipmap.ic_default_image);
            }
            if (!TextUtils.isEmpty(resultJson)) {
                // The licence OCR fills the legal representative, company name, registration
                // number and address. The legal representative must later match the ID name
                // exactly for submitForm to go ahead.
                HWOcrBusinessLicenseBean businessLicenseBean = gson.fromJson(resultJson, HWOcrBusinessLicenseBean.class);

                etPersonName.setText(businessLicenseBean.getResult().getLegal_representative());
                etCompanyName.setText(businessLicenseBean.getResult().getName());
                etCompanyCode.setText(businessLicenseBean.getResult().getRegistration_number());
                etCompanyAddress.setText(businessLicenseBean.getResult().getAddress());

                // The found date is converted from its year-month-day character form before
                // validation. The start view is set only if the converted value passes.
                String foundDate = businessLicenseBean.getResult().getFound_date();
                String startDate = DateParser.convertChineseDate(foundDate);
                if (DateParser.isValidDateOrLongTerm(activity, startDate)) {
                    tvBusinessStartDate.setText(startDate);
                }

                // The term text is tried in a fixed order. Empty text, or text containing the
                // long-term string, gives the long-term value. Otherwise it is split on "至". One
                // part is used as-is if valid, two parts use the second as the end date, and three
                // or more fall back to long-term.
                String businessTerm = businessLicenseBean.getResult().getBusiness_term();
                if (!TextUtils.isEmpty(businessTerm)) {
                    if (businessTerm.contains(getResources().getString(R.string.value_long_time_2))) {
                        tvBusinessEndDate.setText(getResources().getString(R.string.value_long_time_2));
                    } else {
                        String[] arr = businessTerm.split("至");
//                        YYYY-MM-DD
//                        YYYY年MM月dd日
                        if (arr.length == 1) {
                            if (DateParser.isValidDateOrLongTerm(activity, arr[0])) {
                                tvBusinessEndDate.setText(arr[0]);
                            }
                        } else if (arr.length == 2) {
                            // For a two-part term, a second part containing "年", such as
                            // "2015年03月01日至2035年02月28日", is converted before validation. A second
                            // part like "2035-02-28" from "2015-03-01至2035-02-28" is validated as
                            // it is.
                            if (arr[1].contains("年")) {
                                String endDate = DateParser.convertChineseDate(arr[1]);
                                if (DateParser.isValidDateOrLongTerm(activity, endDate)) {
                                    tvBusinessEndDate.setText(endDate);
                                }
                            } else {
                                if (DateParser.isValidDateOrLongTerm(activity, arr[1])) {
                                    tvBusinessEndDate.setText(arr[1]);
                                }
                            }
                        } else {
                            tvBusinessEndDate.setText(getResources().getString(R.string.value_long_time_2));
                        }
                    }
                } else {
                    tvBusinessEndDate.setText(getResources().getString(R.string.value_long_time_2));
                }

            }
        }
        // The submit button is rechecked after every upload event, whichever branch ran, so a
        // newly stored path can enable it.
        updateSubmitState();
    }

    /**
     * Submission runs three checks in order and stops at the first failure with a toast: the ID
     * card end date, then the business-term end date, then whether the ID name matches the legal
     * representative. Only when all three pass does the presenter receive the form.
     */
    public final void submitForm() {
        //验证证件有效期
        tvStartDate.getText().toString().trim();
        String endDate = tvEndDate.getText().toString().trim();

        String valid_long_time = getResources().getString(R.string.value_long_time_2);
        // An end date equal to the long-term resource string skips the date check, which is the
        // same string the OCR handler writes. For any other text, isPastDate returning 2 shows the
        // invalid-date toast and 1 shows the expired toast, and other results pass.
        if (!valid_long_time.equals(endDate)) {
            int datePast = DateParser.isPastDate(endDate);
            if (datePast == 2) {
                showToast(getResources().getString(R.string.you_entered_an_invalid_date_tip));
                return;
            } else if (datePast == 1) {
                showToast(getResources().getString(R.string.validity_time));
                return;
            }
        }
        //验证营业期限
        tvBusinessStartDate.getText().toString().trim();
        endDate = tvBusinessEndDate.getText().toString().trim();
        // The business-term end date gets the same long-term exemption and the same two checks as
        // the ID card end date. It reuses the endDate variable, which now holds the business end
        // date.
        if (!valid_long_time.equals(endDate)) {
            int datePast = DateParser.isPastDate(endDate);
            if (datePast == 2) {
                showToast(getResources().getString(R.string.you_entered_an_invalid_date_tip));
                return;
            } else if (datePast == 1) {
                showToast(getResources().getString(R.string.validity_time));
                return;
            }
        }
        // The trimmed ID name must equal the trimmed legal representative name character for
        // character, so "Wang Li" and "Wang  Li" do not match. On a match, all fourteen values go
        // to the presenter in its parameter order, and the cast holds because createPresenter
        // returns a CompanyIdentificationPresenter.
        if (etIdName.getText().toString().trim().equals(etPersonName.getText().toString().trim())) {
            ((CompanyIdentificationPresenter) presenter).submitCompanyIdentification(
                    etCompanyName.getText().toString().trim(),
                    etIdName.getText().toString().trim(),
                    etPersonName.getText().toString().trim(),
                    etCompanyCode.getText().toString().trim(),
                    businessLicensePath,
                    etCompanyAddress.getText().toString().trim(),
                    etIdNum.getText().toString().trim(),
                    etIdAddress.getText().toString().trim(),
                    idFaceImagePath,
                    idBackImagePath,
                    tvStartDate.getText().toString().trim(),
                    tvEndDate.getText().toString().trim(),
                    tvBusinessStartDate.getText().toString().trim(),
                    tvBusinessEndDate.getText().toString().trim()
            );
        } else {
            showToast(getResources().getString(R.string.please_check_idcard_person));
        }
    }
}
