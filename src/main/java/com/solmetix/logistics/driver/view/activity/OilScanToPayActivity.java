/*
 * Shows a scanned payment order and pays it from the wallet. initViews reads the payee, category
 * and amount from the "order_info" intent extra and starts a location request. Both the location
 * success and the location error callbacks ask the presenter for the station list, which fills the
 * selectable stations. The tv_cancel click and showScanPayingOrder both call cancelPayment, which
 * runs a wallet check. onWalletInfo then opens either the password dialog, whose completion sends
 * the payment request, or the password setup screen. A payment result, or a payment failure with
 * code 19503 or 19504, opens a web result page and closes this screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrScanPayResult;
import com.solmetix.logistics.bean.DrScanPayStationBean;
import com.solmetix.logistics.bean.DrScanPayVerifyBean;
import com.solmetix.logistics.bean.DrScanPayingOrder;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.logistics.common.view.activity.DSBridgeWebViewActivity;
import com.solmetix.logistics.widget.MediumTextView;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.solmetix.logistics.widget.dialog.OilScanChooseStationDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.AppConfig;
import app.config.AppGlobals;
import app.driver.contract.ScanPayView;
import app.driver.presenter.ScanPayPresenter;
import app.home.presenter.WalletPresenter;
import app.location.LocationManager2;
import app.net.error.ApiError;
import app.util.CacheUtil;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码支付
 */
public class OilScanToPayActivity extends BaseActivity implements ScanPayView, LocationManager2.LocationCallback, LocationManager2.AddressListener, WalletPresenter.WalletInfoListener {
    @BindView(R2.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R2.id.tv_money)
    public MediumTextView tvMoney;
    @BindView(R2.id.tv_station_name)
    public TextView tvStationName;
    @BindView(R2.id.tv_category)
    public TextView tvCategory;

    /**
     * Created once in initViews and passed to the station dialog when it is first built;
     * showScanStations refills this same list instead of replacing it.
     */
    public List<DrScanPayStationBean> stations;
    public DrScanPayVerifyBean orderInfo;
    public OilScanChooseStationDialog stationDialog;
    public LocationManager2 locationHelper;
    /**
     * Stays 0 until a location fix arrives; onViewClicked treats 0 in either coordinate as "no fix
     * yet".
     */
    public double longitude;
    public double latitude;
    /**
     * Set when the station name is tapped before a fix exists, so the next station load opens the
     * dialog; only initViews sets it back to false.
     */
    public boolean waitingForLocation;
    public CommonPassWordDialog passwordDialog;
    public DrScanPayStationBean selectedStation;

    /**
     * Its onWalletInfo callback decides between the password dialog and the password setup screen.
     */
    public WalletPresenter payTask;

    @Override
    public void onLocationSuccess2(AMapLocation location) {
        // Coordinates go to the presenter as strings built by concatenation, e.g. 116.4 becomes
        // "116.4".
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        if (presenter != null) {
            ((ScanPayPresenter) presenter).requestStationList(longitude + "", latitude + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_scan_to_pay;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ScanPayPresenter();
    }

    @Override
    public void showScanStations(List<DrScanPayStationBean> stations) {
        // Clears and refills in place so the list already handed to the station dialog remains the
        // same object.
        this.stations.clear();
        this.stations.addAll(stations);
        //展示第一个站点
        if (stations.size() > 0) {
            selectedStation = stations.get(0);
            tvStationName.setText(StringUtils.nullToEmpty(selectedStation.getGasStationName()));
        }
        //如果正在定位，定位成功后打开加油站列表dialog
        if (waitingForLocation && this.stations != null) {
            showStationDialog();
        }
    }

    @Override
    public void showScanPayResult(DrScanPayResult result) {
        // The result URL needs the cached user's gas user code; without cached user info, or with
        // a null result, the screen stays open and nothing happens.
        UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (result == null || userInfoBean == null) {
            return;
        }
        String url = AppConfig.getGasDriverBaseUrl() + "/pages/payment-result/index?" +
                "companyCode=" + AppGlobals.gasId
                + "&userCode=" + StringUtils.nullToEmpty(userInfoBean.getGas_user_code());
        url += "&price=" + StringUtils.nullToEmpty(result.getTransactionAmount())
                + "&orderId=" + StringUtils.nullToEmpty(result.getOrderTransactionId())
                + "&discountAmount=" + StringUtils.nullToEmpty(result.getDiscountAmount());
        openResultPage(url);
    }

    @Override
    public void showScanPayingOrder(DrScanPayingOrder order) {
        if (order != null) {
            // With 2 orders already paying, the confirm text is formatted with "2" and only
            // confirming proceeds; with 0 the wallet check starts directly.
            if (order.getOrderPayingNum() > 0) {
                showConfirmDialog(order.getOrderPayingNum() + "");
            } else {
                cancelPayment();
            }
        }
    }

    @Override
    public void initViews() {
        setTitle(R.string.scan2Pay_title);
        locationHelper = new LocationManager2(activity, this);
        locationHelper.setAddressListener(this);
        payTask = new WalletPresenter(activity);
        payTask.setWalletInfoListener(this);

        // Must exist before the location request below, since its callbacks lead to
        // showScanStations, which writes into this list.
        stations = new ArrayList<>();
        orderInfo = (DrScanPayVerifyBean) getIntent().getSerializableExtra("order_info");
        //填充页面
        fillPayeeInfo();

        waitingForLocation = false;
        //开始定位
        locationHelper.requestLocation(R.string.location_gps_scaning);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelPayment checks payTask for null, so a late callback after destroy does nothing
        // there.
        locationHelper = null;
        payTask = null;
    }

    public final void fillPayeeInfo() {
        String amountData;
        //填充收款方信息
        if (orderInfo != null && orderInfo.getPayeeInfo() != null) {
            tvCompanyName.setText(StringUtils.nullToEmpty(orderInfo.getPayeeInfo().getName()));
            tvCategory.setText(StringUtils.nullToEmpty(orderInfo.getPayeeInfo().getMerCatCode()));
            // The raw txnAmt is formatted with NumberUtils.formatString(…, 2) and then
            // stripTrailingZeros2. buildSizedString with sizes 18 and 24 then prefixes it with the
            // ¥ sign.
            amountData = StringUtils.nullToEmpty(orderInfo.getTxnAmt());
            amountData = NumberUtils.formatString(amountData, 2);
            amountData = NumberUtils.stripTrailingZeros2(amountData);
            tvMoney.setText(TextUtil.buildSizedString(18, 24, "¥", amountData));
        }
    }

    @OnClick({R2.id.tv_station_name, R2.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R2.id.tv_station_name:
                // With no fix yet, a new location request is made instead of opening the dialog,
                // and waitingForLocation makes the station load open the dialog afterwards.
                if (longitude == 0 || latitude == 0 || stations == null) {
                    waitingForLocation = true;
                    //开始定位
                    locationHelper.requestLocation(R.string.location_gps_scaning);
                    return;
                }
                showStationDialog();
                break;
            case R2.id.tv_cancel:
                cancelPayment();
                break;
            default:
                break;
        }
    }

    public void showPasswordDialog() {
        passwordDialog = new CommonPassWordDialog(activity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (orderInfo != null && presenter != null) {
                    // With no station selected, an empty innerId is sent.
                    String innerId = null;
                    if (selectedStation != null) {
                        innerId = selectedStation.getInnerId();
                    }
                    ((ScanPayPresenter) presenter).requestScanPayment(
                            StringUtils.nullToEmpty(orderInfo.getTxnNo()),
                            StringUtils.nullToEmpty(orderInfo.getTxnAmt()),
                            StringUtils.nullToEmpty(innerId), password);
                }
                // The dialog is dismissed even when no request was sent because orderInfo or the
                // presenter was null.
                passwordDialog.dismiss();
            }
        });
        passwordDialog.showContentTips("");
        passwordDialog.show();
    }

    public final void showConfirmDialog(String num) {
        // Only confirming continues to the wallet check; the cancel callback is empty.
        CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int custom) {
                cancelPayment();
            }

            @Override
            public void onDialogCancel(int custom) {

            }
        });
        confirmDialog.setCancelBackground(R.drawable.shape_corner1_gray_bg);
        confirmDialog.setTitleText(activity.getString(R.string.scan2Pay_cancel_title));
        confirmDialog.setCancelText(activity.getString(R.string.sure));
        confirmDialog.setContent(activity.getString(R.string.scan2Pay_cancel_content, StringUtils.nullToEmpty(num)));
        confirmDialog.show();
    }

    public final void cancelPayment() {
        if (payTask != null) {
            payTask.checkWalletWithoutCard();
        }
    }

    public final void showStationDialog() {
        // Built once and reused, so the station list it receives is the one from its first
        // construction.
        if (stationDialog == null) {
            stationDialog = new OilScanChooseStationDialog(activity, stations, new OilScanChooseStationDialog.OnStationSelectListener() {
                @Override
                public void onStationSelected(DrScanPayStationBean stationBean) {
                    //保存选择站点信息；展示站点名称
                    selectedStation = stationBean;
                    if (stationDialog != null) {
                        tvStationName.setText(StringUtils.nullToEmpty(selectedStation.getGasStationName()));
                    }
                }
            });
        }
        //设置当前选中的站点
        if (selectedStation != null) {
            stationDialog.updateSelectedInnerId(StringUtils.nullToEmpty(selectedStation.getInnerId()));
        }
        stationDialog.show();
    }

    @Override
    public void onFail(String requestPath, ApiError error) {
        // Only failures of the payment request get special handling; every other request falls
        // through to the base class.
        if (requestPath.equals("api/v1/driver/main_sweep/payment/request") && error != null) {
            UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            if (userInfoBean == null) {
                return;
            }
            //部分错误码 跳转结果页
            int type = 0;
            // Maps 19503 to type 3 and 19504 to type 1 for the result page; any other code keeps
            // type 0 and the base class handles the error.
            if (error.getCode() == 19503) {
                type = 3;
            } else if (error.getCode() == 19504) {
                type = 1;
            }
            if (type == 0) {
                //其他错误
                super.onFail(requestPath, error);
            } else {
                //打开结果页
                String url = AppConfig.getGasDriverBaseUrl() + "/pages/result/index?" +
                        "companyCode=" + AppGlobals.gasId
                        + "&userCode=" + StringUtils.nullToEmpty(userInfoBean.getGas_user_code());
                // Only the error message is passed through Uri.encode, so spaces or non-ASCII text
                // in it do not break the query string.
                url += "&type=" + type + "&message=" + Uri.encode(StringUtils.nullToEmpty(error.getMsg()));
                openResultPage(url);
            }
        } else {
            super.onFail(requestPath, error);
        }
    }

    public final void openResultPage(String url) {
        Intent intent = new Intent(activity, DSBridgeWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("page", "dr_scan_pay_result");
        startActivity(intent);
        // Finishing removes this payment screen, so going back from the result page does not
        // return here.
        finish();
    }

    @Override
    public void onLocationError(String error) {
        // Stations are still requested on failure, using the last stored coordinates, which are 0
        // and 0 if no fix ever arrived.
        if (presenter != null) {
            ((ScanPayPresenter) presenter).requestStationList(longitude + "", latitude + "");
        }
    }

    @Override
    public void onAddressResolved(RegeocodeAddress addr) {

    }

    @Override
    public void onWalletInfo(String requestId, CommonWalletInfoBean result) {
        if (result != null) {
            // Only the value 1 opens the password dialog; any other value goes to the setup
            // screen, and nothing here resumes the payment after setup.
            if (result.getIs_set_pay_password() == 1) {
                //设置了支付密码
                showPasswordDialog();
            } else {
                //没有设置支付密码
                startSetPassword(result);
            }
        }
    }

    public void startSetPassword(CommonWalletInfoBean result) {
        Intent intent = new Intent(this, CommonSetPassWordActivity.class);
        // The same flag value is passed on as operateType.
        intent.putExtra("operateType", result.getIs_set_pay_password());
        startActivity(intent);
    }
}
