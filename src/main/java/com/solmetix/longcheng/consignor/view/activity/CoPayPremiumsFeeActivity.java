/*
 * Shows the insurance premium a consignor owes on one waybill and takes them through paying it.
 * onRetry reads the bill, waybill id and origin tag from the launching Intent and fills the price
 * views. Tapping the insure button asks WalletStatusPresenter for a refresh, and the password
 * dialog opens only when onStatusChanged reports the wallet as opened. The entered password goes
 * to WaybillPayPresenter.payWaybill together with totalFee and the bill's premium rate.
 * onPaySuccess then posts refresh and finish events and hands bill, waybillId, from and the fee on
 * to CoPaySuccessActivity.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;

import app.home.presenter2.WalletStatusPresenter;
import app.consignor.presenter2.WaybillPayPresenter;
import app.ui.callback.PayPremiumsView;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 货主购买对运单保险
 */
public class CoPayPremiumsFeeActivity extends BaseActivity implements PayPremiumsView ,WalletStatusPresenter.WalletStatusListener {
    /**
     * Filled with the bill's required vehicle count in showOrderInfo.
     */
    @BindView(R.id.tv_co_insure_fee_per_vehicle)
    public TextView tvInsurePerVehicle;
    @BindView(R.id.tv_co_ins_vehicle_num)
    public TextView tvWeight;
    @BindView(R.id.tv_co_insure_subtotal_fee)
    public TextView tvCoInsureSubtotalFee;
    @BindView(R.id.tv_insure_btn)
    public TextView tvImmediatelyInsureBtn;
    @BindView(R.id.tv_insure_price_title)
    public TextView tvInsurePriceTitle;
    @BindView(R.id.tv_count_title)
    public TextView tvCountTitle;
    @BindView(R.id.tv_co_immediate_pay_fee)
    public TextView tvImmediatePayFee;

    public CoOrderBean.DataBean bill;
    public String waybillId;
    /**
     * Stays 0 until showOrderInfo copies the bill's total premiums into it; the dialog, the pay
     * call and the success screen all read this value.
     */
    public double totalFee = 0;
    public String from;
    public WalletStatusPresenter walletStatusPresenter;
    @Override
    public BasePresenter createPresenter() {
        return new WaybillPayPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_pay_premiums_fee;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.co_pay_premiums_fee_text));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field is null until this bind call runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // showOrderInfo reads this bill without a null check, so the launcher is expected to
        // supply the "bill" extra.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        waybillId = getIntent().getStringExtra("waybill_id");
        from = getIntent().getStringExtra("from");
        // The presenter is created here rather than in a field initializer, so onViewClicked's
        // null check skips the wallet step if onRetry has not run.
        walletStatusPresenter = new WalletStatusPresenter(currentActivity);
        showOrderInfo();
    }
    @OnClick({R.id.tv_insure_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_insure_btn) {
            // When canTriggerClick returns false the tap is ignored and no wallet refresh starts.
            if (!OrderFormatUtils.canTriggerClick()) {
                return;
            }
            if (walletStatusPresenter != null) {
                // The listener is set again on every tap before the refresh, so the result is
                // routed to onStatusChanged.
                walletStatusPresenter.setStatusListener(this);
                walletStatusPresenter.requestRefresh();
            }
        }
    }
    /**
     * 填充运单数据
     */
    public final void showOrderInfo() {
        // 运费保险费/车
        String insureFeePerVehicle = String.format(currentActivity.getString(R.string.co_insure_per_vehicle), NumberUtils.divide3(bill.getInsured_amount_per_vehicle(), OrderFormatUtils.limitValue));
        // The per-vehicle insured amount is first divided by OrderFormatUtils.limitValue through
        // NumberUtils.divide3, and the result is inserted into the co_insure_per_vehicle format
        // string.
        tvInsurePerVehicle.setText(insureFeePerVehicle);
        //总车数
        tvWeight.setText(String.format(currentActivity.getString(R.string.weight), bill.getRequired_vehicle_num()));
        //总保费
        totalFee = bill.getTotal_premiums();
        // The subtotal uses NumberUtils.formatDouble with 2 digits, while the pay-now line below
        // uses StringUtils.toSafeString, so the same totalFee can be printed in two different
        // forms.
        tvCoInsureSubtotalFee.setText(NumberUtils.formatDouble(totalFee, 2));
        tvImmediatePayFee.setText(StringUtils.toSafeString(totalFee));

    }

    /**
     * 获取密码
     */
    public CommonPassWordDialog passwordDialog;
    public final void showPasswordDialog() {
        // The dialog receives the absolute value of totalFee as its displayed amount, and its
        // listener is called once the password has been entered.
        passwordDialog = new CommonPassWordDialog(currentActivity, Math.abs(totalFee), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String psd) {
                // With no bill the method returns early, no payment is sent and the dialog stays
                // open.
                if (bill == null) {
                    return;
                }
                if (presenter != null) {
                    ((WaybillPayPresenter) presenter).payWaybill(
                            waybillId, totalFee, bill.getPremiums_rate(), psd);
                }
                // The dialog is dismissed whether or not a presenter was there to send the
                // payment.
                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                }
            }
        });
        // hideContentTips is called before show so the dialog opens without its tips text.
        passwordDialog.hideContentTips();
        passwordDialog.show();
    }

    @Override
    public void onPaySuccess(String waybill_id, List<String> insure_ids) {
        //刷新前一页
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        //退出交易页
        EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
        Intent intent = new Intent(currentActivity, CoPaySuccessActivity.class);
        // Passes the waybillId field rather than the waybill_id callback argument.
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("bill", bill);
        intent.putExtra("from", from);
        //是否是购买保险，传 true，不是传false
        intent.putExtra("isPayPremiums", true);
        // payFee travels as a string of the absolute total, and the success page shows it without
        // reformatting.
        intent.putExtra("payFee", StringUtils.toSafeString(Math.abs(totalFee)));
        startActivity(intent);
        finish();
    }

    @Override
    public void onStatusChanged(boolean isOpened) {
        // A false status leaves the screen as it is, with no dialog.
        if (isOpened) {
            showPasswordDialog();
        }
    }
}
