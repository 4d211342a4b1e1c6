/*
 * Shows a success page after an order is received. On open it hides the title bar, reads the order
 * id from the "order_id" extra and posts an OrderRefreshEvent on the default EventBus. The look
 * button opens DrInTransitDetailActivity for that id and closes this page.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

import app.event.OrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class DrReceiveSucessActivity extends BaseActivity {

  @BindView(R.id.tvLook)
  public TextView tvLook;
  /**
   * Stays 0 when the launching intent has no "order_id" extra, and that 0 is forwarded unchanged
   * to the detail page.
   */
  public int orderId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_dr_receive_success;
  }

  // Swallow the back key press so the page can only be left via the look button.
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @OnClick(R.id.tvLook)
  public void onViewClicked() {
    Intent intent = new Intent(this, DrInTransitDetailActivity.class);
    intent.putExtra("order_id", orderId);
    startActivity(intent);
    // Finishing here means pressing back on the detail page does not return to this success page.
    finish();
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initViews() {
    hideTitleBar();
    orderId = getIntent().getIntExtra("order_id", 0);
    EventBus.getDefault().post(new OrderRefreshEvent());
  }
}
