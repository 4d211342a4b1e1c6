/*
 * Shows the insurance premium owed for a waybill and takes the consignor through paying it from
 * the wallet. reloadData reads the bill, waybill id and source tag from the launching Intent,
 * creates a WalletPresenter and fills the fee views, storing the premium in totalFee. Tapping the
 * insure button starts a wallet check. When onWalletChecked reports wallet payment, a password
 * dialog opens, and the entered password triggers payWaybill on the WaybillPayPresenter from
 * createPresenter. When the presenter answers through stringList, refresh and finish events are
 * posted, the success screen opens with the same extras plus the amount, and this screen closes.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.StringListApi;
import app.consignor.presenter.WaybillPayPresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.home.presenter.WalletPresenter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 支付保费界面
 */
public class CoPayPremiumsFeeActivity extends BaseActivity implements StringListApi, WalletPresenter.WalletCallback {
    @BindView(R.id.tv_co_insure_subtotal_fee)
    public TextView tvCoInsureSubtotalFee;
    @BindView(R.id.tv_immediately_insure_btn)
    public TextView tvImmediatelyInsureBtn;
    @BindView(R.id.tv_insure_price_title)
    public TextView tvInsurePriceTitle;
    @BindView(R.id.tv_insure_per_vehicle)
    public TextView tvInsurePerVehicle;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_count_title)
    public TextView tvCountTitle;
    @BindView(R.id.tv_immediate_pay_fee)
    public TextView tvImmediatePayFee;

    /**
     * Created anew on each reloadData call and null before it, which is why onViewClicked checks
     * it before use.
     */
    public WalletPresenter walletPresenter;

    public CoOrderBean.DataBean bill;

    public CommonPassWordDialog passwordDialog;
    /**
     * Source tag passed through unchanged to CoPaySuccessActivity, which uses it to choose the
     * screen that follows.
     */
    public String from;

    /**
     * Set from the bill's total premiums in refreshFeeViews. The dialog shows its absolute value,
     * payWaybill receives it as is, and the success screen gets its absolute value as payFee.
     */
    public double totalFee = 0;
    public String waybillId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_pay_premiums_fee_logistics;
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.pay_premiums_fee));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // refreshFeeViews reads bill without a null check, so the launching Intent has to carry a
        // "bill" extra.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        waybillId = getIntent().getStringExtra("waybill_id");
        from = getIntent().getStringExtra("from");
        walletPresenter = new WalletPresenter(activity);
        refreshFeeViews();
    }

    public final void refreshFeeViews() {
        // The per-vehicle insured amount is divided by OrderFormatter.defaultLimit through
        // NumberUtils.divide2 before it is formatted into the money string.
        tvInsurePerVehicle.setText(String.format(activity.getString(R.string.amout_of_money), NumberUtils.divide2(bill.getInsured_amount_per_vehicle(), OrderFormatter.defaultLimit)));
        tvWeight.setText(String.format(activity.getString(R.string.order_detail_vehicle_spec), bill.getRequired_vehicle_num()));

        // Both fee fields come from the same totalFee: the subtotal is formatted to two decimals
        // by formatScale, while the pay field shows the value as returned by objectToString.
        totalFee = bill.getTotal_premiums();
        tvCoInsureSubtotalFee.setText(NumberUtils.formatScale(totalFee, 2));
        tvImmediatePayFee.setText(StringUtils.objectToString(totalFee));
    }

    @OnClick({R.id.tv_immediately_insure_btn})
    public void onViewClicked(View view) {
        // isNotRapidClick filters repeated taps so one tap starts at most one wallet check.
        if (view.getId() == R.id.tv_immediately_insure_btn
                && OrderFormatter.isNotRapidClick()) {
            if (walletPresenter != null) {
                // The callback is registered right before each check so that its result reaches
                // onWalletChecked in this activity.
                walletPresenter.setWalletCallback(this);
                walletPresenter.checkWalletWithCard();
            }
        }

    }

    @Override
    public void onWalletChecked(boolean isPayByWallet) {
        // A false result does nothing here, so no dialog appears.
        if (isPayByWallet) {
            showPasswordDialog();
        }
    }

    public final void showPasswordDialog() {
        // The dialog receives the absolute amount for display only; the payment call below sends
        // totalFee together with the bill's premium rate.
        passwordDialog = new CommonPassWordDialog(activity, Math.abs(totalFee), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                if (bill != null) {
                    // The dialog is dismissed after the pay call whether or not a presenter
                    // exists. If bill is null, nothing happens and the dialog stays open.
                    if (presenter != null)
                        ((WaybillPayPresenter) presenter).payWaybill(waybillId, totalFee, bill.getPremiums_rate(), password);
                    if (passwordDialog != null) {
                        passwordDialog.dismiss();
                    }
                }
            }
        });
        // compactFeeLayout is applied before show so the dialog opens with that layout.
        passwordDialog.compactFeeLayout();
        passwordDialog.show();
    }

    @Override
    public BasePresenter createPresenter() {
        // The cast in the password callback depends on this being a WaybillPayPresenter.
        return new WaybillPayPresenter();
    }

    @Override
    public void stringList(String msg, List<String> list) {
        // msg and list are ignored. The two events tell subscribers to reload bill lists and to
        // close screens listening for the finish value, before the success screen starts.
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));

        Intent intent = new Intent(activity, CoPaySuccessActivity.class);
        intent.putExtra("waybill_id", waybillId);
        intent.putExtra("bill", bill);
        intent.putExtra("from", from);
        intent.putExtra("isPayPremiums", true);
        // Sent as text so the success screen can display it without reformatting.
        intent.putExtra("payFee", StringUtils.objectToString(Math.abs(totalFee)));
        startActivity(intent);
        // Finishing removes the payment screen from the back stack, so returning from the success
        // screen cannot reach it.
        finish();
    }
}
