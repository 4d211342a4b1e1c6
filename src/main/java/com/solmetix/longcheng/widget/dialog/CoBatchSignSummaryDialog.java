/*
 * Shows a bottom sheet that summarises batch sign-off waybills in two pricing groups, per vehicle
 * and by volume/weight, and lets the user open the waybill list for one group. The long
 * constructor stores the filter values and finds the hosting BaseActivity. It then attaches a
 * BatchSignSummaryPresenter and requests the summary at once. The presenter answers through
 * showSignSummary, which writes each group's count and fee into text views. A click on a group
 * parses that count text back, so a group is selectable only once its text holds a positive
 * number. The same filters plus the chosen pricingType go on to
 * CoSelectBillBatchSignInWayBillActivity.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.longcheng.consignor.origin.activity.CoSelectBillBatchSignInWayBillActivity;

import app.dialog.BottomDialog;
import app.event2.RemarkHolder;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.waybill.presenter2.BatchSignSummaryPresenter;

import app.core.main.consignor.bill.view.SignSummaryView;
import app.net.error.ApiError;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoBatchSignSummaryDialog extends BottomDialog implements SignSummaryView {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_pricing_car_bills_value)
    public TextView tvPricingCarBillsValue;
    @BindView(R.id.tv_pricing_wv_fee_value)
    public TextView tvPricingWVFeeValue;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.ll_pricing_car)
    public RelativeLayout llPricingCar;
    @BindView(R.id.tv_pricing_wv_bills_value)
    public TextView tvPricingWVBillsValue;
    @BindView(R.id.tv_pricing_car_fee_value)
    public TextView tvPricingCarFeeValue;
    @BindView(R.id.iv_status_w_v)
    public ImageView ivStatusWV;
    @BindView(R.id.ll_pricing_w_v)
    public RelativeLayout llPricingWV;

    public BatchSignSummaryPresenter presenter;

    public String waybillId;
    public int filterTimeType;
    public String startDate;
    public String endDate;
    public String startFee;

    public String endFee;

    public BaseActivity activity;

    public int driverMode;

    /**
     * -1 means no group chosen yet. Only onViewClicked changes it, and updatePricingBackground and
     * openWayBillList read it.
     */
    public int pricingType = -1;// 0== 体积重量，1== 按车


    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_batch_sign_summary;
    }

    /**
     * The fields must be assigned before requestSummary, because the request reads them. The
     * presenter must be attached first too, or requestSummary skips the call on a null presenter.
     */
    public CoBatchSignSummaryDialog(Context context, String waybill_id, int filterTimeType,
                                    String startDate, String endDate, String start_fee, String end_fee, int mode) {
        this(context, R.style.bottom_dialog_theme);
        this.waybillId = waybill_id;
        this.filterTimeType = filterTimeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startFee = start_fee;
        this.endFee = end_fee;
        this.driverMode = mode;

        // Runs before any presenter callback so that onFail and showToast have an activity to
        // forward to. When the context is not a BaseActivity, activity stays null and those
        // callbacks do nothing.
        bindActivity();

        presenter = new BatchSignSummaryPresenter();
        presenter.attachView(this);

        requestSummary(); // 签收概况请求
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    public final void bindActivity() {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    public CoBatchSignSummaryDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    /**
     * Lets other screens close this dialog on the main thread by posting a RemarkHolder whose
     * remark is exactly "event_receive_finish_dialog". Any other remark is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishDialog(RemarkHolder remarkHolder) {
        if (remarkHolder.getRemark().equals("event_receive_finish_dialog")) {
            dismiss();
        }
    }

    /**
     * Setting presenter to null makes a later requestSummary a no-op. It also stops a second
     * dismiss, such as the close button followed by the finish event, from detaching again.
     */
    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }

        super.dismiss();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onSuccess(String msg) {
    }

    /**
     * Errors are shown by the host activity, not by the dialog. The loading and success callbacks
     * above do nothing here.
     */
    @Override
    public void onFail(String msg, ApiError e) {
        if (this.activity != null) {
            this.activity.onFail(msg, e);
        }
    }


    @Override
    public void showToast(String msg) {
        if (this.activity != null) {
            this.activity.showToast(msg);
        }
    }

    /**
     * Gives the chosen group's row the blue-stroked shape and the other row the plain white one.
     * With any other pricingType, such as the initial -1, both rows stay white.
     */
    public final void updatePricingBackground() {
        if (pricingType == 1) { //按车计费
            llPricingCar
                    .setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
            llPricingWV
                    .setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
        } else if (pricingType == 0) {// 体积计费
            llPricingCar
                    .setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
            llPricingWV
                    .setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
        } else {
            llPricingCar
                    .setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
            llPricingWV
                    .setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
        }
    }

    /**
     * Both group rows return early when OrderFormatUtils.canTriggerClick() is false. For example,
     * car count text "3" parses to 3, which is above 0, so pricingType becomes 1, the car row is
     * highlighted and the list opens. Text "0" only shows the no-data toast and leaves pricingType
     * unchanged.
     */
    @OnClick({R.id.closed_img, R.id.ll_pricing_car,R.id.ll_pricing_w_v})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_pricing_car:// 按车
                if (!OrderFormatUtils.canTriggerClick()) {
                    return;
                }
                int carBills = NumberUtils.toInt(tvPricingCarBillsValue.getText().toString());
                if (carBills > 0) {
                    pricingType = 1;
                    updatePricingBackground();
                    openWayBillList();
                } else {
                    ToastUtils.showCenterToast(context, "该类型没有数据，不可选");
                }
                break;
            case R.id.ll_pricing_w_v:
                if (!OrderFormatUtils.canTriggerClick()) {
                    return;
                }
                int wvBills = NumberUtils.toInt(tvPricingWVBillsValue.getText().toString());
                if (wvBills > 0) {
                    pricingType = 0;
                    updatePricingBackground();
                    openWayBillList();
                } else {
                    ToastUtils.showCenterToast(context, "该类型没有数据，不可选");
                }
                break;
        }
    }

    /**
     * Forwards the same filter values used for the summary request, so the list matches the counts
     * shown. The extra keys must match what the receiving activity reads; "waybill_id" and
     * "driver_mode" use a different naming style from the rest.
     */
    public final void openWayBillList() {
        Intent intent = new Intent(context, CoSelectBillBatchSignInWayBillActivity.class);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("filterTimeType", filterTimeType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("startFee", startFee);
        intent.putExtra("endFee", endFee);
        intent.putExtra("driver_mode", driverMode);
        intent.putExtra("pricingType", pricingType);
        context.startActivity(intent);
    }

    /**
     * 请求签收概况
     */
    public final void requestSummary() {
        // After dismiss the presenter is null, so no request is sent.
        if (presenter != null) {
            presenter.loadBatchSignSummary(waybillId, filterTimeType, startDate, endDate, startFee, endFee, driverMode);
        }
    }

    /**
     * Only the first element of each list is used. A null or empty list leaves that group's views
     * as they were, so clicks on that group are judged on its existing count text.
     */
    @Override
    public void showSignSummary(String msg, CoBillBatchSignSummaryListBean signSummaryListBean) {
        if (signSummaryListBean != null) {

            List<CoBillBatchSummaryBean> wayBillCartLists = signSummaryListBean.getWaybill_cart(); //按车运单计费类型
            if (wayBillCartLists != null && wayBillCartLists.size() > 0) {
                CoBillBatchSummaryBean cart = wayBillCartLists.get(0);
                // onViewClicked later parses this count text to decide whether the group can be
                // selected.
                tvPricingCarBillsValue.setText(String.valueOf(cart.getNums()));
                OrderFormatUtils.setTextValue(tvPricingCarFeeValue, cart.getTotal_fee());

            }


            List<CoBillBatchSummaryBean> wayBillVwLists = signSummaryListBean.getWaybill_volume_weight(); //按体积重量运单计费类型
            if (wayBillVwLists != null && wayBillVwLists.size() > 0) {
                CoBillBatchSummaryBean vw = wayBillVwLists.get(0);
                tvPricingWVBillsValue.setText(String.valueOf(vw.getNums()));
                OrderFormatUtils.setTextValue(tvPricingWVFeeValue, vw.getTotal_fee());

            }
        }

    }
}
