/*
 * Shows oil card balances (total, oil and gas platform) and refreshes them on pull-down or on
 * event-bus signals. initViews calls autoRefresh, which fires the listener installed in loadData.
 * That listener calls OilBalancePresenter.fetchBalance, and the presenter answers through
 * onBalanceLoaded or onFail. Both answers end the refresh animation. For individual drivers, the
 * two distribution links open DrOilDistributionActivity with channel 0 or 1. For any other role
 * the links are hidden.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.OilBalanceBean;
import com.solmetix.logistics.driver.view.activity.DrOilDistributionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import oil.contract.OilBalanceView;
import oil.presenter.OilBalancePresenter;
import app.event.CodeHolder;
import app.event.DividerHolder;
import app.net.error.ApiError;
import app.util.UserRoleUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class OilCardMoneyActivity extends BaseActivity implements OilBalanceView {

    @BindView(R.id.text_balance)
    public TextView textBalance;
    @BindView(R.id.text_rmb_unit)
    public TextView textRmbUnit;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_ahy_balance)
    public TextView tvAhyBalance;
    @BindView(R.id.tv_ahy_distribution)
    public TextView tvAhyDistribution;
    @BindView(R.id.tv_energy_balance)
    public TextView tvEnergyBalance;
    @BindView(R.id.tv_energy_distribution)
    public TextView tvEnergyDistribution;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // The refresh listener casts presenter back to OilBalancePresenter, so this must keep
        // returning that type.
        return new OilBalancePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_money;
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // This listener is the only path to fetchBalance. autoRefresh calls from initViews and the
        // event handlers load data only once it is set.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                ((OilBalancePresenter) presenter).fetchBalance();
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.app_page_title_oil_card);
        updateDistributionVisibility();
        // autoRefresh starts the refresh header and fires onRefresh, so the first balance fetch
        // runs through the listener rather than directly.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(String api, ApiError error) {
        super.onFail(api, error);
        // refreshLayout becomes null after the view binding's unbind, so a failure arriving late
        // must not touch it.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    public void finishRefresh() {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
    }

    @Override
    public void onBalanceLoaded(OilBalanceBean balance) {
        finishRefresh();
        updateBalance(balance);
    }

    public final void updateBalance(OilBalanceBean balance) {
        // A null balance leaves the previous texts unchanged. The values are shown exactly as the
        // server strings, with no formatting.
        if (balance != null) {
            String total = balance.getTotal_oil_balance();
            tvBalance.setText(total);

            String balanceOil = balance.getOil_balance();
            tvAhyBalance.setText(balanceOil);

            String balanceEnergy = balance.getGas_platform_balance();
            tvEnergyBalance.setText(balanceEnergy);
        }
    }

    @OnClick({R.id.tv_ahy_distribution, R.id.tv_energy_distribution, R.id.image_back})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_ahy_distribution) {
            Intent intent = new Intent(this, DrOilDistributionActivity.class);
            // The extra "oil_card_channel" tells the target screen which balance is being
            // distributed: 0 for this link and 1 for the energy link.
            intent.putExtra("oil_card_channel", 0);
            startActivity(intent);
        } else if (i == R.id.tv_energy_distribution) {
            Intent intent = new Intent(this, DrOilDistributionActivity.class);
            intent.putExtra("oil_card_channel", 1);
            startActivity(intent);
        } else if (i == R.id.image_back) {
            finish();
        }
    }

    /**
     * 统一刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(DividerHolder data) {
        // Any DividerHolder event triggers a refresh whatever its content. ThreadMode.MAIN runs it
        // on the UI thread, as the view calls require.
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // Calling equals on the literal avoids a NullPointerException when getCode returns null.
        // Other codes are ignored.
        if ("event_refresh_distribution_data".equals(holder.getCode())) {
            refreshLayout.autoRefresh();
        }
    }

    public final void updateDistributionVisibility() {
        // Roles other than individual driver get both links set to GONE, so onViewClicked never
        // sees their ids from those users.
        if (UserRoleUtils.isIndividualDriverRole()) {
            tvAhyDistribution.setVisibility(View.VISIBLE);
            tvEnergyDistribution.setVisibility(View.VISIBLE);
        } else {
            tvAhyDistribution.setVisibility(View.GONE);
            tvEnergyDistribution.setVisibility(View.GONE);
        }
    }
}
