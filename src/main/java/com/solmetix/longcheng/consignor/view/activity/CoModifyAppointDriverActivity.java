/*
 * Screen for assigning a driver to the waybill named by the waybill_id intent extra. The my-car
 * row and the title bar's right-hand text both open CoMyAppointDriverActivity, and the search bar
 * opens CoAppointDriverSearchActivity; every launch passes fromType 0 and the same waybill id. It
 * closes itself when an event-bus RemarkHolder with the finish remark arrives, so another screen
 * can close it by posting that event.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.event2.RemarkHolder;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指派司机
 */
public class CoModifyAppointDriverActivity extends BaseActivity {

    @BindView(R.id.ll_appoint_my_car)
    public RelativeLayout ll_appoint_my_car;

    @BindView(R.id.tv_search_layout)
    public TextView tv_search_layout;
    public String waybillId;

    public static Activity getActivity(CoModifyAppointDriverActivity activity) {
        return activity.currentActivity;
    }

    public static String getWaybillId(CoModifyAppointDriverActivity activity) {
        return activity.waybillId;
    }

    /**
     * Delivered on the main thread, so finish() runs there; any other remark is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder holder) {
        if ("event_receive_finish_activity".equals(holder.getRemark())) {
            finish();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_modify_appoint_driver;
    }

    @Override
    public void initView4() {
        setTitleText("指派司机");
        // Null when the extra is missing; it is forwarded unchanged to each screen opened from
        // here.
        waybillId = getIntent().getStringExtra("waybill_id");

        setRightTextWithColor(getString(R.string.appoint_manage), R.color.coar21, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //指派管理
                Intent intent = new Intent(currentActivity, CoMyAppointDriverActivity.class);
                intent.putExtra("fromType", 0);
                intent.putExtra("waybill_id", waybillId);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @OnClick({R.id.ll_appoint_my_car, R.id.tv_search_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_appoint_my_car:
                //我的车辆
                Intent intent = new Intent(currentActivity, CoMyAppointDriverActivity.class);
                intent.putExtra("fromType", 0);
                intent.putExtra("waybill_id", waybillId);
                startActivity(intent);
                break;
            case R.id.tv_search_layout:
                //搜索
                Intent intent1 = new Intent(currentActivity, CoAppointDriverSearchActivity.class);
                intent1.putExtra("fromType", 0);
                intent1.putExtra("waybill_id", waybillId);
                startActivity(intent1);
                break;
        }
    }
}
