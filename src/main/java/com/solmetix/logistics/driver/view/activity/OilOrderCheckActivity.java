/*
 * Runs the fuel order check screen: the station, fuel grade and unit price come in as intent
 * extras, the driver types an amount and, at type 4 stations, picks a gun, and the check button
 * hands off to RefuelPayPresenter. The presenter answers through the WalletPayView methods. These
 * open the password setup page, show a password dialog that submits payment, show a plate dialog,
 * set the balance text, or open OilOrderResultActivity with a success or failed status. The amount
 * watcher and the gun picker both call refreshCheckButton. The page finishes itself when the
 * result page posts its success event.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WalletPayView;
import app.driver.presenter.RefuelPayPresenter;
import app.event.TitleHolder;
import app.net.error.ApiError;
import net.valroza.WebSocketManager;
import app.ui.dialog.CarNumberDialog;
import app.ui.dialog.GridPickerDialog;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @fileName: OilOrderCheckActivity.java
 * @fileDescribe: 加油订单核对页面
 */
public class OilOrderCheckActivity extends BaseActivity implements WalletPayView {

    @BindView(R.id.btn_check)
    public TextView btnCheck;//确认按钮
    @BindView(R.id.iv_gas_station_logo)
    public ImageView ivGasStationLogo;//logo
    @BindView(R.id.tv_station_name)
    public TextView tvStationName;//油站名字
    @BindView(R.id.tv_station_address)
    public TextView tvStationAddress;//油站地址
    @BindView(R.id.tv_order_check_num)
    public TextView tvOrderCheckNum;//油号
    @BindView(R.id.tv_gun_input)
    public TextView tvGunInput;//枪号，输入框
    @BindView(R.id.gun_group)
    public Group gunGroup;//枪号，group
    @BindView(R.id.tv_gas_price)
    public TextView tvGasPrice;//油价
    @BindView(R.id.et_price_input)
    public EditText etPriceInput;//加油金额输入框
    @BindView(R.id.tv_balance)
    public TextView tvBalance;//账户余额
    /**
     * Filled from the "bean" extra; initViews only fills the station texts and gun row when this
     * is non-null.
     */
    public RalsaRaBean station;
    /**
     * Tag passed to LogUtil when the amount watcher catches an exception.
     */
    public String className = OilOrderCheckActivity.class.getName();

    public double longitude;
    public double latitude;
    public String fuelCode;
    public String fuelName;
    public String fuelPrice;
    /**
     * Parsed from the station's type string; the value 4 shows the gun row and makes a gun choice
     * required for the check button.
     */
    public int stationType;//油站类型
    /**
     * Text before the latest edit, captured in beforeTextChanged so that a rejected edit can be
     * rolled back.
     */
    public String lastPriceText ;//上一个价格

    /**
     * Built from the comma-separated "gas_gun" extra; stays null when that extra is empty, and
     * showGunPicker then does nothing.
     */
    public List<String> gunList;//枪号
    /**
     * Empty until a gun is picked; initViews resets it to empty.
     */
    public String selectedGun;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_check;
    }

    /**
     * Opens the password setup page, passing the wallet's is_set_pay_password value as
     * operateType.
     */
    @Override
    public void showWalletInfo(CommonWalletInfoBean commonWalletInfoBean) {
        Intent setPassWIntent = new Intent(this, CommonSetPassWordActivity.class);
        setPassWIntent.putExtra("operateType", commonWalletInfoBean.getIs_set_pay_password());
        startActivity(setPassWIntent);
    }

    /**
     * Rebuilt on each showPayCancelled call; its listener reads this field to dismiss that same
     * dialog.
     */
    public CommonPassWordDialog passWordDialog;//密码弹窗

    /**
     * Copies the launch extras into fields before building the presenter, which takes station,
     * fuelCode, the coordinates and stationType as arguments; initViews reads the same fields, and
     * missing coordinates default to 0.0.
     */
    @Override
    public BasePresenter createPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            station = (RalsaRaBean) intent.getSerializableExtra("bean");
            longitude = intent.getDoubleExtra("lon", 0.0);
            latitude = intent.getDoubleExtra("lat", 0.0);
            String licenseNumber = intent.getStringExtra("license_number");
            fuelCode = intent.getStringExtra("fuel_code");
            fuelName = intent.getStringExtra("fuel_name");
            fuelPrice = intent.getStringExtra("fuel_price");//油价
            String gasGun = intent.getStringExtra("gas_gun");//枪号字符串，逗号分隔
            if (!StringUtils.isEmpty(gasGun)) {
                // Arrays.asList gives a fixed-size list over the split array; "1,2,3" becomes
                // three entries, with no trimming of spaces.
                gunList = Arrays.asList(gasGun.split(","));
            }
            // Needs the "bean" extra, and its station_type must be a decimal integer string, or
            // parseInt throws NumberFormatException.
            stationType = Integer.parseInt(station.getStation_type());
        }
        return new RefuelPayPresenter(this, station, fuelCode, longitude, latitude, stationType);
    }

    @Override
    public void initViews() {
        setTitle(R.string.order_pay_page);
        if (station != null) {
            tvStationName.setText(station.getStation_name());
            tvStationAddress.setText(station.getAddress());
            GlideUtils.loadRawUrlImage(this, station.getLogo(), ivGasStationLogo, R.drawable.icon_gas_station_logo);
            // The gun row shows only for station type 4, matching the extra rule in
            // isCheckEnabled.
            if (stationType == 4) {
                gunGroup.setVisibility(View.VISIBLE);
            } else {
                gunGroup.setVisibility(View.GONE);
            }
        }
        tvOrderCheckNum.setText(fuelName);
        tvGasPrice.setText(NumberUtils.fenToYuanText(fuelPrice));
        // Starts with no gun, so isCheckEnabled fails for type 4 stations until the picker sets
        // one.
        selectedGun = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the WebSocketManager connection whenever this page is destroyed.
        WebSocketManager.getInstance().close();
    }

    @Override
    public void showPayResult(OilPayResultBean bean, String oilCardImg) {
        // Passes the result bean, the card image URL and pay_success; the result page then posts
        // the event that makes finishActivity close this page.
        Intent resultIntent = new Intent(this, OilOrderResultActivity.class);
        resultIntent.putExtra("oil_pay_result_bean", bean);
        resultIntent.putExtra("card_img", oilCardImg);
        resultIntent.putExtra("pay_status", "pay_success");
        startActivity(resultIntent);
    }

    @Override
    public void showPayLoading() {
        // Passes only the pay_failed status with no result bean, so the result page shows its
        // failure layout and this page stays open.
        Intent resultIntent = new Intent(this, OilOrderResultActivity.class);
        resultIntent.putExtra("pay_status", "pay_failed");
        startActivity(resultIntent);
    }

    @Override
    public void showPayError(String balance) {
        // Writes the given text straight into the balance label.
        tvBalance.setText(balance);
    }

    @Override
    public void showPayCancelled() {
        // On completion the password goes to verifyPayPassword with the trimmed amount text and
        // the selected gun (null turned into empty), and then the dialog closes.
        passWordDialog = new CommonPassWordDialog(activity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                ((RefuelPayPresenter) presenter).verifyPayPassword(
                        password,
                        etPriceInput.getText().toString().trim(),
                        StringUtils.nullToEmpty(selectedGun)
                );
                passWordDialog.dismiss();
            }
        });
        passWordDialog.showContentTips("");
        passWordDialog.show();
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
    }

    @Override
    public void hidePayLoading() {
        // Builds a new plate dialog on each call; a confirmed plate is handed to
        // saveLicenseNumber.
        new CarNumberDialog(activity, new CarNumberDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(View view, String plate) {
                ((RefuelPayPresenter) presenter).saveLicenseNumber(plate);
            }
        }).show();
    }

    /**
     * Runs on the main thread; only the event_oil_pay_success title posted by
     * OilOrderResultActivity finishes this page, and other titles are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder titleHolder) {
        if (titleHolder != null) {
            if ("event_oil_pay_success".equals(titleHolder.getTitle())) {
                finish();
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void reloadData() {
        // After the base reload, asks the presenter for the oil balance and calls its registerBus.
        super.reloadData();
        ((RefuelPayPresenter) presenter).requestOilBalance();
        ((RefuelPayPresenter) presenter).registerBus();
    }

    @Override
    public void loadData() {
        super.loadData();
        etPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saves the text before every edit so onTextChanged can restore it.
                lastPriceText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rejects an edit that leaves more than two digits after the first dot: typing 5
                // after 12.34 gives 12.345, whose decimal part 345 has length 3, so the text goes
                // back to 12.34 with the cursor at position 5.
                String priceText = s.toString().trim();
                if (!TextUtils.isEmpty(priceText)) {
                    if (priceText.contains(".")) {
                        String[] splitPrice = priceText.split("\\.");
                        // A trailing dot such as "12." splits into one part only, so it passes
                        // while the driver is still typing.
                        if (splitPrice.length > 1) {
                            String decimalPart = splitPrice[1];//小数部分
                            if (!TextUtils.isEmpty(decimalPart)) {
                                int decimalLength = decimalPart.length();
                                if (decimalLength > 2) {//保留两位小数，输入3位及以上小数不让输入
                                    // setText runs this watcher again on the restored text, which
                                    // passes the check; the cursor is then moved to the end of the
                                    // restored text.
                                    etPriceInput.setText(lastPriceText);
                                    try {
                                        String realPriceText2 = etPriceInput.getText().toString().trim();
                                        int posDot3 = realPriceText2.length();
                                        etPriceInput.setSelection(posDot3);
                                    } catch (Exception e) {
                                        LogUtil.logError(className, "exception==" + e);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including a rollback, so the button state follows the
                // final text.
                refreshCheckButton();//刷新“结算”按钮
            }
        });
    }

    @OnClick({R.id.btn_check, R.id.tv_gun_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check:
                ((RefuelPayPresenter) presenter).checkPayEligibility();
                break;
            case R.id.tv_gun_input:
                showGunPicker();
                break;
        }
    }

    /**
     * 刷新“结算”按钮
     */
    public final void refreshCheckButton() {
        boolean isEnabled = isCheckEnabled();
        btnCheck.setEnabled(isEnabled);//按钮点击状态
    }

    /**
     * 判断“结算”按钮是否能点击
     */
    public final boolean isCheckEnabled() {
        //1.金额不为空
        if (StringUtils.isEmpty(etPriceInput.getText().toString())) {
            return false;
        }
        //2.枪号不为空
        if (stationType == 4) {
            // Only type 4 stations need a gun; other types pass with the amount alone.
            if (StringUtils.isEmpty(selectedGun)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 展示枪号选择器
     */
    public final void showGunPicker() {
        // With no guns passed in, the picker is not shown and selectedGun stays empty.
        if (gunList == null || gunList.size() == 0) {
            return;
        }
        GridPickerDialog gunPickerDialog = new GridPickerDialog(this, gunList, selectedGun);
        gunPickerDialog.setListener(new GridPickerDialog.OnGridItemClickListener() {
            @Override
            public void onGridItemSelect(View view, int position) {
                // Stores the picked entry, shows it through the gun_format string and re-evaluates
                // the check button.
                selectedGun = gunList.get(position);
                tvGunInput.setText(getResources().getString(R.string.gun_format, selectedGun));
                refreshCheckButton();//刷新“结算”按钮
            }
        });
        gunPickerDialog.show();
    }

}
