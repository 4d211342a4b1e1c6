/*
 * Shows one fuel station passed in by the previous screen, lets the driver pick a fuel grade, and
 * starts payment. createPresenter copies the intent extras into fields and builds RalsaRaPresenter
 * from them. initViews draws the station from those fields, and reloadData asks the presenter for
 * the station's fuel list, which arrives through showOilTypes. The grade picker writes the chosen
 * grade into fuelNo, fuelShortName, discountPrice and gasGun, and the pay callbacks forward those
 * fields to the next screen. A pay-success event on the event bus closes the screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.bean.OilTypeBean;
import com.solmetix.logistics.common.view.activity.CommonSetPassWordActivity;
import com.solmetix.logistics.driver.energy.activity.ScanEnergyCodeFillOilActivity;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.logistics.widget.AppendViewAfterTextView;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WalletView;
import app.driver.presenter.RalsaRaPresenter;
import app.event.TitleHolder;
import app.util.CacheUtil;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.ui.dialog.CarNumberDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.OilTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Station detail screen. It shows the station passed in by the previous page, lets the driver pick
 * a fuel grade, and hands payment to RalsaRaPresenter. The presenter answers through the
 * WalletView callbacks below.
 */
public class RalsaRaDetailActivity extends BaseActivity implements WalletView {

    @BindView(R.id.tv_name)
    public AppendViewAfterTextView tvName;
    @BindView(R.id.tv_business_hours)
    public TextView tvBusinessHours;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.img_route)
    public ImageView imgRoute;

    @BindView(R.id.text_gas_unit)
    public TextView textGasUnit;
    @BindView(R.id.tv_gas_price)
    public TextView tvGasPrice;
    @BindView(R.id.tv_gas_num)
    public TextView tvGasNum;
    @BindView(R.id.tv_update_date)
    public TextView tvUpdateDate;
    @BindView(R.id.tv_partner_type)
    public TextView tvPartnerType;

    @BindView(R.id.btn_fill_gas)
    public TextView btnFillGas;
    @BindView(R.id.tv_energy_rebate)
    public TextView tvEnergyRebate;
    @BindView(R.id.cl_energy_banner)
    public ConstraintLayout clEnergyBanner;

    //前一页传进来的加油站信息
    public RalsaRaBean ralsaRaBean;
    /**
     * Read from the intent extras, 0 when absent. They go to the presenter and are forwarded to
     * the order and scan screens.
     */
    public double lon;
    public double lat;
    public List<OilTypeBean> oilTypes;//加油类型数据

    /**
     * Optional balance extra; only its total is used, as the presenter's balance argument.
     */
    public OilBalanceBean oilBalance;
    public String totalOilBalance;
    //选择分量
    public int selectedTypeIndex = -1;
    /**
     * With selectedTypeIndex, -1 means no pick yet. Each time the picker opens, both indexes are
     * passed back to OilTypeDialog. A pick sets them to the group index and the grade index within
     * that group.
     */
    public int selectedNumberIndex = -1;
    //选择的分量详情
    public String fuelShortName;
    /**
     * These start from the station bean's default grade in initViews and are overwritten by each
     * picker selection. The pay callbacks send whatever values are current.
     */
    public String gasGun;
    public String fuelNo;
    public String discountPrice;
    /**
     * Parsed from station_type in initViews; showPayError parses it again into a local variable
     * instead of reading this field.
     */
    public int stationType;

    @Override
    public BasePresenter createPresenter() {
        // initViews reads ralsaRaBean, so it depends on this method having run first. With no
        // intent every field keeps its default, so totalOilBalance stays null rather than "0".
        Intent intent = getIntent();
        if (intent != null) {
            ralsaRaBean = (RalsaRaBean) intent.getSerializableExtra("bean");
            lon = intent.getDoubleExtra("lon", 0d);
            lat = intent.getDoubleExtra("lat", 0d);
            oilBalance = (OilBalanceBean) intent.getSerializableExtra("balance");
            if (oilBalance != null) {
                totalOilBalance = oilBalance.getTotal_oil_balance();
            } else {
                // If the balance extra is missing, the presenter gets "0" as the total balance.
                totalOilBalance = "0";
            }
        }

        return new RalsaRaPresenter(this, ralsaRaBean, totalOilBalance, lon, lat);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(TitleHolder holder) {
        // Only the pay-success title closes the screen; any other TitleHolder is ignored.
        if (holder != null && "event_oil_pay_success".equals(holder.getTitle())) {
            //支付成功关闭当前页面
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_billing;
    }

    @Override
    public void initViews() {
        setTitle(R.string.oil_gas_partner);

        // Created empty here and refilled in place by showOilTypes, so showOilTypes relies on
        // initViews having run.
        oilTypes = new ArrayList<>();

        if (ralsaRaBean != null) {
            tvBusinessHours.setText(getResources().getString(R.string.oil_station_business_hours, ralsaRaBean.getOpen_time()));
            tvDistance.setText(getResources().getString(R.string.oil_format_distance, "" + NumberUtils.parseDoubleSafe(ralsaRaBean.getDistance())));

            tvAddress.setText(ralsaRaBean.getAddress());
            // Seed the selection with the station bean's default grade until the driver picks
            // another.
            fuelNo = ralsaRaBean.getFuel_no();
            fuelShortName = ralsaRaBean.getFuel_short_name();
            discountPrice = ralsaRaBean.getDiscount_price();
            gasGun = ralsaRaBean.getGas_gun();
            tvGasNum.setText(fuelShortName);
            updateGasUnit();

            String specialString;
            // Integer.parseInt throws NumberFormatException if station_type is null or not
            // numeric. Example: station_type "1" with pay_type "1" gives the quick-oil label and
            // the platform partner tag, while pay_type "2" gives the boost label and the other
            // partner tag.
            stationType = Integer.parseInt(ralsaRaBean.getStation_type());
            if (stationType == 1) {
                tvPartnerType.setVisibility(View.VISIBLE);
                if (Integer.parseInt(ralsaRaBean.getPay_type()) == 1) {
                    specialString = getResources().getString(R.string.oil_quick_oil);
                    // Html.fromHtml with a mode flag exists from API 24 (N); older devices use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.oil_platform_partner_tag), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.oil_platform_partner_tag)));
                    }
                } else {
                    specialString = getResources().getString(R.string.oil_boost_and_depository);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.oil_ms_partner_tag), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.oil_ms_partner_tag)));
                    }
                }
            } else if (stationType == 2) {
                // Here pay_type is compared as a string. A null or non-"1" pay_type takes the
                // visible branch, and no parse exception is possible.
                if ("1".equals(ralsaRaBean.getPay_type())) {
                    tvPartnerType.setVisibility(View.GONE);
                } else {
                    tvPartnerType.setVisibility(View.VISIBLE);
                }
                specialString = getResources().getString(R.string.oil_quick_in_out_pay);
                tvPartnerType.setText(getResources().getText(R.string.oil_selected_station));
            } else if (stationType == 3) {
                specialString = getResources().getString(R.string.oil_boost_by_energy_platform);
                tvPartnerType.setVisibility(View.VISIBLE);
                tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.oil_grey_text)));
            } else if (stationType == 4) {
                tvPartnerType.setVisibility(View.VISIBLE);
                specialString = getResources().getString(R.string.oil_partner_guns_fuel);
                tvPartnerType.setText(Html.fromHtml(getResources().getString(R.string.oil_limited_time)));
            } else {
                // Any other type, such as 0 or 5, falls back to the energy-platform label with the
                // tag hidden.
                specialString = getResources().getString(R.string.oil_boost_by_energy_platform);
                tvPartnerType.setVisibility(View.GONE);
            }

            CommonConfigBean commonConfig = CacheUtil.getCacheObject("common_config", CommonConfigBean.class);
            if (commonConfig != null) {
                if (commonConfig.getOil_platform_rebate_switch() != null) {
                    // The rebate banner shows only when the switch value is "1". With no switch
                    // entry in the cached config, the banner keeps the visibility set in its
                    // layout.
                    clEnergyBanner.setVisibility(commonConfig.getOil_platform_rebate_switch().getValue().equals("1") ? View.VISIBLE : View.GONE);
                }
                if (commonConfig.getOil_platform_rebate_proportion() != null) {
                    tvEnergyRebate.setText(commonConfig.getOil_platform_rebate_proportion().getValue());
                }
            }

            // A null station name becomes empty. A trailing space is added before the special
            // label is set on the same view.
            String name = StringUtils.nullToEmpty(ralsaRaBean.getStation_name()) + " ";
            tvName.setText(name);
            tvName.setSpecialViewText(specialString);

            // The price shown comes from discountPrice passed through NumberUtils.fenToYuanText;
            // the picker refreshes it the same way.
            tvGasPrice.setText(NumberUtils.fenToYuanText(discountPrice));
            tvUpdateDate.setText(getResources().getString(R.string.oil_price_update_time, ralsaRaBean.getUpdated_at()));
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // The fuel list is requested by station id, and the result arrives through showOilTypes.
        // Nothing is requested when no station was passed in.
        if (ralsaRaBean != null) {
            ((RalsaRaPresenter) presenter).requestStationFuel(ralsaRaBean.getOil_stations_id());
        }
    }

    public final void updateGasUnit() {
        // fuelShortName is the receiver of equals, so it must be non-null here. "LNG" gives yuan
        // per kg, "CNG" gives yuan per cubic metre, and any other name gives yuan per litre.
        if (fuelShortName.equals("LNG")) {
            textGasUnit.setText("元/kg");
        } else if (fuelShortName.equals("CNG")) {
            textGasUnit.setText("元/m³");
        } else {
            textGasUnit.setText("元/升");
        }
    }

    public final void showOilTypePicker() {
        // The picker does not open until a non-empty fuel list has arrived.
        if (oilTypes == null || oilTypes.size() == 0) return;
        OilTypeDialog dialog = new OilTypeDialog(this, oilTypes, selectedTypeIndex, selectedNumberIndex);
        dialog.setListener(new OilTypeDialog.OnOilTypeSelectListener() {
            @Override
            public void onOilTypeSelect(View view, int menuType, int pos) {
                selectedTypeIndex = menuType;
                selectedNumberIndex = pos;

                // menuType indexes the grade group and pos the grade within it. All four selection
                // fields and the unit, price and update-time views are refreshed from that one
                // entry.
                fuelShortName = oilTypes.get(menuType).getOilNumber().get(pos).getFuel_short_name();
                fuelNo = oilTypes.get(menuType).getOilNumber().get(pos).getFuel_no();
                discountPrice = oilTypes.get(selectedTypeIndex).getOilNumber().get(selectedNumberIndex).getDiscount_price();
                gasGun = oilTypes.get(menuType).getOilNumber().get(pos).getGas_gun();

                tvGasNum.setText(fuelShortName);
                updateGasUnit();
                tvGasPrice.setText(NumberUtils.fenToYuanText(discountPrice));
                tvUpdateDate.setText(getResources().getString(R.string.oil_price_update_time, oilTypes.get(selectedTypeIndex).getOilNumber().get(selectedNumberIndex).getUpdated_at()));
            }
        });
        dialog.show();
    }

    @Override
    public void showOilTypes(List<OilTypeBean> oilTypes) {
        // Copies into the list created in initViews instead of replacing the reference, so the
        // picker reads this same instance.
        this.oilTypes.clear();
        this.oilTypes.addAll(oilTypes);
    }

    @Override
    public void showToastMessage(String license) {
        // Starts OilOrderCheckActivity with the station, the coordinates, the current grade and
        // price, the gas gun, and the licence from the presenter. The grade is sent under
        // fuel_code and fuel_name.
        Intent intent = new Intent(this, OilOrderCheckActivity.class);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("bean", ralsaRaBean);
        intent.putExtra("fuel_code", fuelNo);
        intent.putExtra("fuel_name", fuelShortName);
        intent.putExtra("fuel_price", discountPrice);
        intent.putExtra("license_number", license);
        intent.putExtra("gas_gun", gasGun);
        startActivity(intent);
    }

    @Override
    public void showWalletInfo(CommonWalletInfoBean walletInfo) {
        // Opens the pay password screen and passes the wallet's is_set_pay_password value as
        // operateType.
        Intent intent = new Intent(this, CommonSetPassWordActivity.class);
        intent.putExtra("operateType", walletInfo.getIs_set_pay_password());
        startActivity(intent);
    }

    @Override
    public void showEmptyWallet() {
        // Asks for a plate number and hands the entered text to the presenter's onLicenseChanged.
        new CarNumberDialog(activity, new CarNumberDialog.OnPlateConfirmListener() {
            @Override
            public void onConfirm(View view, String content) {
                ((RalsaRaPresenter) presenter).onLicenseChanged(content);
            }
        }).show();
    }

    /**
     * Held in a field so its own completion callback can dismiss it.
     */
    public CommonPassWordDialog passwordDialog;

    @Override
    public void refreshWallet() {
        passwordDialog = new CommonPassWordDialog(activity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String content) {
                // The dialog is dismissed and the field cleared before verifyPayPassword runs, so
                // each refreshWallet builds a new dialog.
                passwordDialog.dismiss();
                passwordDialog = null;
                ((RalsaRaPresenter) presenter).verifyPayPassword(content);
            }
        });
        passwordDialog.showContentTips("");
        passwordDialog.show();
    }

    @Override
    public void showPayError(String license) {
        if (ralsaRaBean == null) return;
        Intent intent = null;
        // Station type 1 opens ScanCodeFillOilActivity, type 3 opens
        // ScanEnergyCodeFillOilActivity, and any other value opens ScanOSCodeFillOilActivity. The
        // grade is sent under fuel_number here, not fuel_code as in showToastMessage.
        int stationType = Integer.parseInt(ralsaRaBean.getStation_type());
        if (stationType == 1) {
            intent = new Intent(this, ScanCodeFillOilActivity.class);
        } else if (stationType == 3) {
            intent = new Intent(this, ScanEnergyCodeFillOilActivity.class);
        } else {
            intent = new Intent(this, ScanOSCodeFillOilActivity.class);
        }
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        intent.putExtra("bean", ralsaRaBean);
        intent.putExtra("fuel_number", fuelNo);
        intent.putExtra("license_number", license);
        startActivity(intent);
    }

    @Override
    public void showPayResult(String orderNo, String message) {
        // Confirm closes this screen; cancel asks the presenter to resolvePayment.
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                finish();
            }

            @Override
            public void onCancelClick(View view) {
                ((RalsaRaPresenter) presenter).resolvePayment();
            }
        });
        dialog.setContent(orderNo, message);
        dialog.show();
    }

    @OnClick({R.id.img_route, R.id.tv_gas_num, R.id.btn_fill_gas, R.id.cl_energy_banner})
    public void onViewClicked(View view) {
        // Clicks arrive through the binding's debounced listeners and branch on the view id.
        switch (view.getId()) {
            case R.id.img_route:
                if (ralsaRaBean == null) return;
                // The station's address and coordinates fill the first loading-point fields of a
                // DrWayBillBean. The bean is handed to RoutePlanActivity with the
                // tag_my_location_start tag.
                DrWayBillBean drWayBillBean = new DrWayBillBean();
                drWayBillBean.setLoad_goods_1_location(ralsaRaBean.getAddress());
                drWayBillBean.setLoad_goods_1_longitude(ralsaRaBean.getLng());
                drWayBillBean.setLoad_goods_1_latitude(ralsaRaBean.getLat());

                Intent intent = new Intent(activity, RoutePlanActivity.class);
                intent.putExtra("bean", drWayBillBean);
                intent.putExtra("tag", "tag_my_location_start");
                startActivity(intent);
                break;
            case R.id.tv_gas_num:
                showOilTypePicker();
                break;
            // Payment is driven by the presenter from here.
            case R.id.btn_fill_gas:
                ((RalsaRaPresenter) presenter).startPayFlow();
                break;
            case R.id.cl_energy_banner:
                startActivity(new Intent(activity, RalsaRaRebateDescriptionActivity.class));
                break;
        }
    }
}
