/*
 * Shows the fee breakdown of one consignor bill and lets the user pay the amount still owed, take
 * back an overpaid amount, or settle the bill after entering a wallet password. reloadData reads
 * the bill and the source screen from the intent. updateFeeViews then derives the total, the
 * amount already paid and their signed difference into payDiffAmount, which every later step
 * reads. Pressing pay asks WalletPresenter to check the wallet, and only a positive
 * onWalletChecked opens the password dialog. Its completion either settles through the base
 * presenter or pays through WaybillPayPresenter, depending on fromSource. The success callbacks
 * broadcast refresh and finish events over EventBus, open a result screen and close this one.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderListApi;
import api.callback.StringListApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.consignor.presenter.WaybillPayPresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.home.presenter.WalletPresenter;
import app.util.CacheUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters through OrderListApi and StringListApi, and receives the
 * wallet check result through WalletCallback.
 */
public class CoPayFreightActivity extends BaseActivity implements OrderListApi, StringListApi, WalletPresenter.WalletCallback {

    @BindView(R.id.tv_freight)
    public TextView tvFreight;
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R.id.tv_unload_fee)
    public TextView tvUnloadFee;
    @BindView(R.id.tv_account_name)
    public TextView tvAccountName;
    @BindView(R.id.tv_account_phone)
    public TextView tvAccountPhone;
    @BindView(R.id.lay_account_name)
    public LinearLayout layAccountName;
    @BindView(R.id.tv_insure_fee)
    public TextView tvInsureFee;
    @BindView(R.id.tv_service_fee)
    public TextView tvServiceFee;
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;
    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;

    @BindView(R.id.ll_oil_rebate)
    public LinearLayout llOilRebate;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_paid_fee_title)
    public TextView tvPaidFeeTitle;
    @BindView(R.id.tv_paid_fee)
    public TextView tvPaidFee;
    @BindView(R.id.ll_paid)
    public RelativeLayout llPaid;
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
    public RelativeLayout llPremiums;
    @BindView(R.id.tv_road_loss_fee)
    public TextView tvRoadLossFee;
    @BindView(R.id.ll_road_loss_fee)
    public RelativeLayout llRoadLossFee;
    /**
     * Created anew on each showPasswordDialog call, and its listener dismisses it after handing
     * the password to a presenter.
     */
    public CommonPassWordDialog passwordDialog;
    @BindView(R.id.iv_service_fee_check)
    public ImageView ivServiceFeeCheck;
    @BindView(R.id.ll_service_fee_check)
    public LinearLayout llServiceFeeCheck;
    @BindView(R.id.ll_service_fee_title)
    public LinearLayout llServiceFeeTitle;
    @BindView(R.id.tv_service_fee_unit)
    public TextView tvServiceFeeUnit;

    /**
     * Bill passed in the intent under "bill". Every fee figure on screen is read from it, and
     * updateFeeViews does nothing while it is null.
     */
    public CoOrderBean.DataBean bill;

    /**
     * Signed difference of total minus paid. It is positive when the user owes more, negative for
     * a refund, zero when exactly paid, and the whole total when nothing is paid yet. The settle
     * call receives it with its sign, while the pay calls and the dialog receive its absolute
     * value.
     */
    public double payDiffAmount;
    /**
     * Source screen from the intent's "from" extra. The values "pay_fee_from_settle",
     * "pay_fee_from_create" and "pay_fee_from_wait_publish" select which request the password
     * dialog sends.
     */
    public String fromSource;
    /**
     * Waybill id from the intent, used by the create payment path and passed on to the success
     * screen.
     */
    public String waybillId;

    /**
     * Created at the end of reloadData. Until then a pay click is ignored, because onViewClicked
     * checks it for null.
     */
    public WalletPresenter payChecker;
    public WaybillPayPresenter waybillPayPresenter;
    /**
     * Enabled decides whether the service-fee toggle row is shown at all. Checked holds its
     * current state and starts equal to enabled, so an eligible bill opens with the option
     * selected.
     */
    public boolean serviceFeeEnabled;
    public boolean serviceFeeChecked;

    public CoPayFreightActivity() {
        payDiffAmount = 0.00;
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_pay_freight_activity;
    }

    @Override
    public void reloadData() {
        // Order matters here: the intent fields and both service-fee flags must be set before
        // updateFeeViews reads them.
        super.reloadData();
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        fromSource = getIntent().getStringExtra("from");
        waybillId = getIntent().getStringExtra("waybill_id");
        // The service fee option only applies to postpaid bills being settled
        serviceFeeEnabled = OrderFormatter.isServiceFeeNotPayOpen()
                && fromSource.equals("pay_fee_from_settle")
                && bill.getIs_postpaid() == 1;
        serviceFeeChecked = serviceFeeEnabled;
        // Asks for fresh user info; the success event comes back to refreshData, which decides the
        // oil rebate row.
        EventBus.getDefault().post(new CodeHolder("event_get_user_info"));
        updateFeeViews();
        payChecker = new WalletPresenter(activity);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // Every other code is ignored. The rebate row shows only when the cached amount parses
        // above zero, and a missing user or an empty amount hides it.
        if ("event_get_user_info_success".equals(holder.getCode())) {
            UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
            if (userInfoBean == null || StringUtils.isEmpty(userInfoBean.getConsignor_oil_rebate_amount())) {
                llOilRebate.setVisibility(View.GONE);
            } else {
                double oilRebate = NumberUtils.parseDoubleSafe(userInfoBean.getConsignor_oil_rebate_amount());
                llOilRebate.setVisibility(oilRebate > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.title_fee_detail));
    }

    @OnClick({R.id.tv_pay_btn, R.id.ll_service_fee_check})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_pay_btn) {
            if (view.getId() == R.id.ll_service_fee_check) {
                // Toggling recomputes the whole breakdown, so the total and payDiffAmount change
                // along with the check mark.
                serviceFeeChecked = !serviceFeeChecked;
                updateServiceFeeCheck();
                updateFeeViews();
            }
        } else if (OrderFormatter.isNotRapidClick() && payChecker != null) {
            payChecker.setWalletCallback(this);
            payChecker.checkWalletWithCard();
        }
    }

    /**
     * Shows the carrier row only when a carrier name exists, with the phone passed through
     * PhoneFormatter.
     */
    public final void updateAccountName() {
        if (!StringUtils.isEmpty(bill.getCarrier_name())) {
            layAccountName.setVisibility(View.VISIBLE);
            tvAccountName.setText(bill.getCarrier_name());
            tvAccountPhone.setText(PhoneFormatter.formatPhone(bill.getCarrier_phone()));
        } else {
            layAccountName.setVisibility(View.GONE);
        }
    }

    /**
     * The checked state uses the checked icon and colour G6 for the fee and its unit, and the
     * unchecked state uses the other icon with G5.
     */
    public final void updateServiceFeeCheck() {
        if (serviceFeeChecked) {
            ivServiceFeeCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.consignor_ic_term_checked));
            tvServiceFeeUnit.setTextColor(activity.getResources().getColor(R.color.G6));
            tvServiceFee.setTextColor(activity.getResources().getColor(R.color.G6));
        } else {
            ivServiceFeeCheck.setImageDrawable(activity.getResources().getDrawable(R.drawable.consignor_ic_term_uncheck));
            tvServiceFeeUnit.setTextColor(activity.getResources().getColor(R.color.G5));
            tvServiceFee.setTextColor(activity.getResources().getColor(R.color.G5));
        }
    }

    /**
     * Redraws every fee view from bill and the service-fee state and recomputes payDiffAmount; it
     * runs on load and after each toggle.
     */
    public final void updateFeeViews() {
        if (bill != null) {
            // Falls back to the unload fee label when the bill names no other fee.
            if (StringUtils.isEmpty(bill.getOther_fee_name())) {
                tvOtherFeeName.setText(getString(R.string.text_unload_fee));
            } else {
                tvOtherFeeName.setText(bill.getOther_fee_name());
            }
            if (bill.getRoad_loss_fee() > 0) {
                llRoadLossFee.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(tvRoadLossFee, bill.getRoad_loss_fee());
            } else {
                llRoadLossFee.setVisibility(View.GONE);
            }
            if (serviceFeeEnabled) {
                llServiceFeeCheck.setVisibility(View.VISIBLE);
                updateServiceFeeCheck();
            } else {
                llServiceFeeCheck.setVisibility(View.GONE);
            }
            OrderFormatter.setPlainMoney(tvFreight, bill.getTotal_freight());
            OrderFormatter.setPlainMoney(tvUnloadFee, bill.getTotal_other_fee());
            OrderFormatter.setPlainMoney(tvServiceFee, bill.getTotal_service_fee());
            // Total is the fee plus premiums; with the option checked, the preferential fee is
            // added and the service fee taken off. Example: fee 1000, premiums 20, preferential 50
            // and service 30 give 1020 unchecked and 1040 checked.
            double totalFee = NumberUtils.add2(bill.getTotal_fee(),bill.getTotal_premiums());
            if (serviceFeeChecked) {
                totalFee = NumberUtils.add2(totalFee,bill.getTotal_preferential_fee());
                totalFee = NumberUtils.subtract2(totalFee,bill.getTotal_service_fee());
            }
            OrderFormatter.setPlainMoney(tvTotalFee, totalFee);
            // For pay status 1 on an origin bill, the paid amount is the per-vehicle paid amount
            // times the required vehicle count (e.g. 300 × 3 = 900). Otherwise it is the bill's
            // has-pay amount, and premiums join it only when their own pay status is 1.
            double yetPay = bill.getPay_status() == 1 ? bill.isOriginBill()
                    ? NumberUtils.multiply2(bill.getHas_pay_amount_per_vehicle(), bill.getRequired_vehicle_num()) :
                    bill.getHas_pay_amount() : bill.getHas_pay_amount();
            yetPay = NumberUtils.add2(yetPay,bill.getPremiums_pay_status() == 1 ? bill.getTotal_premiums() : 0.00);

            // With oil card payment type 2, or once paid apart, the oil card fee counts toward
            // the amount already paid (as the batch settle screens count it).
            if (bill.getOil_card_payment_type() == 2 || bill.getOil_card_fee_pay_status() == 1) {
                yetPay = NumberUtils.add2(yetPay,bill.getTotal_oil_card_fee());
            }

            // Resets the three rows before choosing a case, so only the branch below decides what
            // is visible.
            llPayDiff.setVisibility(View.GONE);
            llAllFeePay.setVisibility(View.GONE);
            llPayFee.setVisibility(View.VISIBLE);
            if (yetPay > 0) {
                llTotalFeePaidDetail.setVisibility(View.VISIBLE);
                OrderFormatter.setPlainMoney(tvPaidFee, yetPay);
                // Overpaid: payDiffAmount turns negative. For example, a total of 1040 and 1100
                // paid give -60, shown as 60 with refund labels.
                if (yetPay > totalFee) {
                    llPayDiff.setVisibility(View.VISIBLE);
                    tvDiffTitle.setText(getString(R.string.text_refund_diff));
                    tvPayFeeType.setText(getString(R.string.text_refund_diff));
                    payDiffAmount = NumberUtils.subtract2(totalFee, yetPay);
                    OrderFormatter.setPlainMoney(tvDiffFee, Math.abs(payDiffAmount));
                    OrderFormatter.setPlainMoney(tvPayFee,Math.abs(payDiffAmount));
                    tvPayBtn.setText(getString(R.string.text_refund));
                } else if (yetPay < totalFee) {
                    llPayDiff.setVisibility(View.VISIBLE);
                    tvDiffTitle.setText(getString(R.string.text_pay_diff));
                    tvPayFeeType.setText(getString(R.string.text_pay_diff));
                    payDiffAmount = NumberUtils.subtract2(totalFee, yetPay);
                    OrderFormatter.setPlainMoney(tvDiffFee, Math.abs(payDiffAmount));
                    OrderFormatter.setPlainMoney(tvPayFee,Math.abs(payDiffAmount));
                    tvPayBtn.setText(getString(R.string.text_replenish_fee));
                } else {
                    // Exactly paid: the difference rows hide, the all-paid row shows and the
                    // difference is zero.
                    llPayDiff.setVisibility(View.GONE);
                    llPayFee.setVisibility(View.GONE);
                    llAllFeePay.setVisibility(View.VISIBLE);
                    tvPayFeeType.setText(getString(R.string.text_pay_fee));
                    tvPayBtn.setText(getString(R.string.text_pay_ti_all));
                    payDiffAmount = 0.00;
                }
            } else {
                // Nothing paid yet: the whole total is due and the paid-detail block hides.
                llTotalFeePaidDetail.setVisibility(View.GONE);
                tvPayBtn.setText(getString(R.string.text_replenish_fee));
                tvPayFeeType.setText(getString(R.string.text_pay_fee));
                payDiffAmount = totalFee;
                OrderFormatter.setPlainMoney(tvPayFee,Math.abs(totalFee));
            }
            updateAccountName();
            updatePremiumsFee();
            updateOilFee();
        }
    }

    public final void updateOilFee(){
        // The preferential fee row shows only while the option is unchecked, since checking it
        // already adds that fee into the total.
        if(!serviceFeeChecked && bill.getTotal_preferential_fee()>0){
            llOilFee.setVisibility(View.VISIBLE);
            OrderFormatter.setPlainMoney(tvOilCarFee, bill.getTotal_preferential_fee());
        }else{
            llOilFee.setVisibility(View.GONE);
        }
    }

    public final void updatePremiumsFee() {
        // The premiums row shows only for a positive premium amount.
        if(bill.getTotal_premiums()>0){
            llPremiums.setVisibility(View.VISIBLE);
            OrderFormatter.setPlainMoney(tvInsureFee, bill.getTotal_premiums());
        }else{
            llPremiums.setVisibility(View.GONE);
        }
    }

    public final void showPasswordDialog() {
        // The dialog shows the absolute difference. Settle passes the signed amount and a status
        // code built from the bill and the toggle. Create and wait-publish pay the absolute amount
        // with the premium rate, using the intent waybill id or the bill's own. Any other source
        // sends nothing but still dismisses.
        passwordDialog = new CommonPassWordDialog(activity, Math.abs(payDiffAmount), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (bill != null) {
                    if (fromSource.equals("pay_fee_from_settle")){
                        if(presenter!=null){
                            // Relies on createPresenter returning a VehicleWaybillPresenter2 as
                            // the base presenter.
                            VehicleWaybillPresenter2 vehicleWaybillPresenter2 = (VehicleWaybillPresenter2)presenter;
                            vehicleWaybillPresenter2.settleWaybill(bill.getVehicle_waybill_id(),password,payDiffAmount, OrderFormatter.getDetailStatusCode(bill,serviceFeeChecked));
                        }
                        if(passwordDialog!=null){
                            passwordDialog.dismiss();
                        }
                    }else{
                        if (waybillPayPresenter != null) {
                            if (fromSource.equals("pay_fee_from_create")) {
                                waybillPayPresenter.payWaybill(waybillId, Math.abs(payDiffAmount), bill.getPremiums_rate(),password);
                            } else if (fromSource.equals("pay_fee_from_wait_publish")) {
                                waybillPayPresenter.payWaybill(bill.getWaybill_id(), Math.abs(payDiffAmount), bill.getPremiums_rate(),password);
                            }
                        }
                        if (passwordDialog != null) {
                            passwordDialog.dismiss();
                        }
                    }
                }
            }
        });
        passwordDialog.compactFeeLayout();
        passwordDialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        // WaybillPayPresenter is attached here and kept in its own field, while the returned
        // VehicleWaybillPresenter2 becomes the base presenter used by the settle path.
        waybillPayPresenter = new WaybillPayPresenter();
        waybillPayPresenter.attachView(this);
        return new VehicleWaybillPresenter2();
    }


    @Override
    public void stringList(String api,List<String> baseBeans) {
        // Pay success tells list screens to refresh and other screens to finish. It then opens
        // CoPaySuccessActivity with the waybill id, bill, source and the absolute amount as text,
        // and closes this screen.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));

        Intent intent = new Intent(activity, CoPaySuccessActivity.class);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("bill", bill);
        intent.putExtra("from", fromSource);
        intent.putExtra("payFee", StringUtils.objectToString(Math.abs(payDiffAmount)));
        startActivity(intent);
        finish();
    }


    @Override
    public void idsBatchD(String api,List<String> baseBeans) {
        // Settle success posts the same two events, then opens CoSettleSuccessActivity with the
        // vehicle waybill id.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        Intent intent = new Intent(activity, CoSettleSuccessActivity.class);
        intent.putExtra("vehicleWaybill",bill.getVehicle_waybill_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void onWalletChecked(boolean isSet) {
        // Only a wallet reported as set opens the password dialog; otherwise nothing happens on
        // this screen.
        if (isSet) {
            showPasswordDialog();
        }
    }

    /**
     * The remaining interface callbacks need no handling on this screen.
     */
    @Override
    public void orderAction(String api, CoOrderBean bean) {}

    @Override
    public void orderUpdate(String api, CoOrderBean bean) {}

    @Override
    public void orderRecord(String api, CoOrderBean bean) {}

    @Override
    public void idsBatchB(String api, List<String> baseBeans) {}

    @Override
    public void idsBatchA(String api, List<String> baseBeans) {}

    @Override
    public void idsBatchC(String api, List<String> baseBeans) {}

    @Override
    public void orderSnapshot(String api, CoOrderBean bean) {}
}
