/*
 * Drives the vehicle licence authentication form. The user captures licence photos, and OCR
 * results come back as UploadEvent messages keyed by the tag set before capture;
 * uploadVehicleLicenseSucess copies the recognised values into the fields. Weights parsed from the
 * back pages are held in fields and merged by fillWeightFields, whose choice depends on
 * hasTractor, which the vehicle-type text controls. Edits and dialogs call updateSubmitButton,
 * directly or through a CodeHolder event. On submit, validateAndSubmit runs its checks in order,
 * then submitVehicleInfo sends the form through the presenter, choosing addVehicleLicense or
 * addVehicle by sourceTag.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrAuthVehicleResult;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.DrTransportLisenceBean;
import com.solmetix.logistics.bean.NormalGridBean;
import com.solmetix.logistics.bean.PhotoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.bean.VehicleLicenseBackBean;
import com.solmetix.logistics.bean.VehicleLicenseFrontBean;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.logistics.driver.view.activity.CarTypeDialogActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.logistics.driver.view.activity.PhotoViewActivity;
import com.solmetix.logistics.driver.view.adapter.DrAppendixImgAdapter;
import com.solmetix.logistics.hwocr.ScanIDActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.dialog.DialogManager;
import app.driver.contract.VehicleView;
import app.driver.presenter.VehicleEditPresenter;
import app.event.CodeHolder;
import app.event2.UploadEvent;
import app.event.TextHolder;
import app.media.helper.AppConfig;
import app.media.helper.FileSaveCallback;
import app.media.helper.ImageLoader;
import app.decoration.GridSpacingDecoration;
import app.decoration.PermissionDialog;
import app.ui.dialog.CarNumberDialog;
import app.ui.dialog.GridDialog;
import app.dialog.ColorPickerDialog;
import app.ui.dialog.MonthPickerDialog;
import app.ui.dialog.PermissionDialog2;
import app.ui.dialog.ResultDialog;
import app.ui.dialog.TagSelectDialog;
import app.util2.TextWatcherAdapter;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.DecimalTextWatcher;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.TextUtil;
import app.util.UmengUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆行驶证认证页
 */
public class DrAuthVehicleLisenceFragment extends BaseFragment implements VehicleView {
    //车辆行驶证
    @BindView(R2.id.iv_tractor_front)
    ImageView ivTractorFront;
    @BindView(R2.id.iv_tractor_back)
    ImageView ivTractorBack;
    @BindView(R2.id.iv_vehicle_front)
    ImageView ivVehicleFront;
    @BindView(R2.id.iv_vehicle_back)
    ImageView ivVehicleBack;
    @BindView(R2.id.iv_vehicle_front_camera)
    ImageView ivCameraVehicleFront;
    @BindView(R2.id.iv_vehicle_back_camera)
    ImageView ivCameraVehicleBack;
    @BindView(R2.id.iv_tractor_front_camera)
    ImageView ivCameraTractorFront;
    @BindView(R2.id.iv_tractor_back_carmera)
    ImageView ivCameraTractorBack;
    //道路运输证
    @BindView(R2.id.text_one_title)
    TextView textOneTitle;
    @BindView(R2.id.iv_carNumberType)
    ImageView ivCarNumberType;//车牌类型
    @BindView(R2.id.iv_carGoodsRight)
    ImageView ivCarGoodsRight;//货物类型右箭头
    /**
     * Shows the plate colour icon that goes with carColor. setCarColorByText, the colour picker
     * callback and fillFormFromBean each set it together with carColor, so the icon and the
     * submitted key stay in step.
     */
    @BindView(R2.id.iv_carColor)
    ImageView ivCarColor;//车牌颜色
    @BindView(R2.id.iv_carColorRight)
    ImageView ivCarColorRight;//车牌颜色右箭头
    /**
     * Holds the road transport licence photo. initViews gives it a placeholder image, and the road
     * licence OCR branch and fillFormFromBean replace that image with the stored picture.
     */
    @BindView(R2.id.iv_imgOne)
    ImageView ivImgOne;
    @BindView(R2.id.iv_imgOne_camera)
    ImageView ivImgOneCamera;
    @BindView(R2.id.text_ine_info)
    TextView textIneInfo;
    @BindView(R2.id.iv_imgBig)
    ImageView ivImgBig;
    @BindView(R2.id.textCarNumber)
    TextView textCarNumber;
    @BindView(R2.id.textCarTransNumber)
    TextView textCarTransNumber;
    @BindView(R2.id.tvCarNumber)
    TextView tvCarNumber;
    @BindView(R2.id.textCarColor)
    TextView textCarColor;
    @BindView(R2.id.tvCarTransNumber)
    TextView tvCarTransNumber;
    @BindView(R2.id.textCarLength)
    TextView textCarLength;
    @BindView(R2.id.textCarGoods)
    TextView textCarGoods;
    @BindView(R2.id.tvCarGoods)
    TextView tvCarGoods;
    @BindView(R2.id.cl_imgOne)
    ConstraintLayout clImgOne;
    @BindView(R2.id.tvPowerType)
    TextView tvPowerType;
    @BindView(R2.id.etCarLength)
    EditText etCarLength;
    /** Label of the vehicle type row (bound by the ViewBinding as text_car_type). */
    TextView textCarType;
    @BindView(R2.id.tvCarType)
    TextView tvCarType;
    @BindView(R2.id.etCarWide)
    EditText etCarWide;
    @BindView(R2.id.etCarhigh)
    EditText etCarhigh;
    @BindView(R2.id.tvApprovedLoadExample)
    TextView tvApprovedLoadExample;
    @BindView(R2.id.etApprovedLoad)
    EditText etApprovedLoad;
    //车辆行驶证信息
    @BindView(R2.id.tvPublicTimeExample)
    TextView tvPublicTimeExample;
    @BindView(R2.id.etIssuingAuthority)
    EditText etIssuingAuthority;
    @BindView(R2.id.tvIssuingAuthorityExample)
    TextView tvIssuingAuthorityExample;
    @BindView(R2.id.tvTractionMassExample)
    TextView tvTractionMassExample;
    @BindView(R2.id.etTractionMass)
    EditText etTractionMass;
    @BindView(R2.id.ll_traction_mass)
    RelativeLayout llTractionMass;
    @BindView(R2.id.etAllWeight)
    EditText etAllWeight;
    @BindView(R2.id.tvAllWeightExample)
    TextView tvAllWeightExample;
    @BindView(R2.id.tvCarWideExample)
    TextView tvCarWideExample;
    @BindView(R2.id.tvCarHighExample)
    TextView tvCarHighExample;
    @BindView(R2.id.tvCarTypeExample)
    TextView tvCarTypeExample;
    @BindView(R2.id.tvCarLengthExample)
    TextView tvCarLengthExample;
    @BindView(R2.id.tvCarColorExample)
    TextView tvCarColorExample;
    @BindView(R2.id.tvCarNumberExample)
    TextView tvCarNumberExample;
    @BindView(R2.id.tvCarTransNumberExample)
    TextView tvCarTransNumberExample;
    @BindView(R2.id.tvPowerTypeExample)
    TextView tvPowerTypeExample;
    @BindView(R2.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R2.id.etNatureOfUse)
    EditText etNatureOfUse;
    @BindView(R2.id.tvNatureOfUseExample)
    TextView tvNatureOfUseExample;
    @BindView(R2.id.tvVehicleIdentNumberExample)
    TextView tvVehicleIdentNumberExample;
    @BindView(R2.id.tvCompanyNameExample)
    TextView tvCompanyNameExample;
    @BindView(R2.id.etVehicleIdentNumber)
    EditText etVehicleIdentNumber;
    @BindView(R2.id.tvDriverLicenseRegisterTime)
    TextView tvDriverLicenseRegisterTime;
    @BindView(R2.id.tvRegisterTimeExample)
    TextView tvRegisterTimeExample;
    @BindView(R2.id.tvDriverLicensePublicTime)
    TextView tvDriverLicensePublicTime;

    @BindView(R2.id.rl_car_color)
    RelativeLayout rlCarColor;
    @BindView(R2.id.rl_car_trans_num)
    RelativeLayout rlCarTransNum;
    @BindView(R2.id.rl_car_goods)
    RelativeLayout rlCarGoods;
    @BindView(R2.id.rl_car_type)
    RelativeLayout rlCarType;
    @BindView(R2.id.rl_car_num)
    RelativeLayout rlCarNum;

    //车辆信息
    @BindView(R2.id.etBusinessNum)
    EditText etBusinessNum;
    @BindView(R2.id.textBusinessNum)
    TextView textBusinessNum;
    @BindView(R2.id.tvBusinessNumExample)
    TextView tvBusinessNumExample;

    //道路运输证
    @BindView(R2.id.etRoadTransNumber)
    EditText etRoadTransNumber;
    @BindView(R2.id.tvRoadTransNumberExample)
    TextView tvRoadTransNumberExample;

    @BindView(R2.id.ns_scrollView)
    NestedScrollView nestScrollView;
    //车辆附件
    @BindView(R2.id.ll_vehicle_appendix)
    LinearLayout llVehicleAppendix;
    @BindView(R2.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R2.id.recyView)
    RecyclerView recycleImg;


    @BindView(R2.id.tv_add_tractor)
    TextView tvAddTractor;
    @BindView(R2.id.gp_tractor)
    Group groupTractor;

    /**
     * Enabled only by updateSubmitButton, so tapping it is possible only after every field that
     * method requires has content; validateAndSubmit then applies the stricter rules.
     */
    @BindView(R2.id.btn_submit)
    TextView btnSubmit;

    /**
     * Read from the cache in initViews and may be null; updateAppendixVisibility compares its name
     * with the owner field and hides the appendix section when it is null.
     */
    private UserInfoBean userInfo;//获取用户信息
    //车辆信息
    private DrDriverVehicleInfoBean vehicleInfo;
    //主要是判断是车辆认证还是车辆修改
    private String sourceTag;
    //当前选择图片的标识
    private String pictureTag;
    //车辆正面
    private String vehicleFrontPath;
    //车辆背面
    private String vehicleBackPath;
    //牵引车正面
    private String tractorFrontPath;
    //牵引车背面
    private String tractorBackPath;
    //道路运输证
    private String roadLicensePath;
    //车牌颜色
    private String carColor;
    /**
     * Set in three places: the total-weight watcher parses the typed value, and fillWeightFields
     * derives it from OCR values. It stays 0 when unknown. showColorDialog and the road licence
     * branch read it to choose plate colours around the 4500 threshold.
     */
    private int grossMass;//总质量
    /**
     * Unladen mass parsed from the vehicle back page, 0 when missing or not digits;
     * fillWeightFields uses it only in tractor mode, as one addend of the gross mass.
     */
    private int unladenMass;//自重
    /**
     * Traction mass parsed from the vehicle back page, 0 when missing. In tractor mode it is both
     * shown in the traction mass field and added to unladenMass to form grossMass.
     */
    private int tractionMass;//牵引总质量
    /**
     * Digits-only gross mass text from parseGrossMass, or empty when the OCR text could not be
     * reduced to digits; used only when there is no tractor.
     */
    private String grossMassText = "";
    /**
     * Approved load from the vehicle back page, shown by fillWeightFields only without a tractor.
     */
    private String approvedLoadText = "";
    /**
     * Approved load from the tractor back page, which fillWeightFields shows instead of
     * approvedLoadText while hasTractor is true.
     */
    private String approvedLoadTractorText = "";
    //对应的车辆数据ID
    private int vehicleId;
    //货物类型
    private List<String> goodsTypeNames;
    //是否有挂车
    private boolean hasTractor =false;

    // 图片url的地址
    private ArrayList<String> appendixPaths = new ArrayList<>();
    //车辆附件图片
    private DrAppendixImgAdapter appendixAdapter;

    //能源种类
    private List<NormalGridBean> powerTypeItems;
    //选中的能源种类
    private NormalGridBean selectedPowerType;
    /**
     * Positions into goodsTypeNames for the chosen goods types. It is passed to TagSelectDialog so
     * reopening the dialog preselects the earlier choice, and it is replaced on each confirmation.
     */
    private List<Integer> selectedGoodsIndexes =new ArrayList<>();
    /**
     * Created in initViews from the host activity; showPhotoPermissionDialog uses it for the
     * runtime permission request before opening the camera.
     */
    private RxPermissions rxPermissions;
    /**
     * Shared between the two date rows and showDatePicker: 0 selects the registration date and 1
     * selects the issue date. The click handler sets it before the picker opens, and the picker
     * callback reads it again when the date comes back.
     */
    private int dateFieldType;//时间类型：0注册日期，1发证日期
    /**
     * Requested together through rxPermissions only on the camera path of the appendix photo
     * dialog; the Consumer receives a single combined granted flag.
     */
    String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};

    /**
     * Puts the vehicle bean under "bean" and the caller tag under "activity"; initViews reads both
     * back. The tag becomes sourceTag, where "authen" or "my_fleet" selects the submit call and
     * "my_fleet" also enables the appendix section.
     */
    public static DrAuthVehicleLisenceFragment newInstance(DrDriverVehicleInfoBean drDriverVehilceInfoBean, String activity) {
        DrAuthVehicleLisenceFragment fragment = new DrAuthVehicleLisenceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", drDriverVehilceInfoBean);
        bundle.putSerializable("activity", activity);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public BasePresenter createPresenter() {
        // onViewClicked, loadData and submitVehicleInfo cast presenter to VehicleEditPresenter, so
        // this must keep returning that type.
        return new VehicleEditPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts the fragment into EventBus, which the three @Subscribe handlers below rely on for
        // OCR results, vehicle-type text and the field-change signal.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_auth_vehicle_lisence;
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void uploadVehicleLicenseSucess(UploadEvent event) {
        // Either value may be empty: the JSON carries the OCR result and the path the stored
        // image. Each branch below checks them separately.
        String OCRJson = event.getJson();
        String path = event.getPath();
        Gson gson = new Gson();
        // The front page is the only branch that rejects a scan outright. The checks run before
        // the path is stored, so a rejected scan leaves the previous image and every field
        // unchanged.
        if ("tag_vehicle_license_front".equals(event.getTag())) {//行驶证正面
            if (!TextUtils.isEmpty(OCRJson)) {
                VehicleLicenseFrontBean vehicleLicenseFrontBean = gson.fromJson(OCRJson, VehicleLicenseFrontBean.class);
                if (null != vehicleLicenseFrontBean && null != vehicleLicenseFrontBean.getResult()) {
                    String plateNumber = vehicleLicenseFrontBean.getResult().getNumber();
                    // Rejects plates shorter than 7 characters or containing 挂, 港 or 澳. For
                    // example, an OCR number of length 6 shows the toast and returns before
                    // anything is stored. The button is not rechecked, because the return skips
                    // the last call.
                    if (!TextUtils.isEmpty(plateNumber) && (plateNumber.length() < 7 || plateNumber.contains("挂") || plateNumber.contains("港") || plateNumber.contains("澳"))) {

                        showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_upload_vehicle_license_sucess_toast_3));
                        return;
                    }
                    // When a plate is already entered, the trimmed field must equal the raw OCR
                    // number exactly, before the letter-to-digit replacement applied further down;
                    // any difference aborts the whole front-page update.
                    if (!TextUtils.isEmpty(tvCarNumber.getText())) {//OCR返回的车牌号与已填的车牌号不一致时提示
                        if (!tvCarNumber.getText().toString().trim().equals(vehicleLicenseFrontBean.getResult().getNumber())) {
                            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_upload_vehicle_license_sucess_toast));
                            return;
                        }
                    }
                    // The image path is stored only when present; the OCR text fields below are
                    // still filled even when the path is empty.
                    if (!TextUtils.isEmpty(path)) {
                        vehicleFrontPath = path;
                        LogUtil.logInfo("DrAuthVehicleLisence", "uploadVehicleLicenseSucess path = " + vehicleFrontPath);
                        GlideUtils.loadRoundedImage4dp(activity, vehicleFrontPath, ivVehicleFront, R.mipmap.default_img_error);
                    }
                    // Setting the owner fires its watcher, which re-evaluates appendix visibility
                    // against the user's name and posts the change event that refreshes the submit
                    // button.
                    etCompanyName.setText(vehicleLicenseFrontBean.getResult().getName());
                    String carNumber = vehicleLicenseFrontBean.getResult().getNumber();
                    if (!TextUtils.isEmpty(carNumber)) {
                        carNumber = carNumber.replace("O", "0").replace("o", "0").replace("I", "1").replace("i", "1");//把OCR误识别的O(大写，小写)替换成0,把OCR误识别的i（大写，小写）替换成1
                        tvCarNumber.setText(carNumber);
                    }
                    etNatureOfUse.setText(vehicleLicenseFrontBean.getResult().getUse_character());
                    etVehicleIdentNumber.setText(vehicleLicenseFrontBean.getResult().getVin());
                    etIssuingAuthority.setText(vehicleLicenseFrontBean.getResult().getIssuing_authority());
                    // The dates are copied only when DateUtils accepts the OCR text; otherwise the
                    // current field content stays as it is.
                    if (DateUtils.isValidDateText(activity, vehicleLicenseFrontBean.getResult().getRegister_date())) {
                        //获取到注册时间
                        tvDriverLicenseRegisterTime.setText(vehicleLicenseFrontBean.getResult().getRegister_date());
                    }
                    if (DateUtils.isValidDateText(activity, vehicleLicenseFrontBean.getResult().getIssue_date())) {
                        //获取到发证时间
                        tvDriverLicensePublicTime.setText(vehicleLicenseFrontBean.getResult().getIssue_date());
                    }
                    // Setting the vehicle type fires its watcher, which can switch tractor mode on
                    // or off and then refills the weight fields for that mode.
                    String getVehicle_type = vehicleLicenseFrontBean.getResult().getVehicle_type();
                    if (!TextUtils.isEmpty(getVehicle_type)) {
                        tvCarType.setText(getVehicle_type);
                    }
                } else {
                    // Reached when the JSON parses to null or has no result. The toast is shown
                    // and the early return also skips the final button refresh.
                    showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_upload_vehicle_license_sucess_toast_2));
                    return;
                }

            }
        } else if ("tag_vehicle_license_back".equals(event.getTag())) {//行驶证反面
            // The back page needs more parsing, so it is handled in handleBackLicense.
            handleBackLicense(path, OCRJson);
        } else if ("tag_tractor_license_front".equals(event.getTag())) {//牵引车车辆行驶证-正页
            // The tractor front page only stores and shows the image; no OCR values are taken from
            // it.
            if (!TextUtils.isEmpty(path)) {
                tractorFrontPath = path;
                LogUtil.logInfo("DrAuthVehicleLisence", "tractor_front_path = " + tractorFrontPath);
                GlideUtils.loadRoundedImage4dp(activity, tractorFrontPath, ivTractorFront, R.mipmap.default_img_error);
            }
        } else if ("tag_tractor_license_back".equals(event.getTag())) {//牵引车车辆行驶证-副页
            if (!TextUtils.isEmpty(path)) {
                tractorBackPath = path;
                LogUtil.logInfo("DrAuthVehicleLisence", "tractor_back_path = " + tractorBackPath);
                GlideUtils.loadRoundedImage4dp(activity, tractorBackPath, ivTractorBack, R.mipmap.default_img_error);
            }
            // For the tractor back page, its approved load is stored in approvedLoadTractorText,
            // which fillWeightFields shows only in tractor mode. An empty or unparsable JSON
            // leaves the weights untouched.
            if (!TextUtils.isEmpty(OCRJson)) {
                VehicleLicenseBackBean vehicleLicenseBackBean = gson.fromJson(OCRJson, VehicleLicenseBackBean.class);
                if (null == vehicleLicenseBackBean || null == vehicleLicenseBackBean.getResult()) {
                    return;
                }
                String WholeDimension = vehicleLicenseBackBean.getResult().getDimension();
                // Dimensions come from this page only in tractor mode; handleBackLicense applies
                // the vehicle back page dimensions only without a tractor, so in either mode only
                // one page sets length, width and height.
                if (hasTractor) {
                    parseDimension(WholeDimension);
                }
                String getApprovedLoad = vehicleLicenseBackBean.getResult().getApproved_load();//核定载质量
                parseApprovedLoadTractor(getApprovedLoad);
                fillWeightFields();
            }
        } else if ("tag_road_license".equals(event.getTag())) {//道路运输证
            if (!TextUtils.isEmpty(OCRJson)) {
                LogUtil.logInfo("DrAuthVehicleLisence", "jsonStr = " + OCRJson);
                DrTransportLisenceBean drLisenceBean = gson.fromJson(OCRJson, DrTransportLisenceBean.class);
                // The whole road licence update depends on a non-null vehicle number; without it
                // the image is not stored either and a toast is shown.
                if (null != drLisenceBean && null != drLisenceBean.getResult() && null != drLisenceBean.getResult().getVehicle_number()) {
                    //去掉车牌中的多余字符
                    String vehicleNumber = cleanOcrText(drLisenceBean.getResult().getVehicle_number());
                    tvCarTransNumber.setText(vehicleNumber);
                    if (!TextUtils.isEmpty(path)) {
                        roadLicensePath = path;
                        LogUtil.logInfo("DrAuthVehicleLisence", "uploadVehicleLicenseSucess path = " + roadLicensePath);
                        GlideUtils.loadRoundedImage4dp(activity, roadLicensePath, ivImgOne, R.mipmap.default_img_error);
                    }
                    etRoadTransNumber.setText(drLisenceBean.getResult().getLicense_number());
                    etBusinessNum.setText(drLisenceBean.getResult().getBusiness_certificate());
                    //总质量超过4500且已是黄色车牌时不再根据车牌判断颜色
                    if (grossMass <= 4500 || !"黄色".equals(carColor)) {
                        setCarColorByText(drLisenceBean.getResult().getVehicle_number());
                    }
                } else {
                    showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_upload_vehicle_license_sucess_toast_2));
                    return;
                }
            }
        } else if ("tag_vehicle_appendix".equals(event.getTag())) {
            //车辆附件
            if (!TextUtils.isEmpty(path)) {
                // The path may carry several comma-separated images from one selection; each
                // becomes its own appendix entry, and a single path is added as one entry.
                List<String> appendix = new ArrayList<>();
                if (path.contains(",")) {
                    appendix.addAll(Arrays.asList(path.split(",")));
                } else {
                    appendix.add(path);
                }
                appendixAdapter.addImages(appendix);
                appendixAdapter.notifyDataSetChanged();

            }

        }
        // Refreshes the button after every branch that did not return early, since any of them may
        // have filled or cleared required fields.
        updateSubmitButton();
    }



    @Override
    public void initListeners() {
        // Uses appendixAdapter, which initRecycler creates during initViews, so initViews must
        // already have run when listeners are attached.
        super.initListeners();
        //*********************车辆信息****************************
        TextWatcherAdapter autTextWatcher = new TextWatcherAdapter();
        // The same watcher instance is attached to several fields; the owner, total weight and
        // vehicle type fields get their own watchers below because they also update state.
        tvCarNumber.addTextChangedListener(autTextWatcher);//车牌号
        etCarLength.addTextChangedListener(new DecimalTextWatcher(etCarLength));//车长
        etCarWide.addTextChangedListener(new DecimalTextWatcher(etCarWide));//车宽
        etCarhigh.addTextChangedListener(new DecimalTextWatcher(etCarhigh));//高度

        //*********************行驶证信息**************************
        etNatureOfUse.addTextChangedListener(autTextWatcher);
        etVehicleIdentNumber.addTextChangedListener(autTextWatcher);//车辆识别码
        tvDriverLicenseRegisterTime.addTextChangedListener(autTextWatcher);//注册时间
        tvDriverLicensePublicTime.addTextChangedListener(autTextWatcher);//发证时间
        etApprovedLoad.addTextChangedListener(autTextWatcher);//核定载重
        // The owner watcher does two jobs: on each change it re-evaluates the appendix section,
        // and after the change it posts the CodeHolder that changeEditTextCallback turns into
        // updateSubmitButton.
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //所有人与认证姓名不同时显示附件
                updateAppendixVisibility(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getDefault().post(new CodeHolder("event_authentication_change_btn"));
            }
        });

        // Keeps grossMass equal to the typed total weight, 0 when empty, so manual edits reach
        // showColorDialog and the road licence colour rule. When fillWeightFields writes this
        // field, the watcher parses the same number back.
        etAllWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    grossMass = 0;
                } else {
                    grossMass = Integer.parseInt(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getDefault().post(new CodeHolder("event_authentication_change_btn"));
            }
        });
        tvPowerType.addTextChangedListener(autTextWatcher);
        tvCarType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // A type containing the tractor resource string switches to tractor mode. Any
                    // other type hides the tractor group, clears both tractor paths and restores
                    // the placeholder images, so the stale pages are not submitted.
                    if (s.toString().contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text))) {
                        //拖挂车
                        tvAddTractor.setVisibility(View.GONE);
                        groupTractor.setVisibility(View.VISIBLE);
                        hasTractor =true;
                    } else {
                        tvAddTractor.setVisibility(View.VISIBLE);
                        groupTractor.setVisibility(View.GONE);
                        hasTractor =false;
                        tractorFrontPath ="";//牵引车行驶证正面的地址
                        tractorBackPath ="";//牵引车行驶证反面的地址
                        ivTractorFront.setImageResource(R.mipmap.dr_driving_license_main);
                        ivTractorBack.setImageResource(R.mipmap.dr_driving_license_two);
                    }
                ivVehicleFront.setFocusable(true);
                ivVehicleFront.setFocusableInTouchMode(true);

                // The weight fields are refilled because their source depends on hasTractor; for
                // example, switching into tractor mode replaces the approved load with the tractor
                // page value, or with empty text if none was read.
                fillWeightFields();
            }
        });
        appendixAdapter.setOnItemClickListener(new DrAppendixImgAdapter.AppendixImgClickListener() {
            @Override
            public void onAddClick(View v) {
                //请选择图片标识
                pictureTag = "tag_vehicle_appendix";//上传车辆附件
                showPhotoPermissionDialog();
            }

            @Override
            public void onImageClick(View v, int position) {
                Intent intent = new Intent(activity, PhotoViewActivity.class);
                ArrayList<PhotoBean> photoBeans =new ArrayList<>();

                // The viewer list is built from appendixPaths with empty entries skipped, while
                // the adapter position is passed through unchanged as the start index.
                for (int i = 0; i < appendixPaths.size(); i++) {
                    if (!TextUtils.isEmpty(appendixPaths.get(i))) {
                        PhotoBean photoBean =new PhotoBean();
                        photoBean.setUrl(appendixPaths.get(i));
                        photoBeans.add(photoBean);
                    }
                }
                intent.putExtra("urls", photoBeans);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        // Two images share a row: width = (screen width − 48dp) / 2 and height = width / 4 × 3 in
        // integer steps. Example: 1080px at density 3 gives (1080 − 144) / 2 = 468 and 468 / 4 × 3
        // = 351.
        int imgViewWidth = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        int imgViewHeight = imgViewWidth / 4 * 3;//宽高比为4：3
        setViewSize(ivVehicleFront, imgViewWidth, imgViewHeight);
        setViewSize(ivVehicleBack, imgViewWidth, imgViewHeight);
        setViewSize(ivTractorFront, imgViewWidth, imgViewHeight);
        setViewSize(ivTractorBack, imgViewWidth, imgViewHeight);
        setViewSize(ivImgOne, imgViewWidth, imgViewHeight);
        // Sets up the shared image block as the road transport licence: title, hint text,
        // placeholder and camera icon, with the large image hidden.
        textOneTitle.setText(getResources().getString(R.string.one_title_3));
        textIneInfo.setVisibility(View.VISIBLE);
        textIneInfo.setText(getResources().getString(R.string.ine_info_2));
        ivImgOne.setImageResource(R.mipmap.dr_driving_allow_license);
        ivImgOneCamera.setImageResource(R.mipmap.dr_camera_red);
        ivImgBig.setVisibility(View.GONE);
        // Html.fromHtml with a mode flag exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textBusinessNum.setText(Html.fromHtml(getResources().getString(R.string.dr_auth_vehicle_lisence_text_6), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textBusinessNum.setText(Html.fromHtml(getResources().getString(R.string.dr_auth_vehicle_lisence_text_6)));
        }
        powerTypeItems = new ArrayList<>();
        // Both values come from the local cache. userInfo may be null, in which case the appendix
        // section stays hidden.
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        CommonConfigBean commonConfigBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
        // The adapter has to exist before fillFormFromBean runs below, because that method may
        // fill appendix images into it.
        initRecycler();
        // The cast requires the host to be a FragmentActivity, as RxPermissions takes one.
        rxPermissions = new RxPermissions((androidx.fragment.app.FragmentActivity) activity);
        // Without arguments, sourceTag stays null, vehicleId stays 0 and the form starts empty.
        if (getArguments() != null) {
            sourceTag = getArguments().getString("activity");
            vehicleInfo = (DrDriverVehicleInfoBean) getArguments().getSerializable("bean");
            if (null!=vehicleInfo) {
                // Keeps the bean's id so both submit calls send it back; without a bean it stays
                // 0.
                vehicleId = vehicleInfo.getVehicle_id();
                fillFormFromBean();
            }
        }

    }

    /**
     * 描述：修改车辆类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCarTypeSuccess(TextHolder textHolder) {
        // Every TextHolder event lands here and sets the vehicle type, which fires the type
        // watcher and so can switch tractor mode and refill the weights.
        tvCarType.setText(textHolder.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(CodeHolder codeHolder) {
        // Only this code triggers a button refresh; the owner and total weight watchers post it
        // after each edit, and other CodeHolder codes are ignored.
        if ("event_authentication_change_btn".equals(codeHolder.getCode())) {
            updateSubmitButton();
        }
    }


    @Override
    public void showVehicleEmpty() {
        // Shows the empty-vehicle toast and closes the host activity.
        showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_vehicle_empty_toast));
        activity.finish();
    }

    @Override
    public void showVehicleAuth(DrAuthVehicleResult result) {
        // When the result flags 1, the user chooses: cancel closes the host and confirm opens
        // CommonAuthenticationActivity with type 6 without closing it. Any other value shows a
        // toast and closes the host.
        if (result.getIs_upload_qualification() == 1) {
            CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
                @Override
                public void onDialogCancel(int type) {
                    activity.finish();
                }

                @Override
                public void onDialogConfirm(int type) {
                    Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
                    intent.putExtra("type", 6);
                    activity.startActivity(intent);
                }
            });
            dialog.setContent(getString(R.string.dr_auth_vehicle_lisence_content));
            dialog.setConfirmText(getString(R.string.route_plan_negative));
            dialog.setCancelText(getString(R.string.dr_auth_vehicle_lisence_cancel));
            dialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
            dialog.show();
        } else {
            showToast(getResources().getString(R.string.dr_auth_driver_license_province_empty_toast));
            activity.finish();
        }
    }

    @Override
    public void showVehicleList(List<String> list) {
        // Rebuilds the energy type list from scratch, giving each entry its list index as id, so
        // ["a", "b"] become ids "0" and "1". selectedPowerType still points at an object from the
        // earlier list.
        powerTypeItems.clear();
        for (int i = 0; i < list.size(); i++) {
            NormalGridBean normalGridBean=new NormalGridBean(""+i,list.get(i));
            powerTypeItems.add(normalGridBean);
        }

    }

    @Override
    public void loadData() {
        ((VehicleEditPresenter) presenter).loadGoodsType();
        ((VehicleEditPresenter) presenter).loadVehicleInfo();
    }



    //************************统一处理逻辑**********************************
    @OnClick({R2.id.cl_imgOne, R2.id.rl_car_num, R2.id.rl_car_trans_num, R2.id.rl_car_color, R2.id.rl_car_type, R2.id.rl_car_goods, R2.id.btn_submit,
            R2.id.tvDriverLicensePublicTime, R2.id.tvDriverLicenseRegisterTime, R2.id.tv_add_tractor, R2.id.iv_vehicle_front,
            R2.id.iv_tractor_back, R2.id.iv_vehicle_back, R2.id.iv_tractor_front,R2.id.iv_vehicle_front_camera,

            R2.id.iv_vehicle_back_camera, R2.id.iv_tractor_front_camera, R2.id.iv_tractor_back_carmera,
            R2.id.tvPowerType, R2.id.tvCompanyNameExample, R2.id.tvCarNumberExample, R2.id.tvCarTransNumberExample, R2.id.tvCarColorExample,
            R2.id.tvCarLengthExample, R2.id.tvCarWideExample, R2.id.tvCarHighExample, R2.id.tvCarTypeExample, R2.id.tvApprovedLoadExample,
            R2.id.tvIssuingAuthorityExample, R2.id.tvPublicTimeExample, R2.id.tvNatureOfUseExample, R2.id.tvVehicleIdentNumberExample,
            R2.id.tvRegisterTimeExample, R2.id.tvRoadTransNumberExample, R2.id.tvBusinessNumExample,
            R2.id.tvAllWeightExample, R2.id.tvPowerTypeExample, R2.id.tvTractionMassExample})
    public void onViewClicked(View v) {
        // Every bound view id leads to one action: example dialogs, pickers, photo capture or
        // submit.
        switch (v.getId()) {
            case R.id.tv_power_type:
                showPowerTypeDialog();
                break;
            //批注示例
            case R.id.tv_company_name_example:
                showResultDialog(7);
                break;
            case R.id.tv_car_number_example:
                showResultDialog(8);
                break;
            case R.id.tv_car_color_example:
                showResultDialog(9);
                break;
            // Dimension and weight example dialogs pick a different ResultDialog type in tractor
            // mode; for example, the length example uses 11 with a tractor and 10 without.
            case R.id.tv_car_length_example:
                if (hasTractor) {
                    showResultDialog(11);
                } else {
                    showResultDialog(10);
                }
                break;
            case R.id.tv_car_wide_example:
                if (hasTractor) {
                    showResultDialog(13);
                } else {
                    showResultDialog(12);
                }
                break;
            case R.id.tv_car_high_example:
                if (hasTractor) {
                    showResultDialog(15);
                } else {
                    showResultDialog(14);
                }
                break;
            case R.id.tv_car_type_example:
                showResultDialog(16);
                break;
            case R.id.tv_approved_load_example:
                if (hasTractor) {
                    showResultDialog(18);
                } else {
                    showResultDialog(17);
                }
                break;
            case R.id.tv_public_time_example:
                showResultDialog(24);
                break;
            case R.id.tv_issuing_authority_example:
                showResultDialog(25);
                break;
            case R.id.tv_power_type_example:
                showResultDialog(26);
                break;
            case R.id.tv_road_trans_number_example:
                showResultDialog(27);
                break;
            case R.id.tv_business_num_example:
                showResultDialog(28);
                break;
            case R.id.tv_car_trans_number_example:
                showResultDialog(31);
                break;
            case R.id.tv_nature_of_use_example:
                showResultDialog(21);
                break;
            case R.id.tv_vehicle_ident_number_example:
                showResultDialog(22);
                break;
            case R.id.tv_register_time_example:
                showResultDialog(23);
                break;
            case R.id.tv_all_weight_example:
                if (hasTractor) {
                    showResultDialog(20);
                } else {
                    showResultDialog(19);
                }
                break;
            case R.id.tv_traction_mass_example:
                showResultDialog(30);
                break;
            case R.id.btn_submit:
                //提交认证
                validateAndSubmit();
                break;
            //注册日期
            case R.id.tv_driver_license_register_time:
                // The field type is set before the picker opens, so the picker preloads that
                // field's date and its callback writes back to the same row.
                dateFieldType =0;
                showDatePicker();
                break;
            //发证日期
            case R.id.tv_driver_license_public_time:
                dateFieldType =1;
                showDatePicker();
                break;

            // Only shows the tractor photo group; hasTractor itself changes only through the
            // vehicle-type text or fillFormFromBean, so the tractor checks in validateAndSubmit
            // still follow the type.
            case R.id.tv_add_tractor:
                tvAddTractor.setVisibility(View.GONE);
                groupTractor.setVisibility(View.VISIBLE);
                break;

            case R.id.iv_camera_tractor_front://牵引车行驶证正页
            case R.id.iv_tractor_front:
                // Each photo view and its camera icon share one tag. showImagePickerDialog uses it
                // to pick the example image and passes it on to the scanner or to the host
                // activity.
                pictureTag = "tag_tractor_license_front";//上传牵引车行驶证的“正页”
                //选择图片
                showImagePickerDialog();
                break;
            case R.id.iv_tractor_back: //牵引车行驶证副页
            case R.id.iv_camera_tractor_back:
                pictureTag ="tag_tractor_license_back";//上传牵引车行驶证的“副页”
                showImagePickerDialog();
                break;
            case R.id.iv_camera_vehicle_front:
            case R.id.iv_vehicle_front://车辆行驶证,上传"正页"
                pictureTag ="tag_vehicle_license_front";
                showImagePickerDialog();
                break;
            case R.id.iv_vehicle_back://车辆行驶证,上传"副页"
            case R.id.iv_camera_vehicle_back:
                pictureTag ="tag_vehicle_license_back";
                showImagePickerDialog();
                break;
            //道路运输证
            case R.id.cl_img_one:
                pictureTag = "tag_road_license";//道路运输证
                showImagePickerDialog();
                break;
            //车牌号
            case R.id.rl_car_num:
                showCarNumberDialog();
                break;
            //道路运输证车牌号
            case R.id.rl_car_trans_num:
                showTransNumberDialog();
                break;
            //车牌颜色
            case R.id.rl_car_color:
                showColorDialog();
                break;

            //车辆类型
            case R.id.rl_car_type:
                // The current type is passed as "select_str" so the type dialog can preselect it.
                Intent intent = new Intent(activity, CarTypeDialogActivity.class);
                if (!TextUtils.isEmpty(tvCarType.getText())) {
                    intent.putExtra("select_str", tvCarType.getText().toString().trim());
                }
                startActivity(intent);
                break;
            //货物类型
            case R.id.rl_car_goods:
                // Goods types are fetched again if the first load has not returned.
                // showVehicleNames only stores the names, so the dialog opens on a later tap.
                if (goodsTypeNames==null) {
                    showLoading();
                    ((VehicleEditPresenter) presenter).loadGoodsType();
                } else {
                    showGoodsTypeDialog();
                }
                break;
        }
    }
    /**
     * Granting opens ScanIDActivity with the current tag. Denying hands the tag to the host
     * activity, if it is one of the two known types, and opens the gallery for one image with
     * request code 188, so the host can match the result to the tag.
     */
    private void showImagePickerDialog() {
        PermissionDialog2 dialog = new PermissionDialog2(activity,new PermissionDialog2.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", pictureTag);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                if (activity instanceof CommonAuthenticationActivity) {
                    ((CommonAuthenticationActivity)activity).setPendingUploadKey(pictureTag);
                }else if (activity instanceof DrMyFleetAddCarActivity) {
                    ((DrMyFleetAddCarActivity)activity).setUploadTag(pictureTag);
                }
                PictureSelectionModel builder = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                builder.setImageEngine(ImageLoader.getInstance());
                builder.setSandboxFileEngine(new FileSaveCallback());
                // Single selection that returns straight away, since each licence slot holds one
                // image.
                builder.setSelectionMode(1);
                builder.isDisplayCamera(true);
                builder.isDirectReturnSingle(true);
                builder.isPreviewImage(true);
                builder.isGif(false);
                builder.forResult(188);
            }
        });

        // Picks the dialog text and example image for the current tag; tags other than these five
        // get no setContent call.
        if (pictureTag != null && pictureTag.equals("tag_vehicle_license_front")) {
            dialog.setContent(getResources().getString(R.string.dr_auth_vehicle_lisence_content_6), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.vehicle_license_front_example);
        } else if (pictureTag != null && pictureTag.equals("tag_vehicle_license_back")) {
            dialog.setContent(getResources().getString(R.string.dr_auth_vehicle_lisence_content_5), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.vehicle_license_back_example);
        }
        if (pictureTag != null && pictureTag.equals("tag_tractor_license_front")) {
            //展示牵引车行驶证正面图片
            dialog.setContent(getResources().getString(R.string.dr_auth_vehicle_lisence_content_4), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.vehicle_license_tractor_front_example);
        } else if (pictureTag != null && pictureTag.equals("tag_tractor_license_back")) {
            //展示牵引车行驶证反面图片
            dialog.setContent(getResources().getString(R.string.dr_auth_vehicle_lisence_content_3), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.vehicle_license_tractor_back_example);
        }
        if (pictureTag != null && pictureTag.equals("tag_road_license")) {
            //道路运输证
            dialog.setContent(getResources().getString(R.string.dr_auth_vehicle_lisence_content_2), getResources().getString(R.string.dr_auth_vehicle_lisence_text_17), getResources().getString(R.string.dr_auth_vehicle_lisence_text_7), R.mipmap.road_license_example);
        }
        dialog.show();
    }


    /**
     * Shows up to 3 goods types preselected from selectedGoodsIndexes; confirming replaces that
     * list and writes the names, joined by commas, into the goods field.
     */
    private void showGoodsTypeDialog() {
        TagSelectDialog tagSelectDialog = new TagSelectDialog(activity, goodsTypeNames, selectedGoodsIndexes, new TagSelectDialog.OnTagsSelectedListener() {
            @Override
            public void onTagsSelected(List<Integer> selectedPositions) {
                selectedGoodsIndexes.clear();
                selectedGoodsIndexes.addAll(selectedPositions);
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < selectedPositions.size(); i++) {
                    // Names are joined in the order of selectedPositions. For example, positions
                    // [2, 0] over names [A, B, C] give "C,A", with no comma after the last name.
                    sb.append(goodsTypeNames.get(selectedGoodsIndexes.get(i)));
                    if (i != (selectedPositions.size() - 1)) {
                        //最后一个不加","号
                        sb.append(",");
                    }
                }
                tvCarGoods.setText(sb.toString());
                updateSubmitButton();
            }
        });
        tagSelectDialog.setTitle(R.string.dr_auth_vehicle_lisence_title);
        // The tip text is formatted with the same limit of 3 that setMaxSelectCount enforces.
        String tip = String.format(context.getResources().getString(R.string.tip), 3);
        tagSelectDialog.showTips(tip);
        tagSelectDialog.setMaxSelectCount(3);//最多3个
        tagSelectDialog.show();
    }

    private void showResultDialog(int type) {
        ResultDialog resultDialog = new ResultDialog(activity);
        // The type number selects which example ResultDialog shows.
        resultDialog.showResult(type);
        resultDialog.show();
    }

    private void showDatePicker() {
        MonthPickerDialog dialog = new MonthPickerDialog(this.activity);
        String date;
        // The picker opens on the current text of the chosen date field, or on an empty string
        // when that field is blank or dateFieldType has any other value.
        switch (dateFieldType) {
            case 0:
                if (!TextUtils.isEmpty(tvDriverLicenseRegisterTime.getText())) {
                    date = tvDriverLicenseRegisterTime.getText().toString().trim();
                } else {
                    date = "";
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(tvDriverLicensePublicTime.getText())) {
                    date = tvDriverLicensePublicTime.getText().toString().trim();
                } else {
                    date = "";
                }
                break;
            default:
                date = "";
        }
        dialog.initDate(date);
        dialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                // dateFieldType is read when the date arrives, so the date goes to whichever row
                // last opened a picker; other values write nothing but still refresh the button.
                switch (dateFieldType) {
                    case 0:
                        tvDriverLicenseRegisterTime.setText(date);
                        break;
                    case 1:
                        tvDriverLicensePublicTime.setText(date);
                        break;
                }
                updateSubmitButton();
            }
        });
        dialog.show();
    }

    private void showCarNumberDialog() {
        String currentPlate = "";
        // The dialog starts from the current plate text, or from an empty string when the field is
        // blank.
        if (!TextUtils.isEmpty(tvCarNumber.getText())) {
            currentPlate = tvCarNumber.getText().toString();
        }
        CarNumberDialog carNumberDialog = new CarNumberDialog(activity, currentPlate, new CarNumberDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(View v, String plateNumber) {
                //修改车牌号
                tvCarNumber.setText(plateNumber);
            }
        });
        carNumberDialog.show();
    }

    private void showColorDialog() {
        ColorPickerDialog licensePlateColorDialog = new ColorPickerDialog(activity);
        // The colour dialog type follows grossMass: 0 (unknown) uses type 0, above 4500 uses type
        // 2, otherwise type 1. For example, 18000 gives type 2 and 3000 gives type 1.
        if (grossMass == 0) {
            licensePlateColorDialog.setType(0);
        } else if (grossMass > 4500) {
            licensePlateColorDialog.setType(2);
        } else {
            licensePlateColorDialog.setType(1);
        }
        licensePlateColorDialog.setListener(new ColorPickerDialog.ColorSelectListener() {
            @Override
            public void onColorSelected(String colorKey, int colorRes) {
                // The key chosen in the dialog becomes carColor, which updateSubmitButton requires
                // and both submit calls send; the null check skips the update if the view is gone.
                if (ivCarColor != null) {
                    carColor = colorKey;
                    ivCarColor.setImageResource(colorRes);
                    updateSubmitButton();
                }
            }
        });
        licensePlateColorDialog.show();
    }
    private void showPowerTypeDialog() {
        final GridDialog grid = new GridDialog(activity);
        grid.setTitle(R.string.dr_auth_vehicle_lisence_title_2);
        // Lists the items last delivered by showVehicleList and marks selectedPowerType; before
        // that response the grid is empty.
        grid.updateItem(powerTypeItems, selectedPowerType);
        grid.setListener(new GridDialog.OnGridItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The chosen text fires the energy type watcher; the selected item is kept so the
                // next dialog can mark it.
                selectedPowerType = powerTypeItems.get(position);
                tvPowerType.setText(selectedPowerType.getName());//展示选择的能源种类
            }
        });
        grid.show();
    }

    private void showTransNumberDialog() {
        String currentPlate = "";
        // Same as the plate dialog, but for the plate number printed on the road transport
        // licence.
        if (!TextUtils.isEmpty(tvCarTransNumber.getText())) {
            currentPlate = tvCarTransNumber.getText().toString();
        }
        CarNumberDialog carNumberDialog = new CarNumberDialog(activity, currentPlate, new CarNumberDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(View v, String plateNumber) {
                //修改道路运输证车牌号
                tvCarTransNumber.setText(plateNumber);
            }
        });
        carNumberDialog.show();
    }
    //****************************************************************************************
    //在我的车队中，所有人与用户姓名不一致时，需要提交附件图片
    private void updateAppendixVisibility(String companyName) {
        // The appendix is shown only for "my_fleet" with a known user, and only when the owner
        // text is non-empty and differs from the user's name. Every other case hides both the
        // appendix grid and the notice.
        if (userInfo != null && null !=sourceTag && sourceTag.equals("my_fleet")) {//在”我的车队“中
            String name = userInfo.getName();
            if (!TextUtils.isEmpty(companyName) && !companyName.equals(name)) {//所有人与用户姓名不一致
                llVehicleAppendix.setVisibility(View.VISIBLE);
                llNotice.setVisibility(View.VISIBLE);
            } else {
                llVehicleAppendix.setVisibility(View.GONE);
                llNotice.setVisibility(View.GONE);
            }
        } else {
            llNotice.setVisibility(View.GONE);
            llVehicleAppendix.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are reported under the same key so the analytics calls pair up.
        UmengUtils.onPageStart("DrAuthVehicleLisence");
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPageEnd("DrAuthVehicleLisence");
    }

    /**
     * 根据文本中包含的颜色设置车牌颜色
     *
     * @param plateNumber
     */
    private void setCarColorByText(String plateNumber) {
        if (TextUtils.isEmpty(plateNumber)) {
            return;
        }
        // The first match wins, checked in the order yellow-green, yellow, blue, green. Text
        // matching none of the four leaves carColor and the icon unchanged, and empty text returns
        // at once.
        if (plateNumber.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_5))) {
            carColor = "黄绿色";
            ivCarColor.setImageResource(R.mipmap.license_plate_yel_green);
        } else if (plateNumber.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_4))) {
            carColor = "黄色";
            ivCarColor.setImageResource(R.mipmap.license_plate_yellow);
        } else if (plateNumber.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_2))) {
            carColor = "蓝色";
            ivCarColor.setImageResource(R.mipmap.license_plate_blue);
        } else if (plateNumber.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_3))) {
            carColor = "绿色";
            ivCarColor.setImageResource(R.mipmap.license_plate_green);
        }
    }

    /**
     * 根据已有的车辆信息填充界面
     */
    private void fillFormFromBean() {
        // Bean URLs become the current paths, with null turned into empty, so a vehicle being
        // edited can be submitted without capturing the photos again.
        GlideUtils.loadRoundedImage4dp(activity,vehicleInfo.getDriving_license_face_url(),ivVehicleFront,R.mipmap.default_img_error);
        GlideUtils.loadRoundedImage4dp(activity,vehicleInfo.getDriving_license_back_url(),ivVehicleBack,R.mipmap.default_img_error);
        vehicleFrontPath = StringUtils.nullToEmpty(vehicleInfo.getDriving_license_face_url());//行驶证正页路径
        vehicleBackPath = StringUtils.nullToEmpty(vehicleInfo.getDriving_license_back_url());//行驶证副页路径
        // Tractor mode is chosen when the type contains the tractor resource string or a tractor
        // front URL exists; otherwise the tractor state is reset the same way the type watcher
        // resets it.
        if ((!StringUtils.isEmpty(vehicleInfo.getType()) && vehicleInfo.getType().contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text))) || !StringUtils.isEmpty(vehicleInfo.getTractor_front_url())) {
            tvAddTractor.setVisibility(View.GONE);
            groupTractor.setVisibility(View.VISIBLE);
            hasTractor = true;
            tractorFrontPath = StringUtils.nullToEmpty(vehicleInfo.getTractor_front_url());
            tractorBackPath = StringUtils.nullToEmpty(vehicleInfo.getTractor_back_url());
            GlideUtils.loadRoundedImage4dp(activity,vehicleInfo.getTractor_front_url(),ivTractorFront,R.mipmap.default_img_error);
            GlideUtils.loadRoundedImage4dp(activity,vehicleInfo.getTractor_back_url(),ivTractorBack,R.mipmap.default_img_error);
        }else {
            //没有挂车时，展示“添加挂车”按钮
            tvAddTractor.setVisibility(View.VISIBLE);
            groupTractor.setVisibility(View.GONE);
            hasTractor =false;
            tractorFrontPath ="";//牵引车行驶证正面的地址
            tractorBackPath ="";//牵引车行驶证反面的地址
            ivTractorFront.setImageResource(R.mipmap.dr_driving_license_main);
            ivTractorBack.setImageResource(R.mipmap.dr_driving_license_two);
        }
        GlideUtils.loadRoundedImage4dp(activity,vehicleInfo.getRoad_license_url(),ivImgOne,R.mipmap.default_img_error);
        roadLicensePath = StringUtils.nullToEmpty(vehicleInfo.getRoad_license_url());//道路运输证的路径
        etCompanyName.setText(StringUtils.nullToEmpty(vehicleInfo.getDriving_license_name()));//所有人
        tvCarNumber.setText(StringUtils.nullToEmpty(vehicleInfo.getNumber_license()));
        // Both plate fields are filled from the same bean value, so they already match for the
        // plate check in validateAndSubmit.
        tvCarTransNumber.setText(StringUtils.nullToEmpty(vehicleInfo.getNumber_license()));
        // The icon is set only for the four known keys, but carColor takes the bean value in every
        // case, so an unknown key still counts as a colour for the submit button.
        if ("黄色".equals(vehicleInfo.getColor())) {
            ivCarColor.setImageResource(R.mipmap.license_plate_yellow);
        }else if ("蓝色".equals(vehicleInfo.getColor())) {
            ivCarColor.setImageResource(R.mipmap.license_plate_blue);
        }else if ("绿色".equals(vehicleInfo.getColor())) {
            ivCarColor.setImageResource(R.mipmap.license_plate_green);
        }else if ("黄绿色".equals(vehicleInfo.getColor())) {
            ivCarColor.setImageResource(R.mipmap.license_plate_yel_green);
        }
        carColor = StringUtils.nullToEmpty(vehicleInfo.getColor());
        etCarLength.setText(StringUtils.nullToEmpty(vehicleInfo.getLength()));
        etCarWide.setText(StringUtils.nullToEmpty(vehicleInfo.getWidth()));
        etCarhigh.setText(StringUtils.nullToEmpty(vehicleInfo.getHeight()));
        // The type is set before the three weight fields. Its watcher runs fillWeightFields, which
        // at this point clears approved load, traction mass and total weight because no OCR values
        // exist, and the next lines then put back the bean values.
        tvCarType.setText(StringUtils.nullToEmpty(vehicleInfo.getType()));
        etApprovedLoad.setText(StringUtils.nullToEmpty(vehicleInfo.getApproved_load()));//核定载重
        etTractionMass.setText(StringUtils.nullToEmpty(vehicleInfo.getDrag_load()));//牵引总质量
        etAllWeight.setText(StringUtils.nullToEmpty(vehicleInfo.getAll_weight()));//最大设计总质量
        etNatureOfUse.setText(StringUtils.nullToEmpty(vehicleInfo.getVehicle_user_type()));//使用性质
        etVehicleIdentNumber.setText(StringUtils.nullToEmpty(vehicleInfo.getVehicle_identity_number()));//车辆识别码
        tvDriverLicenseRegisterTime.setText(StringUtils.nullToEmpty(vehicleInfo.getVehicle_register_at()));//注册日期
        tvDriverLicensePublicTime.setText(StringUtils.nullToEmpty(vehicleInfo.getVehicle_certificate_at()));//发证日期
        tvDriverLicensePublicTime.setText(StringUtils.nullToEmpty(vehicleInfo.getVehicle_certificate_at()));//发证日期
        etIssuingAuthority.setText(StringUtils.nullToEmpty(vehicleInfo.getCertificate_grant_organ()));//行驶证上发证机关
        tvPowerType.setText(StringUtils.nullToEmpty(vehicleInfo.getVehicle_energy_type()));//能源种类
        etRoadTransNumber.setText(StringUtils.nullToEmpty(vehicleInfo.getRoad_license_number()));//道路运输证号
        etBusinessNum.setText(StringUtils.nullToEmpty(vehicleInfo.getBusiness_license_number()));//营业证号
        tvCarGoods.setText(StringUtils.nullToEmpty(vehicleInfo.getGoods_type()));//货物类型
        // The owner watcher already ran when the owner was set; the explicit call makes sure
        // visibility is decided before the check below reads it.
        updateAppendixVisibility(etCompanyName.getText().toString());//所有人与认证人不同时，需要上传附件
        if(llVehicleAppendix.getVisibility() == View.VISIBLE){
            // Stored appendix images are loaded only when the section is visible, that is, for a
            // fleet vehicle whose owner differs from the user.
            fillAppendixImages(vehicleInfo.getVehicle_appendix_image());
        }

        updateSubmitButton();
    }
    /**
     * 描述：更新提交按钮状态
     */
    private void updateSubmitButton() {
        // The button needs non-blank owner, plate, dimensions, nature of use, VIN, both dates,
        // approved load, total weight, energy type and vehicle type, plus a colour and both
        // vehicle licence paths. Traction mass, goods type, the road licence fields and the
        // tractor pages are checked later or not at all.
        if (etCompanyName.getText()!=null && !TextUtils.isEmpty(etCompanyName.getText().toString().trim())
                && tvCarNumber.getText()!=null && !TextUtils.isEmpty(tvCarNumber.getText().toString().trim())
                && etCarLength.getText()!=null && !TextUtils.isEmpty(etCarLength.getText().toString().trim())
                && etCarWide.getText()!=null && !TextUtils.isEmpty(etCarWide.getText().toString().trim())
                && etCarhigh.getText()!=null && !TextUtils.isEmpty(etCarhigh.getText().toString().trim())
                && etNatureOfUse.getText()!=null && !TextUtils.isEmpty(etNatureOfUse.getText().toString().trim())
                && etVehicleIdentNumber.getText()!=null && !TextUtils.isEmpty(etVehicleIdentNumber.getText().toString().trim())
                && tvDriverLicenseRegisterTime.getText()!=null && !TextUtils.isEmpty(tvDriverLicenseRegisterTime.getText().toString().trim())
                && tvDriverLicensePublicTime.getText()!=null && !TextUtils.isEmpty(tvDriverLicensePublicTime.getText().toString().trim())
                && etApprovedLoad.getText()!=null && !TextUtils.isEmpty(etApprovedLoad.getText().toString().trim())
                && etAllWeight.getText()!=null && !TextUtils.isEmpty(etAllWeight.getText().toString().trim())
                && tvPowerType.getText()!=null && !TextUtils.isEmpty(tvPowerType.getText().toString().trim())
                && !TextUtils.isEmpty(carColor) && !TextUtils.isEmpty(vehicleFrontPath) && !TextUtils.isEmpty(vehicleBackPath)
                && !TextUtils.isEmpty(tvCarType.getText())) {
            btnSubmit.setEnabled(true);
        }else {
            btnSubmit.setEnabled(false);
        }
    }
    private void fillWeightFields() {
        // In tractor mode, approved load comes from the tractor back page and traction mass is
        // shown. Gross mass is computed only when both unladen and traction mass are positive,
        // otherwise it is 0.
        if (hasTractor) {//有挂车
            if (TextUtils.isEmpty(approvedLoadTractorText)) {
                etApprovedLoad.setText("");
            } else {
                etApprovedLoad.setText(approvedLoadTractorText);
            }
            //牵引总质量
            if (tractionMass == 0) {
                etTractionMass.setText("");
            } else {
                etTractionMass.setText("" + tractionMass);
            }
            //总质量 = 自重 + 牵引总质量
            if (unladenMass > 0
                    && tractionMass > 0) {
                // For example, an unladen mass of 8800 plus a traction mass of 40000 gives 48800,
                // which is above 4500 and so also forces the yellow plate colour.
                grossMass = unladenMass
                        + tractionMass;
                checkGrossWeight(grossMass);
            } else {
                grossMass = 0;
            }
        } else {
            //无挂车
            if (TextUtils.isEmpty(approvedLoadText)) {
                etApprovedLoad.setText("");
            } else {
                etApprovedLoad.setText(approvedLoadText);
            }

            // Without a tractor the traction mass field is always cleared, because only tractor
            // mode sends a traction mass.
            etTractionMass.setText("");

            if (TextUtils.isEmpty(grossMassText)) {
                grossMass = 0;
            } else {
                try {
                    // grossMassText holds only digits, but a very long digit string can still
                    // exceed int range and throw; the catch then treats the mass as unknown (0).
                    grossMass = Integer.parseInt(grossMassText);
                    checkGrossWeight(grossMass);
                } catch (NumberFormatException e) {
                    grossMass = 0;
                    LogUtil.logError("DrAuthVehicleLisence", "mGrossMass转换错误！,exception==" + e);
                }
            }

        }

        // A gross mass of 0 means unknown and is shown as empty text. Writing the field fires its
        // watcher, which parses the same value back into grossMass.
        if (grossMass == 0) {
            etAllWeight.setText("");
        } else {
            etAllWeight.setText("" + grossMass);
        }
    }
    //*********************初始化Recycler*******************
    private void initRecycler() {
        // Appendix images are laid out three per row.
        GridLayoutManager manager=new GridLayoutManager(activity,3);
        recycleImg.setLayoutManager(manager);
        // The count guard keeps repeated initialisation from stacking spacing decorations on the
        // same RecyclerView.
        if (recycleImg.getItemDecorationCount() == 0) {
            recycleImg.addItemDecoration(new GridSpacingDecoration(5, manager));//recyclerView设置item间距
        }
        // The adapter is built over appendixPaths, the list that the image viewer and the fleet
        // submit read.
        appendixAdapter=new DrAppendixImgAdapter(activity,appendixPaths,manager);
        recycleImg.setAdapter(appendixAdapter);

    }
    //***************填充图片************************
    /**
     * 描述：将逗号分隔的附件地址填充到列表
     */
    private void fillAppendixImages(String vehicleAppendixImages) {
        // An empty string leaves the current images in place; otherwise the adapter is cleared
        // first so stored images are not added twice. For example, "a,b" becomes two entries.
        if (!StringUtils.isEmpty(vehicleAppendixImages)) {
            String[] appendixArray = vehicleAppendixImages.split(",");
            appendixAdapter.clear();//先清空图片再填充图片
            appendixAdapter.addImages(Arrays.asList(appendixArray));
        }

    }

    //******************************获取货物类型名称************************
    @Override
    public void showVehicleNames(List<String> vehicleNames) {
        // The list is created on the first response, so null means goods types have not arrived
        // yet, which the goods row click checks. Later responses replace its content in place.
        if (goodsTypeNames == null) {
            goodsTypeNames = new ArrayList<>();
        }
        goodsTypeNames.clear();
        goodsTypeNames.addAll(vehicleNames);


    }
    private void showPhotoPermissionDialog() {
        new PermissionDialog(activity, new PermissionDialog.PermissionCallback() {
            @Override
            public void onPositive() {
                // Confirming asks for storage and camera permission together; only when all are
                // granted is the host given the tag and the camera opened with request code 188.
                rxPermissions.request(permissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    if (activity instanceof CommonAuthenticationActivity) {
                                        ((CommonAuthenticationActivity)activity).setPendingUploadKey(pictureTag);
                                    } else if (activity instanceof DrMyFleetAddCarActivity) {
                                        ((DrMyFleetAddCarActivity)activity).setUploadTag(pictureTag);
                                    }
                                    PictureSelectionCameraModel request = PictureSelector.create(activity)
                                            .openCamera(SelectMimeType.ofImage());
                                    request.setSandboxFileEngine(new FileSaveCallback());
                                    request.forResultActivity(188);
                                }
                            }
                        });
            }

            @Override
            public void onNegative() {
                // Declining skips the runtime request and opens the gallery instead, after the
                // same tag handoff to the host activity.
                if (activity instanceof CommonAuthenticationActivity) {
                    ((CommonAuthenticationActivity)activity).setPendingUploadKey(pictureTag);
                } else if (activity instanceof DrMyFleetAddCarActivity) {
                    ((DrMyFleetAddCarActivity)activity).setUploadTag(pictureTag);
                }
                PictureSelectionModel builder = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage());
                builder.setSelectorUIStyle(AppConfig.getInstance().getConfig());
                builder.setImageEngine(ImageLoader.getInstance());
                builder.setSandboxFileEngine(new FileSaveCallback());
                // The gallery limit follows the current list size: 9 − size + 1, so with 4 entries
                // in appendixPaths up to 6 images can be picked.
                builder.setMaxSelectNum(9 - appendixPaths.size() + 1);
                builder.isDisplayCamera(true);
                builder.isPreviewImage(true);
                builder.isGif(false);
                builder.forResult(188);
            }
        }).show();
    }

    //*********************************************提交****************************
    /**
     * 描述：提交信息
     */
    private void submitVehicleInfo() {
        // "authen" sends the licence data without appendix images. "my_fleet" sends the same
        // fields plus the appendix images.
        if (null!=sourceTag && sourceTag.equals("authen")) {
            ((VehicleEditPresenter) presenter).addVehicleLicense(

                    vehicleId,
                    etCompanyName.getText().toString().trim(),//所有人（企业名）
                    tvCarNumber.getText().toString().trim(),//车牌号
                    carColor, //车辆颜色
                    etCarLength.getText().toString().trim(),//车长
                    etCarWide.getText().toString().trim(),//车宽
                    etCarhigh.getText().toString().trim(),//车高
                    tvCarType.getText().toString().trim(),//车辆类型
                    tvCarGoods.getText().toString().trim(),//货物类型
                    vehicleFrontPath,

                    vehicleBackPath,
                    roadLicensePath,

                    etNatureOfUse.getText().toString().trim(),//使用性质
                    etVehicleIdentNumber.getText().toString().trim(),//车辆识别码
                    tvDriverLicenseRegisterTime.getText().toString().trim(),//获取注册日期
                    tvDriverLicensePublicTime.getText().toString().trim(),//	获取发证日期
                    tvPowerType.getText().toString().trim(),//能源种类
                    etRoadTransNumber.getText().toString().trim(),//	获取道路运输证号
                    etBusinessNum.getText().toString().trim(),// 获取业务证号
                    tractorFrontPath,//牵引车行驶证正页
                    tractorBackPath,//牵引车行驶证副页
                    etApprovedLoad.getText().toString().trim(), //核定载量
                    etAllWeight.getText().toString().trim(),//最大总质量
                    etIssuingAuthority.getText().toString().trim(),//	签发机关
                    etTractionMass.getText().toString().trim()//获取牵引总质量
            );

        } else if (null!=sourceTag && sourceTag.equals("my_fleet")) {
                //添加车辆
            // 把图片拼接起来，逗号分隔
            StringBuilder photos = new StringBuilder();
            // Appendix images are required only while the section is visible; a missing first
            // entry stops the submit with a toast.
            if (llVehicleAppendix.getVisibility() == View.VISIBLE) {
                if (appendixPaths.size() == 0 || TextUtils.isEmpty(appendixPaths.get(0))) {
                    showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_submit_vehicle_info_toast));
                    return;
                }
                // The first entry is always written, and later empty entries are skipped. For
                // example, ["u1", "", "u3"] becomes "u1,u3".
                for (int i = 0; i < appendixPaths.size(); i++) {
                    if (i == 0) {
                        photos.append(appendixPaths.get(i));
                    } else {
                        if (!TextUtils.isEmpty(appendixPaths.get(i))) {
                            photos.append(",").append(appendixPaths.get(i));
                        }
                    }
                }
            }
            ((VehicleEditPresenter) presenter).addVehicle(
                    vehicleId,
                    etCompanyName.getText().toString().trim(),//所有人（企业名）
                    tvCarNumber.getText().toString().trim(),//车牌号
                    carColor, //车辆颜色
                    etCarLength.getText().toString().trim(),//车长
                    etCarWide.getText().toString().trim(),
                    etCarhigh.getText().toString().trim(),
                    tvCarType.getText().toString().trim(),
                    tvCarGoods.getText().toString().trim(),

                    vehicleFrontPath,
                    vehicleBackPath,
                    roadLicensePath,


                    etNatureOfUse.getText().toString().trim(),//使用性质
                    etVehicleIdentNumber.getText().toString().trim(),//车辆识别码
                    tvDriverLicenseRegisterTime.getText().toString().trim(),//获取注册日期
                    tvDriverLicensePublicTime.getText().toString().trim(),//	获取发证日期

                    tvPowerType.getText().toString().trim(),//能源种类
                    etRoadTransNumber.getText().toString().trim(),//	道路运输证
                    etBusinessNum.getText().toString().trim(),// 经营许可证号
                    tractorFrontPath,
                    tractorBackPath,

                    //核定载量
                    etApprovedLoad.getText().toString().trim(),
                    //最大总质量
                    etAllWeight.getText().toString().trim(),
                    etIssuingAuthority.getText().toString().trim(),//	签发机关
                    etTractionMass.getText().toString().trim(),

                    photos.toString());

        }
        // Type 0 with empty text follows the request; validateAndSubmit uses type 1 with the error
        // text for each failed check.
        showMessage(0, "");

    }
    /**
     * 描述：前端校验信息，符合要求上传车辆信息
     */
    private void validateAndSubmit() {
        //牵引车和挂车均需要上传
        if (hasTractor) {
            // In tractor mode both tractor pages are required; each failed check shows a toast and
            // a type 1 message with the same text, then returns before anything is sent.
            if (TextUtils.isEmpty(tractorFrontPath)||TextUtils.isEmpty(tractorBackPath)) {
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_14));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_14));
                return;
            }
        }

        //最大设计总质量
        final int allWeight=Integer.parseInt(etAllWeight.getText().toString().trim());
        if (allWeight<500||allWeight>100000) {
            //最大设计总质量必须为500到10万
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_11));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_11));
            return;
        }

        String carNum=tvCarNumber.getText().toString().trim();
        String carTransNum=tvCarTransNumber.getText().toString().trim();
        // Above 4500, the road licence image, its licence number and its plate number must all be
        // present before the more specific checks below run.
        if (allWeight>4500&&(TextUtils.isEmpty(roadLicensePath)||TextUtils.isEmpty(etRoadTransNumber.getText().toString())||TextUtils.isEmpty(carTransNum))) {
            //总质量大于4500时，必须要有道路运输证、运输证号和道路运输证车牌号
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_15, 4500));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_15, 4500));
            return;
        }
        if (allWeight>4500) {
            if (TextUtils.isEmpty(roadLicensePath)||TextUtils.isEmpty(etRoadTransNumber.getText().toString())) {
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_15, 4500));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_15, 4500));
                return;
            }
            if (TextUtils.isEmpty(carTransNum)) {
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_16, 4500));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_16, 4500));
                return;
            }
            //总质量大于4500，车牌号与运输证车牌号一致
            if (!carNum.equals(carTransNum)) {
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                return;
            }
        }else {
            // At 4500 or below, an uploaded road licence image requires a plate number on the
            // licence that equals the vehicle plate.
            if (!TextUtils.isEmpty(roadLicensePath)) {
                //道路运输证有值，判断道路运输证车牌号和车牌号一致
                if (TextUtils.isEmpty(carTransNum)||!carNum.equals(carTransNum)) {
                    showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                    showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                    return;
                }
            }else {
                //道路运输证没值，填了运输证车牌号时要与车牌号一致
                if (!TextUtils.isEmpty(carTransNum)) {
                    if (!carNum.equals(carTransNum)) {
                        showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                        showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                        return;
                    }
                }
            }
        }

        // Any entered licence plate number must equal the vehicle plate, whatever the weight.
        if(!TextUtils.isEmpty(carTransNum)){
            if(!carNum.equals(carTransNum)){
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_2));
                return;
            }
        }

        //总质量小于4500时签发机关不能为空
        if (allWeight<4500&&TextUtils.isEmpty(etIssuingAuthority.getText().toString())) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_13, 4500));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_13, 4500));
            return;
        }

        int approvedLoad=Integer.parseInt(etApprovedLoad.getText().toString().trim());
        // The approved load must be below the total weight and within 500 to 100000. For example,
        // a total of 18000 with an approved load of 18000 is rejected, while 17000 passes.
        if (approvedLoad>=allWeight) {
            //核定载质量必须小于最大设计总质量
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_10));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_10));
            return;
        }
        if (approvedLoad<500||approvedLoad>100000) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_12));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_12));
            return;
        }

        //判断注册日期是否有效日期
        int registerStatus = DateUtils.getDateStatus(tvDriverLicenseRegisterTime.getText().toString().trim());
        // DateUtils.getDateStatus results 2 and 1 have their own messages, and status 1 shares its
        // message with the issue date check; any other status passes.
        if (registerStatus==2) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_18));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_18));
            return;
        }
        if (registerStatus==1) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
            return;
        }
        //判断发证日期是否有效日期
        int publicStatus = DateUtils.getDateStatus(tvDriverLicensePublicTime.getText().toString().trim());
        if (publicStatus==2) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_17));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_17));
            return;
        }
        if (publicStatus==1) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_6));
            return;
        }

        // The nature of use is accepted only if TextUtil.isAllChinese accepts it.
        if (!TextUtil.isAllChinese(etNatureOfUse.getText().toString().trim())) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_19));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_19));
            return;
        }

        //车长须为数字且不超过40，车宽、车高不超过10
        String carLength=etCarLength.getText().toString().trim();
        String carWide=etCarWide.getText().toString().trim();
        String carHigh=etCarhigh.getText().toString().trim();
        // Each dimension must be numeric and within its limit, in the metre values that
        // parseDimension produces: length up to 40, width and height up to 10. For example, 12.5
        // passes and 45 fails.
        if (!NumberUtils.isNumeric(carLength)||Double.parseDouble(carLength)>40) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_4, 40));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_4, 40));
            return;
        }
        if (!NumberUtils.isNumeric(carWide)||Double.parseDouble(carWide)>10) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_5, 10));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_5, 10));
            return;
        }

        if (!NumberUtils.isNumeric(carHigh)||Double.parseDouble(carHigh)>10) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_3, 10));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_3, 10));
            return;
        }



        //判断车辆识别码是数字和字母
        String vinNum=etVehicleIdentNumber.getText().toString().trim();
        // The VIN is checked only when present and must then pass TextUtil.isAlphanumeric; the
        // button already requires it to be present.
        if (!TextUtils.isEmpty(vinNum) && !TextUtil.isAlphanumeric(vinNum)) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_20));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_20));
            return;
        }

        //签发机关须为汉字
        if (!TextUtil.isAllChinese(etIssuingAuthority.getText().toString().trim())) {
            showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_7));
            showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_7));
            return;
        }

        String roadTranNum = etRoadTransNumber.getText().toString().trim();
        // The road licence number is optional here. When present it must contain a digit and a
        // Chinese character, and at most 12 digits in total, counting digits from every part of
        // the text.
        if (!TextUtils.isEmpty(roadTranNum)) {
            if (!TextUtil.containsDigit(roadTranNum) || !TextUtil.containsChinese(roadTranNum)) {
                //道路运输证号码要包含数字和汉字
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_9));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_9));
                return;
            }
            String numbers=TextUtil.extractDigits(roadTranNum);
            if (numbers.length()>12) {
                //数字限制12位
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_8));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast_8));
                return;
            }
        }

        if (hasTractor) {

            // Tractor mode also requires the traction mass, which updateSubmitButton does not
            // check.
            if (TextUtils.isEmpty(etTractionMass.getText())) {
                //牵引总质量
                showToast(getResources().getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast));
                showMessage(1, getString(R.string.dr_auth_vehicle_lisence_validate_and_submit_toast));
                return;
            }
        }

        submitVehicleInfo();
    }
    /**
     * 描述：提示弹窗
     */
    private void showMessage(int type, String text) {
        // Both dialog strings are fixed; only the type and the message text change between calls.
        DialogManager.getInstance().showDialog(getString(R.string.driver_vehicle_bean_2), getString(R.string.dr_auth_driver_license_text), type, text);
    }
    //*******************************************************工具类**************************************************
    // 设置界面 控件的大小
    private void setViewSize(View view, int width, int height) {
        // Changes the view's existing layout params and applies them, so the view must already
        // have params from its layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }



    /**
     * 清理OCR识别出的车牌号文本
     */
    private String cleanOcrText(String pattern1) {
        pattern1 = pattern1.replace(".", "");
        pattern1 = pattern1.replace("(", "").replace(")", "");
        pattern1 = pattern1.replace("（", "").replace("）", "");
        pattern1 = pattern1.replace(getResources().getString(R.string.dr_auth_vehicle_lisence_text_4), "");
        pattern1 = pattern1.replace(getResources().getString(R.string.dr_auth_vehicle_lisence_text_3), "");
        pattern1 = pattern1.replace(getResources().getString(R.string.dr_auth_vehicle_lisence_text_2), "");
        pattern1 = pattern1.replace(getResources().getString(R.string.pattern1), "");
        pattern1 = pattern1.replace("O", "0");
        pattern1 = pattern1.replace("o", "0");
        pattern1 = pattern1.replace("I", "1");
        pattern1 = pattern1.replace("i", "1");
        return pattern1;
    }

    //总质量超过4500时设置为黄色车牌
    private void checkGrossWeight(int grossWeight) {
        // Above 4500 the colour is forced by passing the yellow resource text to
        // setCarColorByText. For example, 4501 turns the plate yellow, while 4500 leaves the
        // current colour.
        if (grossWeight > 4500) {
            setCarColorByText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_4));
        }
    }

    //convert value from 98763kg -> 98763
    private void parseGrossMass(String grossWeight) {
        String getGrossWeight = grossWeight;
        // Missing text and text that is still not digits-only after removing "kg" both give empty
        // text; for example, "12,000kg" becomes "".
        if (TextUtils.isEmpty(getGrossWeight)) {
            grossMassText = "";
        } else {
            getGrossWeight = getGrossWeight.replace("kg", "");
            if (NumberUtils.isDigitsOnly(getGrossWeight)) {
                grossMassText = getGrossWeight;
            } else {
                grossMassText = "";
            }
        }
    }

    private void parseUnladenMass(String unladenWeight) {
        String getUnladenWeight = unladenWeight;
        // Same "kg" stripping, but the result is kept as an int and set to 0 whenever the text
        // cannot be used.
        if (TextUtils.isEmpty(getUnladenWeight)) {
            unladenMass = 0;
        } else {
            getUnladenWeight = getUnladenWeight.replace("kg", "");
            if (NumberUtils.isDigitsOnly(getUnladenWeight)) {
                unladenMass = Integer.parseInt(getUnladenWeight);
            } else {
                unladenMass = 0;
            }
        }
    }

    private void parseApprovedLoad(String approvedLoad) {
        String getApprovedLoad = approvedLoad;
        // Same stripping rule as the gross mass parser, giving the approved load used without a
        // tractor.
        if (TextUtils.isEmpty(getApprovedLoad)) {
            approvedLoadText = "";
        } else {
            getApprovedLoad = getApprovedLoad.replace("kg", "");
            if (NumberUtils.isDigitsOnly(getApprovedLoad)) {
                approvedLoadText = getApprovedLoad;
            } else {
                approvedLoadText = "";
            }
        }
    }

    private void parseApprovedLoadTractor(String approvedLoadTractor) {
        String getApprovedLoadTractor = approvedLoadTractor;
        // Same stripping rule, applied to the tractor back page's approved load.
        if (TextUtils.isEmpty(getApprovedLoadTractor)) {
            approvedLoadTractorText = "";
        } else {
            getApprovedLoadTractor = getApprovedLoadTractor.replace("kg", "");
            if (NumberUtils.isDigitsOnly(getApprovedLoadTractor)) {
                approvedLoadTractorText = getApprovedLoadTractor;
            } else {
                approvedLoadTractorText = "";
            }
        }
    }

    private void parseTractionMass(String tractionMass) {
        String getTractionMass = tractionMass;
        if (TextUtils.isEmpty(getTractionMass)) {
            // The parameter has the same name as the field, so the field is written through this.
            this.tractionMass = 0;
        } else {
            getTractionMass = getTractionMass.replace("kg", "");
            if (NumberUtils.isDigitsOnly(getTractionMass)) {
                this.tractionMass = Integer.parseInt(getTractionMass);
            } else {
                this.tractionMass = 0;
            }
        }
    }

    /**
     * 根据检验记录匹配能源种类
     */
    private void setPowerTypeByText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The first label contained in the text wins, in the order listed; text matching none of
        // them leaves the energy type unchanged.
        if (text.contains(getResources().getString(R.string.gas_label))) {
            tvPowerType.setText(getResources().getString(R.string.gas_label));
        } else if (text.contains(getResources().getString(R.string.diesel_label))) {
            tvPowerType.setText(getResources().getString(R.string.diesel_label));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_8))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_8));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_12))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_12));
        } else if (text.contains(getResources().getString(R.string.natural_gas_label))) {
            tvPowerType.setText(getResources().getString(R.string.natural_gas_label));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_15))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_15));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_11))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_11));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_9))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_9));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_16))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_16));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_10))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_10));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_13))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_13));
        } else if (text.contains(getResources().getString(R.string.dr_auth_vehicle_lisence_text_14))) {
            tvPowerType.setText(getResources().getString(R.string.dr_auth_vehicle_lisence_text_14));
        }
    }

    /**
     * 行驶证-副页 的识别回调
     *
     * @param path
     * @param OCRJson
     */
    private void handleBackLicense(String path, String OCRJson) {
        // The image is stored even when no OCR result comes with it, so the photo counts for the
        // submit button regardless.
        if (!TextUtils.isEmpty(path)) {
            vehicleBackPath = path;//车辆行驶证“副页”的图片路径
            LogUtil.logInfo("DrAuthVehicleLisence", "uploadVehicleLicenseSucess path = " + vehicleBackPath);
            GlideUtils.loadRoundedImage4dp(activity, vehicleBackPath, ivVehicleBack, R.mipmap.default_img_error);
        }
        if (TextUtils.isEmpty(OCRJson)) {
            return;
        }
        Gson gson = new Gson();
        VehicleLicenseBackBean vehicleLicenseBackBean = gson.fromJson(OCRJson, VehicleLicenseBackBean.class);
        if (null == vehicleLicenseBackBean || null == vehicleLicenseBackBean.getResult()) {
            return;
        }
        VehicleLicenseBackBean.ResultBean resultBack = vehicleLicenseBackBean.getResult();
        if (null == resultBack) {
            return;
        }
        String WholeGrossWeight = resultBack.getGross_mass();
        String WholeUnladenWeight = resultBack.getUnladen_mass();
        String WholeApprovedLoad = resultBack.getApproved_load();
        String WholeTractionMass = resultBack.getTraction_mass();

        // All four values are parsed before fillWeightFields runs, because that method reads them
        // together and the gross mass depends on two of them in tractor mode.
        parseGrossMass(WholeGrossWeight);
        parseUnladenMass(WholeUnladenWeight);
        parseApprovedLoad(WholeApprovedLoad);
        parseTractionMass(WholeTractionMass);
        fillWeightFields();
        //根据检验记录设置能源种类
        String InspectionRecord = resultBack.getInspection_record();
        setPowerTypeByText(InspectionRecord);
        // Without a tractor, the vehicle back page supplies length, width and height; in tractor
        // mode the tractor back page does.
        if (!hasTractor) {
            //对车辆的外形尺寸进行保存 长度×宽度×高度，单位为mm
            String WholeDimension = resultBack.getDimension();
            parseDimension(WholeDimension);
        }

    }

    /**
     * 解析外形尺寸
     *
     * @param WholeDimension 长度×宽度×高度（/单位mm）
     */
    private void parseDimension(String WholeDimension) {
        if (TextUtils.isEmpty(WholeDimension)) {
            return;
        }
        // Expects length×width×height in millimetres and writes metres with two decimals. For
        // example, "11990×2550×3990mm" gives 11.99, 2.55 and 3.99.
        String[] split = WholeDimension.split("×");
        // The "#.00" pattern has no digit before the point, so values below one metre come out as
        // ".50" for 500mm; DecimalFormat also uses the default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("#.00");

        // Length and width must be digits-only as split, and a part that fails is skipped while
        // the other parts are still applied.
        if (split.length > 0 && null != split[0] && NumberUtils.isDigitsOnly(split[0])) {
            String carLength = split[0];
            String formatCarLength = df.format(Double.parseDouble(carLength) / 1000);
            etCarLength.setText(formatCarLength);
        }

        if (split.length > 1 && null != split[1] && NumberUtils.isDigitsOnly(split[1])) {
            String carWide = split[1];
            String formatCarLength = df.format(Double.parseDouble(carWide) / 1000);
            etCarWide.setText(formatCarLength);
        }

        if (split.length > 2 && null != split[2]) {
            // Only the last part carries the "mm" suffix, so it is cut off before the digits
            // check.
            String carHigh = split[2].split("mm")[0];
            if (NumberUtils.isDigitsOnly(carHigh)) {
                String formatCarLength = df.format(Double.parseDouble(carHigh) / 1000);
                etCarhigh.setText(formatCarLength);
            }
        }
    }
}
