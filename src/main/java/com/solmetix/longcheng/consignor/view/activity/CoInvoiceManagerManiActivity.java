/*
 * Menu screen of the consignor invoice section. Four rows each open a separate activity (apply,
 * invoice title, send address, history) through onViewClicked, without extras. The screen has no
 * presenter: createPresenter returns null and nothing here issues a request.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;

import app.mvp.BasePresenter;

/**
 * 货主端 开票管理主页面
 */
public class CoInvoiceManagerManiActivity extends BaseActivity {
  @BindView(R.id.ll_co_apply_for_invoice)
  public RelativeLayout llCoApplyForInvoice;//申请开票
  @BindView(R.id.ll_co_invoice_title)
  public RelativeLayout llCoInvoiceTitle;//发票抬头
  @BindView(R.id.ll_co_invoice_send_address)
  public RelativeLayout llCoInvoiceSendAddress;//发送地址
  @BindView(R.id.ll_co_invoice_history)
  public RelativeLayout llCoInvoiceHistory;//开票历史

  @Override
  public void initView4() {
    setTitleText(getString(R.string.co_invoice_manager));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Wires the four row fields and the click handler. Without this binding, no row responds to
    // taps.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_co_apply_for_invoice, R.id.ll_co_invoice_title, R.id.ll_co_invoice_send_address, R.id.ll_co_invoice_history})
  public void onViewClicked(View view) {
    // Each row id maps to exactly one target activity. An id not listed here does nothing.
    switch (view.getId()) {
      case R.id.ll_co_apply_for_invoice://申请开票
        startActivity(new Intent(currentActivity, CoInvoiceApplyForActivity.class));
        break;
      case R.id.ll_co_invoice_title://发票抬头
        startActivity(new Intent(currentActivity, CoInvoiceTitleInfoActivity.class));
        break;
      case R.id.ll_co_invoice_send_address://发送地址
        startActivity(new Intent(currentActivity, CoInvoiceAddressActivity.class));
        break;
      case R.id.ll_co_invoice_history://开票历史
        startActivity(new Intent(currentActivity, CoInvoiceHistoryActivity.class));
        break;
    }
  }


  @Override
  public BasePresenter createPresenter() {
    // Null is returned because this class never uses presenter.
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_co_invoice_manager_mani;
  }

}
