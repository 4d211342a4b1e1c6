/*
 * Lists the driver's oil-card transfer entries and handles a transfer request per row. Tapping a
 * row decides between submitting the transfer, sending a notice, showing a notice dialog or a
 * toast, based on the waybill and transfer flags. The list is loaded by OilRollOutPresenter on
 * reload, on pull-to-refresh and after a submit. Each load replaces all rows, since load-more is
 * turned off. Both dialogs dial a number picked at random from the comma-separated consumer phones
 * in the common config.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.logistics.bean.DrOilRollOutListBean;
import com.solmetix.logistics.driver.view.adapter.OilCardRollOutAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import app.driver.contract.OilRollOutView;
import app.driver.presenter.OilRollOutPresenter;
import app.net.error.ApiError;
import app.util.PhoneCaller;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DrMyOilCardRollOutActivity extends BaseActivity implements OilRollOutView {

    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.rl_empty_content)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public List<DrOilRollOutListBean> rollOutList;
    public OilCardRollOutAdapter adapter;

    /**
     * Kept only to fill consumerPhones; it may be null, and then no phones are set.
     */
    public CommonConfigBean config;
    public String[] consumerPhones;

    /**
     * Builds the adapter with the row-action callback, sets up the list and enables
     * pull-to-refresh only.
     */
    public final void initList() {
        rollOutList = new ArrayList<>();
        adapter = new OilCardRollOutAdapter(activity, rollOutList);
        adapter.setListener(new OilCardRollOutAdapter.RollOutListener() {
            @Override
            public void onRollOut(DrOilRollOutListBean item) {
                // Decision on a row tap: unfinished waybill gives a toast; a finished one that
                // allows transfer is submitted; a finished one that does not allow it sends a
                // notice the first time (haveNoticed 0) and after that shows the notice dialog.
                if (item != null && presenter != null) {
                    if (item.getIsWaybillFinished() == 1) {//订单已完成
                        if (item.getIsEnableOilRollOut() == 1) {//提交转出申请
                            ((OilRollOutPresenter) presenter).submitOilRollOut(item);
                        } else {//提示转出通知
                            if (item.getHaveNoticed() == 0) {
                                ((OilRollOutPresenter) presenter).noticeOilRollOut(item.getWaybillNo());
                            } else {
                                showNoticeDialog();
                            }
                        }
                    } else {//订单未完成
                        showToast(getResources().getString(R.string.dr_wait_order_finish));
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 12, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);

        // With load-more disabled the onLoadMore callback below is never used, and each load
        // returns the whole list.
        refreshLayout.setEnableLoadMore(false);//禁用加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((OilRollOutPresenter) presenter).loadOilRollOutList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * 展示拨打电话弹窗
     */
    public final void showCallDialog() {
        // Request code 0 is passed, but both callbacks ignore it. Cancel only closes the dialog,
        // and confirm dials a consumer number.
        CoConfirmDialog callDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogCancel(int requestCode) {

            }

            @Override
            public void onDialogConfirm(int requestCode) {
                String phoneNum = null;
                if (consumerPhones != null && consumerPhones.length > 0) {
                    // Picks an index in [0, length); for example, three configured numbers give 0,
                    // 1 or 2. With no numbers, phoneNum stays null and null is passed to the
                    // caller.
                    int random = new Random().nextInt(consumerPhones.length);//随机获取一个要拨打的电话
                    phoneNum = consumerPhones[random];
                }
                new PhoneCaller(activity).callPhone(phoneNum);
            }
        });
        callDialog.setContent(getResources().getString(R.string.dr_roll_out_submit_success));
        callDialog.setConfirmText(getResources().getString(R.string.back_order));
        callDialog.setCancelText(getResources().getString(R.string.to_call_consumer));
        callDialog.setCancelBackground(R.drawable.cor10_bule1e88e5_solid);//取消按钮背景
        callDialog.show();
    }

    /**
     * 展示提示转出弹窗
     */
    public final void showNoticeDialog() {
        // Same dialog and dialing behaviour as showCallDialog; only the message text differs.
        CoConfirmDialog noticeDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogCancel(int requestCode) {

            }

            @Override
            public void onDialogConfirm(int requestCode) {
                String phoneNum = null;
                if (consumerPhones != null && consumerPhones.length > 0) {
                    int random = new Random().nextInt(consumerPhones.length);//随机获取一个要拨打的电话
                    phoneNum = consumerPhones[random];
                }
                new PhoneCaller(activity).callPhone(phoneNum);
            }
        });
        noticeDialog.setContent(getResources().getString(R.string.dr_roll_out_submit_notice));
        noticeDialog.setConfirmText(getResources().getString(R.string.back_order));
        noticeDialog.setCancelText(getResources().getString(R.string.to_call_consumer));
        noticeDialog.setCancelBackground(R.drawable.cor10_bule1e88e5_solid);//取消按钮背景
        noticeDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_oil_card_roll_out;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilRollOutPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Uses the loading indicator instead of the pull-refresh animation; showOilRollOutList
        // only finishes a refresh when one is running.
        if (presenter != null) {
            showLoading();
            ((OilRollOutPresenter) presenter).loadOilRollOutList();
        }
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_oil_roll_out);
        initList();
        config = CommonConfigHelper.getCommonConfig();
        if (config != null) {
            // Comma-separated list; for example "A,B" gives two numbers for the random pick.
            consumerPhones = config.getOil_roll_out_consumer_phone().getValue().split(",");
        }
    }

    @Override
    public void showOilRollOutList(List<DrOilRollOutListBean> items) {
        // A refresh is finished only if a pull-refresh started this load; loads from reloadData or
        // showLoadMoreComplete do not run one.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // A null result keeps the current rows. Otherwise the old rows are dropped and the new
        // ones added, so the screen shows one full snapshot.
        if (items != null) {
            rollOutList.clear();
            adapter.addRollOutList(items);
        }
    }

    @Override
    public void showRefreshComplete() {
        // Called on successful completion: the call dialog is shown and the list is reloaded, so
        // the row's new state appears behind the dialog.
        showCallDialog();
        ((OilRollOutPresenter) presenter).loadOilRollOutList();//刷新列表

    }

    @Override
    public void showLoadMoreComplete() {
        // Reloads the whole list with the loading indicator, since there is no paging to continue.
        if (presenter != null) {
            showLoading();
            ((OilRollOutPresenter) presenter).loadOilRollOutList();
        }
    }

    @Override
    public void onFail(String method, ApiError exception) {
        super.onFail(method, exception);
        // Only a failed list load ends the pull-refresh animation; other failed requests are left
        // to the base class.
        if (method.equals("api/v1/driver/driver/oil_roll_out_list")) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }
}
