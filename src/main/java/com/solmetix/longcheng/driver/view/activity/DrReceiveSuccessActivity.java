/*
 * Confirmation screen shown after an order is received. It blocks the back key, shows a bill count
 * to dispatchers, and posts a RemarkHolder event during setup. Tapping the look button either
 * posts a tab-switch event or opens the bill detail, then closes this screen.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.event2.LabelHolder;
import app.event2.RemarkHolder;
import app.mvp.BasePresenter;
import app.util2.RoleUtils;

import org.greenrobot.eventbus.EventBus;

public class DrReceiveSuccessActivity extends BaseActivity {
  @BindView(R.id.tvLook) public TextView tvLook;
  @BindView(R.id.tv_receiver_bill_num) public TextView tvReceiverBillNum;

  public int orderId;
  public int billNum = 0;

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Returning true on the back key's down action consumes it, so dispatch stops here instead of
    // reaching the normal back handling.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_DOWN) {
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_dr_receive_success;
  }

  @Override
  public void initView4() {
    hideTitleBar();

    Intent intent = getIntent();
    orderId = intent.getIntExtra("order_id", 0);
    billNum = intent.getIntExtra("num", 0);

    // The count appears only for the dispatcher role with a positive number; a missing "num" extra
    // gives 0 and hides it.
    if (RoleUtils.isDispatcherRole() && billNum > 0) {
      tvReceiverBillNum.setVisibility(View.VISIBLE);
      tvReceiverBillNum.setText(getString(R.string.format_receive_bill_num, billNum));
    } else {
      tvReceiverBillNum.setVisibility(View.GONE);
    }

    EventBus.getDefault().post(new RemarkHolder());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.tvLook)
  public void onViewClicked() {
    // More than one bill switches to the first tab through the event bus. A value of 0 or 1 opens
    // the detail for orderId, which is 0 if the extra was missing.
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
