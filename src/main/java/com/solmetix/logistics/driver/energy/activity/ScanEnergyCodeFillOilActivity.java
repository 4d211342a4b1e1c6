/*
 * Shows a fuel-payment barcode and QR code for a driver at an oil station and keeps them fresh.
 * Loading starts in reloadData with a balance request. The presenter then calls back into
 * onBalanceLoaded or onVoucherList, which ask for a code. The code arrives in onEnergyCode or
 * onEncryptCode, and each one arms a single shared countdown. When that countdown finishes it
 * requests the balance again, so the cycle repeats while the screen is open. A failed code request
 * shows a failure notice and a customer-service dialog, and payment callbacks open the order
 * result screen.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.OilEncryptCodeBean;
import com.solmetix.logistics.bean.OilEnergyCodeBean;
import com.solmetix.logistics.bean.OilEnergyVoucherBean;
import com.solmetix.logistics.bean.OilPayResultBean;
import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.driver.energy.widget.OilChooseVoucherDialog;
import com.solmetix.logistics.driver.view.activity.OilOrderResultActivity;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.king.zxing.util.CodeUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import net.valroza.WebSocketManager;

import app.event.TitleHolder;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.DeviceInfoUtils;
import app.util.LogUtil;
import app.util.PhoneCaller;
import app.util.QrCodeUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import app.ui.dialog.ActionDialog2;
import oil.contract.OilPayView;
import oil.presenter.OilPayPresenter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ScanEnergyCodeFillOilActivity extends BaseActivity implements OilPayView {

    @BindView(R2.id.iv_bar_code)
    public ImageView ivBarCode;
    @BindView(R2.id.iv_qr_code)
    public ImageView ivQrCode;
    @BindView(R2.id.tv_see_number)
    public TextView tvSeeNumber;
    @BindView(R2.id.tv_balance)
    public TextView tvBalance;
    @BindView(R2.id.tv_code_fail)
    public TextView tvCodeFail;

    /**
     * Plain code number from the latest energy code; stays null until one arrives, and the
     * see-number click only shows it once set.
     */
    public String qrCodeNo;
    public RalsaRaBean ralsaRa;
    public String fuelNumber;
    public String licenseNumber;
    /**
     * The single refresh timer shared by both code callbacks; it is cancelled and nulled in
     * onDestroy.
     */
    public CountDownTimer countDownTimer;
    /**
     * Selected voucher; null or empty means none chosen yet, which lets onVoucherList default to
     * the first entry.
     */
    public String voucherId;

    @Override
    public void initViews() {
        setTitle(R.string.scan_order_obtain);
        Intent intent = getIntent();
        if (intent != null) {
            // The station bean and license number read here decide in onBalanceLoaded whether a
            // code is requested at all.
            ralsaRa = (RalsaRaBean) intent.getSerializableExtra("bean");
            intent.getDoubleExtra("lon", 0D);
            intent.getDoubleExtra("lat", 0D);
            fuelNumber = intent.getStringExtra("fuel_number");
            licenseNumber = intent.getStringExtra("license_number");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending onFinish from calling the presenter after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        WebSocketManager.getInstance().close();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        ((OilPayPresenter) presenter).fetchBalanceWithLoading();
        ((OilPayPresenter) presenter).registerBus();
    }

    @OnClick({R2.id.iv_qr_code, R2.id.tv_see_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R2.id.iv_qr_code:
                ((OilPayPresenter) presenter).fetchBalanceWithLoading();
                break;
            case R2.id.tv_see_number:
                // Before the first code arrives this click does nothing; afterwards it swaps the
                // prompt text for the real number.
                if (qrCodeNo != null) {
                    tvSeeNumber.setText(qrCodeNo);
                }
                break;
            case R2.id.tv_exchange:
                OilChooseVoucherDialog dialog = new OilChooseVoucherDialog(activity, voucherId);
                dialog.setListener(new OilChooseVoucherDialog.VoucherSelectListener() {
                    @Override
                    public void onVoucherSelected(OilEnergyVoucherBean bean) {
                        // Picking the voucher already selected does nothing; a different one
                        // updates the shown amount and restarts the balance-then-code chain.
                        if (voucherId == null || !voucherId.equals(bean.getVoucher_id())) {
                            voucherId = bean.getVoucher_id();
                            tvBalance.setText(getString(R.string.oil_balance, bean.getVoucher_amount()));
                            ((OilPayPresenter) presenter).fetchBalanceWithLoading();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilPayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_energy_code_fill_oil;
    }

    @Override
    public void onEnergyCode(OilEnergyCodeBean bean) {
        qrCodeNo = bean.getQrcode_no();
        tvSeeNumber.setText(getString(R.string.show_verification_code));
        // The bar code is sized to screen width plus 200 px and the view's current measured
        // height.
        ivBarCode.setImageBitmap(CodeUtils.createBarCode(bean.getQrcode_no(), ScreenUtils.getScreenWidth(activity) + 200, ivBarCode.getMeasuredHeight()));
        ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(bean.getQrcode_no(), ScreenUtils.dpToPx(200), ScreenUtils.dpToPx(200), "UTF-8", "H", "0", Color.BLACK, Color.WHITE));
        // startCodeCountdown creates a timer only when the field is null, so the old one must be
        // cancelled and cleared first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The plain code is refreshed every 55 seconds no matter what the server says about its
        // lifetime.
        startCodeCountdown(55 * 1000L);
        tvCodeFail.setVisibility(View.GONE);
    }

    @Override
    public void onEncryptCode(OilEncryptCodeBean bean) {
        if (bean != null) {
            // The scanned content is the server's encrypted data with a fixed prefix, rendered as
            // a 200 dp QR code.
            String realCode = "ahy_" + bean.getEncrypt_data();
            ivQrCode.setImageBitmap(QrCodeUtils.createQrCode(realCode, ScreenUtils.dpToPx(200), ScreenUtils.dpToPx(200), "UTF-8", "H", "0", Color.BLACK, Color.WHITE));
            long currentTime = System.currentTimeMillis();
            long expireTime = DateUtils.parseDateTimeMillis(bean.getExpire_time());
            // The countdown runs until the server's expiry time, e.g. an expiry 30 s from now
            // gives 30000 ms.
            long countDownTimeMillis = expireTime - currentTime;
            // If the expiry is already past, no new timer is started and any running timer keeps
            // going.
            if (countDownTimeMillis > 0) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                startCodeCountdown(countDownTimeMillis);
            }
        }
        // Runs even when the bean is null, so the failure notice is hidden either way.
        tvCodeFail.setVisibility(View.GONE);
    }

    /**
     * Does nothing while a timer exists, so callers clear the field first; ticks come once per
     * second and only log.
     */
    public final void startCodeCountdown(long millis) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtil.logInfo("timer==", "" + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    ((OilPayPresenter) presenter).fetchBalanceWithLoading();
                }
            }.start();
        }
    }

    @Override
    public void onBalanceLoaded(OilBalanceBean bean) {
        // Without station data or a license number, loading is dismissed and no code is requested.
        if (ralsaRa != null && !TextUtils.isEmpty(licenseNumber)) {
            String balance = getString(R.string.oil_energy_balance) + StringUtils.nullToEmpty(bean.getGas_platform_balance());
            tvBalance.setText(balance);

            ((OilPayPresenter) presenter).fetchQrCode(ralsaRa.getOil_stations_id(), fuelNumber, "", DeviceInfoUtils.getDeviceId(activity));

        } else {
            dismissLoading();
        }
    }

    @Override
    public void onVoucherList(List<OilEnergyVoucherBean> paymentChannelBeans) {
        // An empty list only dismisses loading; otherwise the first voucher becomes the default
        // unless one was already chosen.
        if (paymentChannelBeans.size() > 0) {
            if (TextUtils.isEmpty(voucherId)) {
                voucherId = paymentChannelBeans.get(0).getVoucher_id();
                tvBalance.setText(getString(R.string.oil_balance, paymentChannelBeans.get(0).getVoucher_amount()));
            }
            ((OilPayPresenter) presenter).fetchQrCode(ralsaRa.getOil_stations_id(), fuelNumber, voucherId, DeviceInfoUtils.getDeviceId(activity));
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onPayResult(OilPayResultBean resultBean) {
        Intent intent = new Intent(this, OilOrderResultActivity.class);
        intent.putExtra("oil_pay_result_bean", resultBean);
        intent.putExtra("pay_status", "pay_success");
        startActivity(intent);
    }

    @Override
    public void onPayError() {
        // Skipped while the activity is finishing, so no result screen opens on the way out.
        if (!isFinishing()) {
            Intent intent = new Intent(this, OilOrderResultActivity.class);
            intent.putExtra("pay_status", "pay_failed");
            startActivity(intent);
        }
    }

    @Override
    public void onFail(String requestUrl, ApiError apiError) {
        // Only failures of the QR-code request get the failure notice and dialog; all other
        // requests use the base handling.
        if ("api/v1/driver/oil/gas_qrcode_data".equals(requestUrl)) {
            tvCodeFail.setVisibility(View.VISIBLE);
            showCodeFailDialog();
        } else {
            super.onFail(requestUrl, apiError);
        }
    }

    public void showCodeFailDialog() {
        // Only confirm leads on to the customer-service dialog; cancel is a no-op.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int resultCode) {
                showCustomerServiceDialog();
            }

            @Override
            public void onDialogCancel(int dialogCancel) {
            }
        });
        confirmDialog.setCancelText(getString(R.string.confirm));
        confirmDialog.setTitleText(getString(R.string.get_qr_code_fail));
        confirmDialog.setContent(getString(R.string.please_connect_customer_service));
        confirmDialog.showTips(getString(R.string.qr_code_fail_yet));
        // Driver users get a different background on the cancel button.
        if (UserRoleUtils.isDriverRole()) {
            confirmDialog.setCancelBackground(R.drawable.driver_bg_corner2_primary);
        }
        confirmDialog.show();
    }

    public final void showCustomerServiceDialog() {
        ActionDialog2 actionDialog = new ActionDialog2(activity);
        actionDialog.setListener(new ActionDialog2.ActionListener() {
            @Override
            public void onConfirm(View view) {
                // Uses the cached common config's customer-service number when present, otherwise
                // a fixed number.
                CommonConfigBean configBean = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
                if (configBean != null && configBean.getCs_telephone() != null) {
                    new PhoneCaller(activity).callPhone(configBean.getCs_telephone().getValue());
                } else {
                    new PhoneCaller(activity).callPhone("0000-00000000");
                }
            }

            @Override
            public void onCancel(View view) {

            }
        });
        actionDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder event) {
        // Closes this screen when a pay-success event is posted on the bus; any other title is
        // ignored.
        if (event != null && "event_oil_pay_success".equals(event.getTitle())) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opting in lets the @Subscribe method above receive TitleHolder events.
        return true;
    }
}
