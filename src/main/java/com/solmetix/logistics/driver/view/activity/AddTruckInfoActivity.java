/*
 * Edits a truck profile: it builds five fixed option lists, fills the form from a cached
 * NaviTruckInfoBean or, if none is cached, from a DrWayBillBean passed in the intent, and then
 * lets the user pick options in grid dialogs and type sizes and weights. The field pickerType
 * links a click on a row to the grid dialog's callback, which writes the chosen option back to the
 * selected* fields and labels. Tapping the complete button saves everything to the cache under
 * "cache_navi_truck_info", posts an EventBus event and closes the screen. The button is enabled
 * only while all required fields have text.
 */
package com.solmetix.logistics.driver.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.NaviTruckInfoBean;
import com.solmetix.logistics.bean.NormalGridBean;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.ui.dialog.CarNumberDialog;
import app.ui.dialog.GridDialog;
import app.util.DecimalTextWatcher;
import app.util2.TextWatcherAdapter;
import app.util.NumberUtils;
import app.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen has no presenter; all state lives in these fields and the bound views.
 */
public class AddTruckInfoActivity extends BaseActivity {
    @BindView(R.id.btn_complete)
    public TextView btnComplete;

    @BindView(R.id.tv_driver_license)
    public TextView tvDriverLicense;
    @BindView(R.id.tv_truck_type)
    public TextView tvTruckType;
    @BindView(R.id.rl_truck_type)
    public RelativeLayout rlTruckType;
    @BindView(R.id.tv_power_type)
    public TextView tvPowerType;
    @BindView(R.id.rl_power_type)
    public RelativeLayout rlPowerType;
    @BindView(R.id.et_all_weight)
    public EditText etAllWeight;
    @BindView(R.id.et_verification_weight)
    public EditText etVerificationWeight;
    @BindView(R.id.et_car_length)
    public EditText etCarLength;
    @BindView(R.id.et_car_width)
    public EditText etCarWidth;
    @BindView(R.id.et_car_high)
    public EditText etCarHigh;
    @BindView(R.id.tv_truck_axes)
    public TextView tvTruckAxes;
    @BindView(R.id.rl_truck_axes)
    public RelativeLayout rlTruckAxes;
    @BindView(R.id.tv_emission_standard)
    public TextView tvEmissionStandard;
    @BindView(R.id.rl_emission_standard)
    public RelativeLayout rlEmissionStandard;
    @BindView(R.id.tv_num_color)
    public TextView tvNumColor;
    @BindView(R.id.rl_num_color)
    public RelativeLayout rlNumColor;
    @BindView(R.id.rl_license_num)
    public RelativeLayout rlLicenseNum;

    /**
     * Option lists are built once in initViews and passed to the grid dialog; the click callback
     * indexes the same lists by position, so their order must match what the dialog shows.
     */
    public List<NormalGridBean> truckTypeOptions;
    public List<NormalGridBean> powerTypeOptions;
    public List<NormalGridBean> axlesOptions;
    public List<NormalGridBean> emissionOptions;
    public List<NormalGridBean> colorOptions;
    /**
     * Each stays null until it is restored from the cache, matched from the waybill or picked in a
     * dialog, and is saved as it stands, null included.
     */
    public NormalGridBean selectedTruckType;
    public NormalGridBean selectedPowerType;
    public NormalGridBean selectedAxles;
    public NormalGridBean selectedEmission;
    public NormalGridBean selectedColor;

    /**
     * Read from the "bean" intent extra; it may be null, and it is used only when no cached
     * profile exists.
     */
    public DrWayBillBean wayBill;
    /**
     * Non-null when an earlier save wrote the cache; when it is set, it takes precedence over the
     * waybill.
     */
    public NaviTruckInfoBean truckInfoCache;

    // Which option list the grid dialog currently picks from (0..4)
    public int pickerType = 0;
    /**
     * Shared by the text and label fields; it is assigned at the end of initViews, so the loadData
     * registrations depend on that method having run first.
     */
    public TextWatcherAdapter inputWatcher;

    @Override
    public boolean isEventBusEnabled() {
        // Turning EventBus on lets inputInfoChanged receive CodeHolder events while the screen is
        // alive.
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_truck_info;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Length, width and height get their own DecimalTextWatcher instead of the shared watcher;
        // the emission label gets no watcher at all.
        tvDriverLicense.addTextChangedListener(inputWatcher);
        tvTruckType.addTextChangedListener(inputWatcher);
        tvPowerType.addTextChangedListener(inputWatcher);
        etAllWeight.addTextChangedListener(inputWatcher);
        etVerificationWeight.addTextChangedListener(inputWatcher);
        etCarLength.addTextChangedListener(new DecimalTextWatcher(etCarLength));
        etCarWidth.addTextChangedListener(new DecimalTextWatcher(etCarWidth));
        etCarHigh.addTextChangedListener(new DecimalTextWatcher(etCarHigh));
        tvTruckAxes.addTextChangedListener(inputWatcher);
        tvNumColor.addTextChangedListener(inputWatcher);
    }

    @Override
    public void initViews() {
        setTitle(R.string.navi_driver_title_edit);

        // Each NormalGridBean pairs a code with a display name; the power list holds only codes
        // "1" and "3", so codes are not positions.
        truckTypeOptions = new ArrayList<>();
        NormalGridBean g11 = new NormalGridBean("1", "微型货车");
        NormalGridBean g12 = new NormalGridBean("2", "轻型货车");
        NormalGridBean g13 = new NormalGridBean("3", "中型货车");
        NormalGridBean g14 = new NormalGridBean("4", "重型货车");
        truckTypeOptions.add(g11);
        truckTypeOptions.add(g12);
        truckTypeOptions.add(g13);
        truckTypeOptions.add(g14);

        powerTypeOptions = new ArrayList<>();
        NormalGridBean g21 = new NormalGridBean("1", "燃油");
        NormalGridBean g23 = new NormalGridBean("3", "纯电动");
        powerTypeOptions.add(g21);
        powerTypeOptions.add(g23);

        axlesOptions = new ArrayList<>();
        NormalGridBean g31 = new NormalGridBean("1", "1轴");
        NormalGridBean g32 = new NormalGridBean("2", "2轴");
        NormalGridBean g33 = new NormalGridBean("3", "3轴");
        NormalGridBean g34 = new NormalGridBean("4", "4轴");
        NormalGridBean g35 = new NormalGridBean("5", "5轴");
        NormalGridBean g36 = new NormalGridBean("6", "6轴");
        // The seventh axle entry uses code "7" for anything above six axles.
        NormalGridBean g37 = new NormalGridBean("7", "6轴以上");
        axlesOptions.add(g31);
        axlesOptions.add(g32);
        axlesOptions.add(g33);
        axlesOptions.add(g34);
        axlesOptions.add(g35);
        axlesOptions.add(g36);
        axlesOptions.add(g37);

        emissionOptions = new ArrayList<>();
        // Emission and colour entries carry only a name, so for these two lists the saved bean is
        // told apart by its name.
        NormalGridBean g41 = new NormalGridBean("", "国一");
        NormalGridBean g42 = new NormalGridBean("", "国二");
        NormalGridBean g43 = new NormalGridBean("", "国三");
        NormalGridBean g44 = new NormalGridBean("", "国四");
        NormalGridBean g45 = new NormalGridBean("", "国五");
        NormalGridBean g46 = new NormalGridBean("", "国六");
        emissionOptions.add(g41);
        emissionOptions.add(g42);
        emissionOptions.add(g43);
        emissionOptions.add(g44);
        emissionOptions.add(g45);
        emissionOptions.add(g46);

        colorOptions = new ArrayList<>();
        NormalGridBean g51 = new NormalGridBean("", "蓝牌");
        NormalGridBean g52 = new NormalGridBean("", "黄牌");
        NormalGridBean g53 = new NormalGridBean("", "绿牌");
        NormalGridBean g54 = new NormalGridBean("", "黑牌");
        colorOptions.add(g51);
        colorOptions.add(g52);
        colorOptions.add(g53);
        colorOptions.add(g54);

        wayBill = (DrWayBillBean) getIntent().getSerializableExtra("bean");

        // The cache key here must match the one written in saveTruckInfo, or a saved profile would
        // not be restored.
        truckInfoCache = CacheUtil.getCacheObject("cache_navi_truck_info", NaviTruckInfoBean.class);
        if (truckInfoCache != null) {
            selectedTruckType = truckInfoCache.getTruckType();
            selectedPowerType = truckInfoCache.getPowerType();
            selectedAxles = truckInfoCache.getTruckAxes();
            selectedEmission = truckInfoCache.getEmissionStandard();
            selectedColor = truckInfoCache.getLicenseColor();

            if (selectedTruckType != null) {
                tvTruckType.setText(selectedTruckType.getName());
            }
            if (selectedPowerType != null) {
                tvPowerType.setText(selectedPowerType.getName());
            }
            if (selectedAxles != null) {
                tvTruckAxes.setText(selectedAxles.getName());
            }
            if (selectedEmission != null) {
                tvEmissionStandard.setText(selectedEmission.getName());
            }
            if (selectedColor != null) {
                tvNumColor.setText(selectedColor.getName());
            }

            // Text fields are set after the option labels, and updateCompleteButton runs
            // afterwards so the button reflects the restored state right away.
            tvDriverLicense.setText(truckInfoCache.getLicenseNum());
            etAllWeight.setText(truckInfoCache.getAllWidget());
            etVerificationWeight.setText(truckInfoCache.getVerificationWeight());
            etCarLength.setText(truckInfoCache.getTruckLength());
            etCarWidth.setText(truckInfoCache.getTruckWidth());
            etCarHigh.setText(truckInfoCache.getTruckHigh());

            updateCompleteButton();
        } else if (wayBill != null) {
            tvDriverLicense.setText(wayBill.getNumber_license());
            etCarLength.setText(wayBill.getOrder_vehicle_length());
            etCarWidth.setText(wayBill.getOrder_vehicle_width());
            etCarHigh.setText(wayBill.getOrder_vehicle_height());
            if (!TextUtils.isEmpty(wayBill.getAll_weight())) {
                etAllWeight.setText(NumberUtils.thousandthsToText(wayBill.getAll_weight()));
            }
            if (!TextUtils.isEmpty(wayBill.getApproved_load())) {
                etVerificationWeight.setText(NumberUtils.thousandthsToText(wayBill.getApproved_load()));
            }
            if (!TextUtils.isEmpty(wayBill.getColor())) {
                // Strips "色" from the waybill colour and takes the first option whose name
                // contains the rest, e.g. "黄色" becomes "黄" and matches "黄牌"; if nothing matches,
                // selectedColor stays null and the label stays blank.
                for (int i = 0; i < colorOptions.size(); i++) {
                    if (colorOptions.get(i).getName().contains(wayBill.getColor().replace("色", ""))) {
                        selectedColor = colorOptions.get(i);
                        break;
                    }
                }
                if (selectedColor != null) {
                    tvNumColor.setText(selectedColor.getName());
                }
            }
        }

        inputWatcher = new TextWatcherAdapter();
    }

    /**
     * One handler for every clickable view; the binding class sends each click here.
     */
    @OnClick({R.id.btn_complete, R.id.rl_truck_type, R.id.rl_power_type,
            R.id.rl_truck_axes, R.id.rl_emission_standard,
            R.id.rl_num_color, R.id.rl_license_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The complete button does no checks of its own and relies on updateCompleteButton
                // having disabled it; the save comes before the event is posted, so any listener
                // that reads the cache on that event sees the new values.
                saveTruckInfo();
                EventBus.getDefault().post(new CodeHolder("event_truck_info_changed"));
                finish();
                break;
            case R.id.rl_truck_type:
                // pickerType must be set before the dialog opens because the dialog's callback
                // reads it at click time to decide which list and label to update.
                pickerType = 0;
                showGridPicker(R.string.truck_type, truckTypeOptions, selectedTruckType);
                break;
            case R.id.rl_power_type:
                pickerType = 1;
                showGridPicker(R.string.power_type, powerTypeOptions, selectedPowerType);
                break;
            case R.id.rl_truck_axes:
                pickerType = 2;
                showGridPicker(R.string.truck_axes, axlesOptions, selectedAxles);
                break;
            case R.id.rl_emission_standard:
                pickerType = 3;
                showGridPicker(R.string.emission_standard, emissionOptions, selectedEmission);
                break;
            case R.id.rl_num_color:
                pickerType = 4;
                showGridPicker(R.string.num_color, colorOptions, selectedColor);
                break;
            case R.id.rl_license_num:
                showLicenseInput();
                break;
        }
    }

    /**
     * Opens a grid dialog with the given options and current selection highlighted; the listener
     * does not use its options argument but resolves position against the list chosen by
     * pickerType.
     */
    public final void showGridPicker(int title, List<NormalGridBean> options, NormalGridBean selection) {
        GridDialog dialog = new GridDialog(this);
        dialog.setTitle(title);
        dialog.updateItem(options, selection);
        dialog.setListener(new GridDialog.OnGridItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A pickerType outside 0 to 4 matches no case, so the click changes nothing.
                switch (pickerType) {
                    case 0:
                        selectedTruckType = truckTypeOptions.get(position);
                        tvTruckType.setText(selectedTruckType.getName());
                        break;
                    case 1:
                        selectedPowerType = powerTypeOptions.get(position);
                        tvPowerType.setText(selectedPowerType.getName());
                        break;
                    case 2:
                        selectedAxles = axlesOptions.get(position);
                        tvTruckAxes.setText(selectedAxles.getName());
                        break;
                    case 3:
                        selectedEmission = emissionOptions.get(position);
                        tvEmissionStandard.setText(selectedEmission.getName());
                        break;
                    case 4:
                        selectedColor = colorOptions.get(position);
                        tvNumColor.setText(selectedColor.getName());
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Seeds the plate dialog with the current plate text, or with an empty string when the label
     * is empty.
     */
    public final void showLicenseInput() {
        String license = "";
        if (!TextUtils.isEmpty(tvDriverLicense.getText())) {
            license = tvDriverLicense.getText().toString();
        }
        new CarNumberDialog(activity, license, new CarNumberDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(View v, String plateNum) {
                // Setting the label text fires the shared input watcher that loadData attached to
                // it.
                tvDriverLicense.setText(plateNum);
            }
        }).show();
    }

    /**
     * Builds a new bean from the current labels, text fields and selected options; text is saved
     * as typed, unchecked, and unchosen options are saved as null.
     */
    public final void saveTruckInfo() {
        NaviTruckInfoBean dataBean = new NaviTruckInfoBean();
        dataBean.setLicenseNum(tvDriverLicense.getText().toString());
        dataBean.setTruckType(selectedTruckType);
        dataBean.setPowerType(selectedPowerType);
        dataBean.setAllWidget(etAllWeight.getText().toString());
        dataBean.setVerificationWeight(etVerificationWeight.getText().toString());
        dataBean.setTruckLength(etCarLength.getText().toString());
        dataBean.setTruckWidth(etCarWidth.getText().toString());
        dataBean.setTruckHigh(etCarHigh.getText().toString());
        dataBean.setTruckAxes(selectedAxles);
        dataBean.setEmissionStandard(selectedEmission);
        dataBean.setLicenseColor(selectedColor);
        CacheUtil.putCacheJson("cache_navi_truck_info", dataBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputInfoChanged(CodeHolder code) {
        // Only the "event_truck_info_input_changed" code triggers a recheck; other CodeHolder
        // events, including the one this screen posts on completion, are ignored.
        if ("event_truck_info_input_changed".equals(code.getCode())) {
            updateCompleteButton();
        }
    }

    /**
     * Required: plate, truck type, power type, both weights, length, width, height, axles and
     * plate colour; the emission standard is not checked.
     */
    public final void updateCompleteButton() {
        if (TextUtils.isEmpty(tvDriverLicense.getText())
                || TextUtils.isEmpty(tvTruckType.getText())
                || TextUtils.isEmpty(tvPowerType.getText())
                || TextUtils.isEmpty(etAllWeight.getText())
                || TextUtils.isEmpty(etVerificationWeight.getText())
                || TextUtils.isEmpty(etCarLength.getText())
                || TextUtils.isEmpty(etCarWidth.getText())
                || TextUtils.isEmpty(etCarHigh.getText())
                || TextUtils.isEmpty(tvTruckAxes.getText())
                || TextUtils.isEmpty(tvNumColor.getText())) {
            btnComplete.setEnabled(false);
        } else {
            btnComplete.setEnabled(true);
        }
    }
}
