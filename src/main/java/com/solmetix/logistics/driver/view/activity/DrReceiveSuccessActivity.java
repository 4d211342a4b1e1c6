/*
 * Confirmation screen shown after an order is received. It hides the title bar, and for
 * individual-driver users it shows a count of bills when the 'num' extra is positive. It also
 * posts a ValueHolder event on setup. The back key's press is swallowed, so the driver leaves
 * through the 'look' button, which either switches a tab through an event or opens the bill
 * detail, then closes this screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;
import app.event.LabelHolder;
import app.event.ValueHolder;
import app.util.UserRoleUtils;

import org.greenrobot.eventbus.EventBus;

public class DrReceiveSuccessActivity extends BaseActivity {

    @BindView(R2.id.tv_look)
    public TextView tvLook;
    @BindView(R2.id.tv_receiver_bill_num)
    public TextView tvReceiverBillNum;

    public int orderId;
    public int billNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_receive_success;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returns true for the back key's down event without passing it on; every other event,
        // including the back key's up event, reaches super.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN ||
                super.dispatchKeyEvent(event);
    }


    @Override
    public void initViews() {
        hideTitleBar();
        Intent intent = getIntent();
        orderId = intent.getIntExtra("order_id", 0);
        billNum = intent.getIntExtra("num", 0);
        // For example, num=3 for an individual driver shows the line with 3 filled in, while num=0
        // or any other role hides it.
        if (UserRoleUtils.isIndividualDriverRole() && billNum > 0) {
            tvReceiverBillNum.setVisibility(View.VISIBLE);
            tvReceiverBillNum.setText(getString(R.string.auto_receiver_organiza, billNum));
        } else {
            tvReceiverBillNum.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new ValueHolder());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.tv_look)
    public void onViewClicked() {
        // A billNum of 2 or more posts the tab-change event, while 0 or 1 opens the detail for
        // orderId; finish runs in both cases.
        if (billNum > 1) {
            EventBus.getDefault().post(new LabelHolder("event_dr_change_tab_0"));
        } else {
            Intent intent = new Intent(DrReceiveSuccessActivity.this, DrBillDetailActivity.class);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
        }
        finish();
    }
}
