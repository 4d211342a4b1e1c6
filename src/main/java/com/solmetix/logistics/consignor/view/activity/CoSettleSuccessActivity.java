/*
 * Shows the amount just paid, then either closes or opens the driver evaluation screen for the
 * waybill. Both values arrive as string extras, and the waybill is only passed on. Because
 * EventBus is enabled, the screen also closes when the finish-activity event is posted.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.event.ValueHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 货主结算成功
 */
public class CoSettleSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_pay_complete_ok)
    public TextView tvPayCompleteOk;
    @BindView(R.id.tv_evaluate_driver)
    public TextView tvEvaluateDriver;
    @BindView(R.id.tv_pay_fee)
    public TextView tvPayFee;
    public String payFee;
    public String vehicleWaybill;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_settle_success;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter, so this screen makes no requests of its own.
        return null;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // The extras are read again on each reloadData, and a missing extra leaves its field null.
        payFee = getIntent().getStringExtra("payFee");
        tvPayFee.setText(payFee);
        vehicleWaybill = getIntent().getStringExtra("vehicleWaybill");
    }

    @Override
    public void initViews() {
        hideTitleBar();
    }

    @OnClick({R.id.tv_pay_complete_ok, R.id.tv_evaluate_driver})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_complete_ok:
                finish();
                break;
            case R.id.tv_evaluate_driver:
                // Opening the evaluation screen does not finish this one, so going back returns
                // here.
                Intent intent = new Intent(activity, CoEvaluateActivity.class);
                intent.putExtra("vehicleWaybill", vehicleWaybill);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder holder) {
        if ("event_receive_finish_activity".equals(holder.getValue())) { //关闭当前页面
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
