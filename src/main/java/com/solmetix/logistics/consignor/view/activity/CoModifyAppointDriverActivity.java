/*
 * Entry screen for assigning a driver to a waybill. It reads waybill_id from the intent and passes
 * it, with fromType 0, either to the driver search screen or to CoMyAppointDriverActivity. That
 * second screen is reached both from the "my vehicles" row and from the history action in the
 * title bar. The screen closes itself when a ValueHolder event with the value
 * event_receive_finish_activity arrives on the main thread.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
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
 * 调配指派车辆页面
 */
public class CoModifyAppointDriverActivity extends BaseActivity {
    @BindView(R.id.tv_search_layout)
    public TextView tv_search_layout;
    @BindView(R.id.ll_appoint_my_car)
    public RelativeLayout ll_appoint_my_car;

    public String waybillId;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder value) {
        String finishEventName = value.getValue();
        // The constant comes first in equals, so a ValueHolder with a null value is ignored rather
        // than throwing.
        if ("event_receive_finish_activity".equals(finishEventName)) {
            finish();
        }
    }

    @Override
    public void initViews() {
        setTitleText("指派司机");
        // waybillId is null if the extra is missing, and it is forwarded unchanged to every screen
        // started from here.
        waybillId = getIntent().getStringExtra("waybill_id");
        setRightTextWithColor(getString(R.string.appoint_driver_history), R.color.themecolor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CoMyAppointDriverActivity.class);
                // The history action opens the same screen with the same extras as the "my
                // vehicles" row.
                intent.putExtra("fromType", 0);
                intent.putExtra("waybill_id", waybillId);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_appoint_driver;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.tv_search_layout, R.id.ll_appoint_my_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.tv_search_layout: // 搜索司机
            Intent intent = new Intent(activity, CoAppointDriverSearchActivity.class);
            intent.putExtra("fromType",0);
            intent.putExtra("waybill_id", waybillId);
            startActivity(intent);
            break;
        case R.id.ll_appoint_my_car: // 我的常用车辆
            Intent vehicleIntent = new Intent(activity, CoMyAppointDriverActivity.class);
            vehicleIntent.putExtra("fromType",0);
            vehicleIntent.putExtra("waybill_id", waybillId);
            startActivity(vehicleIntent);
            break;
        }
    }
}
