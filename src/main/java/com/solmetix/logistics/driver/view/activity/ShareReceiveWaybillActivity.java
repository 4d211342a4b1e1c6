/*
 * Shows a shared waybill as a centred dialog-style window and offers to close it, open its detail
 * page, or close it and clear cached install data. The waybill arrives as the "bean" intent extra
 * in initViews and again in onNewIntent, and each time refreshOrderInfo copies its fields into the
 * bound views. initViews also asks LocationManager2 for a fix, and onLocationSuccess2 turns that
 * fix into a distance to the waybill's first loading point. The waybill, location manager and
 * install manager are fields shared by these callbacks. onDestroy posts a PlaceholderHolder event
 * and releases the location manager.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.manager.OpenInstallManager;

import com.solmetix.logistics.base.BasePresenter;
import app.event.PlaceholderHolder;
import app.location.LocationManager2;
import app.util.AppHelper;
import app.util.DistanceUtils;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：以弹窗形式展示分享的运单信息
 */

public class ShareReceiveWaybillActivity extends BaseActivity implements LocationManager2.LocationCallback {

    /**
     * Fully qualified class name, used as the log tag when the distance calculation fails.
     */
    public static final String TAG = ShareReceiveWaybillActivity.class.getName();
    @BindView(R.id.tv_public_time)
    public TextView tvPublicTime;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.textFee)
    public TextView textFee;

    @BindView(R.id.iv_up_goods_adress)
    public ImageView ivUpGoodsAdress;
    @BindView(R.id.tv_up_goods_adress)
    public TextView tvUpGoodsAdress;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.ll_up_goods_adress)
    public LinearLayout llUpGoodsAdress;
    @BindView(R.id.img_time)
    public ImageView imgTime;
    @BindView(R.id.tv_last_status)
    public TextView tvLastStatus;
    @BindView(R.id.tv_xuxian)
    public TextView tvXuxian;

    @BindView(R.id.iv_down_goods_adress)
    public ImageView ivDownGoodsAdress;
    @BindView(R.id.tv_suggest_adr)
    public TextView tvSuggestAdr;
    @BindView(R.id.tv_down_goods_adress)
    public TextView tvDownGoodsAdress;
    @BindView(R.id.layout_driver_item_adress)
    public ConstraintLayout layoutDriverItemAdress;

    @BindView(R.id.tv_lingdan)
    public TextView tvLingdan;
    @BindView(R.id.tv_text_divider_4)
    public TextView tvTextDivider4;
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tv_text_divider_1)
    public TextView tvTextDivider1;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tv_gaolan)
    public TextView tvGaolan;
    @BindView(R.id.tv_text_divider_3)
    public TextView tvTextDivider3;
    @BindView(R.id.tv_chechang)
    public TextView tvChechang;
    @BindView(R.id.cl_order_info)
    public RelativeLayout clOrderInfo;

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_charge_count)
    public TextView tvChargeCount;

    @BindView(R.id.btn_cancel)
    public TextView btnCancel;
    @BindView(R.id.btn_look_detail)
    public TextView btnLookDetail;
    @BindView(R.id.tv_no_tips)
    public TextView tvNoTips;
    /**
     * Created in initViews; released and set to null in onDestroy.
     */
    public LocationManager2 locationManager;
    /**
     * Set from the "bean" extra in initViews and onNewIntent, so it is null when that extra is
     * missing. refreshOrderInfo and the detail button check for null; onLocationSuccess2 relies on
     * its catch instead.
     */
    public DrWayBillBean waybill;
    public OpenInstallManager installManager;
    /**
     * Last device coordinates, written only by onLocationSuccess2; they stay 0.0 until a fix
     * arrives.
     */
    public double longitude;
    public double latitude;

    @Override
    public BasePresenter createPresenter() {
        // The screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_receive_waybill;
    }

    @Override
    public void initViews() {
        // A missing extra gives null here, and refreshOrderInfo then leaves every view as the
        // layout defines it.
        waybill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        hideTitleBar();
        // Sizes the window before any content is filled in, so the dialog is centred at five
        // sixths of the screen width.
        initWindowSize();
        tvSuggestAdr.setVisibility(View.GONE);
        // Placeholder shown until onLocationSuccess2 replaces it; if the location fails it stays.
        tvLocation.setText(getString(R.string.calcing_current_distance));
        refreshOrderInfo();

        // The activity passes itself as the location callback, so results come back through
        // onLocationSuccess2 or onLocationError below.
        locationManager = new LocationManager2(this, this);
        locationManager.requestLocation(R.string.my_location);
        // Used only by the tv_no_tips click, which clears its cached data.
        installManager = new OpenInstallManager();
    }

    @Override
    public void onDestroy() {
        // Posted on the default EventBus before teardown, so subscribers hear of it even though
        // this screen is closing.
        EventBus.getDefault().post(new PlaceholderHolder());
        if (locationManager != null) {
            // Releasing the manager and then nulling it means a second onDestroy pass skips this
            // block.
            locationManager.release();
            locationManager = null;
        }
        super.onDestroy();
    }

    /**
     * 初始化窗口宽高、位置
     */
    public final void initWindowSize() {
        Window window = getWindow();

        // Removes decor padding so the width set below is not shrunk by window insets.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer division runs first: a 1080 px screen gives 1080 / 6 = 180, times 5 = 900 px. A
        // 1000 px screen gives 166 * 5 = 830, not 833.
        lp.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets the distance text for the new waybill; no new location request is made here.
        tvLocation.setText(getString(R.string.calcing_current_distance));
        // A missing extra sets waybill to null, and refreshOrderInfo then leaves the previous
        // waybill's values on screen.
        waybill = (DrWayBillBean) intent.getSerializableExtra("bean");
        refreshOrderInfo();
    }

    /**
     * 刷新运单信息
     */
    public final void refreshOrderInfo() {
        // With no waybill, nothing below runs and every view keeps its current text.
        if (waybill != null) {
            //更新发布时间
            tvPublicTime.setText(getResources().getString(R.string.publiced_time_hint, waybill.getCreated_at()));

            //更新总运费
            if (waybill.getIs_protect_freight() == 1) {
                // An is_protect_freight value of 1 shows a hint instead of an amount. Any other
                // value shows the driver payable computed from the waybill.
                OrderFormatter.setEmptyHint(activity, tvTotalFee);
            } else {
                OrderFormatter.setYuanMoney(tvTotalFee, OrderFormatter.calcDrPayable(waybill));
            }

            //更新上货地址
            tvUpGoodsAdress.setText(waybill.getLoad_goods_1_province() + waybill.getLoad_goods_1_city() + waybill.getLoad_goods_1_county() + waybill.getLoad_goods_1_location());

            //更新下货地址
            if (waybill.getIs_flexible() == 1) {
                // An is_flexible value of 1 shows a fixed flexible-delivery text in light, normal
                // type instead of an address.
                tvDownGoodsAdress.setText(getResources().getString(R.string.flexible_place_delivery));
                tvDownGoodsAdress.setTextColor(getResources().getColor(R.color.colorTextLight));
                tvDownGoodsAdress.setTypeface(null, Typeface.NORMAL);
            } else {
                // Province, city, county and location are joined with no separator, as for the
                // loading address. A null part appears as the text "null" through Java string
                // concatenation.
                tvDownGoodsAdress.setText(waybill.getUpload_goods_1_province() + waybill.getUpload_goods_1_city() + waybill.getUpload_goods_1_county() + waybill.getUpload_goods_1_location());
                // Both branches set colour and typeface, so a reused view never keeps the previous
                // waybill's style.
                tvDownGoodsAdress.setTextColor(getResources().getColor(R.color.colorOrigin2));
                tvDownGoodsAdress.setTypeface(null, Typeface.BOLD);
            }

            //更新装货时间、用车类型
            String loadStartTime = waybill.getLoad_goods_1_start_time();
            String loadEndTime = waybill.getLoad_goods_1_end_time();
            // Written only when both times are present. Otherwise tvLastStatus is cleared.
            if (!TextUtils.isEmpty(loadStartTime) && !TextUtils.isEmpty(loadEndTime)) {
                tvLastStatus.setText(AppHelper.getFormattedHint(loadStartTime, loadEndTime));
            } else {
                // Clearing the text matters on onNewIntent, where an earlier waybill's time range
                // would otherwise remain.
                tvLastStatus.setText("");
            }
            tvLingdan.setText(waybill.getVehicle_used_type());

            //更新货品类型
            if (TextUtils.isEmpty(waybill.getGoods_type())) {
                // A null or empty goods type falls back to the goods detail text.
                tvGoodsType.setText(waybill.getGoods_detail());
            } else {
                tvGoodsType.setText(waybill.getGoods_type());
            }

            //更新重量
            tvGoodsWeight.setText(getResources().getString(R.string.goods_weight_hint_info, OrderFormatter.formatTwoDecimals(waybill.getUnit_weight())));

            //更新高栏
            tvGaolan.setText(waybill.getRequired_vehicle_type());

            //更新车长
            tvChechang.setText(getResources().getString(R.string.require_track_length_hint, waybill.getVehicle_length()));

            // 更新货主头像、报单量
            GlideUtils.loadRoundedImageDefault(this, waybill.getUser_headimg_url(), ivHead);
            // Shows the owner's freight count in the charge_bill_count format string.
            tvChargeCount.setText(getResources().getString(R.string.charge_bill_count, waybill.getUser_freight_num()));
        }
    }

    @Override
    public void onLocationSuccess2(AMapLocation location) {
        // Stored in fields before the distance step, so they are kept even when that step fails.
        longitude = location.getLongitude();
        latitude = location.getLatitude();

        // Non-numeric or missing load coordinates throw NumberFormatException or
        // NullPointerException. That is logged and the placeholder distance text stays.
        try {
            // Arguments go longitude then latitude, first for the device and then for the
            // waybill's first loading point. The waybill's coordinates are strings parsed here.
            String distance = DistanceUtils.getDistanceText(longitude, latitude,
                    Double.parseDouble(waybill.getLoad_goods_1_longitude()), Double.parseDouble(waybill.getLoad_goods_1_latitude()));
            tvLocation.setText(getResources().getString(R.string.distance_from_my_info, distance));
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * Errors are ignored, so tvLocation keeps its placeholder text.
     */
    @Override
    public void onLocationError(String msg) {

    }

    /**
     * One handler for all three clickable views; the binding class attaches it with debounced
     * listeners.
     */
    @OnClick({R.id.tv_no_tips, R.id.btn_cancel, R.id.btn_look_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_look_detail: {
                // Without a waybill there is no id to pass, so navigation is skipped, but the
                // dialog still closes.
                if (waybill != null) {
                    Intent intent2 = new Intent(this, DrBillDetailInfoActivity.class);
                    intent2.putExtra("waybill_id", waybill.getWaybill_id());
                    // Tag string passed to the detail screen as the "from" extra.
                    intent2.putExtra("from", "tag_dr_origin_bill_detail");
                    startActivity(intent2);
                }
                finish();
            }
            break;
            case R.id.tv_no_tips:
                // Clears the install manager's cached data before closing. The tv_no_tips click is
                // the only place that does this.
                installManager.clearCacheData();
                finish();
                break;
        }
    }
}
