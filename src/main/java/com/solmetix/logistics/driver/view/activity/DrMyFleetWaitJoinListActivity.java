/*
 * Shows a paged list of pending fleet-join invitations and lets the fleet owner accept or refuse
 * each one. Pull-to-refresh and load-more both go through WaitJoinPresenter.loadWaitList with the
 * current pageNum. Results come back through showWaitJoinList, which clears the adapter only for
 * page 1 and appends otherwise. An accept or refuse records the row in selectedPosition before
 * calling the presenter, so that showWaitJoinEmpty can later remove that row and post an EventBus
 * notice. A failed list load rolls pageNum back, so the next load-more asks for the same page
 * again.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyFleetWaitJoinBean;
import com.solmetix.logistics.driver.view.adapter.DrMyFleetWaitJoinListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WaitJoinView;
import app.driver.presenter.WaitJoinPresenter;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrMyFleetWaitJoinListActivity extends BaseActivity implements WaitJoinView {

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_rl)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Page counter shared by both refresh callbacks, showWaitJoinList and onFail; a refresh resets
     * it to 1 and a load-more increments it before the request is sent.
     */
    public int pageNum = 1;
    public DrMyFleetWaitJoinListAdapter adapter;

    public List<DrMyFleetWaitJoinBean.DataBean> waitJoinList;
    /**
     * Set just before deleteCaptain is called and read in showWaitJoinEmpty, so it must hold the
     * row the last accept or refuse was made on.
     */
    public int selectedPosition;//选中的item

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_wait_join_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaitJoinPresenter();
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_my_wait_join_title);
        waitJoinList = new ArrayList<>();
        adapter = new DrMyFleetWaitJoinListAdapter(this,waitJoinList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);

    }

    @Override
    public void loadData() {
        // The refresh and row-action listeners are attached here, after the base class has run its
        // own loading.
        super.loadData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which also makes showWaitJoinList
                // clear the old rows.
                pageNum = 1;
                ((WaitJoinPresenter) presenter).loadWaitList(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request; onFail undoes this step if the
                // request fails.
                pageNum += 1;
                ((WaitJoinPresenter) presenter).loadWaitList(pageNum);
            }
        });
        //同意或拒绝用户加入
        adapter.setListener(new DrMyFleetWaitJoinListAdapter.JoinActionListener() {
            @Override
            public void onRefuse(View view, int position) {
                // deleteCaptain gets 0 for a refusal and 1 for an acceptance (see onAgree), plus
                // the invite id of the tapped row.
                selectedPosition = position;
                ((WaitJoinPresenter) presenter).deleteCaptain(0, waitJoinList.get(position).getInvite_id());
            }

            @Override
            public void onAgree(View view, int position) {
                selectedPosition = position;
                ((WaitJoinPresenter) presenter).deleteCaptain(1, waitJoinList.get(position).getInvite_id());
            }
        });
    }

    @Override
    public void onFail(String method, ApiError exception) {
        super.onFail(method, exception);
        if (method != null) {
            // Only a failed list load changes the refresh state; a failed accept or refuse leaves
            // it alone.
            if (method.equals("api/v1/driver/invite/show_wait_list")) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolls back the increment made by onLoadMore: if loading page 3 fails, pageNum
                // returns to 2, so the next load-more asks for page 3 again. Page 1 is never
                // decremented.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
            }
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Starts a pull-refresh through the layout, which runs onRefresh and so reloads from page
        // 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showWaitJoinList(List<DrMyFleetWaitJoinBean.DataBean> waitJoins) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the rows and later pages append, so a refresh never leaves stale rows
        // behind.
        if (pageNum == 1) {
            adapter.clearData();
        }
        adapter.addData(waitJoins);
        if (waitJoins.size() == 0) {//没有更多数据
            // An empty page ends paging, and later load-more gestures stop sending requests.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showWaitJoinEmpty() {
        // Bounds check, so a row is removed only if the recorded position still exists in the
        // list.
        if (selectedPosition < waitJoinList.size()) {
            adapter.removeItem(selectedPosition);
        }
        // Broadcasts that an invitation was accepted or refused, so subscribers elsewhere can
        // refresh.
        EventBus.getDefault().post(new CodeHolder("event_dr_fleet_leader_agree_or_refuse_driver"));
    }
}
