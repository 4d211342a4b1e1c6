/*
 * Bottom dialog that, as soon as it is built, asks the batch settle summary presenter for totals
 * under the given waybill, time, fee and driver filters. It then fills two tiles, delivery pay and
 * settle pay, each with a bill count and a fee sum. Tapping a tile whose shown count is above zero
 * highlights it and opens CoSelectBillBatchSettleInWayBillActivity with the same filters plus the
 * chosen type; a zero count only shows a toast. Errors and toasts go to the hosting BaseActivity
 * when the context is one, and dismiss detaches the presenter.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.logistics.consignor.origin.activity.CoSelectBillBatchSettleInWayBillActivity;

import app.net.error.ApiError;
import app.ui.dialog.BottomDialogBase;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;
import app.waybill.contract.BillBatchSettleCallback;
import app.waybill.presenter.BatchSettleSummaryPresenter;

import java.util.List;

public class CoBatchSettleSummaryDialog extends BottomDialogBase implements BillBatchSettleCallback {

    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_delivery_pay)
    public RelativeLayout llDeliveryPay;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_delivery_pay_bills_value)
    public TextView tvDeliveryPayBillsValue;
    @BindView(R.id.tv_delivery_pay_fee_value)
    public TextView tvDeliveryPayFeeValue;
    @BindView(R.id.ll_settle_pay)
    public RelativeLayout llSettlePay;
    @BindView(R.id.iv_status_settle_pay)
    public ImageView ivStatusSettlePay;
    @BindView(R.id.tv_settle_pay_bills_value)
    public TextView tvSettlePayBillsValue;
    @BindView(R.id.tv_settle_pay_fee_value)
    public TextView tvSettlePayFeeValue;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;

    public BaseActivity activity;
    public BatchSettleSummaryPresenter presenter;
    public String waybillId;
    public int filterTimeType;
    public String startDate;
    public String endDate;
    public String startFee;
    public String endFee;
    public int driverMode;
    /**
     * -1 means no tile has been chosen yet; 0 marks delivery pay and 1 marks settle pay. The value
     * is passed on to the opened activity.
     */
    public int deliveryType = -1;

    public CoBatchSettleSummaryDialog(Context context, String waybillId, int filterTimeType,
                                      String startDate, String endDate, String startFee, String endFee, int driverMode) {
        // Chains to the themed constructor first so the dialog exists before the filters are
        // stored and the request starts. The filters must be set before requestSummary, which
        // sends them.
        this(context, R.style.bottom_dialog_theme);
        this.waybillId = waybillId;
        this.filterTimeType = filterTimeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startFee = startFee;
        this.endFee = endFee;
        this.driverMode = driverMode;
        bindActivity();
        // attachView comes before the request so the presenter has a view to deliver
        // onBatchSettleSummary or onFail to.
        presenter = new BatchSettleSummaryPresenter();
        presenter.attachView(this);
        requestSummary();
    }

    public CoBatchSettleSummaryDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void requestSummary() {
        // After dismiss the presenter is null, so a later call sends nothing.
        if (presenter != null) {
            presenter.fetchBatchSettleSummary(waybillId, filterTimeType, startDate, endDate, startFee, endFee, driverMode);
        }
    }

    @Override
    public void onBatchSettleSummary(String status, CoBillBatchSettleSummaryListBean returnData) {
        // Only the first entry of each list is shown. An empty or null list leaves that tile's
        // count and fee as they were, which also decides whether the tile can be tapped.
        if (returnData != null) {
            List<CoBillBatchSummaryBean> shipment_pay = returnData.getShipment_pay();
            if (shipment_pay != null && shipment_pay.size() > 0) {
                CoBillBatchSummaryBean shipmentPayBean = shipment_pay.get(0);
                tvDeliveryPayBillsValue.setText(String.valueOf(shipmentPayBean.getNums()));
                OrderFormatter.setYuanLabel(tvDeliveryPayFeeValue, shipmentPayBean.getTotal_fee_sum());
            }
            List<CoBillBatchSummaryBean> settle_pay = returnData.getSettle_pay();
            if (settle_pay != null && settle_pay.size() > 0) {
                CoBillBatchSummaryBean settlePayBean = settle_pay.get(0);
                tvSettlePayBillsValue.setText(String.valueOf(settlePayBean.getNums()));
                OrderFormatter.setYuanLabel(tvSettlePayFeeValue, settlePayBean.getTotal_fee_sum());
            }
        }
    }

    public final void bindActivity() {
        // activity stays null for any other context, and then onFail and showToast do nothing.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    public final void updateDeliveryTypeBackground() {
        // For type 0 or 1, exactly one tile gets the blue outlined background; any other value,
        // including the initial -1, shows both tiles as plain white.
        if (deliveryType == 0) {
            llDeliveryPay.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
            llSettlePay.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
        } else if (deliveryType == 1) {
            llDeliveryPay.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
            llSettlePay.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
        } else {
            llDeliveryPay.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
            llSettlePay.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
        }
    }

    public final void openSelectWayBill() {
        Intent intent = new Intent(context, CoSelectBillBatchSettleInWayBillActivity.class);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("filterTimeType", filterTimeType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("startFee", startFee);
        intent.putExtra("endFee", endFee);
        intent.putExtra("driver_mode", driverMode);
        // The receiving activity has to read these same extra keys. deliveryType here is already 0
        // or 1, set just before this call.
        intent.putExtra("deliveryType", deliveryType);
        context.startActivity(intent);
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public void dismiss() {
        // The presenter is detached before the window goes away and then nulled, so a second
        // dismiss skips detaching and requestSummary stops sending.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    /**
     * Loading and success callbacks need no handling here; the dialog reacts only to summary data
     * and failures.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onSuccess(String status) {
    }

    @Override
    public void onFail(String status, ApiError apiError) {
        // Without a BaseActivity host, the error is dropped silently.
        if (activity != null) {
            activity.onFail(status, apiError);
        }
    }

    @OnClick({R.id.closed_img, R.id.ll_delivery_pay, R.id.ll_settle_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_delivery_pay:
                if (OrderFormatter.isNotRapidClick()) {
                    // The count is read back from the label text, not from a field, so before
                    // onBatchSettleSummary writes a number the check depends on the layout's
                    // initial text.
                    String deliveryPayCount = tvDeliveryPayBillsValue.getText().toString();
                    if (NumberUtils.parseIntSafe(deliveryPayCount) > 0) {
                        // deliveryType is set before both calls because the highlight and the
                        // intent extras read it.
                        deliveryType = 0;
                        updateDeliveryTypeBackground();
                        openSelectWayBill();
                    } else {
                        ToastUtils.showToast(context, "该类型没有数据，不可选");
                    }
                }
                break;
            case R.id.ll_settle_pay:
                if (OrderFormatter.isNotRapidClick()) {
                    String settlePayCount = tvSettlePayBillsValue.getText().toString();
                    if (NumberUtils.parseIntSafe(settlePayCount) > 0) {
                        deliveryType = 1;
                        updateDeliveryTypeBackground();
                        openSelectWayBill();
                    } else {
                        ToastUtils.showToast(context, "该类型没有数据，不可选");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_batch_settle_summary;
    }

    @Override
    public void showToast(String message) {
        if (activity != null) {
            activity.showToast(message);
        }
    }
}
