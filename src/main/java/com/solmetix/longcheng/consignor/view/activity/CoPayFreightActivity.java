/*
 * Shows the fee breakdown for a waybill passed in through the Intent, works out how much is still
 * owed or due back, and takes the payment password before handing the payment to a presenter.
 * onRetry reads the "bill", "from" and "waybill_id" extras, decides whether the postpaid
 * service-fee option applies, and calls refreshFeeDisplay, which fills the bound views and sets
 * payDiffAmount. Tapping pay asks WalletStatusPresenter for the wallet status, and a true status
 * opens the password dialog. The dialog's callback uses fromSource to choose between settleWaybill
 * on VehicleWaybillPresenter2 and payWaybill on WaybillPayPresenter. The success callbacks post
 * two EventBus events, open a result screen and close this one.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.ui.callback.OrderBatchView;
import app.ui.callback.PayPremiumsView;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.consignor.presenter2.WaybillPayPresenter;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.home.presenter2.WalletStatusPresenter;
import app.mvp.BasePresenter;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CoPayFreightActivity extends BaseActivity implements OrderBatchView, PayPremiumsView, WalletStatusPresenter.WalletStatusListener {

    @BindView(R.id.tv_freight)
    public TextView tvFreight;//支付运费
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;//其他费用的名称
    @BindView(R.id.tv_unload_fee)
    public TextView tvUnloadFee;//卸货费
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    public TextView tvAccountPhone;
    @BindView(R.id.lay_account_name)
    public LinearLayout layAccountName;
    @BindView(R.id.tv_insure_fee)
    public TextView tvInsureFee;//平台保驾护航服务费
    @BindView(R.id.tv_service_fee)
    public TextView tvServiceFee;//服务费
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;//节省的金额
    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;//节省的费用
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;//总计
    @BindView(R.id.tv_paid_fee_title)
    public TextView tvPaidFeeTitle;
    @BindView(R.id.tv_paid_fee)
    public TextView tvPaidFee;//已支付费用
    @BindView(R.id.ll_paid)
    public RelativeLayout llPaid;//已支付费用
    @BindView(R.id.tv_diff_title)
    public TextView tvDiffTitle;
    @BindView(R.id.tv_diff_fee)
    public TextView tvDiffFee;
    @BindView(R.id.ll_pay_diff)
    public RelativeLayout llPayDiff;
    @BindView(R.id.ll_total_fee_paid_detail)
    public LinearLayout llTotalFeePaidDetail;
    @BindView(R.id.ll_all_fee_pay)
    public LinearLayout llAllFeePay;
    @BindView(R.id.tv_pay_fee_type)
    public TextView tvPayFeeType;
    @BindView(R.id.tv_pay_fee)
    public TextView tvPayFee;
    @BindView(R.id.ll_pay_fee)
    public LinearLayout llPayFee;
    @BindView(R.id.tv_pay_btn)
    public TextView tvPayBtn;
    @BindView(R.id.ll_premiums)
    public RelativeLayout llPremiums;//平台保驾护航服务费
    @BindView(R.id.tv_road_loss_fee)
    public TextView tvRoadLossFee;
    @BindView(R.id.ll_road_loss_fee)
    public RelativeLayout llRoadLossFee;
    @BindView(R.id.iv_service_fee_check)
    public ImageView ivServiceFeeCheck;
    @BindView(R.id.ll_service_fee_check)
    public LinearLayout llServiceFeeCheck;
    @BindView(R.id.ll_service_fee_title)
    public LinearLayout llServiceFeeTitle;
    @BindView(R.id.tv_service_fee_unit)
    public TextView tvServiceFeeUnit;

    /**
     * Source of every figure shown; refreshFeeDisplay does nothing while it is null, and the
     * password callback sends nothing.
     */
    public CoOrderBean.DataBean billData;
    public WaybillPayPresenter freightPresenter;
    public WalletStatusPresenter payPresenter;
    public String fromSource;
    public String waybillId;
    public CommonPassWordDialog passwordDialog;
    /**
     * Signed gap between the computed total and what is already paid: positive means more is owed,
     * negative means a refund, zero means fully paid. With nothing paid it equals the total. It is
     * rewritten on every refreshFeeDisplay call and read by the dialog and onPaySuccess.
     */
    public double payDiffAmount = 0;
    /**
     * When true, the service-fee check row is shown and serviceFeeChecked starts as true.
     */
    public boolean isPostpaid;
    /**
     * When true, the total adds the preferential fee and drops the service fee, and the separate
     * preferential row is hidden.
     */
    public boolean serviceFeeChecked;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_freight;
    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.actual_fee));
    }

    @Override
    public BasePresenter createPresenter() {
        freightPresenter = new WaybillPayPresenter();
        freightPresenter.attachView(this);
        return new VehicleWaybillPresenter2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRetry() {
        super.onRetry();

        // All three extras are read here rather than in onCreate, so a retry reloads them and
        // redraws the screen.
        billData = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        fromSource = getIntent().getStringExtra("from");
        waybillId = getIntent().getStringExtra("waybill_id");
        // && stops at the first false test, so billData is only read when
        // OrderFormatUtils.isDisabled() holds and the screen was opened from settlement.
        isPostpaid = OrderFormatUtils.isDisabled()
                && fromSource.equals("pay_fee_from_settle")
                && billData.getIs_postpaid() == 1;
        serviceFeeChecked = isPostpaid;

        // refreshFeeDisplay writes to views bound in onCreate, so those bindings must already
        // exist when this runs.
        refreshFeeDisplay();
        // Created after the first redraw. The pay button checks for null, so a tap before this
        // point does nothing.
        payPresenter = new WalletStatusPresenter(currentActivity);
    }

    @Override
    public void onOrderListRefreshed(String code, List<String> billList) {
        ContentHolder event = new ContentHolder("event_receive_refresh_bill_list");
        EventBus.getDefault().post(event);

        RemarkHolder remarkHolder2 = new RemarkHolder("event_receive_finish_activity");
        EventBus.getDefault().post(remarkHolder2);

        Intent intent = new Intent(currentActivity, CoSettleSuccessActivity.class);
        intent.putExtra("vehicleWaybill", billData.getVehicle_waybill_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void onPaySuccess(String code, List<String> billList) {
        ContentHolder event = new ContentHolder("event_receive_refresh_bill_list");
        EventBus.getDefault().post(event);

        RemarkHolder remarkHolder2 = new RemarkHolder("event_receive_finish_activity");
        EventBus.getDefault().post(remarkHolder2);

        Intent intent = new Intent(currentActivity, CoPaySuccessActivity.class);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("bill", billData);
        intent.putExtra("from", fromSource);
        intent.putExtra("payFee", StringUtils.toSafeString(Double.valueOf(Math.abs(payDiffAmount))));
        startActivity(intent);
        finish();
    }

    /**
     * The remaining OrderBatchView callbacks have no effect on this screen.
     */
    @Override
    public void onOrderInfoLoaded(String orderNo, CoOrderBean order) {

    }

    @Override
    public void onOrderListAppended(String orderNo, List<String> cancelIds) {

    }

    @Override
    public void onOrderIdsLoaded(String orderNo, List<String> billList) {

    }

    @Override
    public void onOrderSaved(String code, CoOrderBean orderNo) {

    }

    @Override
    public void onOrderCancelled(String code, CoOrderBean orderNo) {
    }

    @Override
    public void onOrderUpdated(String code, CoOrderBean orderNo) {

    }

    @Override
    public void onOrderListFiltered(String orderNo, List<String> billList) {

    }

    @OnClick({R.id.tv_pay_btn, R.id.ll_service_fee_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_service_fee_check:
                serviceFeeChecked = !serviceFeeChecked;
                refreshServiceFeeCheck();
                refreshFeeDisplay();
                break;
            case R.id.tv_pay_btn:
                // canTriggerClick gates repeated taps. The wallet check is started here, and its
                // result arrives later in onStatusChanged instead of opening the dialog at once.
                if (OrderFormatUtils.canTriggerClick()) {
                    //去支付页面之前检测下用户的钱包支付状态
                    if (payPresenter != null) {
                        payPresenter.setStatusListener(this);
                        payPresenter.requestRefresh();
                    }
                }
                break;
        }
    }

    /**
     * total is total_fee plus total_premiums; when the check is on, it adds total_preferential_fee
     * and subtracts total_service_fee. Example: 1000 + 20 = 1020, then + 30 − 50 = 1000. paidTotal
     * is then compared with total to pick the refund, pay or settled layout.
     */
    private void refreshFeeDisplay() {
        if (null != billData) {
            //服务费显示以及名称显示
            if (StringUtils.isEmpty(billData.getOther_fee_name())) {
                tvOtherFeeName.setText(getString(R.string.unload_fee));
            } else {
                tvOtherFeeName.setText(billData.getOther_fee_name());
            }

            // The road-loss row appears only for a positive amount; zero or a negative amount
            // hides it.
            if (billData.getRoad_loss_fee() > 0) {
                llRoadLossFee.setVisibility(View.VISIBLE);
                OrderFormatUtils.setRoundedNumber(tvRoadLossFee, billData.getRoad_loss_fee());
            } else {
                llRoadLossFee.setVisibility(View.GONE);
            }

            if (isPostpaid) {
                llServiceFeeCheck.setVisibility(View.VISIBLE);
                refreshServiceFeeCheck();
            } else {
                llServiceFeeCheck.setVisibility(View.GONE);
            }

            OrderFormatUtils.setRoundedNumber(tvFreight, billData.getTotal_freight());        //支付运费
            OrderFormatUtils.setRoundedNumber(tvUnloadFee, billData.getTotal_other_fee());    //卸货费
            OrderFormatUtils.setRoundedNumber(tvServiceFee, billData.getTotal_service_fee());  //服务费


            double total = NumberUtils.add3(billData.getTotal_fee(), billData.getTotal_premiums());
            if (serviceFeeChecked) {
                total = NumberUtils.add3(total, billData.getTotal_preferential_fee());                      //服务费勾选
                total = NumberUtils.subtract3(total, billData.getTotal_service_fee());            //总计
            }

            OrderFormatUtils.setRoundedNumber(tvTotalFee, total);

            double paidTotal = 0;
            // Paid freight counts only when pay_status is 1. For an origin bill it is the
            // per-vehicle paid amount times the required vehicle count (200 × 3 = 600); otherwise
            // it is has_pay_amount.
            if (billData.getPay_status() == 1) {                            //已支付统计
                if (billData.isOriginBill()) {
                    paidTotal = NumberUtils.multiply3(billData.getHas_pay_amount_per_vehicle(),
                            billData.getRequired_vehicle_num());
                } else {
                    paidTotal = billData.getHas_pay_amount();
                }
            }
            // Premiums count as paid only when premiums_pay_status is 1. Example: 600 + 20 = 620.
            paidTotal = NumberUtils.add3(paidTotal,
                    billData.getPremiums_pay_status() == 1 ? billData.getTotal_premiums() : 0);

            // Resets the three rows before branching, so a redraw after toggling does not keep
            // rows from the previous branch.
            llPayDiff.setVisibility(View.GONE);
            llAllFeePay.setVisibility(View.GONE);
            llPayFee.setVisibility(View.VISIBLE);

            if (paidTotal > 0) {
                llTotalFeePaidDetail.setVisibility(View.VISIBLE);
                OrderFormatUtils.setRoundedNumber(tvPaidFee, paidTotal);

                // Overpaid case: with paid 1050 and total 1000, payDiffAmount is −50, both amounts
                // show 50, and the button asks to submit a refund application.
                if (paidTotal > total) {
                    llPayDiff.setVisibility(View.VISIBLE);
                    //已付费用大于新计算总费用，待退款费用
                    tvDiffTitle.setText(getString(R.string.refund_fee));
                    tvPayFeeType.setText(getString(R.string.refund_fee));
                    payDiffAmount = NumberUtils.subtract3(total, paidTotal);
                    OrderFormatUtils.setRoundedNumber(tvDiffFee, Math.abs(payDiffAmount));
                    OrderFormatUtils.setRoundedNumber(tvPayFee, Math.abs(payDiffAmount));
                    tvPayBtn.setText(getString(R.string.submit_apply));
                } else if (paidTotal < total) {
                    llPayDiff.setVisibility(View.VISIBLE);
                    //已付费用小于新计算总费用，待支付费用
                    tvDiffTitle.setText(getString(R.string.pay_fee));
                    tvPayFeeType.setText(getString(R.string.pay_fee));
                    payDiffAmount = NumberUtils.subtract3(total, paidTotal);
                    OrderFormatUtils.setRoundedNumber(tvDiffFee, Math.abs(payDiffAmount));
                    OrderFormatUtils.setRoundedNumber(tvPayFee, Math.abs(payDiffAmount));
                    tvPayBtn.setText(getString(R.string.btn_pay_now));
                } else {
                    //已付费用等于总费用
                    llPayDiff.setVisibility(View.GONE);
                    llPayFee.setVisibility(View.GONE);
                    llAllFeePay.setVisibility(View.VISIBLE);
                    tvPayFeeType.setText(getString(R.string.payed_fee));
                    tvPayBtn.setText(getString(R.string.complete));
                    payDiffAmount = 0;
                }
            } else {
                // Nothing paid yet: the paid-detail block is hidden and the full total is the
                // amount to pay.
                llTotalFeePaidDetail.setVisibility(View.GONE);
                tvPayBtn.setText(getString(R.string.btn_pay_now));
                tvPayFeeType.setText(getString(R.string.payed_fee));
                payDiffAmount = total;
                OrderFormatUtils.setRoundedNumber(tvPayFee, Math.abs(payDiffAmount));
            }

            showCarrierInfo();
            refreshPremiums();
            refreshOilFee();
        }
    }

    /**
     * The row is hidden whenever the check is on, the same state in which refreshFeeDisplay
     * already adds this amount into the total; otherwise it appears only for a positive amount.
     */
    private void refreshOilFee() {
        if (serviceFeeChecked) {
            llOilFee.setVisibility(View.GONE);
            return;
        }
        if (billData.getTotal_preferential_fee() > 0) {
            llOilFee.setVisibility(View.VISIBLE);
            OrderFormatUtils.setRoundedNumber(tvOilCarFee, billData.getTotal_preferential_fee());
        } else {
            llOilFee.setVisibility(View.GONE);
        }
    }

    /**
     * Premium row appears only for a positive amount, matching the premium added into the total.
     */
    private void refreshPremiums() {
        if (billData.getTotal_premiums() > 0) {
            llPremiums.setVisibility(View.VISIBLE);
            OrderFormatUtils.setRoundedNumber(tvInsureFee, billData.getTotal_premiums());
        } else {
            llPremiums.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the check icon and sets the service-fee amount and its unit to one of two colours,
     * following serviceFeeChecked.
     */
    private void refreshServiceFeeCheck() {
        if (serviceFeeChecked) {
            ivServiceFeeCheck.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.check_selected));
            tvServiceFeeUnit.setTextColor(currentActivity.getResources().getColor(R.color.c_ff5355));
            tvServiceFee.setTextColor(currentActivity.getResources().getColor(R.color.c_ff5355));
        } else {
            ivServiceFeeCheck.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.check_normal));
            tvServiceFeeUnit.setTextColor(currentActivity.getResources().getColor(R.color.c_ff5356));
            tvServiceFee.setTextColor(currentActivity.getResources().getColor(R.color.c_ff5356));
        }
    }

    /**
     * The carrier row appears only when a carrier name is present; the phone is formatted through
     * PhoneFormatter.
     */
    private void showCarrierInfo() {
        if (!StringUtils.isEmpty(billData.getCarrier_name())) {
            layAccountName.setVisibility(View.VISIBLE);
            tvAccountName.setText(billData.getCarrier_name());
            tvAccountPhone.setText(PhoneFormatter.formatPhone(billData.getCarrier_phone()));
        } else {
            layAccountName.setVisibility(View.GONE);
        }
    }

    private void showPasswordDialog() {

        // The dialog shows the absolute amount. The settle path sends the signed payDiffAmount
        // plus a flag derived from billData and serviceFeeChecked. Both payWaybill calls send the
        // absolute amount and the premiums rate.
        passwordDialog = new CommonPassWordDialog(currentActivity, Math.abs(payDiffAmount), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (billData != null) {
                    // Settlement calls settleWaybill with the vehicle waybill id and dismisses the
                    // dialog, even when no presenter is present.
                    if (fromSource.equals("pay_fee_from_settle")) {
                        if (presenter != null) {
                            ((VehicleWaybillPresenter2) presenter).settleWaybill(billData.getVehicle_waybill_id(), password, payDiffAmount,
                                    OrderFormatUtils.getStatusFlag(billData, serviceFeeChecked));
                        }
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }
                    } else {
                        if (freightPresenter != null) {
                            // From creation, the waybill id comes from the "waybill_id" extra;
                            // from wait-publish, it comes from the bill itself. Any other source
                            // sends nothing but still dismisses the dialog.
                            if (fromSource.equals("pay_fee_from_create")) {
                                freightPresenter.payWaybill(waybillId, Math.abs(payDiffAmount), billData.getPremiums_rate(), password);
                            } else if (fromSource.equals("pay_fee_from_wait_publish")) {
                                freightPresenter.payWaybill(billData.getWaybill_id(), Math.abs(payDiffAmount), billData.getPremiums_rate(), password);
                            }
                        }
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }
                    }
                }
            }
        });
        // The tips area is hidden before the dialog is shown.
        passwordDialog.hideContentTips();

        passwordDialog.show();
    }

    @Override
    public void onStatusChanged(boolean status) {
        if (status) {
            showPasswordDialog();
        }
    }
}
