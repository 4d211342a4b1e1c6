/*
 * Lists the drivers already invited to the fleet, paging through
 * FleetInvitePresenter.loadDriverInvites with pull-to-refresh and load-more, and lets the user
 * cancel an invite. Requests go out with pageNo, and results come back through showInvitedList or
 * onFail, which both end the refresh indicators. A cancel tap stores selectedPosition and opens a
 * confirm dialog whose confirm calls deleteInvite; showInvitedEmpty then posts the member id as a
 * CountHolder on EventBus, and cancelInvite removes the matching row. loadData uses memberAdapter,
 * so initViews must run before it.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyFleetInvitedBean;
import com.solmetix.logistics.driver.view.adapter.DrMyFleetInvitedMemberAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.InvitedListView;
import app.driver.presenter.FleetInvitePresenter;
import app.event.CodeHolder;
import app.event.CountHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 已邀请成员
 */
public class DrMyFleetInvitedMemberActivity extends BaseActivity implements
        CoConfirmDialog.DialogCallback, InvitedListView {

    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Page last requested, starting at 1; refresh resets it, load-more raises it, and a failed
     * list request lowers it again.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_my_fleet_invited_member;
    }


    public DrMyFleetInvitedMemberAdapter memberAdapter;
    public List<DrMyFleetInvitedBean.DataBean> invitedMembers;
    /**
     * Row index picked for cancelling, read later by onDialogConfirm and showInvitedEmpty.
     */
    public int selectedPosition;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Back to page 1 so showInvitedList clears the adapter before adding the result.
        pageNo = 1;
        ((FleetInvitePresenter) presenter).loadDriverInvites(pageNo);
    }

    @Override
    public void loadData() {
        super.loadData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                ((FleetInvitePresenter) presenter).loadDriverInvites(pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, onFail steps it back so the
                // same page is asked for next time.
                pageNo++;
                ((FleetInvitePresenter) presenter).loadDriverInvites(pageNo);
            }
        });

        memberAdapter.setClickListener(new DrMyFleetInvitedMemberAdapter.OnCancelInviteListener() {
            @Override
            public void onCancelInvite(View view, int position) {

                // Ignores positions past the end of the list, so a stale index never reaches the
                // dialog or deleteInvite.
                if (position < invitedMembers.size()) {
                    selectedPosition = position;
                    showConfirmDialog();
                }
            }
        });
    }

    public final void showConfirmDialog() {
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, this);
        dialog.setContent(getResources().getString(R.string.dr_my_fleet_invited_member_content));
        dialog.setCancelText(getResources().getString(R.string.dr_my_fleet_invited_member_cancel));
        dialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
        dialog.show();
    }


    @Override
    public BasePresenter createPresenter() {
        return new FleetInvitePresenter();
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_my_fleet_invited_member_title);
        invitedMembers = new ArrayList<>();
        memberAdapter = new DrMyFleetInvitedMemberAdapter(this, invitedMembers);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(memberAdapter);
    }

    /**
     * Uses the index stored by the adapter's cancel callback; the dialog type is not checked.
     */
    @Override
    public void onDialogConfirm(int type) {
        ((FleetInvitePresenter) presenter).deleteInvite(invitedMembers.get(selectedPosition).getInvite_id());
    }

    @Override
    public void onDialogCancel(int type) {

    }

    @Override
    public void onFail(String tag, ApiError error) {
        super.onFail(tag, error);
        // Only a failure of the invite list request stops the indicators and undoes the page step.
        // For example, if page 3 fails, pageNo drops to 2 and the next load-more asks for 3 again.
        // Other failures are left to the base class.
        if (tag != null && tag.equals("api/v1/driver/invite/show_driver_list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        startActivity(new Intent(this, DrMyFleetInviteMemberSearchActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder codeHolder) {
        //刷新数据
        if ("event_refresh_dr_my_fleet_invite_driver_add_success".equals(codeHolder.getCode())) {
            // autoRefresh runs the onRefresh listener, so the list reloads from page 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showInvitedList(List<DrMyFleetInvitedBean.DataBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows and later pages append; an empty page marks the end, so
        // load-more stops offering more data.
        if (pageNo == 1) {
            memberAdapter.clearItems();
        }
        memberAdapter.addItems(data);
        if (data.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showInvitedEmpty() {
        // Announces the cancelled member's id over EventBus instead of removing the row here, and
        // cancelInvite below receives it on the main thread. The bound check skips the post if the
        // list has shrunk below the stored index.
        if (selectedPosition < invitedMembers.size()) {
            EventBus.getDefault().post(new CountHolder(invitedMembers.get(selectedPosition).getId()));
        }
    }

    /**
     * 删除邀请成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelInvite(CountHolder count) {
        // Compares the posted value with each member id and removes matching rows through the
        // adapter.
        for (int i = 0; i < invitedMembers.size(); i++) {
            if (count.getCount() == invitedMembers.get(i).getId()) {
                memberAdapter.removeItem(i);
            }
        }
    }
}
