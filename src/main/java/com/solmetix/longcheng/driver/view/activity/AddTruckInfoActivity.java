/*
 * Screen for entering a truck's navigation profile: plate number, type, power, axle count,
 * emission standard, plate colour, weights and dimensions. initView4 builds the fixed option lists
 * and pre-fills the form, first from the cached NaviTruckInfoBean and, only when no cache exists,
 * from the DrWayBillBean passed in the intent. Option rows open a GridDialog whose click writes
 * the chosen item into both a field and its label. The complete button is re-evaluated whenever an
 * "event_truck_info_input_changed" event arrives. On completion the form is written back to the
 * same cache key, a change event is posted and the activity closes.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.bean.NaviTruckInfoBean;
import com.solmetix.logistics.bean.NormalGridBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;

import app.event2.ContentHolder;
import app.util2.TextWatcherAdapter;
import app.util2.DecimalTextWatcher;
import app.util2.NumberUtils;
import app.util2.ConfigStore;
import app.dialog.CarNumberInputDialog;
import app.dialog.GridDialog;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class AddTruckInfoActivity extends BaseActivity {


    @BindView(R.id.tv_truck_type)
    public TextView tvTruckType;
    @BindView(R.id.tv_power_type)
    public TextView tvPowerType;
    @BindView(R.id.et_car_length)
    public EditText etCarLength;
    @BindView(R.id.et_car_width)
    public EditText etCarWidth;
    @BindView(R.id.et_car_high)
    public EditText etCarHigh;
    @BindView(R.id.tv_truck_axes)
    public TextView tvTruckAxes;
    @BindView(R.id.tv_emission_standard)
    public TextView tvEmissionStandard;
    @BindView(R.id.btn_complete)
    public TextView btnComplete;
    @BindView(R.id.rl_truck_type)
    public RelativeLayout rlTruckType;
    @BindView(R.id.rl_power_type)
    public RelativeLayout rlPowerType;
    @BindView(R.id.rl_truck_axes)
    public RelativeLayout rlTruckAxes;
    @BindView(R.id.rl_emission_standard)
    public RelativeLayout rlEmissionStandard;
    @BindView(R.id.et_all_weight)
    public EditText etAllWeight;
    @BindView(R.id.et_verification_weight)
    public EditText etVerificationWeight;
    @BindView(R.id.rl_num_color)
    public RelativeLayout rlNumColor;
    @BindView(R.id.tv_num_color)
    public TextView tvNumColor;
    @BindView(R.id.rl_license_num)
    public RelativeLayout rlLicenseNum;
    @BindView(R.id.tv_driver_license)
    public TextView tvDriverLicense;

    // Which picker is open: 0 truck type, 1 power type, 2 axes, 3 emission standard, 4 license color
    public int pickerType = 0;
    public List<NormalGridBean> truckTypeList, powerTypeList, axleCountList, emissionStandardList, licenseColorList;
    /**
     * Current selections; each is null until chosen or restored. They are what saveTruckInfoCache
     * stores, not the label text.
     */
    public NormalGridBean truckType, powerType, truckAxes, emissionStandard, licenseColor;
    /**
     * Waybill from the "bean" intent extra; may be null, in which case the form starts empty
     * unless the cache exists.
     */
    public DrWayBillBean drWayBill;
    /**
     * Shared watcher attached in initData to the fields that gate the complete button; it must
     * exist before initData runs.
     */
    public TextWatcherAdapter completeWatcher;
    /**
     * Cached profile loaded under "cache_navi_truck_info"; saveTruckInfoCache writes a new object
     * to that key rather than updating this one.
     */
    public NaviTruckInfoBean naviTruckInfo;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_truck_info;
    }

    @Override
    public void initView4() {
        setTitle(R.string.add_truck_info_title);
        truckTypeList = new ArrayList<>();
        // The first argument of each NormalGridBean is an id and the second is the display name;
        // the plate-colour matching further down compares only names.
        NormalGridBean item1 = new NormalGridBean("1", "微型货车");
        NormalGridBean item2 = new NormalGridBean("2", "轻型货车");
        NormalGridBean item3 = new NormalGridBean("3", "中型货车");
        NormalGridBean item4 = new NormalGridBean("4", "重型货车");
        truckTypeList.add(item1);
        truckTypeList.add(item2);
        truckTypeList.add(item3);
        truckTypeList.add(item4);

        powerTypeList = new ArrayList<>();
        NormalGridBean item21 = new NormalGridBean("1", "燃油");
        NormalGridBean item22 = new NormalGridBean("3", "纯电动");
        powerTypeList.add(item21);
        powerTypeList.add(item22);

        axleCountList = new ArrayList<>();
        NormalGridBean item31 = new NormalGridBean("1", "1轴");
        NormalGridBean item32 = new NormalGridBean("2", "2轴");
        NormalGridBean item33 = new NormalGridBean("3", "3轴");
        NormalGridBean item34 = new NormalGridBean("4", "4轴");
        NormalGridBean item35 = new NormalGridBean("5", "5轴");
        NormalGridBean item36 = new NormalGridBean("6", "6轴");
        NormalGridBean item37 = new NormalGridBean("7", "6轴以上");
        axleCountList.add(item31);
        axleCountList.add(item32);
        axleCountList.add(item33);
        axleCountList.add(item34);
        axleCountList.add(item35);
        axleCountList.add(item36);
        axleCountList.add(item37);

        emissionStandardList = new ArrayList<>();
        // Emission standards and plate colours carry empty ids, so they can be told apart only by
        // name.
        NormalGridBean item41 = new NormalGridBean("", "国一");
        NormalGridBean item42 = new NormalGridBean("", "国二");
        NormalGridBean item43 = new NormalGridBean("", "国三");
        NormalGridBean item44 = new NormalGridBean("", "国四");
        NormalGridBean item45 = new NormalGridBean("", "国五");
        NormalGridBean item46 = new NormalGridBean("", "国六");
        emissionStandardList.add(item41);
        emissionStandardList.add(item42);
        emissionStandardList.add(item43);
        emissionStandardList.add(item44);
        emissionStandardList.add(item45);
        emissionStandardList.add(item46);

        licenseColorList = new ArrayList<>();
        NormalGridBean item51 = new NormalGridBean("", "蓝牌");
        NormalGridBean item52 = new NormalGridBean("", "黄牌");
        NormalGridBean item53 = new NormalGridBean("", "绿牌");
        NormalGridBean item54 = new NormalGridBean("", "黑牌");
        licenseColorList.add(item51);
        licenseColorList.add(item52);
        licenseColorList.add(item53);
        licenseColorList.add(item54);

        drWayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        naviTruckInfo = ConfigStore.getObject("cache_navi_truck_info", NaviTruckInfoBean.class);

        // The cache takes precedence: when it exists, the waybill is ignored entirely, even for
        // fields the cache leaves empty.
        if (naviTruckInfo != null) {
            truckType = naviTruckInfo.getTruckType();
            powerType = naviTruckInfo.getPowerType();
            truckAxes = naviTruckInfo.getTruckAxes();
            emissionStandard = naviTruckInfo.getEmissionStandard();
            licenseColor = naviTruckInfo.getLicenseColor();

            if (truckType != null) {
                tvTruckType.setText(truckType.getName());
            }
            if (powerType != null) {
                tvPowerType.setText(powerType.getName());
            }
            if (truckAxes != null) {
                tvTruckAxes.setText(truckAxes.getName());
            }
            if (emissionStandard != null) {
                tvEmissionStandard.setText(emissionStandard.getName());
            }
            if (licenseColor != null) {
                tvNumColor.setText(licenseColor.getName());
            }

            // Plate number and the five numeric fields are restored as the raw strings previously
            // saved, with no conversion.
            tvDriverLicense.setText(naviTruckInfo.getLicenseNum());
            etAllWeight.setText(naviTruckInfo.getAllWidget());
            etVerificationWeight.setText(naviTruckInfo.getVerificationWeight());
            etCarLength.setText(naviTruckInfo.getTruckLength());
            etCarWidth.setText(naviTruckInfo.getTruckWidth());
            etCarHigh.setText(naviTruckInfo.getTruckHigh());

            // Only this branch re-evaluates the button after filling the form; the waybill branch
            // leaves it to later input events.
            updateCompleteButton();

        } else {
            if (drWayBill != null) {
                tvDriverLicense.setText(drWayBill.getNumber_license());
                // Dimensions are copied directly, while the weights below are converted and
                // skipped when empty.
                etCarLength.setText(drWayBill.getOrder_vehicle_length());
                etCarWidth.setText(drWayBill.getOrder_vehicle_width());
                etCarHigh.setText(drWayBill.getOrder_vehicle_height());

                if (!TextUtils.isEmpty(drWayBill.getAll_weight())) {
                    // Weights pass through NumberUtils.milliToYuan, and only when the waybill
                    // value is non-empty.
                    etAllWeight.setText(NumberUtils.milliToYuan(drWayBill.getAll_weight()));
                }

                if (!TextUtils.isEmpty(drWayBill.getApproved_load())) {
                    etVerificationWeight.setText(NumberUtils.milliToYuan(drWayBill.getApproved_load()));
                }

                if (!TextUtils.isEmpty(drWayBill.getColor())) {
                    // The waybill colour with every "色" removed is tested as a substring of each
                    // option name, and the first match wins. For example, "黄色" becomes "黄", which
                    // matches "黄牌" at index 1. A value of just "色" becomes empty, which every name
                    // contains, so it selects "蓝牌". No match leaves licenseColor null and the
                    // label blank.
                    for (int i = 0; i < licenseColorList.size(); i++) {
                        if (licenseColorList.get(i).getName().contains(
                                drWayBill.getColor().replace("色", ""))) {
                            licenseColor = licenseColorList.get(i);
                            break;
                        }
                    }

                    if (licenseColor != null) {
                        tvNumColor.setText(licenseColor.getName());
                    }
                }
            }
        }

        completeWatcher = new TextWatcherAdapter();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true turns on the base class's event-bus switch; inputInfoChanged only
        // receives events while the activity is subscribed.
        return true;
    }

    @OnClick({R.id.btn_complete, R.id.rl_truck_type, R.id.rl_power_type, R.id.rl_truck_axes,
            R.id.rl_emission_standard, R.id.rl_num_color, R.id.rl_license_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The cache is written before the event is posted, so subscribers reacting to
                // "event_truck_info_changed" can already read the new profile.
                saveTruckInfoCache();
                EventBus.getDefault().post(new ContentHolder("event_truck_info_changed"));
                finish();
                break;
            case R.id.rl_truck_type:
                // pickerType must be set before the dialog opens, because the dialog's click
                // listener reads it only at click time to decide which list and field to update.
                pickerType = 0;
                showOptionPicker(R.string.add_truck_info_text_5,
                        truckTypeList, truckType);
                break;
            case R.id.rl_power_type:
                pickerType = 1;
                showOptionPicker(R.string.add_truck_info_text_4,
                        powerTypeList, powerType);
                break;
            case R.id.rl_truck_axes:
                pickerType = 2;
                showOptionPicker(R.string.add_truck_info_text,
                        axleCountList, truckAxes);
                break;
            case R.id.rl_emission_standard:
                pickerType = 3;
                showOptionPicker(R.string.add_truck_info_text_2,
                        emissionStandardList, emissionStandard);
                break;
            case R.id.rl_num_color:
                pickerType = 4;
                showOptionPicker(R.string.add_truck_info_text_3,
                        licenseColorList, licenseColor);
                break;
            case R.id.rl_license_num:
                showLicenseInput();
                break;
            default:
                break;
        }
    }

    public final void saveTruckInfoCache() {
        // Text fields are stored exactly as displayed, so weights keep whatever units milliToYuan
        // produced or the user typed. Selections are stored as the list objects, and may be null.
        NaviTruckInfoBean naviTruckInfo = new NaviTruckInfoBean();
        naviTruckInfo.setLicenseNum(tvDriverLicense.getText().toString());
        naviTruckInfo.setTruckType(truckType);
        naviTruckInfo.setPowerType(powerType);
        naviTruckInfo.setAllWidget(etAllWeight.getText().toString());
        naviTruckInfo.setVerificationWeight(etVerificationWeight.getText().toString());
        naviTruckInfo.setTruckLength(etCarLength.getText().toString());
        naviTruckInfo.setTruckWidth(etCarWidth.getText().toString());
        naviTruckInfo.setTruckHigh(etCarHigh.getText().toString());
        naviTruckInfo.setTruckAxes(truckAxes);
        naviTruckInfo.setEmissionStandard(emissionStandard);
        naviTruckInfo.setLicenseColor(licenseColor);

        ConfigStore.putObject("cache_navi_truck_info", naviTruckInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputInfoChanged(ContentHolder holder) {
        // Other content strings posted on the same bus are ignored here.
        if ("event_truck_info_input_changed".equals(holder.getContent())) {
            updateCompleteButton();
        }
    }

    /**
     * The emission standard is not among the required fields, so it can stay empty and the button
     * still enables. The check uses only whether each text is empty, not whether numbers are
     * valid.
     */
    public final void updateCompleteButton() {
        if (TextUtils.isEmpty(tvDriverLicense.getText()) ||
                TextUtils.isEmpty(tvTruckType.getText()) ||
                TextUtils.isEmpty(tvPowerType.getText()) ||
                TextUtils.isEmpty(etAllWeight.getText()) ||
                TextUtils.isEmpty(etVerificationWeight.getText()) ||
                TextUtils.isEmpty(etCarLength.getText()) ||
                TextUtils.isEmpty(etCarWidth.getText()) ||
                TextUtils.isEmpty(etCarHigh.getText()) ||
                TextUtils.isEmpty(tvTruckAxes.getText()) ||
                TextUtils.isEmpty(tvNumColor.getText())) {
            btnComplete.setEnabled(false);
        } else {
            btnComplete.setEnabled(true);
        }
    }

    /**
     * title is a string resource id. The position reported by the dialog indexes the list chosen
     * by pickerType, which matches items because each caller passes the list that goes with the
     * pickerType it set.
     */
    public final void showOptionPicker(int title, List<NormalGridBean> items, NormalGridBean selectItem) {
        GridDialog selectPickerView = new GridDialog(this);
        selectPickerView.setTitle(title);
        selectPickerView.updateItems(items, selectItem);
        selectPickerView.setItemListener(new GridDialog.GridItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                switch (pickerType) {
                    case 0:
                        truckType = truckTypeList.get(position);
                        tvTruckType.setText(truckType.getName());
                        break;
                    case 1:
                        powerType = powerTypeList.get(position);
                        tvPowerType.setText(powerType.getName());
                        break;
                    case 2:
                        truckAxes = axleCountList.get(position);
                        tvTruckAxes.setText(truckAxes.getName());
                        break;
                    case 3:
                        emissionStandard = emissionStandardList.get(position);
                        tvEmissionStandard.setText(emissionStandard.getName());
                        break;
                    case 4:
                        licenseColor = licenseColorList.get(position);
                        tvNumColor.setText(licenseColor.getName());
                        break;
                }
            }
        });
        selectPickerView.show();
    }

    public final void showLicenseInput() {
        String licenseNum = "";
        // The dialog opens pre-filled with the current plate number, or with an empty string if
        // none is set.
        if (!TextUtils.isEmpty(tvDriverLicense.getText())) {
            licenseNum = tvDriverLicense.getText().toString();
        }

        CarNumberInputDialog inputDialog = new CarNumberInputDialog(currentActivity, licenseNum, new CarNumberInputDialog.CarNumberConfirmListener() {
            @Override
            public void onCarNumberConfirmed(View view, String carNumber) {
                // Setting the label text also fires completeWatcher, which is attached to this
                // view in initData.
                tvDriverLicense.setText(carNumber);
            }
        });
        inputDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // completeWatcher is attached to the required text fields and to the labels whose text the
        // pickers set.
        tvDriverLicense.addTextChangedListener(completeWatcher);
        tvTruckType.addTextChangedListener(completeWatcher);
        tvPowerType.addTextChangedListener(completeWatcher);
        etAllWeight.addTextChangedListener(completeWatcher);
        etVerificationWeight.addTextChangedListener(completeWatcher);
        // Length, width and height get a DecimalTextWatcher instead of completeWatcher, so editing
        // them does not go through the watcher the other fields share.
        etCarLength.addTextChangedListener(new DecimalTextWatcher(etCarLength));
        etCarWidth.addTextChangedListener(new DecimalTextWatcher(etCarWidth));
        etCarHigh.addTextChangedListener(new DecimalTextWatcher(etCarHigh));
        tvTruckAxes.addTextChangedListener(completeWatcher);
        tvNumColor.addTextChangedListener(completeWatcher);
    }

}
