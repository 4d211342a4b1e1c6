/*
 * Shows the invoice management menu. Five rows, each bound by ButterKnife, share one click
 * handler, and each row opens one invoice screen. There is no presenter, so the screen loads
 * nothing itself and only starts other activities.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.solmetix.logistics.base.BasePresenter;

/**
 * 发票管理首页
 */
public class CoInvoiceManagerManiActivity extends BaseActivity {

    @BindView(R.id.ll_co_apply_for_invoice)
    public RelativeLayout llCoApplyForInvoice;//申请开票
    @BindView(R.id.ll_co_invoice_title)
    public RelativeLayout llCoInvoiceTitle;//发票抬头信息
    @BindView(R.id.ll_co_invoice_send_address)
    public RelativeLayout llCoInvoiceSendAddress;//邮寄地址
    @BindView(R.id.ll_co_invoice_email)
    public RelativeLayout llCoInvoiceEmail;//发送邮箱
    @BindView(R.id.ll_co_invoice_history)
    public RelativeLayout llCoInvoiceHistory;//历史记录

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_invoice_manager_main;
    }

    /**
     * Returns null because this screen makes no requests, and nothing in this class reads a
     * presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. Every bound id is required, so the bind throws if any of the
        // five rows is missing from the window.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.co_invoice_manager));
    }

    /**
     * All five row ids share this handler. ButterKnife's debounced listener ignores taps that
     * arrive before it resets.
     */
    @OnClick({R.id.ll_co_apply_for_invoice, R.id.ll_co_invoice_title, R.id.ll_co_invoice_send_address,
            R.id.ll_co_invoice_email, R.id.ll_co_invoice_history})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Each case builds an explicit intent from the activity context and starts it at once. Any
        // id outside the five cases leaves intent null and does nothing.
        switch (view.getId()) {
            case R.id.ll_co_apply_for_invoice://申请开票
                intent = new Intent(activity, CoInvoiceApplyForActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_co_invoice_title://发票抬头信息
                intent = new Intent(activity, CoInvoiceTitleInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_co_invoice_send_address://邮寄地址
                intent = new Intent(activity, CoInvoiceAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_co_invoice_email://发送邮箱
                intent = new Intent(activity, CoInvoiceEmailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_co_invoice_history://历史记录
                intent = new Intent(activity, CoInvoiceHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }
}
