/*
 * Bottom dialog that loads and shows two summary cards: the ll_delivery_pay card, filled from
 * shipment_pay, and the ll_settle_pay card, filled from settle_pay, each with a bill count and a
 * fee total. The constructor stores the filter values, attaches a BatchSettleSummaryPresenter and
 * calls loadData. The presenter answers through showSettleSummary, or through onFail and
 * showToast, which forward to the host activity. Tapping a card whose count is above zero records
 * it in deliveryType, highlights it and opens CoSelectBillBatchSettleInWayBillActivity with the
 * same filters. dismiss detaches the presenter.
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
import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.longcheng.consignor.origin.activity.CoSelectBillBatchSettleInWayBillActivity;

import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import app.waybill.presenter2.BatchSettleSummaryPresenter;
import app.core.main.consignor.bill.view.BillSettleSummaryView;
import app.dialog.BottomDialog;

import java.util.List;

public class CoBatchSettleSummaryDialog extends BottomDialog implements BillSettleSummaryView {
    /**
     * Set only when the dialog's context is a BaseActivity; otherwise showToast and onFail do
     * nothing.
     */
    public BaseActivity activity;
    /**
     * Created in the long constructor and nulled by dismiss, after which loadData sends no more
     * requests.
     */
    public BatchSettleSummaryPresenter presenter;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvDeliveryPayBillsValue)
    public TextView tvDeliveryPayBillsValue;
    @BindView(R.id.tvDeliveryPayFeeValue)
    public TextView tvDeliveryPayFeeValue;
    @BindView(R.id.tvSettlePayBillsValue)
    public TextView tvSettlePayBillsValue;
    @BindView(R.id.tvSettlePayFeeValue)
    public TextView tvSettlePayFeeValue;
    @BindView(R.id.ivStatusSettlePay)
    public ImageView ivStatusSettlePay;
    @BindView(R.id.moreLl)
    public RelativeLayout moreLl;
    @BindView(R.id.ll_delivery_pay)
    public RelativeLayout llDeliveryPay;
    @BindView(R.id.ll_settle_pay)
    public RelativeLayout llSettlePay;
    public String waybillId;
    public int filterTimeType;
    public String startDate;
    public String endDate;
    public String startFee;
    public String endFee;
    public int driverMode;
    public int deliveryType = -1;// -1未选择  0选中llDeliveryPay  1选中llSettlePay

    public CoBatchSettleSummaryDialog(Context context, String waybillId, int filterTimeType,
                                      String startDate, String endDate, String startFee,
                                      String endFee, int driverMode) {
        // Delegates to the themed constructor, so BottomDialog is built with bottom_dialog_theme
        // before any field here is assigned.
        this(context, R.style.bottom_dialog_theme);
        this.waybillId = waybillId;
        this.filterTimeType = filterTimeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startFee = startFee;
        this.endFee = endFee;
        this.driverMode = driverMode;

        // The filter fields are assigned above because loadData passes them to the presenter.
        // initActivity and attachView must come before loadData so that a response or an error has
        // somewhere to go.
        initActivity();
        presenter = new BatchSettleSummaryPresenter();
        presenter.attachView(this);
        loadData();
    }

    /**
     * Builds only the base dialog. Used alone, it leaves presenter null, so loadData does nothing
     * and no summary appears.
     */
    public CoBatchSettleSummaryDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_batch_settle_summary;
    }

    public final void initActivity() {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * 点击之后改变背景
     */
    public final void changeDrawableResource() {
        // 0 highlights ll_delivery_pay and 1 highlights ll_settle_pay; any other value, including
        // the starting -1, resets both cards to white.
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

    public final void toMore() {
        // deliveryType is 0 or 1 here, because both callers set it just before this call.
        Intent intent = new Intent(context, CoSelectBillBatchSettleInWayBillActivity.class);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("filterTimeType", filterTimeType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("startFee", startFee);
        intent.putExtra("endFee", endFee);
        intent.putExtra("driver_mode", driverMode);
        intent.putExtra("deliveryType", deliveryType);
        context.startActivity(intent);
    }

    @Override
    public void dismiss() {
        // The presenter is detached and dropped before the base dismiss. Because the field becomes
        // null, a later loadData call does nothing and a second dismiss skips the detach.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @OnClick({R.id.closed_img,
            R.id.ll_delivery_pay,
            R.id.ll_settle_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_delivery_pay:
                // canTriggerClick is checked before anything else; when it returns false, the tap
                // is ignored and no toast is shown.
                if (OrderFormatUtils.canTriggerClick()) {
                    // The count is read back from the card's text, so it depends on
                    // showSettleSummary having filled it. Text "3" selects type 0 and opens the
                    // list; "0" only shows the toast and leaves deliveryType unchanged.
                    if (NumberUtils.toInt(tvDeliveryPayBillsValue.getText().toString()) > 0) {
                        deliveryType = 0;
                        changeDrawableResource();
                        toMore();
                    } else {
                        ToastUtils.showCenterToast(context, "\u8be5\u7c7b\u578b\u6ca1\u6709\u6570\u636e\uff0c\u4e0d\u53ef\u9009");
                    }
                }
                break;
            case R.id.ll_settle_pay:
                if (OrderFormatUtils.canTriggerClick()) {
                    if (NumberUtils.toInt(tvSettlePayBillsValue.getText().toString()) > 0) {
                        deliveryType = 1;
                        changeDrawableResource();
                        toMore();
                    } else {
                        ToastUtils.showCenterToast(context, "\u8be5\u7c7b\u578b\u6ca1\u6709\u6570\u636e\uff0c\u4e0d\u53ef\u9009");
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String tag) {
    }

    @Override
    public void showToast(String msg) {
        if (activity != null) {
            activity.showToast(msg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFail(String tag, ApiError error) {
        if (activity != null) {
            activity.onFail(tag, error);
        }
    }

    public final void loadData() {
        if (presenter != null) {
            presenter.loadBatchSettleSummary(waybillId, filterTimeType, startDate, endDate, startFee, endFee, driverMode);
        }
    }

    @Override
    public void showSettleSummary(String requestKey, CoBillBatchSettleSummaryListBean data) {
        // A null bean leaves both cards unchanged.
        if (data != null) {
            List<CoBillBatchSummaryBean> shipmentPayBeans = data.getShipment_pay();
            if (shipmentPayBeans != null && shipmentPayBeans.size() > 0) {
                // Only the first element of each list is shown. A null or empty list leaves that
                // card's count and fee as they were, so the count check on tap uses whatever text
                // the card already held.
                CoBillBatchSummaryBean shipmentPay = shipmentPayBeans.get(0);
                tvDeliveryPayBillsValue.setText(String.valueOf(shipmentPay.getNums()));
                OrderFormatUtils.setTextValue(tvDeliveryPayFeeValue, shipmentPay.getTotal_fee_sum());
            }

            List<CoBillBatchSummaryBean> settlePayBeans = data.getSettle_pay();
            if (settlePayBeans != null && settlePayBeans.size() > 0) {
                CoBillBatchSummaryBean settlePay = settlePayBeans.get(0);
                tvSettlePayBillsValue.setText(String.valueOf(settlePay.getNums()));
                OrderFormatUtils.setTextValue(tvSettlePayFeeValue, settlePay.getTotal_fee_sum());
            }
        }
    }
}
