/*
 * Shows one newly assigned waybill in a centered, dialog-like window that is 5/6 of the screen
 * width. The order id comes from the "order_id" intent extra, both at creation and in onNewIntent.
 * onRetry asks WayBillDetailPresenter to load the waybill, which comes back in onWayBillChanged;
 * the distance text comes back in onWayBillMessage. The confirm button passes the cached waybill
 * to DrWayBillDelegate as "receive_order". When the delegate reports onItemChanged, the screen
 * opens DrReceiveSuccessActivity and closes itself. Any RemarkHolder event from EventBus also
 * closes it.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.location.RoutePlanActivity;

import app.driver.contract2.WayBillActionView;
import app.driver.presenter2.DrWayBillDelegate;
import app.driver.presenter3.WayBillDetailPresenter;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.CallHelper;
import app.util2.ImageLoader;
import app.util2.OrderFormatUtils;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.util2.WaybillUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:我的运单——新指派运单
 */
public class DrNewAssignTaskActivity extends BaseActivity implements WayBillActionView, DrWayBillDelegate.ItemListener {

    @BindView(R.id.st_grabbing_mode)
    public Switch stGrabbingMode;
    @BindView(R.id.text_grabbing_mode)
    public TextView textGrabbingMode;
    @BindView(R.id.iv_order_qianshou_status)
    public ImageView ivOrderQianshouStatus;
    @BindView(R.id.tv_all_money)
    public TextView tvAllMoney;
    @BindView(R.id.tv_time_and_status)
    public TextView tvTimeAndStatus;
    @BindView(R.id.tv_used_time)
    public TextView tvUsedTime;
    //从哪里装
    @BindView(R.id.tv_up_goods_adress)
    public TextView tvUpGoodsAdress;
    //位置
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_last_status)
    public TextView tvLastStatus;
    @BindView(R.id.tv_suggest_adr)
    public TextView tvSuggestAdr;
    //拉到哪里
    @BindView(R.id.tv_down_goods_adress)
    public TextView tvDownGoodsAdress;
    @BindView(R.id.tv_lingdan)
    public TextView tvLingdan;
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tv_gaolan)
    public TextView tvGaolan;
    @BindView(R.id.tv_chechang)
    public TextView tvChechang;
    @BindView(R.id.iv_company)
    public ImageView ivCompany;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_jiaoyi_count)
    public TextView tvJiaoyiCount;
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R.id.iv_company_phone)
    public ImageView ivCompanyPhone;
    //取消
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_check)
    public TextView tvCheck;
    @BindView(R.id.tv_role_type)
    public TextView tvRoleType;

    /**
     * The order id is 0 when the extra is missing. onNewIntent replaces it.
     */
    public int orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_new_assign_task;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Any RemarkHolder closes this screen, whatever it carries, and it is delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder holder) {
        finish();
    }

    /**
     * Both helpers are created in initView4. onDestroy destroys and nulls orderPresenter. Because
     * this activity is its ItemListener, its result arrives in onItemChanged.
     */
    public CallHelper phoneDialer;
    public DrWayBillDelegate orderPresenter;

    @Override
    public BasePresenter createPresenter() {
        return new WayBillDetailPresenter(this);
    }

    /**
     * Turns the activity window into a floating card: no decor padding, a rounded background,
     * wrap-content height, and centered gravity.
     */
    public final void setupWindow() {
        Window window = getWindow();

        // Clearing the decor padding lets the content reach the edges of the rounded background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_corners_12dp_white_gone_transparent, null));
        // The width divides before it multiplies, so the remainder is dropped. A 1080 px screen
        // gives 1080/6*5 = 900, and a 1000 px screen gives 166*5 = 830, not 833.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置弹窗宽度为屏幕的5/6
        layoutParams.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void initView4() {
        hideTitleBar();
        setupWindow();
        // The id defaults to 0 when no "order_id" extra is present.
        orderId = getIntent().getIntExtra("order_id", 0);
        phoneDialer = new CallHelper(this);
        orderPresenter = new DrWayBillDelegate(this);
        orderPresenter.setItemListener(this);
        // These views are in the layout, but onWayBillChanged never fills them, so they are
        // hidden.
        stGrabbingMode.setVisibility(View.GONE);
        textGrabbingMode.setVisibility(View.GONE);
        ivOrderQianshouStatus.setVisibility(View.GONE);
        tvTimeAndStatus.setVisibility(View.GONE);
        tvUsedTime.setVisibility(View.GONE);
        // This placeholder text stays until onWayBillMessage replaces it with the distance from
        // the origin.
        tvLocation.setText(getString(R.string.distance_home_address));
    }

    @Override
    public void onRetry() {
        // Reloads the waybill for the current orderId. onNewIntent calls this after it swaps the
        // id.
        super.onRetry();
        ((WayBillDetailPresenter) presenter).loadOrderInfo(orderId);
    }

    @Override
    public void onDestroy() {
        // The null check makes repeat cleanup harmless. The delegate is released before
        // super.onDestroy.
        if (orderPresenter != null) {
            orderPresenter.destroy();
            orderPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that getIntent returns the new intent. Without it, the next line
        // would read the previous order's id.
        setIntent(intent);
        orderId = getIntent().getIntExtra("order_id", 0);
        // Resets the distance text so the previous order's distance is not shown while the new one
        // loads.
        tvLocation.setText(getString(R.string.distance_home_address));
        onRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent status bar is applied again on every resume, not only at creation.
        StatusBarUtil.initStatusBar(currentActivity, "#00000000", false, false);
    }

    /**
     * The waybill is cached from the last onWayBillChanged. It is null until the first load, and
     * the click actions that open or dial check for that.
     */
    public DrWayBillBean waybill;

    @Override
    public void onWayBillChanged(String type, DrWayBillBean bean) {
        // The value is stored before the null check. A null result therefore clears the cache, and
        // the null-guarded clicks stop working while the views keep their old text.
        waybill = bean;
        if (bean == null) {
            return;
        }
        // The amount shown is freight plus other fees, not freight alone.
        tvAllMoney.setText(getResources().getString(R.string.wallet_human_price, OrderFormatUtils.formatTwoDecimals(bean.getTotal_freight() + bean.getTotal_other_fee())));
        tvAllMoney.setTextColor(ContextCompat.getColor(this, R.color.base_red));

        // The loading address joins province, city, county and location with no separators.
        tvUpGoodsAdress.setText(bean.getLoad_goods_province() + bean.getLoad_goods_city() + bean.getLoad_goods_county() + bean.getLoad_goods_location());

        tvDownGoodsAdress.setText(WaybillUtils.getCustomerFullAddress(bean));

        String loadTime = bean.getLoad_goods_start_time();
        String unloadTime = bean.getLoad_goods_end_time();
        // Both times must be non-empty. Otherwise tvLastStatus keeps whatever text it had before.
        if (!TextUtils.isEmpty(loadTime) && !TextUtils.isEmpty(unloadTime)) {
            tvLastStatus.setText(WaybillUtils.formatDistanceText(loadTime, unloadTime));
        }

        tvLingdan.setText(bean.getVehicle_used_type());

        // When the goods type is empty, the goods detail is shown in its place.
        if (TextUtils.isEmpty(bean.getGoods_type())) {
            tvGoodsType.setText(bean.getGoods_detail());
        } else {
            tvGoodsType.setText(bean.getGoods_type());
        }
        tvGoodsWeight.setText(getResources().getString(R.string.order_weight_ton_variable, OrderFormatUtils.formatTwoDecimals(bean.getTotal_weight())));

        tvGaolan.setText(bean.getRequired_vehicle_type());
        tvChechang.setText(getResources().getString(R.string.order_length_variable, bean.getVehicle_length()));

        ImageLoader.loadRoundedImageDefault(this, bean.getUser_headimg_url(), ivCompany);
        // Only is_company == 1 shows the company name and the company label. Any other value shows
        // the user's name and the user label.
        if (bean.getIs_company() == 1) {
            tvCompanyName.setText(bean.getCompany_name());
            tvRoleType.setText(getResources().getString(R.string.company__08));
        } else {
            tvCompanyName.setText(bean.getUser_name());
            tvRoleType.setText(getResources().getString(R.string.user__09));
        }
        tvJiaoyiCount.setText(getResources().getString(R.string.order_trading_volume_units, bean.getUser_freight_num()));
        tvFabuTime.setText(getResources().getString(R.string.order_issued, bean.getPublish_time()));
    }

    @Override
    public void onWayBillMessage(String json) {
        // The string parameter is inserted unchanged into the distance-from-origin text.
        tvLocation.setText(getResources().getString(R.string.distance_from_the_origin, json));
    }

    /**
     * This parameter shadows the orderId field, so the id forwarded to the success screen is the
     * one the delegate reports.
     */
    @Override
    public void onItemChanged(int orderId) {
        Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        // Finishing here means that going back from the success screen does not return to this
        // assignment.
        finish();
    }

    @OnClick({R.id.tv_suggest_adr, R.id.iv_company, R.id.iv_company_phone, R.id.tv_cancel, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_suggest_adr://距离运输起点
                // Opening the route, opening the consignor and dialing all return silently until a
                // waybill has loaded.
                if (waybill == null) return;
                Intent intent1 = new Intent(this, RoutePlanActivity.class);
                intent1.putExtra("bean", waybill);
                startActivity(intent1);
                break;
            case R.id.iv_company://发货人
                if (waybill == null) return;
                Intent intentC = new Intent(this, DrConsignorDetailActivity.class);
                intentC.putExtra("consignor_id", waybill.getUser_id());
                startActivity(intentC);
                break;
            case R.id.iv_company_phone://拨打发货人电话
                if (waybill == null) return;
                phoneDialer.callPhone("" + waybill.getUser_phone());
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_check:
                // Starts the "receive_order" flow with the cached waybill. The delegate's answer
                // comes back through onItemChanged.
                orderPresenter.startWayBillFlow(waybill, "receive_order");
                break;
            default:
                break;
        }
    }
}
