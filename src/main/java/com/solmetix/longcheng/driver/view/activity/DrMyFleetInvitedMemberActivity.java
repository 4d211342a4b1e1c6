/*
 * Shows the driver's pending fleet invitations as a paged, pull-to-refresh list and lets the user
 * withdraw one after confirming in a dialog. Paging runs through pageNum: refresh resets it to 1,
 * load-more raises it, and a failed list request lowers it again, while onInvitedLoaded replaces
 * or appends rows depending on whether pageNum is 1. Withdrawal stores the tapped row in
 * selectedPosition and asks the presenter to delete that invite. The row then leaves the list
 * through an EventBus IndexHolder event carrying its id, which this activity also receives. A
 * ContentHolder event with one specific text triggers a fresh reload.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMyFleetInvitedBean;
import com.solmetix.longcheng.driver.view.adapter.DrMyFleetInvitedMemberAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.driver.contract2.FleetInvitedView;
import app.driver.presenter3.InvitedDriverPresenter;
import app.decoration.LinearSpacingDecoration;
import app.event2.ContentHolder;
import app.event2.IndexHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrMyFleetInvitedMemberActivity extends BaseActivity implements FleetInvitedView, CoConfirmDialog.ConfirmListener {

    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Rows backing the adapter. They are created in initView4 and read by index for the confirm
     * step and the id-based removal.
     */
    public List<DrMyFleetInvitedBean.DataBean> dataList;

    /**
     * Page number of the most recent list request, starting at 1.
     */
    public int pageNum = 1;

    public DrMyFleetInvitedMemberAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_my_fleet_invited_member_2;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvitedDriverPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                ((InvitedDriverPresenter) presenter).loadInvitedDrivers(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                ((InvitedDriverPresenter) presenter).loadInvitedDrivers(pageNum);
            }
        });
        // adapter is assigned in initView4, so that method has to have run before this line or it
        // throws a NullPointerException.
        adapter.setCancelInviteClickListener(new DrMyFleetInvitedMemberAdapter.OnCancelInviteClickListener() {
            @Override
            public void onCancelInviteClick(View view, int position) {
                // Taps on a position outside the current rows are ignored rather than opening the
                // dialog.
                if (position < dataList.size()) {
                    selectedPosition = position;
                    showDeleteDialog();
                }
            }
        });
    }

    @Override
    public void initView4() {
        setTitle(R.string.dr_my_fleet_invited_member_title);
        dataList = new ArrayList<>();
        adapter = new DrMyFleetInvitedMemberAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, manager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    /**
     * Row chosen for withdrawal. It is set before the dialog opens and read again on confirm and
     * when the presenter reports the deletion.
     */
    public int selectedPosition;

    @OnClick({R.id.tv_search})
    public void onViewClicked() {//邀请成员
        Intent intent = new Intent(this, DrMyFleetInviteMemberSearchActivity.class);
        startActivity(intent);
    }

    /**
     * 删除dialog
     */
    public final void showDeleteDialog() {
        CoConfirmDialog dialog = new CoConfirmDialog(currentActivity, 0, this);
        String str = getResources().getString(R.string.dr_my_fleet_invited_member_content);
        dialog.setContent(str);
        String tips = getResources().getString(R.string.dr_my_fleet_invited_member_cancel);
        dialog.setCancelText(tips);
        dialog.setIcon(R.drawable.shape_solid_right_bottom_16_red);
        dialog.show();
    }

    @Override
    public void onInvitedLoaded(List<DrMyFleetInvitedBean.DataBean> beanList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A first page replaces the list. After a refresh with 10 old rows and 5 new ones the list
        // holds 5, while a page 2 with 5 rows would grow 10 rows to 15.
        if (pageNum == 1) {
            adapter.clearItems();
        }
        adapter.appendItems(beanList);
        // An empty page is taken as the end of the list and disables further load-more.
        if (beanList.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String api, ApiError error) {
        super.onFail(api, error);
        // Only failures of the invited-driver list request touch the paging state; other requests
        // rely on the base handling alone.
        if (api != null && api.equals("api/v1/driver/invite/show_driver_list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Undoes the increment from onLoadMore so the same page is asked for again. If page 3
            // fails, pageNum drops back to 2 and the next load-more requests 3.
            if (pageNum > 1) {
                pageNum--;
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retrying starts over from the first page.
        pageNum = 1;
        ((InvitedDriverPresenter) presenter).loadInvitedDrivers(pageNum);
    }

    @Override
    public void onDialogConfirm(int someData) {
        ((InvitedDriverPresenter) presenter).deleteInvite(dataList.get(selectedPosition).getInvite_id());
    }

    @Override
    public void onDialogCancel(int someData) {

    }

    @Override
    public void onInvitedEmpty() {
        // Broadcasts the withdrawn row's id rather than its position. cancelInvite, subscribed on
        // the main thread, then removes it by matching ids.
        if (selectedPosition < dataList.size()) {
            EventBus.getDefault().post(new IndexHolder(dataList.get(selectedPosition).getId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelInvite(IndexHolder holder) {
        // Walks the rows and removes the one whose id equals the event's index value.
        for (int i = 0; i < dataList.size(); i++) {
            if (holder.getIndex() == dataList.get(i).getId()) {
                adapter.removeItem(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder holder) {
        // Only this exact content string triggers autoRefresh, which runs onRefresh above and
        // reloads from page 1.
        if ("event_refresh_dr_my_fleet_invite_driver_add_success".equals(holder.getContent())) {
            refreshLayout.autoRefresh();
        }
    }
}
