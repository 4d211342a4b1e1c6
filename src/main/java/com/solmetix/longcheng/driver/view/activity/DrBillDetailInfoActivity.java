/*
 * Shows one waybill's details in a window anchored to the bottom of the screen and lets the driver
 * call contacts, sign for the waybill or copy its note number. initView4 reads the order id and
 * "from" tag from the intent. It sizes the window, resolves the close animations, builds the
 * address and steel-plate lists and asks for location permission. onRetry has the
 * WaybillDetailPresenter from createPresenter load the waybill, and the results come back through
 * onWayBillDetailUpdated and onAddressesLoaded. The waybill field is only set by that callback, so
 * the click handlers that need it do nothing until data has arrived.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMainWaybillDetailAdressBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.SteelPlateBean;
import com.solmetix.longcheng.driver.view.adapter.DrDriverningDetailLoadingInfoAdapter;
import com.solmetix.longcheng.driver.view.adapter.DrMainWaybillDetailAdapter;
import com.solmetix.longcheng.widget.dialog.ContactsDialog;

import app.driver.contract2.WayBillDetailView;
import app.driver.presenter2.ReceiptPresenter;
import app.driver.presenter3.WaybillDetailPresenter;
import app.event2.RemarkHolder;
import app.location2.LocationManager2;
import app.mvp.BasePresenter;
import app.home.presenter2.WalletStatusPresenter;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrBillDetailInfoActivity extends BaseActivity implements LocationManager2.LocationCallback, WayBillDetailView {

    @BindView(R.id.tv_bill_title)
    public TextView tvBillTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.ll_top_parent)
    public LinearLayout llTopParent;
    @BindView(R.id.ll_bottom_phone)
    public LinearLayout llBottomPhone;
    @BindView(R.id.tv_bottom_receive)
    public TextView tvBottomReceive;
    @BindView(R.id.ll_receive_bottom)
    public LinearLayout llReceiveBottom;
    @BindView(R.id.barrier1)
    public Barrier barrier1;
    @BindView(R.id.text_title_path)
    public TextView textTitlePath;
    @BindView(R.id.recycle_adress)
    public RecyclerView recycleAdress;
    @BindView(R.id.text_title_car)
    public TextView textTitleCar;
    @BindView(R.id.text_car)
    public TextView textCar;
    @BindView(R.id.tv_car_length)
    public TextView tvCarLength;
    @BindView(R.id.tv_bill_weight)
    public TextView tvBillWeight;
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.text_goods)
    public TextView textGoods;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.recycle_view_goods_area)
    public RecyclerView recycleViewGoodsArea;
    @BindView(R.id.barrier2)
    public Barrier barrier2;
    @BindView(R.id.text_beizhu)
    public TextView textBeizhu;
    @BindView(R.id.tv_beizhu)
    public TextView tvBeizhu;
    @BindView(R.id.text_title_pay)
    public TextView textTitlePay;
    @BindView(R.id.tv_pay_danjia)
    public TextView tvPayDanjia;
    @BindView(R.id.ll_danjia)
    public LinearLayout llDanjia;
    @BindView(R.id.tv_pay_real)
    public TextView tvPayReal;
    @BindView(R.id.tv_pay_youka)
    public TextView tvPayYouka;
    @BindView(R.id.ll_bill_fee_parent)
    public ConstraintLayout llBillFeeParent;
    @BindView(R.id.text_baoxian_num)
    public TextView textBaoxianNum;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.tv_bill_num)
    public TextView tvBillNum;
    @BindView(R.id.layout_copy)
    public RelativeLayout layoutCopy;
    @BindView(R.id.ll_bill_number_parent)
    public LinearLayout llBillNumberParent;

    /**
     * Value of the "from" extra; updateBottomLayout shows the sign-for bar only when it equals
     * "tag_dr_waybill_detail".
     */
    public String fromTag;
    public List<SteelPlateBean> steelPlateList;
    /**
     * Order id from the intent, -1 when the extra is absent; onRetry passes it to the detail
     * presenter.
     */
    public int orderId;
    public DrMainWaybillDetailAdapter addressAdapter;
    public List<DrMainWaybillDetailAdressBean> addressList;
    public DrDriverningDetailLoadingInfoAdapter goodsAreaAdapter;
    /**
     * Close animation resource ids read from the theme in initWindowAndAnimation and applied in
     * finish; 0 when the theme defines none.
     */
    public int activityCloseEnterAnim;
    public int activityCloseExitAnim;
    public ReceiptPresenter billPresenter;
    /**
     * Last waybill delivered by onWayBillDetailUpdated; null until then, which the click handlers
     * check for.
     */
    public DrWayBillBean waybill;
    public String logTag = DrBillDetailInfoActivity.class.getName();


    /**
     * Creates the address adapter that onAddressesLoaded later fills, so this must run before the
     * presenter's results arrive.
     */
    public final void initAddressList() {
        addressList = new ArrayList<>();
        addressAdapter = new DrMainWaybillDetailAdapter(this, addressList);
        recycleAdress.setLayoutManager(new LinearLayoutManager(this));
        recycleAdress.setAdapter(addressAdapter);
    }

    /**
     * Fills every detail field from the loaded waybill and keeps it in waybill for the click
     * handlers; may run again after onNewIntent reloads.
     */
    @Override
    public void onWayBillDetailUpdated(String method, DrWayBillBean bean) {
        //处理详情信息
        waybill = bean;
        //处理底部
        updateBottomLayout(bean);

        tvCarLength.setText(getResources().getString(R.string.text_car_length, bean.getVehicle_length()));
        tvGoodsName.setText(currentActivity.getString(R.string.n_p, bean.getPiece_num()));
        double total_weight = bean.getTotal_weight();
        tvBillWeight.setText(getResources().getString(R.string.dr_weight_format, NumberUtils.formatDouble(total_weight, 2)));

        //处理备注
        tvBeizhu.setText(bean.getRemark());

        //处理单据编号
        llBillNumberParent.setVisibility(View.VISIBLE);

        tvBillNum.setText(bean.getShipping_note_number());

        //1：按吨计算，2：按立方计算，3：按车计算
        setPriceText(bean.getPricing_type(), tvPayDanjia, bean.getUnit_price());

        //处理油卡
        tvPayYouka.setText(getResources().getString(R.string.order_detail_pay_youka, OrderFormatUtils.formatMoney(bean.getTotal_oil_card_fee())));
        // The payable amount is computed by OrderFormatUtils from the whole bean rather than read
        // from a single field.
        OrderFormatUtils.setRoundedAmount(tvPayReal, OrderFormatUtils.getPayAmount(bean));

        //处理钢板
        if (bean.getSteel_plate() != null) {
            recycleViewGoodsArea.setVisibility(View.VISIBLE);
            goodsAreaAdapter.replaceData(bean.getSteel_plate());
        } else {
            recycleViewGoodsArea.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the bar first so that a reload after onNewIntent with a different "from" tag cannot
     * leave it visible; the bean is not consulted.
     */
    public final void updateBottomLayout(DrWayBillBean bean) {
        llReceiveBottom.setVisibility(View.GONE);

        if (fromTag != null && fromTag.equals("tag_dr_waybill_detail")) {
            llReceiveBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the steel-plate adapter used by onWayBillDetailUpdated; the false flag is passed to
     * the adapter unchanged.
     */
    public final void initGoodsAreaList() {
        steelPlateList = new ArrayList<>();
        goodsAreaAdapter = new DrDriverningDetailLoadingInfoAdapter(this, steelPlateList, false);
        recycleViewGoodsArea.setLayoutManager(new LinearLayoutManager(this));
        recycleViewGoodsArea.setAdapter(goodsAreaAdapter);
    }

    /**
     * Makes the window full width and as tall as the screen minus the navigation bar, anchored at
     * the bottom, then looks up the theme's close animations. For example, a 2340 px screen with a
     * 130 px navigation bar gives a 2210 px window.
     */
    public final void initWindowAndAnimation() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        LogUtil.logInfo(logTag, ScreenUtils.getScreenHeight(this) + "");
        layoutParams.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getNavigationBarHeight(this);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        //结束时动画
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int anim = a.getResourceId(0, 0);
        a.recycle();
        TypedArray appearanceStyleArray = getTheme().obtainStyledAttributes(anim, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        activityCloseEnterAnim = appearanceStyleArray.getResourceId(0, 0);
        activityCloseExitAnim = appearanceStyleArray.getResourceId(1, 0);
        appearanceStyleArray.recycle();
    }

    /**
     * Type 1 means per ton, 2 per cubic metre and 3 per vehicle. Any other value leaves textView
     * unchanged.
     */
    public final void setPriceText(int type, TextView textView, double price) {
        if (type == 1) {
            textView.setText(getResources().getString(R.string.dr_wl_ton_money_format, OrderFormatUtils.formatMoney(price)));
        } else if (type == 2) {
            textView.setText(getResources().getString(R.string.dr_wl_d_money_format, OrderFormatUtils.formatMoney(price)));
        } else if (type == 3) {
            textView.setText(getResources().getString(R.string.dr_wl_car_money_format, OrderFormatUtils.formatMoney(price)));
        }
    }

    /**
     * Setup entry point: reads the intent, creates the receipt presenter that onDestroy releases,
     * and builds both lists before any data can arrive.
     */
    @Override
    public void initView4() {
        hideTitleBar();

        Intent intent = getIntent();

        boolean isHomeScanCodeShare = intent.getBooleanExtra("isHomeScanCodeShare", false);
        String note_number = intent.getStringExtra("note_number");

        String info_order_id = intent.getStringExtra("info_order_id");
        // A missing extra leaves -1, which onRetry still sends to loadWaybill.
        orderId = intent.getIntExtra("order_id", -1);

        //详情页的运单的操作
        fromTag = intent.getStringExtra("from");
        String waybill_id = intent.getStringExtra("waybill_id");

        String roleType = (String) ConfigStore.getValue("user_id", "");

        setHeaderBackground(R.drawable.home_shape_header_circle_bg);
        StatusBarUtil.initStatusBar(this, "#00000000", true, false);

        billPresenter = new ReceiptPresenter(this);

        //页面大小和页面动画
        initWindowAndAnimation();
        initAddressList();
        initGoodsAreaList();
        //请求定位权限
        LocationManager2 locationManager = new LocationManager2(this, this);
        locationManager.checkLocationPermission(R.string.dr_location_at_appstart);
        new WalletStatusPresenter(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Releases the receipt presenter before the base class tears down; clearing the field prevents
     * it from being destroyed twice.
     */
    @Override
    public void onDestroy() {
        if (billPresenter != null) {
            billPresenter.destroy();
            billPresenter = null;
        }
        super.onDestroy();
    }


    @Override
    public BasePresenter createPresenter() {
        return new WaybillDetailPresenter(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Any RemarkHolder event closes the page whatever it carries, and is delivered on the main
     * thread; it only arrives because isEventBusEnabled returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder event) {
        finish();
    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * setIntent makes later getIntent calls see the new extras; only the order id and "from" tag
     * are re-read before reloading.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        //获取意图
        orderId = getIntent().getIntExtra("order_id", -1);
        fromTag = getIntent().getStringExtra("from");
        onRetry();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_bill_detail_info;
    }

    /**
     * The cast holds because createPresenter returns a WaybillDetailPresenter.
     */
    @Override
    public void onRetry() {
        super.onRetry();

        ((WaybillDetailPresenter) presenter).loadWaybill(orderId);
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        double longitude = aMapLocation.getLongitude();
        double latitude = aMapLocation.getLatitude();
    }

    @Override
    public void onAddressesLoaded(List<DrMainWaybillDetailAdressBean> addressList) {
        addressAdapter.replaceAddresses(addressList);
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Phone opens the contacts dialog and copy puts the note number on the clipboard; both need a
     * loaded waybill. Sign-for sends the waybill's vehicle_waybill_id to the receipt presenter
     * only when OrderFormatUtils.canTriggerClick allows it and the waybill has loaded.
     */
    @OnClick({R.id.iv_close, R.id.ll_bottom_phone, R.id.tv_bottom_receive, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_bottom_phone:
                if (waybill == null) {
                    return;
                }
                showContactsDialog(waybill);
                break;
            case R.id.tv_bottom_receive:
                if (OrderFormatUtils.canTriggerClick()) {
                    if (waybill != null) {
                        //签收运单id
                        billPresenter.updateProgress(waybill.getVehicle_waybill_id());
                    }
                }

                break;
            case R.id.tv_copy:
                if (waybill == null || TextUtils.isEmpty(waybill.getShipping_note_number())) {
                    return;
                }
                // Success or failure toast follows the boolean that copyText returns.
                boolean isCopySuccess = PhoneFormatter.copyText(this, waybill.getShipping_note_number());
                if (isCopySuccess) {
                    showToast(getResources().getString(R.string.bill_copy_success));
                } else {
                    showToast(getResources().getString(R.string.bill_copy_failed));
                }
                break;
        }
    }


    /**
     * 联系电话
     */
    public final void showContactsDialog(DrWayBillBean bean) {
        if (bean == null)
            return;
        ContactsDialog dialog = new ContactsDialog(currentActivity, bean);
        dialog.show();
    }


    /**
     * The transition is overridden after super.finish so closing uses the theme's close
     * animations; passing 0 ids means no animation.
     */
    @Override
    public void finish() {
        super.finish();
        //设置关闭动画
        overridePendingTransition(activityCloseEnterAnim, activityCloseExitAnim);
    }
}
