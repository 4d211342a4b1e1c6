/*
 * Shows the create-fleet screen, whose join button asks the FleetPresenter to check fleet status;
 * the presenter answers through the BillActionView callbacks. Three of those callbacks open a
 * StatusDialog with status 0, 1 or 2, and the dialog's listener acts on the same number, while
 * onBillEnd closes the screen. Two more presenters are built in initView4 and used by the dialog
 * listener, so the null checks there cover a dialog confirmed before initView4 or after onDestroy
 * has cleared one of them.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.common.view.activity.CommonAuthenticationActivity;

import app.mvp.BasePresenter;
import app.driver.contract2.BillActionView;
import app.driver.presenter2.WebViewPresenter;
import app.driver.presenter3.FleetPresenter;
import app.dialog.StatusDialog;
import app.home.presenter2.WalletStatusPresenter;

public class DrCreateFleetActivity extends BaseActivity implements BillActionView {
  @BindView(R.id.btn_join) TextView btnJoin ;
  
  /**
   * Built in initView4; confirming the status-1 dialog calls release on it.
   */
  private WalletStatusPresenter fleetPresenter;
  /**
   * Built in initView4; the status-2 dialog calls it, and onDestroy destroys and clears it.
   */
  private WebViewPresenter confirmPresenter;
  
  @OnClick(R.id.btn_join)
  public void onViewClicked() {
     ((FleetPresenter)presenter).checkFleetStatus();
  }
  
  @Override
  public void onBillEmpty() {
    showConfirmDialog(0);
  }
  
  @Override
  public void onBillRetry() {
    showConfirmDialog(1);
  }
  
  @Override
  public void onBillStart() {
    showConfirmDialog(2);
  }
  
  @Override
  public void onBillEnd() {
    finish();
  }
  
  @Override
  public void onDestroy() {
    // Destroyed and nulled before super.onDestroy, so a dialog listener that fires later finds
    // null and skips the call.
    if (confirmPresenter != null) {
      confirmPresenter.destroy();
      confirmPresenter = null;
    }
    super.onDestroy();
  }
  
  /**
   * type sets both the dialog's displayed status and what its listener does; for example
   * onBillRetry passes 1, so confirming calls fleetPresenter.release(). A value outside 0 to 2
   * would show a dialog whose listener does nothing.
   */
  private void showConfirmDialog(int type) {
    StatusDialog statusDialog = new StatusDialog(this);
    statusDialog.setTitleText(R.string.fleet_check_title);
    statusDialog.setStepTexts(R.string.fleet_check_hint1, R.string.fleet_check_hint2);
    statusDialog.setStatus(type);
    statusDialog.setListener(() -> {
      // 0 opens authentication, 1 and 2 hand over to the matching presenter
      switch (type) {
        case 0:
          Intent intent = new Intent(DrCreateFleetActivity.this, CommonAuthenticationActivity.class);
          // The authentication screen receives extra "type" as 0; what that value selects is
          // decided in that activity.
          intent.putExtra("type",0);
          startActivity(intent);
          break;
        case 1:
          if (fleetPresenter != null) fleetPresenter.release();
          break;
        case 2:
          if (confirmPresenter != null)
            confirmPresenter.setPermissionAndHide(true);
          break;
      }
    });
    statusDialog.show();
  }
  
  @Override
  public BasePresenter createPresenter() {
    return new FleetPresenter(this);
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_create_fleet;
  }
  
  @Override
  public void initView4() {
    setTitle(R.string.create_fleet);
    fleetPresenter = new WalletStatusPresenter(this);
    confirmPresenter = new WebViewPresenter(this);
  }
}
