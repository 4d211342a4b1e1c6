/*
 * Lists the fuels and prices of one station, identified by the "intent_oil_station_id" extra. The
 * list is requested again on every resume, so returning from the add screen shows new entries.
 * Deleting asks for confirmation, calls the presenter, and reloads the list after the delete
 * callback. The recycler view switches to the empty view when the adapter has no items.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.ralsara.adapter.OSOilsPriceListAdapter;
import com.solmetix.logistics.ralsara.bean.OSOilsBean;
import com.solmetix.logistics.ralsara.bean.OSOilsListBean;
import com.solmetix.logistics.ralsara.widget.dialog.OSCommonConfirmDialog;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.solmetix.logistics.base.BasePresenter;
import contract.FuelView;
import app.ralsara.presenter.FuelPresenter;
import app.decoration.LinearSpacingDecoration;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 油价调整
 */

public class OsOilsPriceActivity extends BaseActivity implements OSOilsPriceListAdapter.OnPriceActionListener, FuelView {

    public static final String TAG = OsOilsPriceActivity.class.getName();

    @BindView(R.id.tv_status_bar)
    public TextView tvStatusBar;
    @BindView(R.id.iv_back_black)
    public ImageView ivBackBlack;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.recycler_view)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.empty_view)
    public View emptyView;

    public List<OSOilsBean> oilsList = new ArrayList<>();
    public OSOilsPriceListAdapter oilsPriceAdapter;
    /**
     * Stays 0 when the extra is missing, and every request is guarded on a positive id, so no
     * loads or deletes happen in that case.
     */
    public long stationId;

    @Override
    public BasePresenter createPresenter() {
        return new FuelPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_oils_price_activity;
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        hideTitleBar();
        // The status bar is made transparent, and the placeholder view is resized to the status
        // bar height so the content starts below it.
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        ViewGroup.LayoutParams statusBarLayoutParams = tvStatusBar.getLayoutParams();
        statusBarLayoutParams.height = ScreenUtils.getStatusBarHeight(activity);
        statusBarLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(statusBarLayoutParams);

        initRecyclerView();
    }

    @Override
    public void reloadData() {
        // Read here; onResume then uses it to load the list.
        stationId = getIntent().getLongExtra("intent_oil_station_id", 0);

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list current after returning from
        // OsAddNewOilsActivity.
        loadOilsPrices();
    }

    @OnClick({R.id.iv_back_black, R.id.tv_add})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_black:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, OsAddNewOilsActivity.class);
                intent.putExtra("intent_oil_station_id", stationId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    public final void initRecyclerView() {
        // A fresh list is created and handed to the adapter; later updates go through the
        // adapter's replaceData rather than this list.
        oilsList = new ArrayList<>();
        oilsPriceAdapter = new OSOilsPriceListAdapter(activity, oilsList);
        oilsPriceAdapter.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity, 12, linearLayoutManager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(oilsPriceAdapter);
    }

    public final void loadOilsPrices() {
        // The presenter must exist, because onResume can call this whenever the activity resumes.
        if (stationId > 0 && presenter != null) {
            showLoading();
            ((FuelPresenter) presenter).queryFuelStation(stationId);
        }
    }

    @Override
    public void onDelete(long fuelId) {
        if (stationId > 0 && presenter != null) {
            // The delete request is sent only after confirmation; cancelling does nothing.
            OSCommonConfirmDialog dialog = new OSCommonConfirmDialog(activity, new OSCommonConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    ((FuelPresenter) presenter).deleteFuel(fuelId);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.setContent(getResources().getString(R.string.os_confirm_delete_oils));
            dialog.show();
        }

    }

    @Override
    public void showFuels(List<OSOilsBean> oilsBean) {
        dismissLoading();
        // The adapter's data is replaced wholesale with each response.
        oilsPriceAdapter.replaceData(oilsBean);
    }

    @Override
    public void onFuelPriceUpdated() {

    }

    @Override
    public void onFuelDeleted() {
        dismissLoading();
        ToastUtils.showToast(activity, getResources().getString(R.string.os_delete_successful));
        // The list is reloaded from the presenter instead of removing the row locally.
        loadOilsPrices();
    }

    @Override
    public void showFuelList(List<OSOilsListBean> osOilsListBeans) {

    }

    @Override
    public void onFuelAdded() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

}
