/*
 * Takes the amount a driver wants to pay at a fuel station and starts the payment. createPresenter
 * reads the station, coordinates and fuel details from the launching intent and builds an
 * OilRefuelPresenter from them; initView4 shows the station and fuel, and initData limits the
 * amount to two decimal places. A tap on the check button asks the presenter to check the balance
 * and pay. Outcomes come back through the WalletPayView methods, which open the result or password
 * screens or show the plate and password dialogs. A success event posted by the result screen
 * closes this one, and onDestroy closes the shared SocketClient.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.OilPayResultBean;
import com.solmetix.longcheng.bean.RalsaRaBean;
import com.solmetix.longcheng.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.driver.contract2.WalletPayView;
import app.driver.presenter3.OilRefuelPresenter;
import app.event2.TitleHolder;
import app.mvp.BasePresenter;
import app.pay.SocketClient;
import app.util2.NumberUtils;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.dialog.CarNumberInputDialog;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class OilOrderCheckActivity extends BaseActivity implements WalletPayView {

    /**
     * Kept in a field so its own completion listener can dismiss it; onWalletCleared replaces it
     * each time.
     */
    public CommonPassWordDialog passWordDialog;
    /**
     * The station, coordinates and fuel values are filled only from the intent in createPresenter;
     * with no intent, station stays null and lon and lat stay 0.
     */
    public RalsaRaBean station;
    public double lon, lat;
    public String fuelCode, fuelName, fuelPrice;
    public String logTag = OilOrderCheckActivity.class.getName();
    /**
     * Text of the amount field as it was just before the latest edit, used to undo an edit that
     * adds a third decimal digit.
     */
    public String priceText;

    @BindView(R.id.btn_check)
    public TextView btnCheck;
    @BindView(R.id.iv_gas_station_logo)
    public ImageView ivGasStationLogo;
    @BindView(R.id.tv_station_name)
    public TextView tvStationName;
    @BindView(R.id.tv_station_address)
    public TextView tvStationAddress;
    @BindView(R.id.tv_order_check_num)
    public TextView tvOrderCheckNum;
    @BindView(R.id.tv_gas_price)
    public TextView tvGasPrice;
    @BindView(R.id.et_price_input)
    public EditText etPriceInput;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;

    /**
     * Only the station, fuel code and coordinates reach the presenter; fuelName and fuelPrice are
     * kept only for display in initView4.
     */
    @Override
    public BasePresenter createPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            station = (RalsaRaBean) intent.getSerializableExtra("bean");
            lon = intent.getDoubleExtra("lon", 0);
            lat = intent.getDoubleExtra("lat", 0);
            intent.getStringExtra("license_number");
            fuelCode = intent.getStringExtra("fuel_code");
            fuelName = intent.getStringExtra("fuel_name");
            fuelPrice = intent.getStringExtra("fuel_price");
        }
        return new OilRefuelPresenter(this, station, fuelCode, lon, lat);
    }

    /**
     * Runs on the main thread and reacts only to the title "event_oil_pay_success", which
     * OilOrderResultActivity posts on a successful payment, so this screen closes behind the
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder titleHolder) {
        if (titleHolder != null && "event_oil_pay_success".equals(titleHolder.getTitle())) {
            finish();
        }
    }

    @Override
    public void initView4() {
        setTitle(R.string.input_oil_card_account_money);
        // With no station extra, the name, address and logo keep their layout defaults, but the
        // fuel name and price are still set.
        if (station != null) {
            tvStationName.setText(station.getStation_name());
            tvStationAddress.setText(station.getAddress());
            ImageLoader.loadImageFromUrl(this, station.getLogo(), ivGasStationLogo, R.drawable.car_source_icon_load_fail);
        }
        tvOrderCheckNum.setText(fuelName);
        tvGasPrice.setText(NumberUtils.centToYuan(fuelPrice));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_check_longcheng;
    }

    /**
     * On retry the balance is loaded again and the presenter registers with the event bus again.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        ((OilRefuelPresenter) presenter).loadBalance();
        ((OilRefuelPresenter) presenter).registerEventBus();
    }

    @Override
    public void initData() {
        super.initData();
        // The watcher keeps at most two digits after the decimal point and enables the check
        // button whenever the field is not empty.
        etPriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                priceText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Worked example: with "12.34" typed, adding 5 gives "12.345"; split on the dot
                // gives "12" and "345", the decimal part has three digits, so the text goes back
                // to "12.34". "12." splits to one part and is kept.
                String input = s.toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    if (input.contains(".")) {
                        String[] parts = input.split("\\.");
                        if (parts.length > 1) {
                            String decimalPart = parts[1];
                            // more than two decimal places: restore the previous text
                            if (!TextUtils.isEmpty(decimalPart) && decimalPart.length() > 2) {
                                // Setting text here runs the watcher again on the restored text,
                                // which has at most two decimals, so it does not loop.
                                etPriceInput.setText(priceText);
                                try {
                                    //光标移动到最后
                                    String current = etPriceInput.getText().toString().trim();
                                    // The trimmed length is used, and any failure to place the
                                    // cursor is only logged, so the restored value still stands.
                                    etPriceInput.setSelection(current.length());
                                } catch (Exception e) {
                                    LogUtil.logError(logTag, "exception==" + e);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is not trimmed, so a field holding only spaces still enables the
                // button.
                if (TextUtils.isEmpty(s)) {
                    btnCheck.setEnabled(false);
                } else {
                    btnCheck.setEnabled(true);
                }
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The amount is not sent here; it is read from the field later, when the password is entered
     * in onWalletCleared.
     */
    @OnClick(R.id.btn_check)
    public void onViewClicked() {
        ((OilRefuelPresenter) presenter).checkBalanceAndPay();
    }

    @Override
    public void onWalletError(String error) {
        // The error text replaces whatever the balance field showed.
        tvBalance.setText(error);
    }

    @Override
    public void onWalletEmpty() {
        // Opens the result screen marked pay_failed with no result bean, so that screen hides the
        // order details and asks the user to recharge.
        Intent intent = new Intent(OilOrderCheckActivity.this, OilOrderResultActivity.class);
        intent.putExtra("pay_status", "pay_failed");
        startActivity(intent);
    }

    @Override
    public void onWalletLoaded(CommonWalletInfoBean walletBean) {
        // Passes the wallet's is_set_pay_password value as operateType to the password setup
        // screen.
        Intent intent = new Intent(OilOrderCheckActivity.this, CommonSetPassWordActivity.class);
        intent.putExtra("operateType", walletBean.getIs_set_pay_password());
        startActivity(intent);
    }

    @Override
    public void onWalletRefreshed() {
        // The plate typed into this dialog goes to the presenter through setLicenseNumber.
        CarNumberInputDialog carNumberInputDialog = new CarNumberInputDialog(currentActivity, new CarNumberInputDialog.CarNumberConfirmListener() {
            @Override
            public void onCarNumberConfirmed(View view, String carNumber) {
                ((OilRefuelPresenter) presenter).setLicenseNumber(carNumber);
            }
        });
        carNumberInputDialog.show();
    }

    @Override
    public void onWalletCleared() {
        // When the password is complete, it is sent with the trimmed amount text to
        // verifyPayPassword, and then the dialog is dismissed.
        passWordDialog = new CommonPassWordDialog(currentActivity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                ((OilRefuelPresenter) presenter).verifyPayPassword(password, etPriceInput.getText().toString().trim());
                passWordDialog.dismiss();
            }
        });
        passWordDialog.showTipsWithoutFee("");
        passWordDialog.show();
    }

    @Override
    public void onPayResult(OilPayResultBean oilPayResultBean, String card_img) {
        // The result screen receives the pay result, the card image and pay_success; it then posts
        // the success event that finishes this activity.
        Intent intent = new Intent(OilOrderCheckActivity.this, OilOrderResultActivity.class);
        intent.putExtra("oil_pay_result_bean", oilPayResultBean);
        intent.putExtra("card_img", card_img);
        intent.putExtra("pay_status", "pay_success");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the SocketClient singleton when this screen is destroyed.
        SocketClient.getInstance().close();
    }
}
