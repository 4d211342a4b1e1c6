/*
 * Shows the "deliver now" screen for a consignor's waybill. initView4 reads the bill, waybill id
 * and required vehicle count from the launching intent, then shows the count in red inside a
 * formatted string. The close button finishes the screen, the find-car button hands the bill to
 * CoOperateManager, and the appoint-driver button opens the driver-appointment screen with the
 * waybill id. While the screen is open, it listens on EventBus and closes itself when either of
 * two finish remarks arrives.
 */
package com.solmetix.longcheng.consignor.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.manager.CoOperateManager;

import app.consignor.presenter2.VehicleWaybillPresenter;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主App-立即发货界面
 */
public class CoImmediateDeliveryActivity extends BaseActivity {
    @BindView(R.id.tv_co_create_bill_count)
    public TextView tvCoCreateBillCount;
    public String waybillId;
    public CoOrderBean.DataBean bill;
    public int requiredVehicleNum;

    /**
     * If an extra is missing, bill and waybillId stay null and requiredVehicleNum is 0; nothing
     * here checks for that.
     */
    public final void loadIntentData() {
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        waybillId = getIntent().getStringExtra("waybill_id");
        requiredVehicleNum = getIntent().getIntExtra("required_vehicle_num",0);
    }
    @Override
    public BasePresenter createPresenter() {
        return new VehicleWaybillPresenter();
    }

    /**
     * EventBus delivers this on the main thread. Any other remark string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder bean) {
        String remark = bean.getRemark();
        if ("event_receive_finish_activity".equals(remark)//关闭发布货源界面
                || "event_receive_finish_delivery_activity".equals(remark)) {//关闭立即发货界面
            finish();
        }
    }
    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView4() {
        hideTitleBar();
        // Must run before the count is formatted; otherwise requiredVehicleNum would still be 0.
        loadIntentData();
        String text = String.format(getString(R.string.text_waybills_create_bill_count), requiredVehicleNum);
        // The span starts at the first place the number's digits appear in the formatted text. For
        // example, if the text were "Create 3 bills" with a count of 3, startIndex would be 7 and
        // the red span would cover 7 to 8.
        int startIndex = text.indexOf(""+requiredVehicleNum);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the number would also turn red,
        // while text inserted right before it would not.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_co)), startIndex, startIndex + (String.valueOf(requiredVehicleNum)).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvCoCreateBillCount.setText(builder);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns. Until then, tvCoCreateBillCount is null.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_co_appoint_driver, R.id.iv_co_close, R.id.tv_co_find_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_co_close:
                finish();
                break;
            case R.id.tv_co_find_car:
                // bill comes straight from the intent and is passed on as is.
                CoOperateManager.getInstance().entrustPlatformFindCarByDelivery(this, bill);
                break;
            case R.id.tv_co_appoint_driver:
                // Only the waybill id is forwarded; the bill and the vehicle count stay on this
                // screen.
                Intent intent = new Intent(currentActivity, CoCreateBillAppointDriverActivity.class);
                intent.putExtra("waybill_id", waybillId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_co_immediate_delivery;
    }

}
