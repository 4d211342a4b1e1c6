/*
 * Collects identity-card details for real-name verification: name, ID number, address, validity
 * dates and photos of both card sides. It submits them through the RealNameAuthPresenter. Tapping
 * a card side stores that side in currentTag and opens a dialog that leads either to a scan screen
 * or to a gallery picker. Results come back later as EventBus UploadEvents, which set the stored
 * image path, show the picture and fill form fields from the OCR JSON. After each input change the
 * submit button is re-evaluated, and it is enabled only when all seven inputs are non-empty.
 * Submitting runs a chain of checks first, and onRefreshDone handles the presenter's reply.
 */
package com.solmetix.logistics.common.view.fragment;

import android.content.Intent;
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
import com.solmetix.logistics.bean.HWOcrIDCardBackBean;
import com.solmetix.logistics.bean.HWOcrIDCardFaceBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.hwocr.ScanIDActivity;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import app.dialog.DialogManager;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.RefreshView;
import app.driver.presenter.RealNameAuthPresenter;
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
import app.util.UmengUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.IdCardDialog;
import app.ui.dialog.MonthPickerDialog;
import app.ui.dialog.PermissionDialog2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 司机实名认证
 */
public class CommonAuthRealNameFragment extends BaseFragment implements RefreshView {


    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_id_number)
    public TextView tvIdNumber;
    @BindView(R.id.et_id_address)
    public EditText etIdAddress;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;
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
    @BindView(R.id.rl_start_date)
    public RelativeLayout rlStartDate;
    @BindView(R.id.rl_end_date)
    public RelativeLayout rlEndDate;

    /**
     * 当前点击的身份证上传标志
     */
    public String currentTag;

    /**
     * Local path of the front-side image, taken from the last face-tagged UploadEvent whose path
     * was non-empty; while it is null or empty, updateSubmitButton keeps submit disabled.
     */
    public String frontImagePath;

    /**
     * Back-side counterpart of frontImagePath, set only by back-tagged UploadEvents with a
     * non-empty path.
     */
    public String backImagePath;
    /**
     * Role code read in initViews; equals is called on it there, so the role lookup must not
     * return null.
     */
    public String userRole;
    /**
     * Selects which date the picker edits: 0 for start, 1 for end. onViewClicked sets it before
     * showDatePickerDialog, and it is read both when the dialog is prepared and again in its
     * selection callback.
     */
    public int dateFieldIndex;


    @Override
    public boolean isTitleBarShown() {
        return true;
    }

    /**
     * Enables the event bus for this fragment; changeEditTextCallback and uploadIDCardSucess below
     * are the subscribers that depend on it.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_authentication_real_name;
    }

    /**
     * submitRealName casts the presenter to RealNameAuthPresenter, so this must keep returning
     * that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new RealNameAuthPresenter();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // One watcher instance is shared by all five text views. The ID number and both dates are
        // plain TextViews, so they are watched only for text set in code by dialogs, OCR results
        // or the date picker.
        TextWatcherAdapter textWatcherAuth = new TextWatcherAdapter();
        etName.addTextChangedListener(textWatcherAuth);
        tvIdNumber.addTextChangedListener(textWatcherAuth);
        etIdAddress.addTextChangedListener(textWatcherAuth);
        tvStartDate.addTextChangedListener(textWatcherAuth);
        tvEndDate.addTextChangedListener(textWatcherAuth);


    }

    @Override
    public void initData() {

    }


    @Override
    public void initViews() {

        userRole = UserRoleUtils.getRoleTypeCode();


        // Role codes "2", "1" and "3" get the gradient camera icons and the orange button; any
        // other code gets the dark-cyan icons and the blue button. showIdCardSourceDialog picks
        // its button style with the same split.
        if (userRole.equals("2") || userRole.equals("1") || userRole.equals("3")) {
            ivIdFrontCamera.setImageResource(R.mipmap.ic_camera_gradient);
            ivIdBackCamera.setImageResource(R.mipmap.ic_camera_gradient);
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_orange_round_button,null));
        } else {
            ivIdFrontCamera.setImageResource(R.mipmap.ic_camera_darkcyan);
            ivIdBackCamera.setImageResource(R.mipmap.ic_camera_darkcyan);
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_blue_round_button,null));

        }

        // Resets both card areas to their placeholder pictures and labels and hides the enlarged
        // previews before any upload arrives.
        textIdCardTitle.setText(getResources().getString(R.string.driver_authentication_id_card_title));
        ivIdFront.setImageResource(R.mipmap.driver_authentication_idcard_face);
        tvIdFront.setText(getResources().getString(R.string.driver_authentication_id_card_front));
        ivImgFrontBig.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.mipmap.driver_authentication_idcard_back);
        tvIdBack.setText(getResources().getString(R.string.driver_authentication_id_card_verso));
        ivImgBackBig.setVisibility(View.GONE);

        // Each card picture takes half of the screen width minus 48dp and a 4:3 height. Example: a
        // 1080px screen at 3x density gives (1080 - 144) / 2 = 468 wide and (468 / 4) * 3 = 351
        // high. The integer division runs before the multiply, so the height loses the remainder
        // of width / 4.
        int mScreenWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48f)) / 2;
        int mScreenHeight = (mScreenWidth / 4) * 3;


        setViewSize(ivIdFront, mScreenWidth, mScreenHeight);
        setViewSize(ivIdBack, mScreenWidth, mScreenHeight);


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(CodeHolder codeHolder) {
        // Only this code triggers a recheck; other CodeHolder events are ignored here.
        if ("event_authentication_change_btn".equals(codeHolder.getCode())) {
            updateSubmitButton();
        }
    }

    /**
     * Presenter callback after a submission. It shows the waiting toast, then drivers get the
     * host's exit dialog, which needs the host to be CommonAuthenticationActivity. Every other
     * role just finishes the activity.
     */
    @Override
    public void onRefreshDone() {
        showToast(getResources().getString(R.string.authentication_wait));

        if (UserRoleUtils.isDriverRole()) {
            ((CommonAuthenticationActivity) activity).showExitDialog();
        } else {
            activity.finish();
        }
    }

    public final void updateSubmitButton() {
        // Any empty input disables submit, and whitespace-only text counts as empty because of the
        // trim. The two image paths are tested without trimming, and the date views are not
        // null-checked like the other three.
        if (etName.getText() == null || TextUtils.isEmpty(etName.getText().toString().trim())
                || tvIdNumber.getText() == null || TextUtils.isEmpty(tvIdNumber.getText().toString().trim())
                || etIdAddress.getText() == null || TextUtils.isEmpty(etIdAddress.getText().toString().trim())
                || TextUtils.isEmpty(frontImagePath)
                || TextUtils.isEmpty(backImagePath)
                || TextUtils.isEmpty(tvStartDate.getText().toString().trim())
                || TextUtils.isEmpty(tvEndDate.getText().toString().trim())

                ) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }


    public final void setViewSize(View view, int width, int height) {
        // The view must already have layout parameters from the inflated layout, because they are
        // changed in place and then reapplied so the new size takes effect.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume under the same page name, so the two calls
        // stay paired.
        UmengUtils.onPageEnd("DrAuthenRealName");
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onPageStart("DrAuthenRealName");
    }

    @OnClick({R.id.cl_id_front, R.id.cl_id_back, R.id.btn_submit, R.id.rl_start_date, R.id.rl_end_date, R.id.tv_id_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_id_number:
                showIdNumberEditor();
                break;

            case R.id.btn_submit:
                 // Submit checks run in a fixed order: ID format, cached name, cached ID number,
                 // then end date. The first failure shows a toast plus a type-1 auth dialog with
                 // the same text and returns without submitting.
                 String idCard = tvIdNumber.getText().toString().trim();
                 if (!PhoneFormatter.isValidIdNumber(idCard)) {
                    showToast(getResources().getString(R.string.toast_warn_wrong_number));
                    showAuthMessage(1,getString(R.string.toast_warn_wrong_number));
                    return;
                }
                // The cached user info is compared only when it exists and has a driver real-name
                // part. An empty cached name or number skips that comparison, so a missing cache
                // lets the form through.
                UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
                if (userInfoBean != null&&userInfoBean.getDriver_real_name()!=null) {
                    String name = userInfoBean.getDriver_real_name().getDriver_license_name();
                    String number = userInfoBean.getDriver_real_name().getDriver_license_number();
                    if (!TextUtils.isEmpty(name) && !name.equals(etName.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.toast_warn_name_not_same));
                        showAuthMessage(1,getString(R.string.toast_warn_name_not_same));
                        return;
                    }
                    if (!TextUtils.isEmpty(number) && !number.equals(idCard)) {
                        showToast(getResources().getString(R.string.toast_warn_number_not_same));
                        showAuthMessage(1,getString(R.string.toast_warn_number_not_same));
                        return;
                    }

                }
                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                // An end date equal to the long-validity resource string skips the date check
                // entirely.
                if (!getResources().getString(R.string.driver_id_card_long_valid).equals(endDate)) {

                    // A result of 2 shows the overdue toast and a result of 1 shows the end-date
                    // toast, and both stop the submit. Any other value continues to submission.
                    int statues = DateUtils.checkDateNotPast(endDate);
                    if (statues == 2) {
                        showToast(getResources().getString(R.string.toast_warn_overdue_time));
                        showAuthMessage(1,getString(R.string.toast_warn_overdue_time));
                        return;
                    } else if (statues == 1) {
                        showToast(getResources().getString(R.string.toast_warn_enddate));
                        showAuthMessage(1,getString(R.string.toast_warn_enddate));
                        return;
                    }
                }

                ((RealNameAuthPresenter) presenter).submitRealName(idCard, etName.getText().toString().trim(), etIdAddress.getText().toString().trim(),
                        frontImagePath, backImagePath, tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim());
                // Called right after the data is handed to the presenter, with type 0 and an empty
                // message, unlike the type-1 calls that report validation failures.
                showAuthMessage(0,"");

                break;
            case R.id.cl_id_front:
                // currentTag has to be set before the dialog opens, because the dialog's content
                // and both of its callbacks read it.
                currentTag = "tag_id_card_face";
                showIdCardSourceDialog();
                break;
            case R.id.cl_id_back:
                currentTag = "tag_id_card_back";
                showIdCardSourceDialog();
                break;
            case R.id.rl_start_date:
                dateFieldIndex = 0;
                showDatePickerDialog();
                break;
            case R.id.rl_end_date:
                dateFieldIndex = 1;
                showDatePickerDialog();
                break;

        }
    }

    public final void showIdNumberEditor() {
        // The editor opens prefilled with the current number, and a confirmed value is written
        // back to tvIdNumber, where the shared text watcher sees it.
        IdCardDialog dialog = new IdCardDialog(activity, tvIdNumber.getText().toString(), new IdCardDialog.OnIdCardConfirmListener() {
            @Override
            public void onConfirm(String idCard) {
                tvIdNumber.setText(idCard);
            }
        });
        dialog.show();
    }

    public final void showAuthMessage(int type,String message){
        // Shows the shared auth dialog with a fixed title and body; type and message pass straight
        // through to DialogManager.
        DialogManager.getInstance().showDialog(getString(R.string.user_auth_dialog_title),
                getString(R.string.user_auth_dialog_content), type,message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadIDCardSucess(UploadEvent event) {
        Gson gson = new Gson();
        if ("tag_id_card_face".equals(event.getTag())) {
            String idcardFaceResult = event.getResultJson();
            String idCardFacePath = event.getImagePath();
            if (!TextUtils.isEmpty(idCardFacePath)) {
                frontImagePath = idCardFacePath;
                LogUtil.logInfo("DrAuthenRealName", "uploadIDCardFaceSucess path = " + frontImagePath);
                GlideUtils.loadRoundedImage4dp(activity, frontImagePath, ivIdFront, R.mipmap.bg_upload_logo_loading_shipper);
            }
            if (!TextUtils.isEmpty(idcardFaceResult)) {
                // The face JSON is parsed with Gson, and name, number and address are overwritten
                // from its result object without a null check on getResult.
                HWOcrIDCardFaceBean hwOcrIDCardFaceBean = gson.fromJson(idcardFaceResult, HWOcrIDCardFaceBean.class);
                etName.setText(hwOcrIDCardFaceBean.getResult().getName());
                tvIdNumber.setText(hwOcrIDCardFaceBean.getResult().getNumber());
                etIdAddress.setText(hwOcrIDCardFaceBean.getResult().getAddress());
            }
        } else if ("tag_id_card_back".equals(event.getTag())) {
            String idcardBackResult = event.getResultJson();
            String idCardBackPath = event.getImagePath();
            if (!TextUtils.isEmpty(idCardBackPath)) {
                backImagePath = idCardBackPath;
                LogUtil.logInfo("DrAuthenRealName", "uploadIDCardBackSucess path = " + backImagePath);
                GlideUtils.loadRoundedImage4dp(activity, backImagePath, ivIdBack, R.mipmap.bg_upload_logo_loading_shipper);
            }
            if (!TextUtils.isEmpty(idcardBackResult)) {
                HWOcrIDCardBackBean hwOCRIdBackBean = gson.fromJson(idcardBackResult, HWOcrIDCardBackBean.class);
                // Each back-side date is copied only when isValidDateText accepts it; otherwise
                // the date already in the field is kept.
                if (DateUtils.isValidDateText(activity, hwOCRIdBackBean.getResult().getValid_from())) {
                    tvStartDate.setText(hwOCRIdBackBean.getResult().getValid_from());
                }
                if (DateUtils.isValidDateText(activity, hwOCRIdBackBean.getResult().getValid_to()))
                    tvEndDate.setText(hwOCRIdBackBean.getResult().getValid_to());
            }
        }
        updateSubmitButton();

    }

    public final void showIdCardSourceDialog() {
        // Both outcomes lead to picking an image for currentTag. onGranted opens ScanIDActivity
        // with the tag as an extra. onDenied stores the tag on the host activity and opens the
        // gallery with request code 188, so the result goes to the host activity.
        PermissionDialog2 dragSelectDialog = new PermissionDialog2(activity, new PermissionDialog2.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(activity,
                        ScanIDActivity.class);
                intent.putExtra("tag", currentTag);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                ((CommonAuthenticationActivity) activity).setPendingUploadKey(currentTag);
                // 文件选择
                PictureSelectionModel multiSelectionBuilder = PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage());
                multiSelectionBuilder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                multiSelectionBuilder.setImageEngine(ImageLoader.getInstance());
                multiSelectionBuilder.setSandboxFileEngine(new FileSaveCallback());
                // Single selection together with isDirectReturnSingle returns as soon as one
                // non-GIF image is picked; the camera tile is also offered.
                multiSelectionBuilder.setSelectionMode(1);
                multiSelectionBuilder.isDisplayCamera(true);
                multiSelectionBuilder.isDirectReturnSingle(true);
                multiSelectionBuilder.isPreviewImage(true);
                multiSelectionBuilder.isGif(false);
                multiSelectionBuilder.forResult(188);
            }
        });
        // The title and image of the dialog follow currentTag; if the tag is null, neither branch
        // runs and the dialog keeps its defaults.
        if (currentTag != null && currentTag.equals("tag_id_card_face")) {
            dragSelectDialog.setContent(getResources().getString(R.string.driver_authentication_id_card_front), getResources().getString(R.string.perm_required_camera_and_read_files), getResources().getString(R.string.driver_authentication_jump_scan_id), R.mipmap.bg_upload_logo_face);

        } else if (currentTag != null && currentTag.equals("tag_id_card_back")) {


            dragSelectDialog.setContent(getResources().getString(R.string.driver_authentication_id_card_verso), getResources().getString(R.string.perm_required_camera_and_read_files), getResources().getString(R.string.driver_authentication_jump_scan_id), R.mipmap.bg_upload_logo_back);
        }

        // The role code is read again here rather than taken from userRole, using the same
        // "2"/"1"/"3" split as initViews.
        if (UserRoleUtils.getRoleTypeCode().equals("2") || UserRoleUtils.getRoleTypeCode().equals("1") || UserRoleUtils.getRoleTypeCode().equals("3")) {
            dragSelectDialog.setButtonStyle(0);
        } else {
            dragSelectDialog.setButtonStyle(1);
        }
        dragSelectDialog.show();
    }

    public final void showDatePickerDialog() {


        MonthPickerDialog monthPickerDialog = new MonthPickerDialog(activity);

        switch (dateFieldIndex) {
            case 0:
                // The start date uses initDate and the end date uses initDateWithCheck; an empty
                // field passes "" to either one.
                monthPickerDialog.initDate(TextUtils.isEmpty(tvStartDate.getText())?"":tvStartDate.getText().toString().trim());
                break;
            case 1:
                monthPickerDialog.initDateWithCheck(TextUtils.isEmpty(tvEndDate.getText())?"":tvEndDate.getText().toString().trim());
                break;
        }

        monthPickerDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String yearMonthDay) {
                // dateFieldIndex is read again at selection time, so the picked value goes to
                // whichever field the index points to when the callback fires.
                switch (dateFieldIndex) {
                    case 0:
                        tvStartDate.setText(yearMonthDay);
                        break;
                    case 1:
                        tvEndDate.setText(yearMonthDay);
                        break;
                }
                // Rechecks submit after a pick, in addition to the watcher on the date views.
                updateSubmitButton();
            }
        });
        monthPickerDialog.show();
    }
}
