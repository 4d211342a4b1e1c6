/*
 * Shows a shared waybill in a dialog-sized window and lets the driver dismiss it, open its detail
 * page, or stop seeing such prompts. The waybill comes from the "bean" extra. fillOrderInfo writes
 * it into the labels both at start-up and in onNewIntent, so a reused instance shows the newest
 * waybill. LocationManager2 calls back onLocationReceived with the current position, which turns
 * it into a distance to the loading point. No presenter is created, so everything shown comes from
 * the intent and the location fix.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.manager.OpenInstallManager;

import app.event2.PlaceholderHolder;
import app.location2.LocationManager2;
import app.mvp.BasePresenter;
import app.util2.DistanceUtils;
import app.util2.WaybillUtils;
import app.util2.ImageLoader;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util2.OrderFormatUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机端 运单分享功能
 */
public class ShareReceiveWaybillActivity extends BaseActivity implements LocationManager2.LocationCallback {
    /**
     * Log tag used when the loading coordinates cannot be parsed.
     */
    public static final String TAG = ShareReceiveWaybillActivity.class.getName();
    @BindView(R.id.textFee)
    public TextView textFee;
    @BindView(R.id.tv_public_time)
    public TextView tvPublicTime;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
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
     * Waybill being shown. When it is null, fillOrderInfo leaves the labels untouched, the detail
     * button only closes the screen, and the distance calculation fails inside its catch.
     */
    public DrWayBillBean waybill;
    /**
     * Created in initView4. In onDestroy its callbacks are cleared and it is set to null, so no
     * fix arrives after teardown.
     */
    public LocationManager2 locationHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_receive_waybill;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The width is 5/6 of the screen using integer division before the multiply: 1080 px gives 180
     * * 5 = 900, and 1085 px also gives 900. The decor padding is removed so this width applies to
     * the content.
     */
    public final void setDialogWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //设置居中显示
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Latest fix from onLocationReceived, 0 until the first one arrives.
     */
    public double longitude;
    public double latitude;

    /**
     * Overwrites every label from the current waybill. onNewIntent relies on this, so a new field
     * added here must also be reset in every branch.
     */
    public final void fillOrderInfo() {
        if (waybill != null) {


            tvPublicTime.setText(getResources().getString(R.string.publish_time, waybill.getCreated_at()));

            double frighText = OrderFormatUtils.getTotalFreight(waybill);
            OrderFormatUtils.setRoundedAmount(tvTotalFee, frighText);

            // The parts are joined with no separator, and Java string concatenation renders a null
            // part as "null".
            tvUpGoodsAdress.setText(waybill.getLoad_goods_province() +
                    waybill.getLoad_goods_city() +
                    waybill.getLoad_goods_county() +
                    waybill.getLoad_goods_location());


            tvDownGoodsAdress.setText(WaybillUtils.getCustomerFullAddress(waybill));


            String startTime = waybill.getLoad_goods_start_time();
            String endTime = waybill.getLoad_goods_end_time();
            // The time range is set only when both ends are present. Otherwise it is cleared, so
            // a waybill that onNewIntent fills in does not keep the previous one's times.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                tvLastStatus.setText(WaybillUtils.formatDistanceText(startTime, endTime));
            } else {
                tvLastStatus.setText("");
            }


            tvLingdan.setText(waybill.getVehicle_used_type());

            // Falls back to the goods detail when the goods type is empty or null.
            if (TextUtils.isEmpty(waybill.getGoods_type())) {
                tvGoodsType.setText(waybill.getGoods_detail());
            } else
                tvGoodsType.setText(waybill.getGoods_type());

            // The unit weight is formatted to two decimals before it is put into the goods_weight
            // string.
            tvGoodsWeight.setText(getResources().getString(R.string.goods_weight, OrderFormatUtils.formatTwoDecimals(waybill.getUnit_weight())));
            tvGaolan.setText(waybill.getRequired_vehicle_type());

            tvChechang.setText(getResources().getString(R.string.car_length, waybill.getVehicle_length()));

            ImageLoader.loadRoundedImageDefault(this, waybill.getUser_headimg_url(), ivHead);
            tvChargeCount.setText(getResources().getString(R.string.send_order_num, waybill.getUser_freight_num()));
        }
    }

    /**
     * Created in initView4 and used only by the no-tips button to clear its cached data.
     */
    public OpenInstallManager openInstallManager;  //oi sdk

    @Override
    public void initView4() {
        waybill = (DrWayBillBean) getIntent().getSerializableExtra("bean");

        // The "calculating" placeholder is set before location starts, so it stays until the first
        // fix replaces it.
        hideTitleBar();
        setDialogWindow();
        tvSuggestAdr.setVisibility(View.GONE);
        tvLocation.setText(getString(R.string.calculating));
        fillOrderInfo();
        //定位初始化操作
        locationHelper = new LocationManager2(this, this);
        locationHelper.checkLocationPermission(R.string.message_location_permission);        //检查定位权限

        openInstallManager = new OpenInstallManager();
    }

    @Override
    public void onDestroy() {
        // The PlaceholderHolder event is posted first, then location callbacks are cleared before
        // the base teardown.
        EventBus.getDefault().post(new PlaceholderHolder());
        if (locationHelper != null) {
            locationHelper.clearCallbacks();
            locationHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The following getIntent call must return the new intent. Without setIntent, the old
        // waybill would be read again.
        setIntent(intent);
        // The distance is reset, because the old value belongs to the previous waybill's loading
        // point. It is recomputed only on the next fix.
        tvLocation.setText(getString(R.string.calculating));
        waybill = (DrWayBillBean) getIntent().getSerializableExtra("bean");
        fillOrderInfo();
    }

    @OnClick({R.id.tv_no_tips, R.id.btn_cancel, R.id.btn_look_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_look_detail:
                // The detail page gets the waybill id and an origin tag. This screen closes
                // whether or not a waybill exists.
                if (waybill != null) {
                    Intent intent = new Intent(this, DrBillDetailInfoActivity.class);
                    intent.putExtra("waybill_id", waybill.getWaybill_id());
                    intent.putExtra("from", "tag_dr_origin_bill_detail");
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_no_tips:
                // Clears OpenInstallManager's cached data before closing, so the prompt data is
                // dropped.
                openInstallManager.clearCacheData();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        // Loading coordinates are strings. An unparsable or missing one is logged, and the label
        // keeps its previous text.
        try {
            // The loading coordinates are strings, for example "116.40" and "39.90". They are
            // parsed and passed with the fix to DistanceUtils, which builds the distance text.
            String address = DistanceUtils.getDistanceText(longitude,
                    latitude,
                    Double.parseDouble(waybill.getLoad_goods_longitude()),
                    Double.parseDouble(waybill.getLoad_goods_latitude()));

            tvLocation.setText(getResources().getString(R.string.kilometer, address));

        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.logError(TAG, "exception==" + e);
        }
    }

    /**
     * Errors are ignored, since this screen has no presenter.
     */
    @Override
    public void showError(String msg) {

    }
}
