/*
 * Collects real-name identity data for authentication (name, ID number, address, both ID card
 * photos and the card's validity dates) and hands it to RealNamePresenter. Photos come in through
 * showImageSourceDialog, which opens either a scanner or an image picker. The resulting
 * UploadEvent arrives on the main thread, stores the image path and fills the text fields from the
 * OCR JSON. Every path that changes an input ends by recomputing whether submit is enabled, based
 * on the shared fields frontImagePath, backImagePath and the text views. Submitting validates
 * locally first; onRefreshDone then reports success and either closes or asks the host activity to
 * exit.
 */
package com.solmetix.longcheng.common.view.fragment;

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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.HWOcrIDCardBackBean;
import com.solmetix.logistics.bean.HWOcrIDCardFaceBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.hwocr.ScanIDActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.RefreshDoneView;
import app.driver.presenter3.RealNamePresenter;
import app.event2.ContentHolder;
import app.event2.UploadEvent;
import app.util2.TextWatcherAdapter;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util.PhoneFormatter;
import app.util2.RoleUtils;
import app.util.ScreenUtils;
import app.util2.DateParser;
import app.dialog.MonthPickerDialog;
import app.dialog.PermissionDialog2;
import app.dialog.IdCardInputDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's RefreshDoneView, so a successful submit reaches onRefreshDone. The
 * host activity must be a CommonAuthenticationActivity, because onRefreshDone and the picker path
 * both cast to it.
 */
public class CommonAuthRealNameFragment extends BaseFragment implements RefreshDoneView {
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvIdNumber)
    TextView tvIdNumber;
    @BindView(R.id.etIdAddress)
    EditText etIdAddress;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;  
    @BindView(R.id.textIdCardTitle)
    TextView textIdCardTitle;
    @BindView(R.id.clIdFront)
    ConstraintLayout clIdFront;
    @BindView(R.id.ivIdFront)
    ImageView ivIdFront;
    @BindView(R.id.ivIdFrontCamera)
    ImageView ivIdFrontCamera;
    @BindView(R.id.tvIdFront)
    TextView tvIdFront;
    @BindView(R.id.clIdBack)
    ConstraintLayout clIdBack;
    @BindView(R.id.ivIdBack)
    ImageView ivIdBack;
    @BindView(R.id.ivIdBackCamera)
    ImageView ivIdBackCamera;
    @BindView(R.id.tvIdBack)
    TextView tvIdBack;
    @BindView(R.id.ivImgFrontBig)
    ImageView ivImgFrontBig;
    @BindView(R.id.ivImgBackBig)
    ImageView ivImgBackBig;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.rlStartDate)
    RelativeLayout rlStartDate;
    @BindView(R.id.rlEndDate)
    RelativeLayout rlEndDate;
    /**
     * Role type read in initView5. The values "1", "2" and "3" select the red styling; any other
     * value selects the blue one.
     */
    private String userType;
    /**
     * Side chosen by the last card tap, either "tag_id_card_face" or "tag_id_card_back". It stays
     * set after the dialog, so the scanner intent and the host activity receive the same side. It
     * is null until the first tap.
     */
    private String idCardTag;
    /**
     * Path from the latest UploadEvent for each side, replaced only by a non-empty path. Both
     * paths must be non-empty before submit can be enabled.
     */
    private String frontImagePath;
    private String backImagePath;
    private int dateType;//type=0，选择开始日期；type=1，选择结束日期

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    
    @Override
    public int getLayoutId2() {
        return R.layout.fragment_common_auth_real_name;
    }

    /**
     * Submit casts the presenter back to RealNamePresenter, so the type returned here must stay
     * RealNamePresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return new RealNamePresenter();
    }

    /**
     * One shared watcher covers all five labels and fields, including the two date labels that are
     * set only from code. Text from OCR, dialogs and typing is therefore observed the same way.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter();
        etName.addTextChangedListener(textWatcherAdapter);
        tvIdNumber.addTextChangedListener(textWatcherAdapter);
        etIdAddress.addTextChangedListener(textWatcherAdapter);
        tvStartDate.addTextChangedListener(textWatcherAdapter);
        tvEndDate.addTextChangedListener(textWatcherAdapter);
    }

    @Override
    public void loadData4() {

    }

    /**
     * Styles the screen by role, resets both card slots to their placeholder image and label,
     * hides the large previews, and sizes the two card images to share the screen width.
     */
    @Override
    public void initView5() {
        userType = RoleUtils.getRoleType();
        if (userType.equals("2") || userType.equals("1") || userType.equals("3")) {
            ivIdFrontCamera.setImageResource(R.drawable.icon_take_photo);
            ivIdBackCamera.setImageResource(R.drawable.icon_take_photo);
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_btn_red, null));
        } else {
            ivIdFrontCamera.setImageResource(R.drawable.icon_take_photo_ins);
            ivIdBackCamera.setImageResource(R.drawable.icon_take_photo_ins);
            btnSubmit.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_btn_blue, null));
        }
        textIdCardTitle.setText(getResources().getString(R.string.require_id_pic_auth));
        ivIdFront.setImageResource(R.drawable.icon_id_card_front);
        tvIdFront.setText(getResources().getString(R.string.id_front));
        ivImgFrontBig.setVisibility(View.GONE);
        ivIdBack.setImageResource(R.drawable.icon_id_card_back);
        tvIdBack.setText(getResources().getString(R.string.id_back));
        ivImgBackBig.setVisibility(View.GONE);

        //根据屏幕宽度计算上传横版图的大小
        int width = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48f)) / 2;
        // Integer division runs before the multiply. For example, on a 1080 px screen where 48 dp
        // is 144 px, width is (1080 - 144) / 2 = 468 and height is 468 / 4 * 3 = 351. For a width
        // of 470, height is also 351, because the remainder is dropped.
        int height = width / 4 * 3;
        setViewSize(ivIdFront, width, height);
        setViewSize(ivIdBack, width, height);
    }

    /**
     * Only ContentHolder events whose content is "event_authentication_change_btn" refresh the
     * button; any other content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(ContentHolder contentHolder) {
        if ("event_authentication_change_btn".equals(contentHolder.getContent())) {
            updateSubmitButton();
        }
    }


    /**
     * Runs after the presenter's submit succeeds. Individual roles go through the host activity's
     * exit dialog; other roles simply close the activity.
     */
    @Override
    public void onRefreshDone() {
        showToast(getResources().getString(R.string.common_commit_success));

        if (RoleUtils.isIndividualRole()){
            ((CommonAuthenticationActivity) activity).showExitDialog();
        } else {
            activity.finish();
        }
    }

    /**
     * Enables submit only when all seven inputs are present: the name, ID number and address must
     * have non-empty trimmed text, both image paths must be non-empty, and both date labels must
     * be non-empty after trimming. A value of only spaces counts as empty.
     */
    private void updateSubmitButton() {
        if (etName.getText() != null && !TextUtils.isEmpty(etName.getText().toString().trim())
                && tvIdNumber.getText() != null && !TextUtils.isEmpty(tvIdNumber.getText().toString().trim())
                && etIdAddress.getText() != null && !TextUtils.isEmpty(etIdAddress.getText().toString().trim())
                && !TextUtils.isEmpty(frontImagePath)
                && !TextUtils.isEmpty(backImagePath)
                && !TextUtils.isEmpty(tvStartDate.getText().toString().trim())
                && !TextUtils.isEmpty(tvEndDate.getText().toString().trim())
        ) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }


    /**
     * Edits the view's existing LayoutParams, so the view must already have params from its
     * parent. setLayoutParams re-applies them to request a new layout.
     */
    private void setViewSize(View v, int width, int height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = width;
        params.height = height;
        v.setLayoutParams(params);
    }


    /**
     * The card tiles set idCardTag and the date rows set dateType before opening their dialogs,
     * because those dialogs read the field later.
     */
    @OnClick({R.id.clIdFront, R.id.clIdBack, R.id.btnSubmit, R.id.rlStartDate, R.id.rlEndDate, R.id.tvIdNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clIdFront:
                idCardTag = "tag_id_card_face";
                showImageSourceDialog();
                break;
            case R.id.clIdBack:
                idCardTag = "tag_id_card_back";
                showImageSourceDialog();
                break;
            case R.id.btnSubmit:
                // Submit checks run in this order, and the first failure shows a toast and stops:
                // ID format, then a match against the stored driver licence name and number, then
                // the end date.
                if (!PhoneFormatter.isIdCardNumber(tvIdNumber.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.id_format_error));
                    return;
                }
                // The cross-check applies only when a stored user_info has driver_real_name. An
                // empty stored name or number skips that comparison.
                UserInfoBean userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
                if (userInfo != null && userInfo.getDriver_real_name() != null) {
                    String idName = userInfo.getDriver_real_name().getDriver_license_name();
                    String idNumber = userInfo.getDriver_real_name().getDriver_license_number();
                    if (!TextUtils.isEmpty(idName) && !idName.equals(etName.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.id_name_not_same));
                        return;
                    }
                    if (!TextUtils.isEmpty(idNumber) && !idNumber.equals(tvIdNumber.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.id_number_not_same));
                        return;
                    }
                }

                String startDate = tvStartDate.getText().toString().trim();
                String endDate = tvEndDate.getText().toString().trim();
                // The long-term label skips the date check. Otherwise, an isPastDate result of 2
                // means expired and 1 means a bad format; each blocks submit, and any other value
                // proceeds. The start date is not checked here.
                if(!getResources().getString(R.string.long_term).equals(endDate)){
                    int checkResult = DateParser.isPastDate(endDate);
                    if(checkResult == 2){
                        showToast(getResources().getString(R.string.driver_info_limit_expire));
                        return;
                    } else if(checkResult == 1){
                        showToast(getResources().getString(R.string.date_format_tips));
                        return;
                    }
                }

                ((RealNamePresenter) presenter).submitRealName(tvIdNumber.getText().toString().trim(),
                        etName.getText().toString().trim(), etIdAddress.getText().toString().trim(),
                        frontImagePath,
                        backImagePath,
                        tvStartDate.getText().toString().trim(),
                        tvEndDate.getText().toString().trim());
                break;
            case R.id.rlStartDate:
                dateType = 0;
                showDatePicker();
                break;
            case R.id.rlEndDate:
                dateType = 1;
                showDatePicker();
                break;
            case R.id.tvIdNumber:
                showIdNumberDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a dialog prefilled with the current ID number. A confirmed value replaces the label.
     */
    private void showIdNumberDialog() {
        IdCardInputDialog dialog = new IdCardInputDialog(activity, tvIdNumber.getText().toString(), new IdCardInputDialog.IdCardConfirmListener() {
            @Override
            public void onIdCardConfirmed(String idCard) {
                tvIdNumber.setText(idCard);
            }
        });
        dialog.show();
    }

    /**
     * Picks the side from the event tag. A non-empty path replaces the stored path and shows a
     * rounded preview. Non-empty OCR JSON is parsed with Gson to fill the fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadIDCardSucess(UploadEvent uploadEvent) {
        Gson gson = new Gson();
        if ("tag_id_card_face".equals(uploadEvent.getTag())) {
            String bean = uploadEvent.getOcrResult();
            String frontPath = uploadEvent.getImagePath();
            if (!TextUtils.isEmpty(frontPath)) {
                frontImagePath = frontPath;
                LogUtil.logInfo("DrAuthenRealName", "uploadIDCardFaceSucess path = " + frontImagePath);
                ImageLoader.loadRoundedImage(activity, frontImagePath, ivIdFront, R.drawable.icon_id_card_default);
            }

            if (!TextUtils.isEmpty(bean)) {
                HWOcrIDCardFaceBean idCardFaceBean = gson.fromJson(bean, HWOcrIDCardFaceBean.class);
                etName.setText(idCardFaceBean.getResult().getName());
                tvIdNumber.setText(idCardFaceBean.getResult().getNumber());
                etIdAddress.setText(idCardFaceBean.getResult().getAddress());
            }
        } else if ("tag_id_card_back".equals(uploadEvent.getTag())) {
            String bean = uploadEvent.getOcrResult();
            String backPath = uploadEvent.getImagePath();

            if (!TextUtils.isEmpty(backPath)) {
                backImagePath = backPath;
                LogUtil.logInfo("DrAuthenRealName", "uploadIDCardBackSucess path = " + backImagePath);
                ImageLoader.loadRoundedImage(activity, backImagePath, ivIdBack, R.drawable.icon_id_card_default);
            }
            if (!TextUtils.isEmpty(bean)) {
                HWOcrIDCardBackBean idCardBackBean = gson.fromJson(bean, HWOcrIDCardBackBean.class);

                // Back-side dates are copied only when DateParser accepts them as a date or the
                // long-term value. A rejected date leaves the current label unchanged.
                if(DateParser.isValidDateOrLongTerm(activity, idCardBackBean.getResult().getValid_from())){
                    tvStartDate.setText(idCardBackBean.getResult().getValid_from());
                }

                if(DateParser.isValidDateOrLongTerm(activity, idCardBackBean.getResult().getValid_to())){
                    tvEndDate.setText(idCardBackBean.getResult().getValid_to());
                }
            }
        }

        // Runs for every UploadEvent, including one with an unknown tag.
        updateSubmitButton();
    }

    /**
     * Builds the dialog for the side in idCardTag. Allowing opens ScanIDActivity with the tag as
     * an extra. Denying first stores the tag on the host activity, then opens the image grid with
     * request code 100. The dialog text and sample image depend on the side, and its button style
     * follows the same role split as initView5.
     */
    private void showImageSourceDialog() {

        PermissionDialog2 micPhotoDialog = new PermissionDialog2(activity, new PermissionDialog2.PermissionListener() {
            @Override
            public void onAllowed() {
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", idCardTag);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                ((CommonAuthenticationActivity) activity).setCurrentTag(idCardTag);
                Intent intent = new Intent(activity, ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        if (idCardTag != null && idCardTag.equals("tag_id_card_face")) {
            micPhotoDialog.bindContent(getResources().getString(R.string.id_front), getResources().getString(R.string.uoload_id_card_hint), getResources().getString(R.string.auth_tips_face), R.drawable.icon_id_card_front_sample);
        } else if (idCardTag != null && idCardTag.equals("tag_id_card_back")) {
            micPhotoDialog.bindContent(getResources().getString(R.string.id_back), getResources().getString(R.string.uoload_id_card_hint), getResources().getString(R.string.auth_tips_face), R.drawable.icon_id_card_back_sample);
        }
        if (RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("3")) {
            micPhotoDialog.setButtonStyle(0);
        } else {
            micPhotoDialog.setButtonStyle(1);
        }
        micPhotoDialog.show();
    }

    /**
     * Prefills the picker from the label that dateType names, using showDate for the start date
     * and setDateFromText for the end date. An empty label passes an empty string.
     */
    private void showDatePicker() {
        MonthPickerDialog monthPickerDialog = new MonthPickerDialog(activity);
        String currentDate = "";
        switch (dateType) {
            case 0:
                if(!TextUtils.isEmpty(tvStartDate.getText())){
                    currentDate = tvStartDate.getText().toString().trim();
                }
                monthPickerDialog.showDate(currentDate);
                break;
            case 1:
                if(!TextUtils.isEmpty(tvEndDate.getText())){
                    currentDate = tvEndDate.getText().toString().trim();
                }
                monthPickerDialog.setDateFromText(currentDate);
                break;
            default:
                break;
        }
        // Reads dateType when a date is chosen rather than when the picker opened, so the date
        // goes into whichever label the field names at that moment.
        monthPickerDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                switch (dateType) {
                    case 0:
                        tvStartDate.setText(date);
                        break;
                    case 1:
                        tvEndDate.setText(date);
                        break;
                    default:
                        break;
                }
                updateSubmitButton();
            }
        });
        monthPickerDialog.show();
    }

}
