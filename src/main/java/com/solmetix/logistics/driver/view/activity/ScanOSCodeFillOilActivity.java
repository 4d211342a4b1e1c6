/*
 * Shows the driver a refuel QR code drawn on the device from an encrypted payload, along with the
 * remaining balance, and renews the code when it expires. reloadData fetches the balance, and
 * showOilError writes it and requests the encrypted code. showEncryptCode draws the QR image and
 * starts a countdown to the payload's expiry. When the countdown ends, onFinish fetches the
 * balance again, which runs the chain once more and produces a fresh code and a new timer.
 * countDownTimer is shared by showEncryptCode, startCountDown and onDestroy, and the null check
 * plus the cancel-before-start step keep at most one timer pending. The refresh link, the payment
 * result screens and the "event_oil_pay_success" bus event behave as on the image-based code
 * screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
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
import app.util.DateUtils;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import net.valroza.WebSocketManager;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ScanOSCodeFillOilActivity extends BaseActivity implements OilPayView {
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
     * A null station, or a null or empty licenseNumber, stops showOilError from requesting the
     * encrypted code.
     */
    public RalsaRaBean stationBean;
    public double longitude;
    public double latitude;
    public String fuelNumber;
    public String licenseNumber;

    @BindView(R.id.tv_code_fail)
    public TextView tvCodeFail;

    @Override
    public void showOilCode(OilCodeBean oilCodeBean) {
        // This screen requests the encrypted code rather than the refuel image, so this callback
        // is only reached if the presenter delivers an image code.
        if (oilCodeBean != null) {
            GlideUtils.loadRawUrlImage(this, oilCodeBean.getRefuel_img_url(), ivQrCode,
                    R.mipmap.oil_default_code);
        }
        llBalance.setVisibility(View.VISIBLE);
        tvCodeFail.setVisibility(View.GONE);
        tvRefreshCode.setVisibility(View.GONE);
    }

    /**
     * Null when no countdown is pending; only showEncryptCode and onDestroy cancel it and set it
     * back to null.
     */
    public CountDownTimer countDownTimer;

    // Requests a fresh code when the current one expires
    public final void startCountDown(long expireTime) {
        // A call while a timer exists is ignored, so a caller that needs a new deadline must
        // cancel and null the old timer first, as showEncryptCode does.
        if (countDownTimer == null) {
            // expireTime is a duration in milliseconds; 90000 gives about 90 one-second ticks,
            // which are used only for logging, and then one onFinish call.
            countDownTimer = new CountDownTimer(expireTime, 1000) {

                @Override
                public void onTick(long t) {
                    LogUtil.logInfo("timer==", t + "");
                }

                // The finished timer is not nulled here; when the new code arrives,
                // showEncryptCode cancels and nulls it before starting the next one.
                @Override
                public void onFinish() {
                    ((OilRefuelPresenter) presenter).fetchOilBalance();
                }
            }.start();
        }
    }

    @Override
    public void hideOilDialog() {
        // The isFinishing guard prevents a second result screen from opening while this activity
        // is already closing.
        if (!isFinishing()) {
            Intent intent = new Intent(this, OilOrderResultActivity.class);
            intent.putExtra("pay_status", "pay_failed");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showOilError(String balance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use
            // the one-argument form.
            tvBalance.setText(Html.fromHtml(getResources().getString(R.string.remain_balance,balance),Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvBalance.setText(Html.fromHtml(getResources().getString(R.string.remain_balance,balance)));
        }
        // Request the encrypted code once the balance is known
        if (stationBean != null && !TextUtils.isEmpty(licenseNumber)) {
            ((OilRefuelPresenter) presenter).fetchEncryptCode(stationBean.getOil_stations_id(), longitude, latitude,
                    fuelNumber, licenseNumber);
        } else {
            // With no station or license number, no further request follows, so the loading state
            // is ended here.
            dismissLoading();
        }
    }

    @Override
    public void showEncryptCode(OilEncryptCodeBean encryptCodeBean) {
        if (encryptCodeBean != null) {
            // The encrypted data gets a fixed prefix before encoding; the remaining arguments set
            // a 200 dp square image, the text encoding and the colours.
            String qrCode = "ahy_" + encryptCodeBean.getEncrypt_data();
            ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(qrCode, ScreenUtils.dpToPx(200),
                    ScreenUtils.dpToPx(200), "UTF-8", "H", "0", Color.BLACK, Color.WHITE));
            long nowTime = System.currentTimeMillis();
            // Remaining validity is the parsed expiry timestamp minus the current time: an expiry
            // that parses to now plus 90000 ms gives 90000.
            long expireTime = DateUtils.parseDateTimeMillis(encryptCodeBean.getExpire_time()) - nowTime;
            // An already expired code (zero or negative remaining time) starts no timer and leaves
            // any existing timer as it is.
            if (expireTime > 0) {
                // Cancelling first is required, because startCountDown does nothing while a timer
                // exists.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                startCountDown(expireTime);
            }
        }
        llBalance.setVisibility(View.VISIBLE);
        tvCodeFail.setVisibility(View.GONE);
        // Unlike showOilCode, this keeps the refresh link visible, so the driver can ask for a new
        // code before the timer runs out.
        tvRefreshCode.setVisibility(View.VISIBLE);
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
        return R.layout.activity_scan_os_code_fill_oil;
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

    /**
     * Starts the chain: the balance fetch leads to showOilError, which in turn requests the
     * encrypted code.
     */
    @Override
    public void reloadData() {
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
        // Cancelling here stops onFinish from calling the presenter after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Closes the shared WebSocketManager instance when this screen is destroyed.
        WebSocketManager.getInstance().close();
    }

    @Override
    public void onFail(String requestUrl, ApiError errorResponse) {
        super.onFail(requestUrl, errorResponse);
        // Only a failure reported for this request path switches to the failure layout; any other
        // path gets just the base class handling.
        if ("api/v1/driver/oil/refuel_code".equals(requestUrl)) {
            llBalance.setVisibility(View.GONE);
            tvCodeFail.setVisibility(View.VISIBLE);
            tvRefreshCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refresh reruns the chain from the balance fetch, and any running timer keeps going until
     * showEncryptCode replaces it.
     */
    @OnClick(R.id.tv_refresh_code)
    public void onViewClicked() {
        ((OilRefuelPresenter) presenter).fetchOilBalance();
    }
}
