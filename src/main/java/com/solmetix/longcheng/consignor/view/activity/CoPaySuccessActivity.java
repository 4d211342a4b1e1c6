/*
 * Confirms a consignor payment and picks the next screen. onRetry reads the fee, premium flag,
 * bill, origin tag and waybill id from the Intent, shows the fee, and toggles the tips line.
 * Tapping OK posts a list-refresh event and a finish event. For the two known origin tags it then
 * opens CoImmediateDeliveryActivity with the bill; for any other origin it only closes the page.
 * Because isEventBusEnabled returns true, finishActivity also closes this page whenever a finish
 * remark arrives from elsewhere.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主支付成功页面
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

    public String waybillId;
    public boolean isPayPremiums;
    public String payFee;
    public String from;
    public CoOrderBean.DataBean bill;

    @Override
    public BasePresenter createPresenter() {
        // This page sends no requests, so there is no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_pay_success;
    }

    @Override
    public void initView() {
       hideTitleBar();
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this activity into EventBus, so finishActivity receives RemarkHolder
        // events.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder holder) {
        if ("event_receive_finish_activity".equals(holder.getRemark())) {
            finish();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        payFee = getIntent().getStringExtra("payFee");
        // The fee is shown exactly as the sender formatted it. If the extra is missing the text is
        // set to null.
        tvTotalFee.setText(payFee);
        // Defaults to false, so a launch without the extra shows the tips line.
        isPayPremiums = getIntent().getBooleanExtra("isPayPremiums", false);
        /**
         * 订单
         */
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        from = getIntent().getStringExtra("from");

        waybillId = getIntent().getStringExtra("waybill_id");

        // 购买保险时不显示提示
        if (isPayPremiums) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
        }

    }
    @OnClick({R.id.tv_pay_complete_ok})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The finish remark posted in this branch matches finishActivity on this same page, so
        // finish() is reached during the post. The navigation below still runs, because finish
        // only schedules the close. Both origin branches dereference bill and from, so callers
        // reaching them must pass both extras.
        if (view.getId() == R.id.tv_pay_complete_ok) {
            //刷新货主订单列表
            EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
            //退出交易页
            EventBus.getDefault().post(new RemarkHolder("event_receive_finish_activity"));
            /**
             * 点击确定，跳转到”立即派单“页面
             */
            if (from.equals("pay_fee_from_create")) {
                /**
                 * 从创建运单页来，点击“立即调度”
                 */
                Intent intent = new Intent(currentActivity, CoImmediateDeliveryActivity.class);
                // This branch takes the id from the waybill_id extra, while the wait-publish
                // branch reads it from the bill.
                intent.putExtra("waybill_id", waybillId);
                intent.putExtra("bill", bill);
                // The vehicle count is sent as its own extra in addition to the whole bill.
                intent.putExtra("required_vehicle_num", bill.getRequired_vehicle_num());
                startActivity(intent);
            } else if (from.equals("pay_fee_from_wait_publish")) {
                /**
                 * 待调度，点击“立即调度”
                 */
                Intent intent = new Intent(currentActivity, CoImmediateDeliveryActivity.class);
                // Here the id comes from bill.getWaybill_id() instead of the extra.
                intent.putExtra("waybill_id", bill.getWaybill_id());
                intent.putExtra("bill", bill);
                intent.putExtra("required_vehicle_num", bill.getRequired_vehicle_num());
                startActivity(intent);
            }
            // Reached on every path, so the success page closes after any navigation it starts.
            finish();
        }
    }
}
