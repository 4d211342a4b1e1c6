/*
 * Shows a centered, dialog-style window in which the consignor answers a cancellation request for
 * a vehicle waybill; the waybill id arrives as the vehicleWaybillId intent extra.
 * WaybillInfoPresenter, the main presenter, loads the waybill through loadOrderDetail, and the
 * result is shown by onOrderDataLoaded. A separate VehicleWaybillPresenter2 sends the agree or
 * refuse decision. Either of the two batch-result callbacks then shows a toast, posts a bill-list
 * refresh event on EventBus and closes the window. Back presses and outside touches are ignored.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.ui.callback.OrderBatchView;
import app.ui.callback.OrderDataView;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.consignor.presenter2.WaybillInfoPresenter;
import app.event2.ContentHolder;
import app.util2.OrderFormatUtils;
import app.util2.ImageLoader;
import app.util.ScreenUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CoNotificationExceptionActivity extends BaseActivity implements OrderDataView, OrderBatchView {

    @BindView(R.id.iv_driver_head)
    public ImageView ivDriverHead;             //司机头像
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;              //司机姓名
    @BindView(R.id.cl_co_driver_info)
    public RelativeLayout clCoDriverInfo;      //司机层
    @BindView(R.id.tv_co_goods_type)
    public TextView tvCoGoodsType;             //货物类型
    @BindView(R.id.tv_co_total_weight)
    public TextView tvCoTotalWeight;           //货物数量
    @BindView(R.id.tv_co_total_fee)
    public TextView tvCoTotalFee;              //运费
    @BindView(R.id.tv_co_fee_type)
    public TextView tvCoFeeType;               //运费结算方式
    @BindView(R.id.ll_fee_type)
    public LinearLayout llFeeType;
    @BindView(R.id.ll_goods_detail)
    public LinearLayout llGoodsDetail;         //货物信息
    @BindView(R.id.tv_up_goods_address)
    public TextView tvUpGoodsAddress;          //装货地址
    @BindView(R.id.tv_goods_time)
    public TextView tvGoodsTime;               //装货时间
    @BindView(R.id.ll_goods_time)
    public LinearLayout llGoodsTime;           //装货时间容器
    @BindView(R.id.tv_down_goods_address)
    public TextView tvDownGoodsAddress;        //卸货地址
    @BindView(R.id.tv_dr_goods_time)
    public TextView tvDrGoodsTime;             //卸货时间
    @BindView(R.id.ll_dr_goods_time)
    public LinearLayout llDrGoodsTime;         //卸货时间容器
    @BindView(R.id.layout_driver_item_address)
    public LinearLayout layoutDriverItemAddress;//取货地址
    @BindView(R.id.tv_refuse)
    public TextView tvRefuse;                  //拒绝
    @BindView(R.id.tv_agree)
    public TextView tvAgree;                   //同意
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_cancel_bill_date)
    public TextView tvCancelBillDate;          //取消时间

    /**
     * The waybill this dialog acts on. It is read once in initView and passed unchanged to every
     * presenter call.
     */
    public String vehicleWaybillId;//运单号
    /**
     * Second presenter. It is created and attached in createPresenter alongside the main one, and
     * detached in onDestroy.
     */
    public VehicleWaybillPresenter2 billPresenter;         //运单管理


    @Override
    public void onRetry() {
        super.onRetry();
        // A retry reloads the waybill detail; this is the only place in the class that starts that
        // load.
        loadOrderDetail();
    }

    //初始化view
    @Override
    public void initView() {
        hideTitleBar();
        setupDialogWindow();
        // The finish() below only schedules closing, so the rest of initView still runs when the
        // id is missing or empty.
        vehicleWaybillId = getIntent().getStringExtra("vehicleWaybillId");
        if (StringUtils.isEmpty(vehicleWaybillId)) {
            finish();
        }
        // Together with the empty onBackPressed, this keeps the window open until one of its
        // buttons ends it.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler. It needs the
        // layout already inflated, because each required-view lookup throws when its id is
        // missing.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detachView(billPresenter);
    }

    /**
     * 设置弹窗宽度、高度与居中显示
     */
    public final void setupDialogWindow() {
        Window window = getWindow();
        // Zero decor padding lets the content span the full computed width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is five sixths of the screen, with the integer division done first: a 1080 px
        // screen gives 1080 / 6 = 180, times 5 = 900, and a 1085 px screen also gives 900 because
        // the remainder is dropped.
        lp.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_notification_exception;
    }

    /**
     * Only agree, refuse and close have actions. Taps on the driver head and the driver info block
     * reach the default branch and do nothing.
     */
    @OnClick({R.id.iv_driver_head, R.id.cl_co_driver_info, R.id.tv_refuse, R.id.tv_agree, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:  //同意取消
                agreeBill();
                break;
            case R.id.tv_refuse: //拒绝取消
                refuseBill();
                break;
            case R.id.iv_close:  //关闭弹窗
                finish();
                break;
            default:
                // 无对应点击事件
                break;
        }
    }

    /**
     * 加载对应的运单详情数据
     */
    public final void loadOrderDetail() {
        // Skips the request when there is no main presenter or the id is empty. The cast relies on
        // createPresenter returning a WaybillInfoPresenter.
        if (presenter != null && !StringUtils.isEmpty(vehicleWaybillId)) {
            ((WaybillInfoPresenter) presenter).loadInfo(vehicleWaybillId);
        }
    }

    /**
     * 拒绝运单取消申请
     */
    public final void refuseBill() {
        if (billPresenter == null) {
            billPresenter.attachView(this);
        }
        // The toast is shown before the request is sent, so it appears regardless of the outcome.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_notification_exception_refuse_bill_toast));
        billPresenter.disagreeCancel(vehicleWaybillId);
    }

    /**
     * 同意运单取消申请
     */
    public final void agreeBill() {
        if (billPresenter == null) {
            billPresenter.attachView(this);
        }
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_notification_exception_agree_bill_toast));
        billPresenter.agreeCancel(vehicleWaybillId);
    }

    @Override
    public void onOrderDataLoaded(String tag, CoOrderBean.DataBean order) {
        // A null order leaves every field as it was.
        if (order != null) {
            // firstNonEmpty chooses between goods type and goods detail. Weight and fee are
            // formatted through OrderFormatUtils, with the fee set as a rounded amount.
            tvCoGoodsType.setText(OrderFormatUtils.firstNonEmpty(order.getGoods_type(), order.getGoods_detail()));
            tvCoTotalWeight.setText(OrderFormatUtils.formatTotalWeight(currentActivity, order));
            OrderFormatUtils.setRoundedAmount(tvCoTotalFee, order.getTotal_fee());
            // Each address is city, county and location joined with no separator.
            tvUpGoodsAddress.setText(order.getLoad_goods_city() + order.getLoad_goods_county() + order.getLoad_goods_location());
            tvDownGoodsAddress.setText(order.getUpload_goods_1_city() + order.getUpload_goods_1_county() + order.getUpload_goods_1_location());
            ImageLoader.loadImageDefault(currentActivity, order.getDriver_headimg_url(), ivDriverHead);
            tvDriverName.setText(order.getDriver_name());
            tvCancelBillDate.setText(OrderFormatUtils.formatShortTime(order.getApply_time()));
        }
    }

    @Override
    public void onOrderInfoLoaded(String tag, CoOrderBean order) {
    }

    @Override
    public void onOrderSaved(String tag, CoOrderBean order) {
    }

    @Override
    public void onOrderIdsLoaded(String tag, List<String> orderIds) {
        // Tells the list screens to refresh through the shared event name, then closes this
        // dialog.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.waybill_action_ids_batch_a_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void onOrderListAppended(String tag, List<String> orderIds) {
        // Same closing sequence as onOrderIdsLoaded, with a different toast text.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.co_notification_exception_ids_batch_b_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        finish();

    }

    @Override
    public BasePresenter createPresenter() {
        // billPresenter is attached here, before the main presenter is returned, so it is ready
        // when agree or refuse is tapped.
        billPresenter = new VehicleWaybillPresenter2();
        billPresenter.attachView(this);
        return new WaybillInfoPresenter();
    }

    /**
     * The remaining view callbacks are left empty. This window reacts only to order data and to
     * the two batch results above.
     */
    @Override
    public void onOrderListFiltered(String tag, List<String> orderIds) {
    }

    @Override
    public void onOrderUpdated(String tag, CoOrderBean order) {

    }

    @Override
    public void onOrderCancelled(String tag, CoOrderBean order) {

    }

    @Override
    public void onOrderListRefreshed(String tag, List<String> orderIds) {

    }
}
