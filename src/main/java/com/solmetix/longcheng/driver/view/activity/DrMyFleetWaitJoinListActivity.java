/*
 * Shows a paged list of the driver's pending fleet invitations and lets the driver refuse or
 * accept each one. Pull-to-refresh and load-more both call WaitJoinPresenter.loadWaitList with
 * pageNumber. The results come back in onWaitJoinLoaded, which replaces the rows for page 1 and
 * appends them for later pages. A refuse or agree tap stores the row index in selectedPosition and
 * calls deleteCaptain. onWaitJoinEmpty then removes that row and posts an EventBus notice.
 * initData uses the adapter that initView4 creates, so initView4 has to run first.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrMyFleetWaitJoinBean;
import com.solmetix.longcheng.driver.view.adapter.DrMyFleetWaitJoinListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.FleetWaitJoinView;
import app.driver.presenter3.WaitJoinPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输车队，司机：未加入车队的司机信息
 */

public class DrMyFleetWaitJoinListActivity extends BaseActivity implements FleetWaitJoinView {
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.emptyView)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * The same list instance is handed to the adapter. The click handlers and onWaitJoinEmpty
     * index into it by adapter position, so they rely on it matching the rows on screen.
     */
    public List<DrMyFleetWaitJoinBean.DataBean> dataList;
    public DrMyFleetWaitJoinListAdapter adapter;

    /**
     * This is the row of the last refuse or agree tap, and onWaitJoinEmpty reads it. Only one
     * pending action is tracked, so a second tap before the reply overwrites it.
     */
    public int selectedPosition;

    @Override
    public BasePresenter createPresenter() {
        return new WaitJoinPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_myfleet_waitjoin_list;
    }

    @Override
    public void initView4() {
        setTitle(R.string.wait_to_join_fleet);

        dataList = new ArrayList<>();
        adapter = new DrMyFleetWaitJoinListAdapter(this, dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));

        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    /**
     * The page index starts at 1. Refresh resets it to 1, load-more increments it, and a failed
     * list request above page 1 rolls it back.
     */
    public int pageNumber = 1;


    @Override
    public void onRetry() {
        super.onRetry();
        // autoRefresh fires onRefresh on the listener set in initData, so a retry reloads from
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting the page back to 1 makes onWaitJoinLoaded clear the old rows before
                // appending the new ones.
                pageNumber = 1;
                ((WaitJoinPresenter) presenter).loadWaitList(pageNumber);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, onFail undoes
                // it: a failed page 3 sets pageNumber back to 2, so the next load-more asks for
                // page 3 again.
                pageNumber++;
                ((WaitJoinPresenter) presenter).loadWaitList(pageNumber);
            }
        });
        adapter.setListener(new DrMyFleetWaitJoinListAdapter.OnWaitJoinActionListener() {
            @Override
            public void onRefuseClick(View v, int position) {
                // The row is saved for onWaitJoinEmpty. The first deleteCaptain argument is 0 for
                // refuse and 1 for agree, and it is sent with the row's invite id.
                selectedPosition = position;
                ((WaitJoinPresenter) presenter).deleteCaptain(0, dataList.get(position).getInvite_id());
            }

            @Override
            public void onAgreeClick(View v, int position) {
                // This is the same flow as refuse, but deleteCaptain gets 1.
                selectedPosition = position;
                ((WaitJoinPresenter) presenter).deleteCaptain(1, dataList.get(position).getInvite_id());
            }
        });
    }

    @Override
    public void onWaitJoinLoaded(List<DrMyFleetWaitJoinBean.DataBean> list) {
        // One callback serves both refresh and load-more, so both indicators are stopped no matter
        // which one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 the list is replaced, not extended. A refresh after three loaded pages clears
        // every row and then shows only the new first page.
        if (pageNumber == 1)
            adapter.clearItems();
        adapter.appendItems(list);
        // Only an empty page turns off load-more. A short page that is not empty still allows
        // another load-more request.
        if (list.size() == 0)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onWaitJoinEmpty() {
        // 下标可能已超出当前列表，超出时不删除
        if (selectedPosition < dataList.size()) {
            adapter.removeItem(selectedPosition);
        }
        // This event is posted whether or not a row was removed.
        EventBus.getDefault().post(new ContentHolder("event_dr_fleet_leader_agree_or_refuse_driver"));
    }

    @Override
    public void onFail(String api, ApiError error) {
        // Only a failure of the list request resets the refresh state. A failed deleteCaptain
        // leaves the rows and selectedPosition as they are.
        super.onFail(api, error);
        if (api != null) {
            if (api.equals("api/v1/driver/invite/show_wait_list")) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The guard keeps pageNumber from dropping below 1 when a page-1 request fails.
                if (pageNumber > 1) {
                    pageNumber--;
                }
            }
        }
    }

}
