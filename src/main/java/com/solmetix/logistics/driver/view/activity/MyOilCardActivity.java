/*
 * Shows the driver's fuel-card balances and lets the driver scan a code to open a web payment
 * page. OilBalancePresenter fetches the balance on every resume and on every pull-to-refresh. It
 * reports through onBalanceLoaded, which stops the refresh indicator and fills three text views,
 * or through onFail, which only stops the indicator. EventBus events call autoRefresh, which
 * re-enters the same refresh path. The scan icon starts the capture screen with request code 1,
 * which onActivityResult handles.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.common.view.activity.WebViewPayActivity;
import com.solmetix.logistics.zxing.NewCaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.king.zxing.CameraScan;
import com.solmetix.logistics.base.BasePresenter;
import oil.contract.OilBalanceView;
import oil.presenter.OilBalancePresenter;
import app.event.CodeHolder;
import app.event.DividerHolder;
import app.net.error.ApiError;
import app.util.AppHelper;
import app.util.LogUtil;
import app.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOilCardActivity extends BaseActivity implements OilBalanceView {

    @BindView(R.id.text_balance)
    public TextView textBalance;
    @BindView(R.id.text_rmb_unit)
    public TextView textRmbUnit;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_ahy_balance)
    public TextView tvAhyBalance;
    @BindView(R.id.tv_energy_balance)
    public TextView tvEnergyBalance;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public BasePresenter createPresenter() {
        return new OilBalancePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_oil_card;
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    /**
     * Both this cast and the one in onResume rely on createPresenter returning an
     * OilBalancePresenter; changing that return type breaks them at runtime.
     */
    @Override
    public void loadData() {
        super.loadData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((OilBalancePresenter) presenter).fetchBalance();
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.title_my_oil_card);
        setRightIcon(R.mipmap.ic_oil_scan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans (any result code other than RESULT_OK) and results without an intent are
        // ignored.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                // 1 is the request code passed in startScan; any other code passes through the
                // switch with no effect.
                case 1:
                    String result = CameraScan.parseScanResult(data);
                    if (StringUtils.isEmpty(result)){
                        return;
                    }
                    if (result.startsWith("https://") || result.startsWith("http://")) {
                        LogUtil.logInfo("result=", result);
                        Intent intent = new Intent(activity, WebViewPayActivity.class);
                        intent.putExtra("title", "");
                        intent.putExtra("url", result);
                        startActivity(intent);
                    }


                    break;

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBalanceLoaded(OilBalanceBean bean) {
        finishRefresh();
        fillBalance(bean);
    }

    @Override
    public void onFail(String msg, ApiError ex) {
        super.onFail(msg, ex);
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onResume() {
        // Because the fetch runs here, the balance reloads each time the driver comes back from
        // the card list or from the payment page opened by a scan.
        super.onResume();
        ((OilBalancePresenter) presenter).fetchBalance();
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * A null bean returns early, so the views keep whatever they last showed. Otherwise the three
     * getters map one to one onto tvBalance, tvAhyBalance and tvEnergyBalance.
     */
    public final void fillBalance(OilBalanceBean bean) {
        if (null == bean) {
            return;
        }
        tvBalance.setText(bean.getTotal_oil_balance());
        tvAhyBalance.setText(bean.getOil_balance());
        tvEnergyBalance.setText(bean.getGas_platform_balance());
    }

    @OnClick({R.id.ll_entry, R.id.ll_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_entry:
                startActivity(new Intent(activity, MyOilCardListActivity.class));
                break;
            case R.id.ll_action:
                AppHelper.openWebPage("", activity);
                break;
        }
    }

    /**
     * 扫描
     */
    public final void startScan() {
        Intent intent = new Intent(activity, NewCaptureActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Any DividerHolder event triggers a refresh, whatever it carries. autoRefresh animates the
     * header and fires the OnRefreshListener set in loadData, which calls fetchBalance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(DividerHolder dividerHolder) {
        refreshLayout.autoRefresh();
    }


    /**
     * Only that exact code string triggers a refresh; any other CodeHolder event delivered here is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder){
        //刷新数据
        if("event_refresh_distribution_data".equals(codeHolder.getCode())){
            refreshLayout.autoRefresh();
        }

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
