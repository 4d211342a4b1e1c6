/*
 * Screen with a join button; a tap asks the DriverStatusPresenter to load user info. Each
 * RefreshLoadingView callback opens a StatusDialog in its own status: 0 from showLoadingDialog, 1
 * from dismissLoadingDialog and 2 from onRefreshStart. onRefreshEnd closes the screen. Confirming
 * the dialog then opens authentication, refreshes the wallet or calls setWebModeAndRegister(true),
 * depending on that status.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;

import app.driver.contract.RefreshLoadingView;
import driver.waybill.presenter.RefuelPagePresenter;
import app.driver.presenter.DriverStatusPresenter;
import app.home.presenter.WalletPresenter;
import app.ui.dialog.StatusDialog;

import com.solmetix.logistics.base.BasePresenter;

/**
 * 我要加入车队
 */
public class DrCreateFleetActivity extends BaseActivity implements RefreshLoadingView {

  @BindView(R.id.btn_join)
  public TextView btnJoin;

  /**
   * Built in initViews and used only when a status-1 dialog is confirmed.
   */
  public WalletPresenter fleetPresenter;

  public RefuelPagePresenter joinPresenter;


  @Override
  public int getLayoutId() {
    return R.layout.fragment_create_fleet;
  }

  @Override public BasePresenter createPresenter() {
    return new DriverStatusPresenter(this);
  }

  @Override
  public void initViews() {
    setTitle(R.string.dr_create_fleet_title);
    fleetPresenter = new WalletPresenter(this);
    joinPresenter = new RefuelPagePresenter(this);
  }

  @Override
  public void onDestroy() {
    // Releases joinPresenter before the base teardown and nulls it, so a status-2 dialog confirmed
    // afterwards skips the call.
    if(joinPresenter != null){
      joinPresenter.release();
      joinPresenter = null;
    }
    super.onDestroy();
  }

  @Override public void onRefreshStart() {
    showStatusDialog(2);
  }

  @Override public void onRefreshEnd() {
    finish();
  }

  @Override public void showLoadingDialog() {
    showStatusDialog(0);
  }

  @Override public void dismissLoadingDialog() {
    showStatusDialog(1);
  }

  /**
   * Each call builds a new dialog with the same title and texts; status sets both how it looks and
   * what confirming does.
   */
  public final void showStatusDialog(final int status) {
    StatusDialog wechatTipDialog = new StatusDialog(this);
    wechatTipDialog.setTitleRes(R.string.dr_create_fleet_title_2);
    wechatTipDialog.setTexts(R.string.dr_create_fleet_text, R.string.dr_way_bill_text_4);
    wechatTipDialog.setStatus(status);
    wechatTipDialog.setOnConfirmListener(new StatusDialog.OnConfirmListener() {
      @Override public void onConfirm() {
        switch (status) {
          case 0:
            //认证
            Intent webIntent = new Intent(DrCreateFleetActivity.this, CommonAuthenticationActivity.class);
            // Type 0 is passed to the authentication screen unchanged.
            webIntent.putExtra("type", 0);
            startActivity(webIntent);

            break;
          case 1:
            if(fleetPresenter != null){
              fleetPresenter.refreshWallet();
            }

            break;

          case 2:
            if(joinPresenter != null){
              joinPresenter.setWebModeAndRegister(true);
            }
            break;

          default:
            break;
        }
      }
    });
    wechatTipDialog.show();
  }

  /**
   * The cast depends on createPresenter returning a DriverStatusPresenter.
   */
  @OnClick(R.id.btn_join)
  public void onViewClicked() {
    ((DriverStatusPresenter)presenter).loadUserInfo();
  }
}
