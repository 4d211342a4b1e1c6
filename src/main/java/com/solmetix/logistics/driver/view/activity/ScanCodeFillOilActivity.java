/*
 * Shows the driver a refuel QR image for the chosen station, along with their remaining balance.
 * reloadData asks the presenter for the balance. showOilError receives it, writes it, and, if a
 * station and license number came with the intent, asks for the refuel code. showOilCode then
 * loads the code image and shows the balance block. If the refuel-code request fails, onFail swaps
 * that block for a failure note and a refresh link, and a click on the link restarts the chain
 * from the balance fetch. Payment outcomes open OilOrderResultActivity, and an
 * "event_oil_pay_success" event on the bus closes this screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.OilCodeBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.bean.RalsaRaBean;

import app.driver.contract.OilPayView;
import app.driver.presenter.OilRefuelPresenter;
import app.event.TitleHolder;
import app.util.GlideUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import net.valroza.WebSocketManager;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ScanCodeFillOilActivity extends BaseActivity implements OilPayView {
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.iv_gas_station_logo)
    public ImageView ivGasStationLogo;
    @BindView(R.id.tv_station_name)
    public TextView tvStationName;
    @BindView(R.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.ll_balance)
    public LinearLayout llBalance;
    @BindView(R.id.tv_refresh_code)
    public TextView tvRefreshCode;

    /**
     * Station from the "bean" extra; a null value skips the header setup and blocks the code
     * request in showOilError.
     */
    public RalsaRaBean stationBean;
    /**
     * Longitude and latitude come from the "lon" and "lat" extras, default to 0 when absent, and
     * are passed unchanged to the code request.
     */
    public double longitude;
    public double latitude;
    public String fuelNumber;
    /**
     * A null or empty value stops showOilError from requesting a code.
     */
    public String licenseNumber;

    @BindView(R.id.tv_code_fail)
    public TextView tvCodeFail;

    @Override
    public void showOilCode(OilCodeBean oilCodeBean) {
        // With a null bean, the layout still switches to the success state, and ivQrCode keeps
        // whatever image it already had.
        if (oilCodeBean != null) {
            GlideUtils.loadRawUrlImage(this, oilCodeBean.getRefuel_img_url(), ivQrCode,
                    R.mipmap.oil_default_code);
        }
        // Reverses what onFail does on a refuel-code failure: shows the balance and hides the
        // failure note and the refresh link.
        llBalance.setVisibility(View.VISIBLE);
        tvCodeFail.setVisibility(View.GONE);
        tvRefreshCode.setVisibility(View.GONE);
    }

    @Override
    public void hideOilDialog() {
        // Opens the result screen with a "pay_failed" status and finishes, so Back does not return
        // to this code.
        Intent intent = new Intent(this, OilOrderResultActivity.class);
        intent.putExtra("pay_status", "pay_failed");
        startActivity(intent);
        finish();
    }

    @Override
    public void showOilError(String balance) {
        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvBalance.setText(Html.fromHtml(getResources().getString(R.string.remain_balance, balance), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvBalance.setText(Html.fromHtml(getResources().getString(R.string.remain_balance, balance)));
        }
        // Request the refuel code once the balance is known
        if (stationBean != null && !TextUtils.isEmpty(licenseNumber)) {
            ((OilRefuelPresenter) presenter).fetchRefuelCode(stationBean.getOil_stations_id(), longitude, latitude,
                    fuelNumber, licenseNumber);
        } else {
            // With no station or license number, no further request follows, so the loading state
            // is ended here.
            dismissLoading();
        }
    }

    /**
     * Left empty because this screen only asks for the image-based refuel code, never the
     * encrypted one.
     */
    @Override
    public void showEncryptCode(OilEncryptCodeBean oilEncryptCodeBean) {

    }

    @Override
    public void showOilPayResult(OilPayResultBean oilPayResultBean) {
        // This screen stays open here; finishActivity closes it when the "event_oil_pay_success"
        // bus event arrives.
        Intent intent = new Intent(this, OilOrderResultActivity.class);
        intent.putExtra("oil_pay_result_bean", oilPayResultBean);
        intent.putExtra("pay_status", "pay_success");
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code_fill_oil;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilRefuelPresenter();
    }

    /**
     * MAIN thread mode makes finish() run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder titleHolder) {
        if (titleHolder != null && "event_oil_pay_success".equals(titleHolder.getTitle())) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void reloadData() {
        // Starts the chain: the balance fetch leads to showOilError, which in turn requests the
        // refuel code.
        super.reloadData();
        ((OilRefuelPresenter) presenter).fetchOilBalance();
        ((OilRefuelPresenter) presenter).registerEventBus();
    }

    @Override
    public void initViews() {
        setTitle(R.string.order_code);
        Intent intent = getIntent();
        // If any extra is missing, the string fields stay null and the coordinates stay 0.
        if (intent != null) {
            stationBean = (RalsaRaBean) intent.getSerializableExtra("bean");
            longitude = intent.getDoubleExtra("lon", 0);
            latitude = intent.getDoubleExtra("lat", 0);
            fuelNumber = intent.getStringExtra("fuel_number");
            licenseNumber = intent.getStringExtra("license_number");
        }
        if (stationBean != null) {
            tvStationName.setText(stationBean.getStation_name());
            GlideUtils.loadRawUrlImage(this, stationBean.getLogo(), ivGasStationLogo, R.mipmap.gas_station_logo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the shared WebSocketManager instance when this screen is destroyed.
        WebSocketManager.getInstance().close();
    }

    @Override
    public void onFail(String requestUrl, ApiError errorResponse) {
        super.onFail(requestUrl, errorResponse);
        // Only a failure on this request path switches to the failure layout; any other path gets
        // just the base class handling.
        if ("api/v1/driver/oil/refuel_code".equals(requestUrl)) {
            llBalance.setVisibility(View.GONE);
            tvCodeFail.setVisibility(View.VISIBLE);
            tvRefreshCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refresh reruns the whole chain from the balance fetch instead of requesting only the code.
     */
    @OnClick(R.id.tv_refresh_code)
    public void onViewClicked() {
        ((OilRefuelPresenter) presenter).fetchOilBalance();
    }
}
