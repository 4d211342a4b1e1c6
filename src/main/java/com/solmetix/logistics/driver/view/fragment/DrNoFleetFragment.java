/*
 * Shows the fleet invitations received by a driver who has no fleet, and offers to create a fleet
 * or apply to one. loadData asks the InviteDriverPresenter for the invitations, which come back
 * through showInvites and replace the list. Refusing or agreeing calls deleteDriver with 0 or 1
 * and the invite's id. A CodeHolder event carrying either of two codes reloads the list, and
 * showInviteEmpty drops the row at selectedPosition after a toast.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrInviteBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.driver.view.activity.DrCreateFleetActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverApplyListActivity;
import com.solmetix.logistics.driver.view.adapter.DrNoFleetListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.InviteView;
import app.driver.presenter.InviteDriverPresenter;
import app.event.CodeHolder;
import app.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 暂无车队界面
 */
public class DrNoFleetFragment extends BaseFragment implements InviteView {
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;

    public DrNoFleetListAdapter adapter;
    public List<DrInviteBean> inviteList;
    /**
     * Set by onRefuse and read by showInviteEmpty to choose the row to remove.
     */
    public int selectedPosition;

    @Override
    public BasePresenter createPresenter() {
        return new InviteDriverPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_no_fleet;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {
        UserInfoBean userInfoBean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        inviteList = new ArrayList<>();
        adapter = new DrNoFleetListAdapter(activity,inviteList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(mLayoutManager);
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setListener(new DrNoFleetListAdapter.FleetActionListener() {
                            @Override
                            public void onRefuse(View v, int position) {
                                selectedPosition = position;
                                ((InviteDriverPresenter) presenter).deleteDriver(0, inviteList.get(position).getInvite_id());
                            }

                            @Override
                            public void onAgree(View v, int position) {
                               ((InviteDriverPresenter) presenter).deleteDriver(1, inviteList.get(position).getInvite_id());
                            }

                            @Override
                            public void onCreateFleet() {
                                // Creating or joining a fleet only starts a screen; no request is
                                // sent from here.
                                Intent intent = new Intent(activity, DrCreateFleetActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAddFleet() {
                                Intent intent = new Intent(activity, DrMyFleetDriverApplyListActivity.class);
                                startActivity(intent);
                            }
                        }
        );
    }

    /**
     * Reloads the whole list; it also runs again for the refresh events below.
     */
    @Override
    public void loadData() {
        ((InviteDriverPresenter) presenter).loadInviteList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // Only these two codes trigger a reload, so other CodeHolder events are ignored. The
        // constant is written first so a null code does not throw.
        if ("event_refresh_dr_my_fleet_invite_driver_add_success".equals(holder.getCode()) || "api/v1/driver/invite/create_apply".equals(holder.getCode())) {//刷新列表
            loadData();
        }
    }

    /**
     * Every row is replaced with the new list rather than appended to.
     */
    @Override
    public void showInvites(List<DrInviteBean> inviteList) {
        adapter.replaceData(inviteList);
    }


    /**
     * Only a toast is shown; the list is left unchanged.
     */
    @Override
    public void hideInviteLoading() {
        showToast(getResources().getString(R.string.dr_no_fleet_hide_invite_loading_toast));
    }

    @Override
    public void showInviteEmpty() {
        showToast(getResources().getString(R.string.dr_no_fleet_invite_empty_toast));
        adapter.removeItem(selectedPosition);
    }
}
