/*
 * Shows a refuel QR code for a gas station that the previous screen picked, and sends the driver
 * to a result screen after payment. The station, coordinates, fuel number and license number
 * arrive as intent extras in initView4. OilRefuelPresenter2 reports back through the OilPayView
 * methods here. showOilError writes the message into the balance line and then asks the presenter
 * for the refuel code. showOilCode and onFail then switch between the code-and-balance state and
 * the failed-code state. The screen closes on an EventBus TitleHolder titled
 * event_oil_pay_success, and on destroy it closes the SocketClient instance.
 */
package com.solmetix.longcheng.driver.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.OilCodeBean;
import com.solmetix.longcheng.bean.OilPayResultBean;
import com.solmetix.longcheng.bean.RalsaRaBean;

import app.net.error.ApiError;
import app.driver.contract2.OilPayView;
import app.driver.presenter3.OilRefuelPresenter2;
import app.event2.TitleHolder;
import app.pay.SocketClient;
import app.util2.ImageLoader;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码加油
 */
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
    @BindView(R.id.tv_code_fail)
    public TextView tvCodeFail;

    /**
     * Station from the "bean" extra. When it is null, the name and logo stay unset and
     * showOilError never requests a refuel code.
     */
    public RalsaRaBean stationBean;
    /**
     * Coordinates from the "lon" and "lat" extras, which default to 0 when absent. They are passed
     * as they are into loadRefuelCode.
     */
    public double longitude;
    public double latitude;
    /**
     * Fuel and license numbers from the extras. An empty or null license number stops the
     * refuel-code request in showOilError.
     */
    public String fuelNumber;
    public String licenseNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code_fill_oil;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilRefuelPresenter2();
    }

    @Override
    public void onRetry() {
        // After the base retry, the balance is reloaded and the presenter's EventBus registration
        // is requested again.
        super.onRetry();
        ((OilRefuelPresenter2) presenter).loadBalance();
        ((OilRefuelPresenter2) presenter).registerEventBus();
    }

    @Override
    public void initView4() {
        setTitle(R.string.pay_scan_code);
        Intent intent = getIntent();
        // Every field keeps its default when there is no intent, so stationBean stays null and the
        // guards below skip the station-dependent work.
        if (intent != null) {
            stationBean = (RalsaRaBean) intent.getSerializableExtra("bean");
            longitude = intent.getDoubleExtra("lon", 0);
            latitude = intent.getDoubleExtra("lat", 0);
            fuelNumber = intent.getStringExtra("fuel_number");
            licenseNumber = intent.getStringExtra("license_number");
        }

        if (stationBean != null) {
            tvStationName.setText(stationBean.getStation_name());
            // 加载图片
            ImageLoader.loadImageFromUrl(this, stationBean.getLogo(), ivGasStationLogo, R.drawable.ic_gas_station);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the client obtained from SocketClient.getInstance once the base teardown has run.
        SocketClient.getInstance().close();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables EventBus handling for this screen, which finishActivity depends on to receive
        // TitleHolder events.
        return true;
    }

    @Override
    public void showOilCode(OilCodeBean bean) {
        // A null bean only skips loading the image. The balance row is still shown and the failure
        // text and refresh button are still hidden.
        if (bean != null) {
            ImageLoader.loadImageFromUrl(this, bean.getRefuel_img_url(), ivQrCode, R.drawable.logo_loadimage);
        }
        llBalance.setVisibility(View.VISIBLE);
        tvCodeFail.setVisibility(View.GONE);
        tvRefreshCode.setVisibility(View.GONE);
    }

    @Override
    public void showOilPayResult(OilPayResultBean bean) {
        // The success screen is opened without finishing this one. This screen closes only when
        // finishActivity sees the success event or the user leaves.
        Intent intent = new Intent(this, OilOrderResultActivity.class);
        intent.putExtra("oil_pay_result_bean", bean);
        intent.putExtra("pay_status", "pay_success");
        startActivity(intent);
    }

    @Override
    public void onOilCodeEmpty() {
        // When there is no code, the failure result screen is opened and this screen is finished,
        // so back navigation does not return to a code-less page.
        Intent intent = new Intent(this, OilOrderResultActivity.class);
        intent.putExtra("pay_status", "pay_failed");
        startActivity(intent);
        finish();
    }

    @Override
    public void showOilError(String msg) {
        // From API 24 the flags overload of Html.fromHtml is used, and older releases use the
        // single-argument form. In both cases msg is first formatted into the status_MC2162
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvBalance.setText(Html.fromHtml(getResources().getString(R.string.status_MC2162, msg), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvBalance.setText(Html.fromHtml(getResources().getString(R.string.status_MC2162, msg)));
        }
        // 根据油站信息获取加油码
        if (stationBean != null && !TextUtils.isEmpty(licenseNumber)) {
            ((OilRefuelPresenter2) presenter).loadRefuelCode(stationBean.getOil_stations_id(), longitude, latitude, fuelNumber, licenseNumber);
        } else {
            // No code request is made without a station or license number, so the loading
            // indicator is dismissed here instead of by the request's callback.
            dismissLoading();
        }
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only a failed refuel_code request hides the balance and shows the failure text and
        // refresh button. Other URLs get only the base handling.
        if ("api/v1/driver/oil/refuel_code".equals(url)) {
            llBalance.setVisibility(View.GONE);
            tvCodeFail.setVisibility(View.VISIBLE);
            tvRefreshCode.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder holder) {
        // Any other title, or a null holder, leaves the screen open.
        if (holder != null && "event_oil_pay_success".equals(holder.getTitle())) {
            finish();
        }
    }

    /**
     * Refresh restarts from the balance request rather than requesting the code directly.
     */
    @OnClick(R.id.tv_refresh_code)
    public void onViewClicked() {
        ((OilRefuelPresenter2) presenter).loadBalance();
    }
}
