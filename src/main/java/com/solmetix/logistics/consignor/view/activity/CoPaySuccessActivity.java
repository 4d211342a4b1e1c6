/*
 * Confirms a finished payment by showing the amount paid, then routes the user onward. reloadData
 * copies payFee, isPayPremiums, bill, from and the waybill id from the Intent. The tips line is
 * hidden for premium payments and shown otherwise. The confirm button posts list-refresh and
 * finish events, opens CoImmediateDeliveryActivity when from matches one of two tags, and
 * finishes. finishActivity also closes the screen whenever a finish ValueHolder arrives on the
 * main thread.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付成功界面
 */
public class CoPaySuccessActivity extends BaseActivity {
    @BindView(R.id.ll_success_icon)
    public LinearLayout llSuccessIcon;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.tv_pay_complete_ok)
    public TextView tvPayCompleteOk;
    @BindView(R.id.tv_tips)
    public TextView tvTips;

    public CoOrderBean.DataBean bill;

    public String from;

    /**
     * Text already formatted by the sender (the absolute premium for CoPayPremiumsFeeActivity),
     * shown unchanged in tvTotalFee.
     */
    public String payFee;

    public String waybillId;
    /**
     * Defaults to false when the extra is absent, which leaves tvTips visible.
     */
    public boolean isPayPremiums;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_payment_success;
    }

    @Override
    public void initViews() {
        hideTitleBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void reloadData() {
        super.reloadData();
        payFee = getIntent().getStringExtra("payFee");
        tvTotalFee.setText(payFee);
        isPayPremiums = getIntent().getBooleanExtra("isPayPremiums", false);
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        from = getIntent().getStringExtra("from");
        waybillId = getIntent().getStringExtra("waybill_id");
        if (isPayPremiums) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_pay_complete_ok})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_complete_ok:
                EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
                EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
                // The two tags differ only in where the waybill id comes from: the create path
                // uses the waybill_id extra, while the wait-publish path reads it from bill. Any
                // other tag opens no screen and only finishes.
                if (from.equals("pay_fee_from_create")) {
                    Intent intent = new Intent(activity, CoImmediateDeliveryActivity.class);
                    intent.putExtra("waybill_id", waybillId);
                    intent.putExtra("bill", bill);
                    // The vehicle count is sent separately, in addition to the whole bill.
                    intent.putExtra("required_vehicle_num", bill.getRequired_vehicle_num());
                    startActivity(intent);
                } else if (from.equals("pay_fee_from_wait_publish")) {
                    Intent intent = new Intent(activity, CoImmediateDeliveryActivity.class);
                    intent.putExtra("waybill_id", bill.getWaybill_id());
                    intent.putExtra("bill", bill);
                    intent.putExtra("required_vehicle_num", bill.getRequired_vehicle_num());
                    startActivity(intent);
                }
                // Runs on every path through this case, so the success screen always closes after
                // the button is handled.
                finish();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder value) {
        if ("event_receive_finish_activity".equals(value.getValue())) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
