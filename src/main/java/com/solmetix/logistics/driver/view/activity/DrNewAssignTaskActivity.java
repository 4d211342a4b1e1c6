/*
 * Shows one waybill in a centered, dialog-sized window where the driver can accept it, dismiss it,
 * plan a route, view the shipper or call the shipper. initViews reads "order_id" from the intent
 * and creates a second presenter, DrWayBillPresenter, with this activity as its tab listener.
 * reloadData asks the WaybillDetailPresenter from createPresenter to load that order, and
 * showWaybillSaved stores the result in wayBill and fills the views. The route, shipper and call
 * clicks return early while wayBill is null. onNewIntent repeats the read-and-reload cycle for a
 * new order id, and any ValueHolder event closes the page.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.location.RoutePlanActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WaybillSaveView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.WaybillDetailPresenter;
import app.event.ValueHolder;
import app.util.PhoneCaller;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.AppHelper;
import app.util.GlideUtils;
import app.util.StatusBarHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机端：运单派发页
 */
public class DrNewAssignTaskActivity extends BaseActivity implements WaybillSaveView, DrWayBillPresenter.TabListener {

    @BindView(R2.id.st_grabbing_mode)
    public Switch stGrabbingMode;
    @BindView(R2.id.text_grabbing_mode)
    public TextView textGrabbingMode;
    @BindView(R2.id.iv_order_qianshou_status)
    public ImageView ivOrderQianshouStatus;
    @BindView(R2.id.tv_allMoney)
    public TextView tvAllMoney;
    @BindView(R2.id.tv_time_and_status)
    public TextView tvTimeAndStatus;
    @BindView(R2.id.tv_usedTime)
    public TextView tvUsedTime;
    @BindView(R2.id.tv_upGoodsAdress)
    public TextView tvUpGoodsAdress;
    @BindView(R2.id.tv_location)
    public TextView tvLocation;
    @BindView(R2.id.tv_last_status)
    public TextView tvLastStatus;
    @BindView(R2.id.tv_suggest_adr)
    public TextView tvSuggestAdr;
    @BindView(R2.id.tv_downGoodsAdress)
    public TextView tvDownGoodsAdress;
    @BindView(R2.id.tv_lingdan)
    public TextView tvLingdan;
    @BindView(R2.id.tv_goodsType)
    public TextView tvGoodsType;
    @BindView(R2.id.tv_goodsWeight)
    public TextView tvGoodsWeight;
    @BindView(R2.id.tv_gaolan)
    public TextView tvGaolan;
    @BindView(R2.id.tv_chechang)
    public TextView tvChechang;
    @BindView(R2.id.iv_company)
    public ImageView ivCompany;
    @BindView(R2.id.tv_companyName)
    public TextView tvCompanyName;
    @BindView(R2.id.tv_jiaoyi_count)
    public TextView tvJiaoyiCount;
    @BindView(R2.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R2.id.iv_company_phone)
    public ImageView ivCompanyPhone;
    @BindView(R2.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R2.id.tv_check)
    public TextView tvCheck;
    @BindView(R2.id.tv_role_type)
    public TextView tvRoleType;

    /**
     * Read from the "order_id" extra, 0 when the extra is absent, and read again in onNewIntent.
     */
    public int orderId;
    /**
     * Last value passed to showWaybillSaved, null included; while it is null the route, shipper
     * and call clicks do nothing.
     */
    public DrWayBillBean wayBill;
    /**
     * Handles accepting the order. It is separate from the base presenter, created in initViews,
     * and released and nulled in onDestroy.
     */
    public DrWayBillPresenter assignTaskPresenter;
    public PhoneCaller phoneDialer;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_new_assign_task;
    }

    /**
     * Opts this page into EventBus; finishActivity is its subscriber.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // The cast in reloadData depends on this returning a WaybillDetailPresenter.
        return new WaybillDetailPresenter(this);
    }

    /**
     * 收到事件后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder finishActivity) {
        // Any ValueHolder closes the page, whatever value it carries, and it is handled on the
        // main thread.
        finish();
    }

    /**
     * 运单详情加载成功，运单内容填充到界面
     */
    @Override
    public void showWaybillSaved(String tip, DrWayBillBean body) {
        // Assigned before the null check, so a null body also clears any earlier waybill.
        wayBill = body;
        if (body == null) {
            return;
        }
        // When is_protect_freight is 1, the amount is replaced by an empty hint. Otherwise freight
        // and other fees are summed (1200 + 35.5 gives 1235.5) and formatted into
        // home_index_account.
        if (body.getIs_protect_freight() == 1) {
            OrderFormatter.setEmptyHint(activity, tvAllMoney);
        } else {
            tvAllMoney.setText(getResources().getString(R.string.home_index_account, OrderFormatter.formatTwoDecimals(body.getTotal_freight() + body.getTotal_other_fee())));
        }
        tvAllMoney.setTextColor(ContextCompat.getColor(this, R.color.homepage_textColor1));
        // Each address joins province, city, county and detail location with no separator between
        // them.
        tvUpGoodsAdress.setText(body.getLoad_goods_1_province() + body.getLoad_goods_1_city() + body.getLoad_goods_1_county() + body.getLoad_goods_1_location());
        tvDownGoodsAdress.setText(body.getUpload_goods_1_province() + body.getUpload_goods_1_city() + body.getUpload_goods_1_county() + body.getUpload_goods_1_location());
        String startTime = body.getLoad_goods_1_start_time();
        String endTime = body.getLoad_goods_1_end_time();
        // The time hint is written only when both loading times are present; otherwise
        // tvLastStatus keeps its previous text.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            tvLastStatus.setText(AppHelper.getFormattedHint(startTime, endTime));
        }
        tvLingdan.setText(body.getVehicle_used_type());
        // Goods detail stands in when the goods type is empty.
        if (TextUtils.isEmpty(body.getGoods_type())) {
            tvGoodsType.setText(body.getGoods_detail());
        } else {
            tvGoodsType.setText(body.getGoods_type());
        }
        tvGoodsWeight.setText(getResources().getString(R.string.home_index_goods_weight, OrderFormatter.formatTwoDecimals(body.getTotal_weight())));
        tvGaolan.setText(body.getRequired_vehicle_type());
        tvChechang.setText(getResources().getString(R.string.home_index_chechang, body.getVehicle_length()));
        GlideUtils.loadRoundedImageDefault(this, body.getUser_headimg_url(), ivCompany);
        // When is_company is 1, the company name is shown with the company label; any other value
        // shows the user name with the personal label.
        if (body.getIs_company() == 1) {
            tvCompanyName.setText(body.getCompany_name());
            tvRoleType.setText(getResources().getString(R.string.home_index_company));
        } else {
            tvCompanyName.setText(body.getUser_name());
            tvRoleType.setText(getResources().getString(R.string.home_index_personal));
        }
        tvJiaoyiCount.setText(getResources().getString(R.string.home_index_user_freight_num, body.getUser_freight_num()));
        tvFabuTime.setText(getResources().getString(R.string.order_detail_publish_time, body.getPublish_time()));
    }


    /**
     * 成功抢单后跳转抢单成功界面
     */
    @Override
    public void onTabChanged(int tabIndex) {
        // Reached through the tab listener set in initViews. The int it receives is forwarded as
        // "order_id" to the receive-success page, and this page finishes so Back does not return
        // to it.
        Intent intent = new Intent(this, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", tabIndex);
        startActivity(intent);
        finish();
    }

    @Override
    public void reloadData() {
        // After the base reload, loads the order for the current orderId through the
        // WaybillDetailPresenter.
        super.reloadData();
        ((WaybillDetailPresenter) presenter).loadOrderInfo(orderId);
    }

    @Override
    public void initViews() {
        hideTitleBar();
        setupWindow();
        orderId = getIntent().getIntExtra("order_id", 0);
        phoneDialer = new PhoneCaller(this);
        // The listener is set right after creation so onTabChanged receives this presenter's
        // results.
        assignTaskPresenter = new DrWayBillPresenter(this);
        assignTaskPresenter.setTabListener(this);
        // The grabbing-mode switch, signing status, time-and-status and used-time views are hidden
        // on this page, and the header shows the order title.
        stGrabbingMode.setVisibility(View.GONE);
        textGrabbingMode.setVisibility(View.GONE);
        ivOrderQianshouStatus.setVisibility(View.GONE);
        tvTimeAndStatus.setVisibility(View.GONE);
        tvUsedTime.setVisibility(View.GONE);
        tvLocation.setText(getString(R.string.hy_order_title));
    }

    public final void setupWindow() {
        Window window = getWindow();
        View parentView = window.getDecorView();
        // Clears the decor padding so the window_bg_8 background reaches the window edges.
        parentView.setPadding(0, 0, 0, 0);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.window_bg_8, null);
        window.setBackgroundDrawable(drawable);

        WindowManager.LayoutParams params = window.getAttributes();
        // Integer division runs first, so the width is five sixths of the screen rounded down in
        // steps: 1080 / 6 = 180, times 5 = 900 px, and 1085 also gives 900. With wrap-content
        // height and centre gravity, the activity floats as a card.
        params.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    @Override
    public void onDestroy() {
        // Released before super.onDestroy; nulling makes a repeated call skip the release.
        if (assignTaskPresenter != null) {
            assignTaskPresenter.release();
            assignTaskPresenter = null;
        }
        super.onDestroy();
    }


    /**
     * 重新读取order_id并刷新
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent, here and later, return the new intent instead of the one that
        // started the activity.
        setIntent(intent);
        orderId = getIntent().getIntExtra("order_id", 0);
        // Resets the header to the order title, replacing any error text left by showWaybillError.
        tvLocation.setText(getString(R.string.hy_order_title));
        reloadData();
    }

    @Override
    public void showWaybillError(String error) {
        // The error goes into the header through hy_sign_failed, and any previously loaded waybill
        // stays on screen.
        tvLocation.setText(getResources().getString(R.string.hy_sign_failed, error));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume; "#00000000" is ARGB with zero alpha, a fully transparent
        // status bar.
        StatusBarHelper.applyStatusBar(activity, "#00000000", false, false);
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R2.id.tv_suggest_adr, R2.id.iv_company, R2.id.iv_company_phone, R2.id.tv_cancel, R2.id.tv_check})
    public void onViewClicked(View view) {
        // Each clickable id bound in the @OnClick list has its own case.
        switch (view.getId()) {
            case R2.id.tv_suggest_adr:
                if (wayBill == null) return;
                // Route planning receives the whole waybill as the "bean" extra.
                Intent intent = new Intent(this, RoutePlanActivity.class);
                intent.putExtra("bean", wayBill);
                startActivity(intent);
                break;
            case R2.id.iv_company:
                if (wayBill == null) return;
                // The shipper detail page is keyed by the waybill's user id under "consignor_id".
                intent = new Intent(this, DrConsignorDetailActivity.class).putExtra("consignor_id", wayBill.getUser_id());
                startActivity(intent);
                break;
            case R2.id.iv_company_phone:
                if (wayBill == null) return;
                // Appending "" turns the phone value into a String for callPhone.
                phoneDialer.callPhone(wayBill.getUser_phone() + "");
                break;
            case R2.id.tv_cancel:
                finish();
                break;
            case R2.id.tv_check:
                // Accept hands the current waybill to assignTaskPresenter with action
                // "receive_order" and two empty strings.
                assignTaskPresenter.onWaybillSelected(wayBill, "receive_order", "", "");
                break;
        }
    }

}
