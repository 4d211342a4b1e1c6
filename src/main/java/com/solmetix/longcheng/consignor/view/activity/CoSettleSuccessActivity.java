/*
 * Shows the amount paid, taken from the payFee intent extra, and offers two buttons: OK closes the
 * screen, and the other opens CoEvaluateActivity with the vehicleWaybill extra. It also closes
 * itself when an event bus message carries the finish remark.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;
import app.event2.RemarkHolder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 无运费结清成功界面
 * */
public class CoSettleSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_pay_fee)
    public TextView tvPayFee;
    @BindView(R.id.tv_pay_complete_ok)
    public TextView tvPayCompleteOk;
    @BindView(R.id.tv_evaluate_driver)
    public TextView tvEvaluateDriver;
    public String payFee;
    public String vehicleWaybill;

    @Override
    public BasePresenter createPresenter() {
        // No presenter, because this screen makes no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_settle_success;
    }

    @Override
    public void initView4() {
        hideTitleBar();
    }


    @Override
    public void onRetry() {
        super.onRetry();
        // A missing extra leaves the field null, so the fee text shows blank and the evaluation
        // screen gets a null waybill.
        payFee = getIntent().getStringExtra("payFee");
        tvPayFee.setText(payFee);
        vehicleWaybill = getIntent().getStringExtra("vehicleWaybill");
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this screen into the base class's event bus handling, which finishActivity needs in
        // order to receive events.
        return true;
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_pay_complete_ok, R.id.tv_evaluate_driver})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_complete_ok:
                finish();
                break;
            case R.id.tv_evaluate_driver:
                Intent intent = new Intent(currentActivity, CoEvaluateActivity.class);
                intent.putExtra("vehicleWaybill", vehicleWaybill);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder event) {
        // Other remarks are ignored, and calling equals on the literal is null-safe for a missing
        // remark.
        if ("event_receive_finish_activity".equals(event.getRemark())) {
            finish();
        }
    }
}
