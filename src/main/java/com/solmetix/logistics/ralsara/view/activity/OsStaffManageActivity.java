/*
 * Shows staff in a paged, pull-to-refresh list and lets the user add, open, delete and freeze or
 * unfreeze entries through StaffPresenter. pageNumber is shared state: refresh and onResume reset
 * it to 1, load-more increments it, and a failed list request steps it back. showStaffList clears
 * the adapter on page 1 and appends on later pages, using the adapter built by setupRecyclerView
 * in initViews. Status and refresh outcomes come back through onFail and onStaffRefreshed, which
 * both request page 1 again.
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
import com.solmetix.logistics.ralsara.adapter.OSStaffManageAdapter;
import com.solmetix.logistics.ralsara.bean.OSStaffListBean;
import com.solmetix.logistics.ralsara.widget.dialog.OSCommonConfirmDialog;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import contract.StaffView;
import app.ralsara.presenter.StaffPresenter;
import app.util.ScreenUtils;
import app.util.ToastUtils;
import app.util.StatusBarHelper;
import app.util.LogUtil;
import app.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class OsStaffManageActivity extends BaseActivity implements OSStaffManageAdapter.OnStaffActionListener, StaffView {

    public static final String TAG = OsStaffManageActivity.class.getName();

    /**
     * setupRecyclerView replaces this with the list handed to the adapter. Row callbacks look
     * entries up here by position.
     */
    public List<OSStaffListBean> staffList = new ArrayList<>();
    public OSStaffManageAdapter adapter;
    /**
     * One-based page requested most recently; each list response or failure is interpreted against
     * it.
     */
    public int pageNumber = 1;

    @BindView(R.id.tv_statusBar)
    public TextView tvStatusBar;
    @BindView(R.id.iv_back_black)
    public ImageView ivBackBlack;
    @BindView(R.id.tv_add)
    public TextView tvAdd;
    @BindView(R.id.recyclerView)
    public RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    @Override
    public BasePresenter createPresenter() {
        return new StaffPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void loadData() {
        super.loadData();
        // Each gesture sends one request, and the results arrive in showStaffList or onFail. For
        // example, two load-mores after the first page ask for pages 2 and 3.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                ((StaffPresenter) presenter).requestStaffList(pageNumber);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                ((StaffPresenter) presenter).requestStaffList(pageNumber);
            }
        });
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");
        hideTitleBar();
        StatusBarHelper.applyStatusBar(activity, "#00000000", true, false);
        // A placeholder view is sized to the status bar height because the title bar is hidden and
        // the status bar is restyled.
        ViewGroup.LayoutParams params = tvStatusBar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(activity);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        tvStatusBar.setLayoutParams(params);
        setupRecyclerView();
    }

    @Override
    public void onFail(String methodName, ApiError error) {
        super.onFail(methodName, error);
        // The failing request is identified by comparing methodName with the endpoint path.
        if (methodName != null && methodName.equals("api/v1/oil_station/staff/list")) {
            //获取员工列表异常，则回退页码
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // For example, a failed page 3 puts the number back to 2, so the next load-more asks
            // for 3 again. Page 1 is never decremented.
            if (pageNumber > 1) {
                pageNumber--;
            }
        } else if (methodName != null && methodName.equals("api/v1/oil_station/update/staff/status")) {
            //如果修改失败了，则刷新一次
            showLoading();
            pageNumber = 1;
            ((StaffPresenter) presenter).requestStaffList(pageNumber);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen resumes, such as after returning from
        // OsAddStaffActivity.
        if (presenter != null) {
            showLoading();
            pageNumber = 1;
            ((StaffPresenter) presenter).requestStaffList(pageNumber);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back_black, R.id.tv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            finish();
        } else if (id == R.id.tv_add) {
            Intent intent = new Intent(this, OsAddStaffActivity.class);
            startActivity(intent);
        }
    }

    public final void setupRecyclerView() {
        adapter = new OSStaffManageAdapter(activity, staffList = new ArrayList<>());
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new LinearSpacingDecoration(activity, 12, manager));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void showStaffList(List<OSStaffListBean> staffList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the contents, while later pages append. An empty page ends load-more,
        // and a null list appends nothing without marking the end.
        if (pageNumber == 1) {
            adapter.clearStaff();
        }
        if (staffList != null) {
            adapter.addStaff(staffList);
        }

        if (staffList != null && staffList.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onStaffSaved() {
        dismissLoading();
    }

    @Override
    public void onStaffAdded() {

    }

    @Override
    public void onStaffRemoved() {
    }

    /**
     * Shows the reset toast, then reloads page 1 without showing loading again.
     */
    @Override
    public void onStaffRefreshed() {
        dismissLoading();
        ToastUtils.showToast(activity, getResources().getString(R.string.reset_success));
        pageNumber = 1;
        ((StaffPresenter) presenter).requestStaffList(pageNumber);
    }

    @Override
    public void onEdit(int position) {
        // The guard requires only a non-empty list; position is used as given. Deletion is sent
        // only after the user confirms in the dialog.
        if (presenter != null && staffList.size() > 0) {
            final OSCommonConfirmDialog confirmDialog = new OSCommonConfirmDialog(activity, new OSCommonConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    showLoading();
                    ((StaffPresenter) presenter).deleteStaff(staffList.get(position).getUser_id());
                }

                @Override
                public void onCancel() {

                }
            });

            confirmDialog.setContent(getResources().getString(R.string.delete_staff_dialog_title));
            confirmDialog.show();

        }
    }

    @Override
    public void onRemove(int position) {
        // Opens OsAddStaffActivity with the row's bean under "intent_data".
        if (staffList.size() > 0) {
            Intent intent = new Intent(this, OsAddStaffActivity.class);
            intent.putExtra("intent_data", staffList.get(position));
            startActivity(intent);
        }
    }


    @Override
    public void onFreezeChanged(int position, boolean checked) {
        showLoading();
        ((StaffPresenter) presenter).updateStaffStatus(staffList.get(position).getUser_id(), checked ? 1 : 0);
    }
}
