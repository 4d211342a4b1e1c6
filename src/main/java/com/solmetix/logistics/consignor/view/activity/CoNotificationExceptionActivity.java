/*
 * Shows a centred, dialog-sized screen where the consignor agrees to or refuses cancellation of
 * the waybill whose id arrives as the "vehicleWaybillId" intent extra. Waybill details are
 * requested through the main presenter, and orderData writes them into the bound views. Agree and
 * refuse go through a second presenter, presenter6. The idsBatchA and idsBatchB callbacks show a
 * toast, post a bill-list refresh event and close the screen. Back presses and touches outside the
 * window do not close it.
 */
package com.solmetix.logistics.consignor.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;

import api.callback.OrderDataApi;
import api.callback.OrderListApi;

import com.solmetix.logistics.base.BasePresenter;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.consignor.presenter.WaybillDetailPresenter;
import app.event.CodeHolder;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Implements two order callback interfaces, but only orderData, idsBatchA and idsBatchB do any
 * work; the other callbacks are left empty.
 */
public class CoNotificationExceptionActivity extends BaseActivity implements OrderDataApi, OrderListApi {
    @BindView(R.id.iv_driver_head)
    public ImageView ivDriverHead;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.cl_co_driver_info)
    public RelativeLayout clCoDriverInfo;
    @BindView(R.id.tv_co_goods_type)
    public TextView tvCoGoodsType;
    @BindView(R.id.tv_co_total_weight)
    public TextView tvCoTotalWeight;
    @BindView(R.id.tv_co_total_fee)
    public TextView tvCoTotalFee;
    @BindView(R.id.tv_co_fee_type)
    public TextView tvCoFeeType;
    @BindView(R.id.ll_fee_type)
    public LinearLayout llFeeType;
    @BindView(R.id.ll_goods_detail)
    public LinearLayout llGoodsDetail;
    @BindView(R.id.tv_up_goods_address)
    public TextView tvUpGoodsAddress;
    @BindView(R.id.tv_goods_time)
    public TextView tvGoodsTime;
    @BindView(R.id.ll_goods_time)
    public LinearLayout llGoodsTime;
    @BindView(R.id.tv_down_goods_address)
    public TextView tvDownGoodsAddress;
    @BindView(R.id.tv_dr_goods_time)
    public TextView tvDrGoodsTime;
    @BindView(R.id.ll_dr_goods_time)
    public LinearLayout llDrGoodsTime;
    @BindView(R.id.layout_driver_item_address)
    public LinearLayout layoutDriverItemAddress;
    @BindView(R.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R.id.tv_agree)
    public TextView tvAgree;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_cancel_bill_date)
    public TextView tvCancelBillDate;

    /**
     * Second presenter, built and attached in createPresenter next to the main one and used only
     * for agreeCancel and disagreeCancel; this class detaches it itself in onDestroy.
     */
    public VehicleWaybillPresenter2 presenter6;
    /**
     * Set in initViews; while it is empty, loadBillDetail sends no request.
     */
    public String vehicleWaybillId; //通知中的运单id

    /**
     * Returns the WaybillDetailPresenter that loadBillDetail later casts presenter to, so changing
     * the returned type breaks that cast; presenter6 is created and attached here as a side step.
     */
    @Override
    public BasePresenter createPresenter() {
        presenter6 = new VehicleWaybillPresenter2();
        presenter6.attachView(this);
        return new WaybillDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_notification_exception;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Runs the base reload first, then asks for the waybill detail again.
        loadBillDetail();
    }

    @Override
    public void initViews() {
        // The screen drops its title bar and sizes its window like a dialog before it reads the
        // intent.
        hideTitleBar();
        setupDialogWindow();

        // The id must come in the intent; without it finish is called, although the rest of
        // initViews still runs.
        vehicleWaybillId = getIntent().getStringExtra("vehicleWaybillId");
        if (StringUtils.isEmpty(vehicleWaybillId)) {
            finish();
        }

        // With the empty onBackPressed, this leaves the close icon or an agree/refuse result as
        // the only ways this code closes the screen.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the annotated fields and the click handler here, after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter6 is not the presenter returned by createPresenter, so this class detaches it.
        detachView(presenter6);//解除绑定
    }

    /**
     * Left empty so the back key does not close the screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void orderSnapshot(String tag, CoOrderBean coOrderBean) {
        // Nothing
    }

    @Override
    public void orderById(String tag) {
        // Nothing
    }

    @Override
    public void orderData(String tag, CoOrderBean.DataBean dataBean) {
        // A null bean leaves every view as it was.
        if (dataBean != null) {
            tvCoGoodsType.setText(OrderFormatter.firstNonEmpty(dataBean.getGoods_type(), dataBean.getGoods_detail()));
            tvCoTotalWeight.setText(OrderFormatter.formatTotalWeight(activity, dataBean));
            OrderFormatter.setYuanMoney(tvCoTotalFee, dataBean.getTotal_fee());

            // Each address is city, county and location joined with no separator, e.g. city "A",
            // county "B" and location "C" give "ABC".
            tvUpGoodsAddress.setText(dataBean.getLoad_goods_1_city() +
                    dataBean.getLoad_goods_1_county() +
                    dataBean.getLoad_goods_1_location());
            tvDownGoodsAddress.setText(dataBean.getUpload_goods_1_city() +
                    dataBean.getUpload_goods_1_county() +
                    dataBean.getUpload_goods_1_location());


            //加载司机头像
            GlideUtils.loadPlainImageDefault(activity, dataBean.getDriver_headimg_url(), ivDriverHead);
            tvDriverName.setText(dataBean.getDriver_name());
            tvCancelBillDate.setText(OrderFormatter.formatShortDateTime(dataBean.getApply_time()));
        }
    }

    @Override
    public void orderAction(String tag, CoOrderBean coOrderBean) {

    }

    @Override
    public void orderUpdate(String tag, CoOrderBean coOrderBean) {

    }

    @Override
    public void orderRecord(String tag, CoOrderBean coOrderBean) {

    }

    @Override
    public void idsBatchA(String tag, List<String> result) {
        //发起同意
        ToastUtils.showToast(activity, getString(R.string.waybill_action_ids_batch_a_toast));
        // Posts the refresh code so any EventBus subscriber that handles it can reload its bill
        // list; the screen then closes.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void idsBatchB(String tag, List<String> result) {
        //发起拒绝
        ToastUtils.showToast(activity, getString(R.string.co_notification_exception_ids_batch_b_toast));
        // Same refresh event and close as the agree result, with a different toast.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void idsBatchC(String tag, List<String> result) {

    }

    @Override
    public void idsBatchD(String tag, List<String> result) {

    }

    /**
     * Clicks on the driver head and driver info views reach this method but match no branch, so
     * they do nothing.
     */
    @OnClick({R.id.iv_driver_head, R.id.cl_co_driver_info, R.id.tv_refuse, R.id.tv_agree, R.id.iv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_agree) {
            agreeBill();
        } else if (id == R.id.tv_refuse) {
            refuseBill();
        } else if (id == R.id.iv_close) {
            finish();
        }
    }

    /**
     * 加载运单详情
     */
    public final void loadBillDetail() {
        // The cast depends on createPresenter having returned a WaybillDetailPresenter; no request
        // is made while the presenter or the id is missing.
        if (presenter != null && !StringUtils.isEmpty(vehicleWaybillId)) {
            ((WaybillDetailPresenter) presenter).loadWaybillInfo(vehicleWaybillId);
        }
    }

    /**
     * 设置窗口属性
     */
    public final void setupDialogWindow() {
        Window window = getWindow();

        //设置边框距离
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        //设置宽高
        WindowManager.LayoutParams wl = window.getAttributes();
        // Integer division runs first: a 1080-pixel screen gives 1080 / 6 = 180, times 5 = 900,
        // and a 1085-pixel screen also gives 900.
        wl.width = ScreenUtils.getScreenWidth(this) / 6 * 5;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        //设置显示位置
        wl.gravity = Gravity.CENTER;

        //设置属性
        window.setAttributes(wl);
    }


    /**
     * 同意撤回
     */
    public final void agreeBill() {
        if (presenter6 == null) {
            presenter6.attachView(this);
        }
        // The toast appears before the request is sent; the screen stays open until a result
        // callback finishes it.
        ToastUtils.showToast(activity, getString(R.string.co_notification_exception_agree_bill_toast));
        // Sends the agreement for the waybill id read in initViews.
        presenter6.agreeCancel(vehicleWaybillId);
    }

    /**
     * 拒绝撤回
     */
    public final void refuseBill() {
        if (presenter6 == null) {
            presenter6.attachView(this);
        }
        // The refusal follows the same order as agreeBill: toast first, then the request through
        // presenter6.
        ToastUtils.showToast(activity, getString(R.string.co_notification_exception_refuse_bill_toast));
        presenter6.disagreeCancel(vehicleWaybillId);
    }


}
