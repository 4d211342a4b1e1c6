/*
 * Shows the details of one fuel station received through the intent and offers three actions:
 * choosing a fuel grade, planning a route and starting a fuel payment. createPresenter reads the
 * intent extras into fields, and initView4 depends on those fields, because station is assigned
 * nowhere else. The payment flow runs through the presenter, which answers through the
 * OilWalletView callbacks. It fills the grade list, asks for a licence plate or a pay password,
 * opens password setup, or opens the next order screen. The selected fuel number, name and price
 * start from the station's defaults and are changed by the grade dialog. They are then forwarded
 * to the next screens. The screen closes when a pay-success event arrives on EventBus.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.RalsaRaBean;
import com.solmetix.longcheng.bean.OilTypeBean;
import com.solmetix.longcheng.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.longcheng.location.RoutePlanActivity;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.driver.contract2.OilWalletView;
import app.driver.presenter3.RalsaRaDetailPresenter;
import app.event2.TitleHolder;
import app.dialog.CarNumberInputDialog;
import app.dialog.ImageMessageDialog;
import app.dialog.OilTypeDialog;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util2.NumberUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RalsaRaDetailActivity extends BaseActivity implements OilWalletView {

    @BindView(R.id.iv_gas_station_logo)
    ImageView ivGasStationLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_route)
    ImageView imgRoute;
    @BindView(R.id.tv_gas_price)
    TextView tvGasPrice;
    @BindView(R.id.tv_gas_num)
    TextView tvGasNum;
    @BindView(R.id.tv_update_date)
    TextView tvUpdateDate;
    @BindView(R.id.tv_partner_type)
    TextView tvPartnerType;
    @BindView(R.id.btn_fill_gas)
    TextView btnFillGas;


    private RalsaRaBean station;
    /**
     * The current fuel choice is set from the station in initView4 and overwritten by the grade
     * dialog. It is forwarded in the intents of onOilMessage and onOilFailed.
     */
    private String fuelNo;
    private String fuelShortName;
    /**
     * Passed through NumberUtils.centToYuan before display, both initially and after each grade
     * change.
     */
    private String discountPrice;
    private double lon;
    private double lat;
    private String balance;
    /**
     * Two-level list: each group holds its grades in getOilNumber(). onOilTypesReady refills it,
     * and the grade dialog will not open while the list is empty.
     */
    private List<OilTypeBean> oilTypes;

    /**
     * A value of -1 means nothing has been picked yet. Both indices are handed back to the dialog
     * each time it opens.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;

    /**
     * Kept as a field so that its own completion listener can dismiss it.
     */
    private CommonPassWordDialog passWordDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_and_gas_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent, station stays null and lon and lat stay 0. Every screen-filling
            // and navigation step that needs station then does nothing.
            station = (RalsaRaBean) intent.getSerializableExtra("bean");
            lon = intent.getDoubleExtra("lon", 0d);
            lat = intent.getDoubleExtra("lat", 0d);
            balance = intent.getStringExtra("balance");
        }
        return new RalsaRaDetailPresenter(this, station, balance, lon, lat);
    }

    @Override
    public void initView4() {
        setTitle(R.string.text_oil_station);
        // Created here as an empty list. onOilTypesReady later clears and refills this same
        // instance.
        oilTypes = new ArrayList<>();

        if (station != null) {
            ImageLoader.loadImageFromUrl(this, station.getLogo(), ivGasStationLogo, R.mipmap.ic_gas_place_holder);
            tvName.setText(station.getStation_name());
            tvBusinessHours.setText(getResources().getString(R.string.item_oil_station_start_end_time, station.getOpen_time()));
            tvDistance.setText(getResources().getString(R.string.text_distance, NumberUtils.toDouble(station.getDistance()) + ""));
            tvAddress.setText(station.getAddress());

            fuelNo = station.getFuel_no();
            fuelShortName = station.getFuel_short_name();
            discountPrice = station.getDiscount_price();
            tvGasNum.setText(fuelShortName);

            // station_type and pay_type are numeric strings, and Integer.parseInt throws for any
            // other content. Type 1 shows the partner label; pay_type 1 picks the pay wording, and
            // any other value picks the no-pay wording.
            if (Integer.parseInt(station.getStation_type()) == 1) {
                tvPartnerType.setVisibility(View.VISIBLE);
                if (Integer.parseInt(station.getPay_type()) == 1) {
                    // The two-argument Html.fromHtml exists only from API 24. Older devices use
                    // the one-argument form, which renders the same legacy HTML.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.item_oil_station_partner_pay), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.item_oil_station_partner_pay)));
                    }

                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.item_oil_station_partner_no_pay), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.item_oil_station_partner_no_pay)));
                    }
                }
            } else {
                tvPartnerType.setVisibility(View.GONE);
            }
            tvGasPrice.setText(NumberUtils.centToYuan(discountPrice));
            tvUpdateDate.setText(getResources().getString(R.string.text_update_date, station.getUpdated_at()));
        }
    }

    /**
     * One handler serves all three clickable views and branches on the view id.
     */
    @OnClick({R.id.img_route, R.id.tv_gas_num, R.id.btn_fill_gas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_route:
                if (station == null) {
                    return;
                }
                // A waybill bean is reused to carry the station as the loading location.
                // RoutePlanActivity is then started with the "tag_my_location_start" tag, so the
                // route runs from the user's location to the station.
                DrWayBillBean bean = new DrWayBillBean();
                bean.setLoad_goods_location(station.getAddress());
                bean.setLoad_goods_longitude(station.getLng());
                bean.setLoad_goods_latitude(station.getLat());
                Intent intent = new Intent(currentActivity, RoutePlanActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("tag", "tag_my_location_start");
                startActivity(intent);
                break;
            case R.id.tv_gas_num:
                showOilNumberDialog();
                break;
            // Filling gas starts with the presenter's distance check. What follows arrives through
            // the OilWalletView callbacks below.
            case R.id.btn_fill_gas:
                ((RalsaRaDetailPresenter) presenter).checkDistanceAndPay();
                break;
            default:
                break;
        }

    }

    private void showOilNumberDialog() {
        // The dialog is skipped until onOilTypesReady has supplied at least one grade.
        if (oilTypes == null || oilTypes.size() == 0) {
            return;
        }

        OilTypeDialog dialog = new OilTypeDialog(this, oilTypes, selectedGroup, selectedChild);
        dialog.setSelectListener(new OilTypeDialog.OilTypeSelectListener() {
            @Override
            public void onItemSelected(View view, int groupPosition, int position) {
                // Picking group 1, child 0 reads oilTypes.get(1).getOilNumber().get(0) for the
                // name, number, price and update date. The texts are refreshed to match.
                selectedGroup = groupPosition;
                selectedChild = position;
                fuelShortName = oilTypes.get(selectedGroup).getOilNumber().get(selectedChild).getFuel_short_name();
                fuelNo = oilTypes.get(selectedGroup).getOilNumber().get(selectedChild).getFuel_no();
                discountPrice = oilTypes.get(selectedGroup).getOilNumber().get(selectedChild).getDiscount_price();
                tvGasNum.setText(fuelShortName);
                tvGasPrice.setText(NumberUtils.centToYuan(discountPrice));
                tvUpdateDate.setText(getResources().getString(R.string.text_update_date, oilTypes.get(selectedGroup).getOilNumber().get(selectedChild).getUpdated_at()));
            }
        });
        dialog.show();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry reloads the fuel grades for this station's id, and only when a station was
        // received.
        if (station != null) {
            ((RalsaRaDetailPresenter) presenter).loadFuelTypes(station.getOil_stations_id());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder titleHolder) {
        // Only the "event_oil_pay_success" title closes the screen; other TitleHolder events are
        // ignored.
        if (titleHolder != null && "event_oil_pay_success".equals(titleHolder.getTitle())) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this screen into EventBus delivery, which finishActivity needs in
        // order to be called.
        return true;
    }

    @Override
    public void onOilTypesReady(List<OilTypeBean> beans) {
        // The list is replaced in place, so the grade dialog sees the same list object filled with
        // the new grades.
        oilTypes.clear();
        oilTypes.addAll(beans);
    }

    @Override
    public void onOilWalletEmpty() {
        // An empty wallet leads to a prompt for the plate number, which is passed to the
        // presenter's onLicenseSelected.
        new CarNumberInputDialog(currentActivity, new CarNumberInputDialog.CarNumberConfirmListener() {
            @Override
            public void onCarNumberConfirmed(View view, String carNumber) {
                ((RalsaRaDetailPresenter) presenter).onLicenseSelected(carNumber);
            }
        }).show();
    }

    @Override
    public void onOilWalletCleared() {
        // The dialog is dismissed and its field cleared before the entered password goes to
        // verifyPayPassword.
        passWordDialog = new CommonPassWordDialog(currentActivity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String psw) {
                passWordDialog.dismiss();
                passWordDialog = null;
                ((RalsaRaDetailPresenter) presenter).verifyPayPassword(psw);
            }
        });
        passWordDialog.showTipsWithoutFee("");
        passWordDialog.show();
    }

    @Override
    public void onOilMessage(String licensePlate) {
        // Without a station there is nothing to send, so the scan-to-fill screen is not opened.
        if (station == null) {
            return;
        }
        Intent intent = new Intent(this, ScanCodeFillOilActivity.class);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("bean", station);
        // This screen receives the fuel number under "fuel_number", whereas onOilFailed sends the
        // same value as "fuel_code".
        intent.putExtra("fuel_number", fuelNo);
        intent.putExtra("license_number", licensePlate);
        startActivity(intent);
    }

    @Override
    public void onOilPaid(String title, String content) {
        // In the result dialog, the negative button closes this screen and the positive button
        // asks the presenter to checkPayType.
        ImageMessageDialog dialog = new ImageMessageDialog(this);
        dialog.setClickListener(new ImageMessageDialog.ButtonClickListener() {
            @Override
            public void onNegativeClick(View view) {
                finish();
            }

            @Override
            public void onPositiveClick(View view) {
                ((RalsaRaDetailPresenter) presenter).checkPayType();
            }
        });
        dialog.setContent(title, content);
        dialog.show();
    }

    @Override
    public void onOilFailed(String licensePlate) {
        // Unlike onOilMessage, the order check screen also receives the fuel name and the discount
        // price in cents.
        Intent intent = new Intent(this, OilOrderCheckActivity.class);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("bean", station);
        intent.putExtra("fuel_code", fuelNo);
        intent.putExtra("fuel_name", fuelShortName);
        intent.putExtra("fuel_price", discountPrice);
        intent.putExtra("license_number", licensePlate);
        startActivity(intent);
    }

    @Override
    public void onOilWalletLoaded(CommonWalletInfoBean bean) {
        Intent intent = new Intent(this, CommonSetPassWordActivity.class);
        // The wallet's is_set_pay_password value is passed as operateType, which tells the
        // password screen which operation to perform.
        intent.putExtra("operateType", bean.getIs_set_pay_password());
        startActivity(intent);
    }
}
