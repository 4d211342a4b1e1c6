/*
 * Shows how many vehicles an order needs, with the number coloured, and offers three actions:
 * going back, opening the appoint-driver screen for the waybill, or passing the bill to
 * CoOperateManager to find vehicles. Its inputs arrive as intent extras, which initViews reads
 * before building the tip text. The activity also listens on the event bus and closes itself when
 * either of two finish values is posted.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.manager.CoOperateManager;

import com.solmetix.logistics.base.BasePresenter;
import app.event.ValueHolder;
import app.consignor.presenter.VehicleWaybillPresenter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CoImmediateDeliveryActivity extends BaseActivity {

    @BindView(R.id.tv_co_create_bill_count)
    public TextView tvCoCreateBillCount;

    /**
     * Read from the "bill" extra and handed unchanged to CoOperateManager; it is null if the extra
     * is absent.
     */
    public CoOrderBean.DataBean billData;

    public String waybillId;

    /**
     * Defaults to 0 when the extra is missing, in which case the tip shows and colours "0".
     */
    public int requiredVehicleNum;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleWaybillPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_immediate_delivery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on the main thread; either finish value closes this screen, so any code posting one of
     * them can end the delivery flow here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder holder) {

        if ("event_receive_finish_activity".equals(holder.getValue()) || "event_receive_finish_delivery_activity".equals(holder.getValue())) {
            finish();
        }
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initViews() {
        hideTitleBar();

        // Must run before the format call, since the count it reads is inserted into the tip.
        readIntentExtras();

        String countStr = String.format(getString(R.string.co_immediate_delivery_tip), requiredVehicleNum);
        // The span starts at the first place the count's digits appear in the formatted text; for
        // a count of 12 it covers the two characters "12" from there.
        int startIndex = countStr.indexOf(requiredVehicleNum + "");
        SpannableStringBuilder spb = new SpannableStringBuilder(countStr);
        // EXCLUSIVE_INCLUSIVE means text inserted right after the number would also take the
        // colour, but text inserted before it would not.
        spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.order_pay_color)), startIndex, startIndex + (requiredVehicleNum + "").length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCoCreateBillCount.setText(spb);
    }

    public final void readIntentExtras() {

        billData = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        waybillId = getIntent().getStringExtra("waybill_id");
        requiredVehicleNum = getIntent().getIntExtra("required_vehicle_num", 0);
    }

    @OnClick({R.id.iv_co_location_back, R.id.btn_co_appoint_driver, R.id.btn_co_find_immediate_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_co_location_back:
                finish();
                break;
            case R.id.btn_co_appoint_driver:
                // Only the waybill id is passed on; the bill object stays with this screen.
                Intent intent = new Intent(activity, CoCreateBillAppointDriverActivity.class);
                intent.putExtra("waybill_id", waybillId);
                startActivity(intent);
                break;
            case R.id.btn_co_find_immediate_delivery:

                // The whole bill is handed over and this activity stays open; it closes later only
                // through a finish event or the back button.
                CoOperateManager.getInstance().entrustPlatformFindCarByDelivery(this, billData);

                break;
        }
    }

}
