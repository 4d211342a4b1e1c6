/*
 * Drives the vehicle-license step of a driver's vehicle authentication form. Photos are requested
 * by setting pictureTag and calling showPictureDialog, and results come back through
 * uploadVehicleLicenseSucess, which matches each UploadEvent tag against the same literal tags and
 * copies the recognised fields into the views. Weight figures from a back-side scan are first held
 * in fields by the parse* methods; refreshWeightViews then writes them out in a form that depends
 * on hasTractor, which the car-type watcher sets. A ContentHolder event from the total-weight
 * watcher, and direct calls after each dialog, rerun updateSubmitState. validateAndSubmit checks
 * ranges and then hands every field to one of two presenter calls, chosen by entrance.
 */
package com.solmetix.longcheng.driver.view.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.NormalGridBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrTransportLisenceBean;
import com.solmetix.longcheng.bean.VehicleLicenseBackBean;
import com.solmetix.longcheng.bean.VehicleLicenseFrontBean;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;
import com.solmetix.longcheng.driver.view.activity.CarTypeDialogActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetAddCarActivity;
import com.solmetix.longcheng.hwocr.ScanIDActivity;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.ListActionView;
import app.driver.presenter3.VehicleFormPresenter;
import app.event2.ContentHolder;
import app.event2.NameHolder;
import app.event2.UploadEvent;
import app.util2.StringUtils2;
import app.util2.DateParser;
import app.util2.DecimalTextWatcher;
import app.util2.TextWatcherAdapter;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util2.NumberUtils;
import app.util.ScreenUtils;
import app.dialog.MonthPickerDialog;
import app.dialog.PermissionDialog2;
import app.dialog.StatusDialog3;
import app.dialog.TagSelectDialog;
import app.dialog.CarNumberInputDialog;
import app.dialog.ColorPickerDialog;
import app.dialog.GridDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机 车辆信息 认证 行驶证
 */

public class DrAuthVehicleLisenceFragment extends BaseFragment implements ListActionView {
    // title
    @BindView(R.id.text_one_title)
    TextView textOneTitle;
    @BindView(R.id.tv_company_name_example)
    TextView tvCompanyNameExample;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_car_number_example)
    TextView tvCarNumberExample;
    @BindView(R.id.rl_car_num)
    RelativeLayout rlCarNum;
    @BindView(R.id.tv_car_color_example)
    TextView tvCarColorExample;
    @BindView(R.id.rl_car_color)
    RelativeLayout rlCarColor;
    @BindView(R.id.tv_car_length_example)
    TextView tvCarLengthExample;
    @BindView(R.id.et_car_length)
    EditText etCarLength;
    @BindView(R.id.tv_car_wide_example)
    TextView tvCarWideExample;
    @BindView(R.id.et_car_wide)
    EditText etCarWide;
    @BindView(R.id.tv_car_high_example)
    TextView tvCarHighExample;
    @BindView(R.id.et_carhigh)
    EditText etCarhigh;
    @BindView(R.id.tv_car_type_example)
    TextView tvCarTypeExample;
    @BindView(R.id.rl_car_type)
    RelativeLayout rlCarType;
    @BindView(R.id.tv_car_goods)
    TextView tvCarGoods;
    @BindView(R.id.rl_car_goods)
    RelativeLayout rlCarGoods;
    @BindView(R.id.iv_vehicle_front)
    ImageView ivVehicleFront;
    @BindView(R.id.text_ine_info)
    TextView textIneInfo;
    @BindView(R.id.iv_camera_vehicle_front)
    ImageView ivCameraVehicleFront;
    @BindView(R.id.iv_vehicle_back)
    ImageView ivVehicleBack;
    @BindView(R.id.iv_camera_vehicle_back)
    ImageView ivCameraVehicleBack;
    @BindView(R.id.tv_nature_of_use_example)
    TextView tvNatureOfUseExample;
    @BindView(R.id.et_nature_of_use)
    EditText etNatureOfUse;
    @BindView(R.id.tv_vehicle_ident_number_example)
    TextView tvVehicleIdentNumberExample;
    @BindView(R.id.et_vehicle_ident_number)
    EditText etVehicleIdentNumber;
    @BindView(R.id.tv_register_time_example)
    TextView tvRegisterTimeExample;
    @BindView(R.id.tv_driver_license_register_time)
    TextView tvDriverLicenseRegisterTime;
    @BindView(R.id.tv_public_time_example)
    TextView tvPublicTimeExample;
    @BindView(R.id.tv_driver_license_public_time)
    TextView tvDriverLicensePublicTime;
    @BindView(R.id.tv_issuing_authority_example)
    TextView tvIssuingAuthorityExample;
    @BindView(R.id.et_issuing_authority)
    EditText etIssuingAuthority;
    @BindView(R.id.tv_power_type_example)
    TextView tvPowerTypeExample;
    @BindView(R.id.tv_power_type)
    TextView tvPowerType;
    @BindView(R.id.tv_road_trans_number_example)
    TextView tvRoadTransNumberExample;
    @BindView(R.id.et_road_trans_number)
    EditText etRoadTransNumber;
    @BindView(R.id.text_business_num)
    TextView textBusinessNum;
    @BindView(R.id.tv_business_num_example)
    TextView tvBusinessNumExample;
    @BindView(R.id.et_business_num)
    EditText etBusinessNum;
    @BindView(R.id.iv_img_one)
    ImageView ivImgOne;
    @BindView(R.id.iv_img_one_camera)
    ImageView ivImgOneCamera;
    @BindView(R.id.cl_img_one)
    ConstraintLayout clImgOne;
    @BindView(R.id.iv_img_big)
    ImageView ivImgBig;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    /**
     * Enabled only by updateSubmitState; validateAndSubmit relies on this to find the total and
     * approved weights non-blank.
     */
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.iv_car_number_type)
    ImageView ivCarNumberType;
    @BindView(R.id.iv_car_goods_right)
    ImageView ivCarGoodsRight;
    @BindView(R.id.iv_car_color_right)
    ImageView ivCarColorRight;
    /**
     * Plate number is a TextView, so it is filled only by the plate dialog or by OCR results,
     * never typed directly.
     */
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    /**
     * Its text decides tractor mode through the watcher added in afterViewCreated, so any code
     * that sets it also switches the weight layout.
     */
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.iv_car_color)
    ImageView ivCarColor;
    @BindView(R.id.tv_car_length)
    TextView textCarLength;
    @BindView(R.id.text_car_number)
    TextView textCarNumber;
    @BindView(R.id.text_car_type)
    TextView textCarType;
    @BindView(R.id.text_car_goods)
    TextView textCarGoods;
    @BindView(R.id.tv_car_color)
    TextView textCarColor;
    //（牵引）车辆净重（kg）
    @BindView(R.id.ll_traction_mass)
    RelativeLayout llTractionMass;
    @BindView(R.id.et_traction_mass)
    EditText etTractionMass;
    @BindView(R.id.tv_traction_mass_example)
    TextView tvTractionMassExample;
    //核定载重量（kg）
    @BindView(R.id.et_approved_load)
    EditText etApprovedLoad;
    @BindView(R.id.tv_approved_load_example)
    TextView tvApprovedLoadExample;
    //总质量（kg）
    @BindView(R.id.et_allWeight)
    EditText etAllWeight;
    @BindView(R.id.tv_all_weight_example)
    TextView tvAllWeightExample;
    //添加主车
    @BindView(R.id.tv_add_tractor)
    TextView tvAddTractor;
    //主车信息
    @BindView(R.id.group_tractor)
    Group groupTractor;
    //主车行驶证照片
    @BindView(R.id.iv_tractor_front)
    ImageView ivTractorFront;
    @BindView(R.id.iv_tractor_back)
    ImageView ivTractorBack;
    @BindView(R.id.iv_camera_tractor_front)
    ImageView ivCameraTractorFront;
    @BindView(R.id.iv_camera_tractor_back)
    ImageView ivCameraTractorBack;

    // 交互参数
    // 行驶证正面照
    private String vehicleFrontPath;
    // 行驶证反面照
    private String vehicleBackPath;
    //道路运输证
    private String roadLicensePath;
    //车辆行驶证主车正面照
    private String tractorFrontPath;
    //车辆行驶证主车反面照
    private String tractorBackPath;

    /**
     * Holds the literal tag of the photo slot being captured. onViewClicked sets it before
     * showPictureDialog, and it is passed on to the scan activity or the host activity.
     * uploadVehicleLicenseSucess compares incoming event tags against the same literals.
     */
    private String pictureTag;

    /**
     * Created in initView5 and refilled by onTagsLoaded; showPowerTypeDialog indexes it by grid
     * position.
     */
    private List<NormalGridBean> powerTypes;
    /**
     * Stays null until onItemsLoaded first runs; a null value makes the goods row trigger a reload
     * instead of opening the dialog.
     */
    private List<String> goodsNames;
    /**
     * Indexes into goodsNames, kept between dialog openings so earlier choices show as
     * preselected.
     */
    private List<Integer> selectedGoodsIndexes = new ArrayList<>();
    /**
     * Fixed Chinese color name set by detectCarColor or the color dialog, whatever the UI
     * language; updateSubmitState requires it.
     */
    private String carColor;
    /**
     * Set only by the power-type dialog; OCR fills tvPowerType without touching this field.
     */
    private NormalGridBean selectedPowerType;
    /**
     * Stays 0 when no bean was passed in the arguments.
     */
    private int vehicleId;
    private DrDriverVehicleInfoBean vehicleInfo;
    //判断是新增车辆认证还是我的车队的编辑车辆页面 ("authen" "my_fleet")
    private String entrance;
    /**
     * Target of the date dialog: 0 is the registration date field and 1 is the issue date field.
     */
    private int dateType;
    /**
     * Unladen mass in kg from the own back scan, 0 when missing or not plain digits; used only in
     * tractor mode.
     */
    int unladenMass;
    /**
     * Gross mass digits from the back scan, "" when absent; it becomes the total weight only
     * outside tractor mode.
     */
    String grossMassText = "";
    String approvedLoadText = "";
    /**
     * Approved load digits from the tractor's back scan; it replaces approvedLoadText in tractor
     * mode.
     */
    String tractionApprovedLoadText = "";
    int tractionMass;
    /**
     * Mirrors the total weight field: the etAllWeight watcher reparses it on every edit and
     * refreshWeightViews computes it. The color dialog and the road-license color check read it.
     */
    int allWeight;
    /**
     * True only when the car type text contains the tow-truck string; tapping "add tractor" alone
     * leaves it false.
     */
    boolean hasTractor = false;

    /**
     * Packs the vehicle bean and the entrance string ("authen" or "my_fleet") into the arguments,
     * which initView5 reads back.
     */
    public static DrAuthVehicleLisenceFragment newInstance(DrDriverVehicleInfoBean bean, String activity) {
        DrAuthVehicleLisenceFragment fragment = new DrAuthVehicleLisenceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("activity", activity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The casts to VehicleFormPresenter elsewhere in this class hold because this returns that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new VehicleFormPresenter();
    }

    @Override
    public void initView5() {
        // Two images sit side by side, so half the screen width less 48dp of margins is used.
        // Worked example: a 1080px screen at density 3 gives (1080 - 144) / 2 = 468 wide. Height
        // is 468 / 4 * 3 = 117 * 3 = 351, because dividing first truncates.
        int wide = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 48.0F)) / 2;
        int high = wide / 4 * 3;
        setViewSize(ivVehicleFront, wide, high);
        setViewSize(ivVehicleBack, wide, high);
        //主车
        setViewSize(ivTractorFront, wide, high);
        setViewSize(ivTractorBack, wide, high);
        setViewSize(ivImgOne, wide, high);
        textOneTitle.setText(getResources().getString(R.string.authentication_up_transport_description_file));
        textIneInfo.setVisibility(View.VISIBLE);
        textIneInfo.setText(getResources().getString(R.string.photo_info_info_id));
        ivImgOne.setImageResource(R.mipmap.id_back);
        ivImgOneCamera.setImageResource(R.mipmap.content_camera);
        ivImgBig.setVisibility(View.GONE);
        // The two-argument Html.fromHtml exists from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textBusinessNum.setText(Html.fromHtml(getResources().getString(R.string.authentication_up_business_num), Html.FROM_HTML_MODE_LEGACY));
        } else {
            textBusinessNum.setText(Html.fromHtml(getResources().getString(R.string.authentication_up_business_num)));
        }

        // Created here so that onTagsLoaded can clear it and the power-type dialog can read it
        // before any tags arrive.
        powerTypes = new ArrayList<>();
        if (getArguments() != null) {
            entrance = getArguments().getString("activity");
            vehicleInfo = (DrDriverVehicleInfoBean) getArguments().getSerializable("bean");
            // With no bean, vehicleId keeps its default 0 and that value is what gets submitted.
            if (vehicleInfo != null) {
                vehicleId = vehicleInfo.getVehicle_id();
            }
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        TextWatcherAdapter watcherAdapter = new TextWatcherAdapter();
        etCompanyName.addTextChangedListener(watcherAdapter);
        tvCarNumber.addTextChangedListener(watcherAdapter);
        etCarLength.addTextChangedListener(new DecimalTextWatcher(etCarLength));
        etCarWide.addTextChangedListener(new DecimalTextWatcher(etCarWide));
        etCarhigh.addTextChangedListener(new DecimalTextWatcher(etCarhigh));
        etNatureOfUse.addTextChangedListener(watcherAdapter);
        etVehicleIdentNumber.addTextChangedListener(watcherAdapter);
        tvDriverLicenseRegisterTime.addTextChangedListener(watcherAdapter);
        tvDriverLicensePublicTime.addTextChangedListener(watcherAdapter);
        etApprovedLoad.addTextChangedListener(watcherAdapter);
        // Keeps allWeight equal to the field on every keystroke, with an empty field giving 0; for
        // example "12000" gives 12000. afterTextChanged posts the event that
        // changeEditTextCallback turns into updateSubmitState.
        etAllWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    allWeight = 0;
                } else {
                    allWeight = Integer.parseInt(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                EventBus.getDefault().post(new ContentHolder("event_authentication_change_btn"));
            }
        });
        tvPowerType.addTextChangedListener(watcherAdapter);
        //车辆类型
        tvCarType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A car type containing the tow-truck string reveals the tractor photos. Any other
            // type hides them and also drops the tractor photo paths and restores their
            // placeholder images, so a later switch back needs fresh tractor photos.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(getResources().getString(R.string.up_tow_truck))) {
                    tvAddTractor.setVisibility(View.GONE);
                    groupTractor.setVisibility(View.VISIBLE);
                    hasTractor = true;
                } else {
                    tvAddTractor.setVisibility(View.VISIBLE);
                    groupTractor.setVisibility(View.GONE);
                    hasTractor = false;
                    tractorFrontPath = "";
                    tractorBackPath = "";
                    ivTractorFront.setImageResource(R.mipmap.up_vehicle_tractor_front);
                    ivTractorBack.setImageResource(R.mipmap.up_vehicle_tractor_back);
                }
                ivVehicleFront.setFocusable(true);
                ivVehicleFront.setFocusableInTouchMode(true);
                // Reapplies the stored weights for the mode just chosen, because the approved load
                // and total weight come from different scans in each mode.
                refreshWeightViews();
            }
        });
    }

    /**
     * Changes the view's existing layout params in place, so the view must already have params
     * from the inflated layout.
     */
    private void setViewSize(View view, int width, int heigh) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = heigh;
        view.setLayoutParams(params);
    }

    /**
     * Writes the held weight values into the form. In tractor mode the approved load comes from
     * the tractor scan, and the total is unladen plus traction mass only when both are positive.
     * Otherwise the approved load and gross mass come from the own back scan, and the traction
     * field is cleared. Setting etAllWeight fires its watcher, which reparses allWeight and
     * refreshes the submit state.
     */
    private void refreshWeightViews() {
        if (hasTractor) {
            if (TextUtils.isEmpty(tractionApprovedLoadText)) {
                etApprovedLoad.setText("");
            } else {
                etApprovedLoad.setText(tractionApprovedLoadText);
            }
            if (tractionMass == 0) {
                etTractionMass.setText("");
            } else {
                etTractionMass.setText(tractionMass+"");
            }
            if (unladenMass > 0 && tractionMass > 0) {
                // Worked example: unladen 8000 and traction 7000 give 15000, which is above 4500,
                // so checkGrossWeight forces the yellow plate color.
                allWeight = unladenMass + tractionMass;
                checkGrossWeight(allWeight);
            } else {
                allWeight = 0;
            }
        } else {
            if (TextUtils.isEmpty(approvedLoadText)) {
                etApprovedLoad.setText("");
            } else {
                etApprovedLoad.setText(approvedLoadText);
            }
            etTractionMass.setText("");
            if (TextUtils.isEmpty(grossMassText)) {
                allWeight = 0;
            } else {
                //对总质量做了限制
                try {
                    // grossMassText holds only digits, but a digit string too long for an int
                    // fails here, so the total falls back to empty.
                    allWeight = Integer.parseInt(grossMassText);
                    checkGrossWeight(allWeight);
                } catch (NumberFormatException exception) {
                    allWeight = 0;
                    LogUtil.logError("DrAuthVehicleLisence","mGrossMass转换错误！,exception=="+exception);
                }
            }
        }
        // A zero total is shown as an empty field rather than "0", so updateSubmitState treats it
        // as missing.
        if (allWeight == 0) {
            etAllWeight.setText("");
        } else {
            etAllWeight.setText(allWeight + "");
        }
    }

    /**
     * Only totals strictly above 4500 kg act; exactly 4500 leaves the color unchanged.
     */
    private void checkGrossWeight(int weight) {
        if (weight > 4500) {
            detectCarColor(getResources().getString(R.string.yellow));
        }
    }

    /**
     * Matches the given text against the localized color names in a fixed order and stores a fixed
     * Chinese color value together with its icon. Yellow-green is tested before yellow and green,
     * so a combined name wins wherever the resource strings overlap. Empty or unmatched text
     * leaves carColor and the icon as they were.
     */
    private void detectCarColor(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        if (info.contains(getResources().getString(R.string.yellow_green))) {
            carColor = "黄绿色";
            ivCarColor.setImageResource(R.mipmap.car_yellow_green);
            return;
        }
        if (info.contains(getResources().getString(R.string.yellow))) {
            carColor = "黄色";
            ivCarColor.setImageResource(R.mipmap.car_yellow);
            return;
        }
        if (info.contains(getResources().getString(R.string.blue))) {
            carColor = "蓝色";
            ivCarColor.setImageResource(R.mipmap.car_blue);
            return;
        }
        if (info.contains(getResources().getString(R.string.green))) {
            carColor = "绿色";
            ivCarColor.setImageResource(R.mipmap.car_green);
        }
    }

    /**
     * Turns an outline of millimetres joined by "×" into metres with two decimals. Worked example:
     * "12000×2550×3900mm" gives 12.00, 2.55 and 3.90; the third part has its "mm" split off first.
     * A part that is not all digits leaves its field untouched, and missing parts are skipped by
     * the length checks.
     */
    private void parseDimensions(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        String[] format = info.split("×");
        // The "#.00" pattern prints no leading zero, so 500 mm becomes ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (format[0] != null) {
            if (NumberUtils.isDigits(format[0])) {
                etCarLength.setText(decimalFormat.format(Double.parseDouble(format[0]) / 1000));
            }
        }
        if (format.length > 1 && format[1] != null) {
            if (NumberUtils.isDigits(format[1])) {
                etCarWide.setText(decimalFormat.format(Double.parseDouble(format[1]) / 1000));
            }
        }
        if (format.length > 2 && format[2] != null) {
            String[] splitFormat = format[2].split("mm");
            if (NumberUtils.isDigits(splitFormat[0])) {
                etCarhigh.setText(decimalFormat.format(Double.parseDouble(splitFormat[0]) / 1000));
            }
        }
    }

    /**
     * Strips "kg" and keeps the rest only if it is all digits, for example "1500kg" becomes
     * "1500"; anything else clears the value. Like the other parse* methods it only sets a field,
     * and refreshWeightViews must run before the form shows it.
     */
    public void parseApprovedLoad(String info) {
        if (TextUtils.isEmpty(info)) {
            approvedLoadText = "";
        } else {
            String kg = info.replace("kg", "");
            if (NumberUtils.isDigits(kg)) {
                approvedLoadText = kg;
            } else {
                approvedLoadText = "";
            }
        }
    }

    /**
     * Same rule as parseApprovedLoad, feeding grossMassText, which becomes the total weight
     * outside tractor mode.
     */
    public void parseGrossMass(String info) {
        if (TextUtils.isEmpty(info)) {
            grossMassText = "";
        } else {
            String kg = info.replace("kg", "");
            if (NumberUtils.isDigits(kg)) {
                grossMassText = kg;
            } else {
                grossMassText = "";
            }
        }
    }

    /**
     * Same digit rule, stored as an int; 0 means unknown and makes the tractor-mode total empty.
     */
    public void parseUnladenMass(String info) {
        if (TextUtils.isEmpty(info)) {
            unladenMass = 0;
        } else {
            String kg = info.replace("kg", "");
            if (NumberUtils.isDigits(kg)) {
                unladenMass = Integer.parseInt(kg);
            } else {
                unladenMass = 0;
            }
        }
    }

    /**
     * Same digit rule; the traction field shows it only in tractor mode, where it is added to the
     * unladen mass.
     */
    public void parseTractionMass(String info) {
        if (TextUtils.isEmpty(info)) {
            tractionMass = 0;
        } else {
            String kg = info.replace("kg", "");
            if (NumberUtils.isDigits(kg)) {
                tractionMass = Integer.parseInt(kg);
            } else {
                tractionMass = 0;
            }
        }
    }

    /**
     * Same digit rule, fed from the tractor's back scan; it is shown as the approved load only in
     * tractor mode.
     */
    public void parseTractionApprovedLoad(String info) {
        if (TextUtils.isEmpty(info)) {
            tractionApprovedLoadText = "";
        } else {
            String kg = info.replace("kg", "");
            if (NumberUtils.isDigits(kg)) {
                tractionApprovedLoadText = kg;
            } else {
                tractionApprovedLoadText = "";
            }
        }
    }

    //动力类型
    private void detectPowerType(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        if (info.contains(getResources().getString(R.string.power_pure_electric_s))) {
            tvPowerType.setText(getResources().getString(R.string.power_pure_electric_s));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_phev))) {
            tvPowerType.setText(getResources().getString(R.string.power_phev));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_reev))) {
            tvPowerType.setText(getResources().getString(R.string.power_reev));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_electric_chain))) {
            tvPowerType.setText(getResources().getString(R.string.power_electric_chain));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_falve))) {
            tvPowerType.setText(getResources().getString(R.string.power_falve));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_trave))) {
            tvPowerType.setText(getResources().getString(R.string.power_trave));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_hydrogen_fuel))) {
            tvPowerType.setText(getResources().getString(R.string.power_hydrogen_fuel));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_electric_power))) {
            tvPowerType.setText(getResources().getString(R.string.power_electric_power));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_diesel))) {
            tvPowerType.setText(getResources().getString(R.string.power_diesel));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_can))) {
            tvPowerType.setText(getResources().getString(R.string.power_can));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_hydrogen))) {
            tvPowerType.setText(getResources().getString(R.string.power_hydrogen));
            return;
        }
        if (info.contains(getResources().getString(R.string.power_condensate))) {
            tvPowerType.setText(getResources().getString(R.string.power_condensate));
        }

    }
    /**
     * 行驶证反面照上传回调：回显照片并解析识别结果
     */
    private void handleVehicleLicenseBack(String path ,String result_upload_license) {
        if (!TextUtils.isEmpty(path)) {
            vehicleBackPath = path;
            LogUtil.logInfo("DrAuthVehicleLisence", "uploadVehicleLicenseSucess path = " + vehicleBackPath);
            ImageLoader.loadRoundedImage(activity, vehicleBackPath, ivVehicleBack, R.mipmap.up_vehicle_head_back);
        }
        if (!TextUtils.isEmpty(result_upload_license)) {
            VehicleLicenseBackBean bean = new Gson().fromJson(result_upload_license, VehicleLicenseBackBean.class);
            if (bean != null) {
                if (bean.getResult() != null) {
                    VehicleLicenseBackBean.ResultBean result = bean.getResult();
                    if (result == null) {
                        return;
                    }
                    parseGrossMass(result.getGross_mass());
                    parseUnladenMass(result.getUnladen_mass());
                    parseApprovedLoad(result.getApproved_load());
                    parseTractionMass(result.getTraction_mass());
                    refreshWeightViews();
                    //解析动力类型
                    detectPowerType(result.getInspection_record());
                    //主车信息是手动输入
                    if (!hasTractor) {
                        parseDimensions(result.getDimension());
                    }
                }
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_dr_authentication_edit_vehicle_lisence;
    }
    // 选择扫描识别或从相册选取照片
    private void showPictureDialog() {
        PermissionDialog2 dialog = new PermissionDialog2(activity, new PermissionDialog2.PermissionListener() {
            @Override
            public void onAllowed() {
                Intent intent;
                intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", pictureTag);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                // Only the two host types handled here receive the tag; any other host still opens
                // the picker, but without being told the tag.
                if (activity instanceof CommonAuthenticationActivity) {
                    ((CommonAuthenticationActivity) activity).setCurrentTag(pictureTag);
                } else if (activity instanceof DrMyFleetAddCarActivity) {
                    ((DrMyFleetAddCarActivity) activity).setImageTag(pictureTag);
                }
                Intent intent = new Intent(activity, ImageGridActivity.class);
                startActivityForResult(intent, 100);
            }

        });
        if (pictureTag != null && pictureTag.equals("tag_vehicle_license_front")) {
            dialog.bindContent(getResources().getString(R.string.permission_scanning_content), getResources().getString(R.string.permission_camera_content), getResources().getString(R.string.permission_storage_content), R.mipmap.permission_camera);
        } else if (pictureTag != null && pictureTag.equals("tag_vehicle_license_back")) {
            dialog.bindContent(getResources().getString(R.string.permission_scanning_backup), getResources().getString(R.string.permission_camera_content), getResources().getString(R.string.permission_storage_content), R.mipmap.permission_camera_back);
        }
        if (pictureTag != null && pictureTag.equals("tag_tractor_license_front")) {
            dialog.bindContent(getResources().getString(R.string.permission_scanning_tractor_front), getResources().getString(R.string.permission_camera_content), getResources().getString(R.string.permission_storage_content), R.mipmap.permission_camera);
        } else if (pictureTag != null && pictureTag.equals("tag_tractor_license_back")) {
            dialog.bindContent(getResources().getString(R.string.permission_scanning_tractor_back), getResources().getString(R.string.permission_camera_content), getResources().getString(R.string.permission_storage_content), R.mipmap.permission_camera_back);
        } else if (pictureTag != null && pictureTag.equals("tag_road_license")) {
            dialog.bindContent(getResources().getString(R.string.permission_scanning_road_license), getResources().getString(R.string.permission_camera_content), getResources().getString(R.string.permission_storage_content), R.mipmap.permission_camera_road_license);
        }
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCarTypeSuccess(NameHolder holder) {
        tvCarType.setText(holder.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeEditTextCallback(ContentHolder holder) {
        if ("event_authentication_change_btn".equals(holder.getContent())) {
            updateSubmitState();
        }
    }

    /**
     * Enables submit only when every listed text is non-blank and a color, both own license photos
     * and a car type are present. Goods, issuing authority, road transport data, traction mass and
     * tractor photos are not required here; validateAndSubmit checks some of them depending on
     * weight and mode.
     */
    private void updateSubmitState() {
        boolean isObSubmit = false;

        if (etCompanyName.getText() != null && !TextUtils.isEmpty(etCompanyName.getText().toString().trim())
                && tvCarNumber.getText() != null && !TextUtils.isEmpty(tvCarNumber.getText().toString().trim())
                && etCarLength.getText() != null && !TextUtils.isEmpty(etCarLength.getText().toString().trim())
                && etCarWide.getText() != null && !TextUtils.isEmpty(etCarWide.getText().toString().trim())
                && etCarhigh.getText() != null && !TextUtils.isEmpty(etCarhigh.getText().toString().trim())
                && etNatureOfUse.getText() != null && !TextUtils.isEmpty(etNatureOfUse.getText().toString().trim())
                && etVehicleIdentNumber.getText() != null && !TextUtils.isEmpty(etVehicleIdentNumber.getText().toString().trim())
                && tvDriverLicenseRegisterTime.getText() != null && !TextUtils.isEmpty(tvDriverLicenseRegisterTime.getText().toString().trim())
                && tvDriverLicensePublicTime.getText() != null && !TextUtils.isEmpty(tvDriverLicensePublicTime.getText().toString().trim())
                && etApprovedLoad.getText() != null && !TextUtils.isEmpty(etApprovedLoad.getText().toString().trim())
                && etAllWeight.getText() != null && !TextUtils.isEmpty(etAllWeight.getText().toString().trim())
                && tvPowerType.getText() != null && !TextUtils.isEmpty(tvPowerType.getText().toString().trim())
                && !TextUtils.isEmpty(carColor) && !TextUtils.isEmpty(vehicleFrontPath) && !TextUtils.isEmpty(vehicleBackPath)
                && !TextUtils.isEmpty(tvCarType.getText())) {
            isObSubmit = true;
        }

        btnSubmit.setEnabled(isObSubmit);
    }

    @Override
    public void onTagsLoaded(List<String> tags) {
        powerTypes.clear();
        for (int i = 0; i < tags.size(); i++) {
            NormalGridBean bean = new NormalGridBean("" + i, tags.get(i));
            powerTypes.add(bean);
        }
    }

    @Override
    public void onItemsLoaded(List<String> items) {
        if (goodsNames == null) {
            goodsNames = new ArrayList<>();
        }
        goodsNames.clear();
        goodsNames.addAll(items);
    }

    private void showGoodsDialog() {
        // Stores the chosen indexes and shows the matching names joined by commas in the order the
        // dialog returns them. Worked example: indexes [2, 0] give "name2,name0", with no comma
        // after the last entry. At most 3 may be picked.
        TagSelectDialog dialog = new TagSelectDialog(activity, goodsNames, selectedGoodsIndexes, new TagSelectDialog.TagSelectListener() {
            @Override
            public void onTagsSelected(List<Integer> selectedItems) {
                selectedGoodsIndexes.clear();
                selectedGoodsIndexes.addAll(selectedItems);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < selectedItems.size(); i++) {
                    stringBuffer.append(goodsNames.get(selectedGoodsIndexes.get(i)));
                    if (i != selectedItems.size() - 1) {
                        stringBuffer.append(",");
                    }
                }
                tvCarGoods.setText(stringBuffer.toString());
                updateSubmitState();
            }
        });
        dialog.setTitle(R.string.dr_select_goods);
        String hint = String.format(context.getResources().getString(R.string.dr_select_ment_max_select_tips), 3);
        dialog.showHint(hint);
        dialog.setMaxSelectCount(3);
        dialog.show();
    }

    private void showPowerTypeDialog() {
        GridDialog dialog = new GridDialog(activity);
        dialog.setTitle(R.string.up_power_type_edit);
        dialog.updateItems(powerTypes, selectedPowerType);
        // The clicked position indexes powerTypes directly, so the grid items must be in the same
        // order as that list.
        dialog.setItemListener(new GridDialog.GridItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPowerType = powerTypes.get(position);
                tvPowerType.setText(selectedPowerType.getName());
            }
        });
        dialog.show();
    }

    @Override
    public void loadData4() {
        ((VehicleFormPresenter) presenter).loadGoodsType();
        ((VehicleFormPresenter) presenter).loadVehicleInfo();
    }

    @Override
    public void onListEmpty() {
        showToast(getResources().getString(R.string.canceled));
        activity.finish();
    }

    @Override
    public void onListCleared() {
        showToast(getResources().getString(R.string.request_succes));
        activity.finish();
    }

    private void showOptionDialog(int type) {
        StatusDialog3 statusDialog = new StatusDialog3(activity);
        statusDialog.setStatus(type);
        statusDialog.show();
    }

    /**
     * Preselects the dialog with the current text of the field chosen by dateType. The callback
     * reads dateType again, so the field picked at click time receives the date. Any other
     * dateType value leaves both fields alone.
     */
    private void showDateDialog() {
        MonthPickerDialog dialog = new MonthPickerDialog(activity);
        String text = "";
        switch (dateType) {
            case 0:
                if (!TextUtils.isEmpty(tvDriverLicenseRegisterTime.getText())) {
                    text = tvDriverLicenseRegisterTime.getText().toString().trim();
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(tvDriverLicensePublicTime.getText())) {
                    text = tvDriverLicensePublicTime.getText().toString().trim();
                }
                break;
        }
        dialog.showDate(text);
        dialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateString) {
                switch (dateType) {
                    case 0:
                        tvDriverLicenseRegisterTime.setText(dateString);
                        break;
                    case 1:
                        tvDriverLicensePublicTime.setText(dateString);
                        break;
                }
                updateSubmitState();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.cl_img_one,R.id.rl_car_num, R.id.rl_car_color, R.id.rl_car_type, R.id.rl_car_goods, R.id.btn_submit, R.id.tv_driver_license_register_time, R.id.tv_driver_license_public_time, R.id.tv_add_tractor, R.id.iv_vehicle_front, R.id.iv_camera_vehicle_front, R.id.iv_vehicle_back, R.id.iv_camera_vehicle_back, R.id.iv_tractor_back, R.id.iv_camera_tractor_back, R.id.iv_tractor_front, R.id.iv_camera_tractor_front, R.id.tv_power_type, R.id.tv_company_name_example, R.id.tv_car_number_example, R.id.tv_car_color_example, R.id.tv_car_length_example, R.id.tv_car_wide_example, R.id.tv_car_high_example, R.id.tv_car_type_example, R.id.tv_approved_load_example, R.id.tv_all_weight_example, R.id.tv_nature_of_use_example, R.id.tv_vehicle_ident_number_example, R.id.tv_register_time_example, R.id.tv_public_time_example, R.id.tv_issuing_authority_example, R.id.tv_power_type_example, R.id.tv_road_trans_number_example, R.id.tv_business_num_example,R.id.tv_traction_mass_example})
    public void onViewClicked(View view) {
        // Each camera icon falls through to its image case, so tapping either sets the same tag.
        // The example buttons pass a fixed code to StatusDialog3, and length, width, height,
        // approved load and total weight use a different code in tractor mode.
        switch (view.getId()) {
            case R.id.cl_img_one:
                //道路运输证
                pictureTag = "tag_road_license";
                showPictureDialog();
                break;
            case R.id.iv_camera_vehicle_back:
                //后
            case R.id.iv_vehicle_back:
                pictureTag = "tag_vehicle_license_back";
                showPictureDialog();
                break;
            case R.id.iv_camera_tractor_front:
                //主车正面照
            case R.id.iv_tractor_front:
                pictureTag = "tag_tractor_license_front";
                showPictureDialog();
                break;
            case R.id.iv_camera_tractor_back:
                //主车背面照片
            case R.id.iv_tractor_back:
                pictureTag = "tag_tractor_license_back";
                showPictureDialog();
                break;
            case R.id.iv_camera_vehicle_front:
                //前
            case R.id.iv_vehicle_front:
                pictureTag = "tag_vehicle_license_front";
                showPictureDialog();
                break;
            case R.id.rl_car_num:
                //车牌号码输入
                showPlateDialog();
                break;
            case R.id.rl_car_type:
                // The current car type is passed as the select_str extra when there is one.
                Intent intent = new Intent(activity, CarTypeDialogActivity.class);
                if (!TextUtils.isEmpty(tvCarType.getText())) {
                    intent.putExtra("select_str", tvCarType.getText().toString().trim());
                }
                startActivity(intent);
                break;
            case R.id.rl_car_goods:
                // When goods names have not loaded yet, a reload is started with a loading
                // indicator and the dialog does not open; the user has to tap again.
                if (goodsNames == null) {
                    showLoading();
                    ((VehicleFormPresenter) presenter).loadGoodsType();
                } else {
                    showGoodsDialog();
                }
                break;
            case R.id.rl_car_color:
                //车牌颜色
                showColorDialog();
                break;
            case R.id.tv_driver_license_register_time:
                //车辆注册日期
                dateType = 0;
                showDateDialog();
                break;
            case R.id.tv_driver_license_public_time:
                //发证日期
                dateType = 1;
                showDateDialog();
                break;
            case R.id.tv_power_type:
                //动力类型
                showPowerTypeDialog();
                break;
            case R.id.btn_submit:
                //提交
                validateAndSubmit();
                break;
            //添加主车
            case R.id.tv_add_tractor:
                tvAddTractor.setVisibility(View.GONE);//添加主车点击 隐藏
                groupTractor.setVisibility(View.VISIBLE);
                break;
            //“车辆” 的样例按钮
            case R.id.tv_company_name_example:
                showOptionDialog(7);
                break;
            case R.id.tv_car_number_example:
                showOptionDialog(8);
                break;
            case R.id.tv_car_color_example:
                showOptionDialog(9);
                break;
            case R.id.tv_car_length_example:
                if (hasTractor) {
                    showOptionDialog(11);
                } else {
                    showOptionDialog(10);
                }
                break;
            case R.id.tv_car_wide_example:
                if (hasTractor) {
                    showOptionDialog(13);
                } else {
                    showOptionDialog(12);
                }
                break;
            case R.id.tv_car_high_example:
                if (hasTractor) {
                    showOptionDialog(15);
                } else {
                    showOptionDialog(14);
                }
                break;
            case R.id.tv_car_type_example:
                showOptionDialog(16);
                break;
            case R.id.tv_power_type_example:
                showOptionDialog(26);
                break;
            case R.id.tv_all_weight_example:
                if (hasTractor) {
                    showOptionDialog(20);
                } else {
                    showOptionDialog(19);
                }
                break;
            case R.id.tv_approved_load_example:
                if (hasTractor) {
                    showOptionDialog(18);
                } else {
                    showOptionDialog(17);
                }
                break;
            case R.id.tv_nature_of_use_example:
                showOptionDialog(21);
                break;
            case R.id.tv_vehicle_ident_number_example:
                showOptionDialog(22);
                break;
            case R.id.tv_register_time_example:
                showOptionDialog(23);
                break;
            case R.id.tv_public_time_example:
                showOptionDialog(24);
                break;
            case R.id.tv_issuing_authority_example:
                showOptionDialog(25);
                break;
            case R.id.tv_road_trans_number_example:
                showOptionDialog(27);
                break;
            case R.id.tv_business_num_example:
                showOptionDialog(28);
                break;
            case R.id.tv_traction_mass_example:
                showOptionDialog(30);
                break;
            default:
                break;
        }
    }

    /**
     * Runs its checks in order; the first failure shows a message and stops submission. The two
     * parseInt calls rely on submit being enabled only when those fields are non-blank. Worked
     * example: a total of 18000 needs a road license photo and number, and the approved load must
     * be below it and within 500..100000. A total of 4000 needs the issuing authority instead, and
     * exactly 4500 needs neither.
     */
    private void validateAndSubmit() {
        if (hasTractor && (TextUtils.isEmpty(tractorFrontPath) || TextUtils.isEmpty(tractorBackPath))) {
            showToast(getResources().getString(R.string.up_tractor_explain));
            return;
        }
        int autoWeight = Integer.parseInt(etAllWeight.getText().toString().trim());
        if (!(autoWeight >= 500 && autoWeight <= 100000)) {
            showToast(getResources().getString(R.string.hint_total_weight));
            return;
        }
        if (autoWeight > 4500 && (TextUtils.isEmpty(roadLicensePath) || TextUtils.isEmpty(etRoadTransNumber.getText().toString()))) {
            showToast(getResources().getString(R.string.transport_check_instructions,4500));
            return;
        }
        if (autoWeight < 4500 && TextUtils.isEmpty(etIssuingAuthority.getText().toString())) {
            showToast(getResources().getString(R.string.hint_issuing_authority_explain,4500));
            return;
        }
        int Weight = Integer.parseInt(etApprovedLoad.getText().toString().trim());
        if (Weight >= autoWeight) {
            showToast(getResources().getString(R.string.hint_min_weight));
            return;
        }
        if (!(Weight >= 500 && Weight <= 100000)) {
            showToast(getResources().getString(R.string.hint_approved_weight));
            return;
        }
        // A result of 2 rejects the date as in the future, and 1 asks the user to retry; any other
        // value passes.
        int registerResult = DateParser.isFutureDate(tvDriverLicenseRegisterTime.getText().toString().trim());
        if (registerResult == 2) {
            showToast(getResources().getString(R.string.hint_register_time_today));
            return;
        } else if (registerResult == 1) {
            showToast(getResources().getString(R.string.try_again_later));
            return;
        }
        int publicResult = DateParser.isFutureDate(tvDriverLicensePublicTime.getText().toString().trim());
        if (publicResult == 2) {
            showToast(getResources().getString(R.string.hint_public_time_today));
            return;
        } else if (publicResult == 1) {
            showToast(getResources().getString(R.string.try_again_later));
            return;
        }
        if (!StringUtils2.isAllChinese(etNatureOfUse.getText().toString().trim())) {
            showToast(getResources().getString(R.string.hint_nature_of_use_nes));
            return;
        }

        //长宽高
        String carLength = etCarLength.getText().toString().trim();
        String carWide = etCarWide.getText().toString().trim();
        String carHigh = etCarhigh.getText().toString().trim();
        // Dimensions are in metres: length at most 40, width and height at most 10.
        if (!NumberUtils.isNumeric(carLength) || Double.parseDouble(carLength) > 40) {
            showToast(getResources().getString(R.string.hint_length, 40));
            return;
        }
        if (!NumberUtils.isNumeric(carWide) || Double.parseDouble(carWide) > 10) {
            showToast(getResources().getString(R.string.hint_wide, 10));
            return;
        }
        if (!NumberUtils.isNumeric(carHigh) || Double.parseDouble(carHigh) > 10) {
            showToast(getResources().getString(R.string.hint_high, 10));
            return;
        }
        String roadLicemse = etRoadTransNumber.getText().toString().trim();
        // The road transport number is optional, but when given it must contain both a digit and a
        // Chinese character and at most 12 digits in all.
        if (!TextUtils.isEmpty(roadLicemse)) {
            if (!(StringUtils2.containsDigit(roadLicemse) && StringUtils2.containsChinese(roadLicemse))) {
                showToast(getResources().getString(R.string.hint_road_license_content));
                return;
            }
            String number = StringUtils2.extractDigits(roadLicemse);
            if (number.length() > 12) {
                showToast(getResources().getString(R.string.hint_road_license_error));
                return;
            }
        }
        if (hasTractor && TextUtils.isEmpty(etTractionMass.getText())) {
            showToast(getResources().getString(R.string.tractor_weight_explain));
            return;
        }
        submitAuthentication();
    }

    /**
     * Both branches send the same fields in the same order. Any entrance other than "authen" or
     * "my_fleet", including null, submits nothing.
     */
    private void submitAuthentication() {
        if(entrance!=null&&entrance.equals("authen")){
            //进入新增车辆认证页面
            ((VehicleFormPresenter) presenter).authenticateVehicle(vehicleId, etCompanyName.getText().toString().trim(), tvCarNumber.getText().toString().trim(),
                    carColor, etCarLength.getText().toString().trim(), etCarWide.getText().toString().trim(), etCarhigh.getText().toString().trim(),
                    tvCarType.getText().toString().trim(), tvCarGoods.getText().toString().trim(), vehicleFrontPath, vehicleBackPath,roadLicensePath,
                    etNatureOfUse.getText().toString().trim(), etVehicleIdentNumber.getText().toString().trim(), tvDriverLicenseRegisterTime.getText().toString().trim(),
                    tvDriverLicensePublicTime.getText().toString().trim(), tvPowerType.getText().toString().trim(), etRoadTransNumber.getText().toString().trim(),
                    etBusinessNum.getText().toString().trim(),tractorFrontPath,tractorBackPath,etApprovedLoad.getText().toString().trim(),etAllWeight.getText().toString().trim(),etIssuingAuthority.getText().toString().trim(),etTractionMass.getText().toString().trim());
        }else if(entrance!=null&&entrance.equals("my_fleet")){
            //进入我的车队编辑车辆页面
            ((VehicleFormPresenter) presenter).editFleetVehicle(vehicleId, etCompanyName.getText().toString().trim(), tvCarNumber.getText().toString().trim(),
                    carColor, etCarLength.getText().toString().trim(), etCarWide.getText().toString().trim(), etCarhigh.getText().toString().trim(),
                    tvCarType.getText().toString().trim(), tvCarGoods.getText().toString().trim(), vehicleFrontPath, vehicleBackPath,roadLicensePath,
                    etNatureOfUse.getText().toString().trim(), etVehicleIdentNumber.getText().toString().trim(), tvDriverLicenseRegisterTime.getText().toString().trim(),
                    tvDriverLicensePublicTime.getText().toString().trim(), tvPowerType.getText().toString().trim(), etRoadTransNumber.getText().toString().trim(),
                    etBusinessNum.getText().toString().trim(),tractorFrontPath,tractorBackPath,etApprovedLoad.getText().toString().trim(),etAllWeight.getText().toString().trim(),etIssuingAuthority.getText().toString().trim(),etTractionMass.getText().toString().trim());
        }
    }

    /**
     * The dialog type follows the total weight: 0 when there is no weight, 2 above 4500 kg, and 1
     * otherwise.
     */
    private void showColorDialog() {
        ColorPickerDialog dialog = new ColorPickerDialog(activity);
        if (allWeight == 0) {
            dialog.setType(0);
        } else if (allWeight > 4500) {
            dialog.setType(2);
        } else {
            dialog.setType(1);
        }
        dialog.setListener(new ColorPickerDialog.ColorSelectListener() {
            @Override
            public void onColorSelected(String color, int colorResId) {
                // The chosen color is applied only while the icon view is still bound.
                if (ivCarColor != null) {
                    carColor = color;
                    ivCarColor.setImageResource(colorResId);
                    updateSubmitState();
                }
            }

        });
        dialog.show();
    }

    private void showPlateDialog() {
        // Prefills the dialog with the current plate; the confirmed text replaces the plate view's
        // text.
        String content = "";
        if (!TextUtils.isEmpty(tvCarNumber.getText())) {
            content = tvCarNumber.getText().toString();
        }
        CarNumberInputDialog dialog = new CarNumberInputDialog(activity, content, new CarNumberInputDialog.CarNumberConfirmListener() {

            @Override
            public void onCarNumberConfirmed(View view, String numbers) {
                tvCarNumber.setText(numbers);
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void uploadVehicleLicenseSucess(UploadEvent event) {
        String result = event.getResult();
        String path = event.getPath();
        Gson gson = new Gson();
        if ("tag_vehicle_license_front".equals(event.getTag())) {
            if (!TextUtils.isEmpty(result)) {
                VehicleLicenseFrontBean bean = gson.fromJson(result, VehicleLicenseFrontBean.class);
                if (bean == null || bean.getResult() == null) {
                    showToast(getResources().getString(R.string.authen_error));
                    return;
                }
                //校验识别出的车牌号码
                String carNumber = bean.getResult().getNumber();
                // Rejects a recognised plate shorter than 7 characters or one containing the
                // characters for trailer, Hong Kong or Macau. An empty plate passes this check.
                if (!TextUtils.isEmpty(carNumber)
                            && (carNumber.length() < 7
                            || carNumber.contains("挂")
                            || carNumber.contains("港")
                            || carNumber.contains("澳"))) {
                    showToast(getResources().getString(R.string.up_need_number));
                    return;
                }
                // A plate already on the form must equal the recognised one, or the whole result
                // is rejected before the photo is stored.
                if (!TextUtils.isEmpty(tvCarNumber.getText()) && !tvCarNumber.getText().toString().trim().equals(bean.getResult().getNumber())) {
                    showToast(getResources().getString(R.string.error_vehicle_lisence_num_not_match));
                    return;
                }
                if (!TextUtils.isEmpty(path)) {
                    vehicleFrontPath = path;
                    LogUtil.logInfo("DrAuthVehicleLisence", "uploadVehicleLicenseSucess path = " + vehicleFrontPath);
                    ImageLoader.loadRoundedImage(activity, vehicleFrontPath, ivVehicleFront, R.mipmap.up_vehicle_head_back);
                }
                // 带回传入的参数 在原基础上赋值
                etCompanyName.setText(bean.getResult().getName());
                String number = bean.getResult().getNumber();
                if (!TextUtils.isEmpty(number)) {
                    //识别结果中的 O/o、I/i 替换为数字
                    tvCarNumber.setText(number.replace("O", "0").replace("o", "0").replace("I", "1").replace("i", "1"));
                }
                etNatureOfUse.setText(bean.getResult().getUse_character());
                etVehicleIdentNumber.setText(bean.getResult().getVin());
                etIssuingAuthority.setText(bean.getResult().getIssuing_authority());
                // Dates are copied only when DateParser accepts them; otherwise the current text
                // stays.
                if (DateParser.isValidDateOrLongTerm(activity, bean.getResult().getRegister_date())) {
                    tvDriverLicenseRegisterTime.setText(bean.getResult().getRegister_date());
                }
                if (DateParser.isValidDateOrLongTerm(activity, bean.getResult().getIssue_date())) {
                    //发证日期
                    tvDriverLicensePublicTime.setText(bean.getResult().getIssue_date());
                }
                // Setting the car type triggers its watcher, so a tow-truck type from the scan
                // turns on tractor mode.
                String vehicleType = bean.getResult().getVehicle_type();
                if (!TextUtils.isEmpty(vehicleType)) {
                    //国标车辆类型
                    tvCarType.setText(vehicleType);
                }
            }
        }else if("tag_vehicle_license_back".equals(event.getTag())){
            handleVehicleLicenseBack(path,result);
        }else if ("tag_tractor_license_front".equals(event.getTag())) {
            //主车行驶证正面照  (行驶证主车正面照不需要识别数据,只需要回显照片,并把照片路径返回给后台)
            if (!TextUtils.isEmpty(path)) {
                tractorFrontPath = path;
                LogUtil.logInfo("DrAuthVehicleLisence", "tractor_front_path = " + tractorFrontPath);
                ImageLoader.loadRoundedImage(activity, tractorFrontPath, ivTractorFront, R.mipmap.up_vehicle_head_back);
            }
        } else if ("tag_tractor_license_back".equals(event.getTag())) {
            //主车行驶证反面照 (回显外廓尺寸和核定载重量)
            if (!TextUtils.isEmpty(path)) {
                tractorBackPath = path;
                LogUtil.logInfo("DrAuthVehicleLisence", "tractor_back_path = " + tractorBackPath);
                ImageLoader.loadRoundedImage(activity, tractorBackPath, ivTractorBack, R.mipmap.up_vehicle_head_back);
            }
            if (!TextUtils.isEmpty(result)) {
                VehicleLicenseBackBean bean = gson.fromJson(result, VehicleLicenseBackBean.class);

                if (bean == null || bean.getResult() == null) {
                    return;
                }
                // Tractor dimensions replace the form's values only in tractor mode; the approved
                // load is always stored, and refreshWeightViews decides whether to show it.
                if (hasTractor) {
                    parseDimensions(bean.getResult().getDimension());
                }
                parseTractionApprovedLoad(bean.getResult().getApproved_load());
                refreshWeightViews();
            }
        } else if ("tag_road_license".equals(event.getTag()) && !TextUtils.isEmpty(result)) {
            LogUtil.logInfo("DrAuthVehicleLisence", "jsonStr = " + result);
            DrTransportLisenceBean bean = gson.fromJson(result, DrTransportLisenceBean.class);
            if (bean == null || bean.getResult() == null || bean.getResult().getVehicle_number() == null) {
                showToast(getResources().getString(R.string.authen_error));
                return;
            }
            // The cleaned plate must match any plate already entered; otherwise nothing from the
            // road license is applied.
            String number = normalizePlateNumber(bean.getResult().getVehicle_number());

            if (!TextUtils.isEmpty(tvCarNumber.getText()) && !number.equals(tvCarNumber.getText().toString().trim())) {
                showToast(getResources().getString(R.string.error_vehicle_lisence_num_not_match));
                return;
            }
            tvCarNumber.setText(number);
            if (!TextUtils.isEmpty(path)) {
                roadLicensePath = path;
                LogUtil.logInfo("DrAuthVehicleLisence", "uploadVehicleLicenseSucess path = " + roadLicensePath);
                ImageLoader.loadRoundedImage(activity, roadLicensePath, ivImgOne, R.mipmap.up_vehicle_head_back);
            }
            etRoadTransNumber.setText(bean.getResult().getLicense_number());
            etBusinessNum.setText(bean.getResult().getBusiness_certificate());
            //总质量超过4500且已是黄牌时，不再按运输证车牌改颜色
            if (allWeight <= 4500 || !"黄色".equals(carColor)) {
                detectCarColor(bean.getResult().getVehicle_number());
            }
        }
        updateSubmitState();
    }

    /**
     * 去掉车牌号中的符号和颜色字样，并将 O/o、I/i 替换为数字
     *
     * @param number 车牌号
     * @return normalizeNum
     */
    private String normalizePlateNumber(String number) {
        return number.replace(".", "")
                .replace("(", "")
                .replace(")", "")
                .replace("（", "")
                .replace("）", "")
                .replace(getResources().getString(R.string.yellow), "")
                .replace(getResources().getString(R.string.green), "")
                .replace(getResources().getString(R.string.blue), "")
                .replace(getResources().getString(R.string.gradient_green), "")
                .replace("O", "0")
                .replace("o", "0")
                .replace("I", "1")
                .replace("i", "1");
    }

}
