/*
 * Shows a paged notification list in a pull-to-refresh RecyclerView. Refresh resets page to 1 and
 * load-more pre-increments it, and both ask NotificationPresenter.loadNotifications for that page.
 * Results come back through onMessageListLoaded, which replaces the list on page 1, marking
 * everything read, and appends otherwise. Failures reset or roll back page, and the title-bar
 * action opens a dialog that can ask the presenter to clear all notifications. page and the shared
 * messageList are the state these callbacks read and change.
 */
package com.solmetix.longcheng.common.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonMsgBean;
import com.solmetix.longcheng.bean.CommonMsgListBean;
import com.solmetix.longcheng.common.view.adapter.CommonMessageAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.decoration.LinearSpacingDecoration;
import app.dialog.MessageDialog3;
import app.mvp.BasePresenter;
import app.net.callback3.MessageListCallback;
import app.presenter.NotificationPresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util2.RoleUtils;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 消息列表
 */
public class CommonMessageActivity extends BaseActivity implements MessageListCallback {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    public CommonMessageAdapter messageAdapter;
    public List<CommonMsgBean> messageList;
    /**
     * Last page requested, 1-based: onRefresh resets it, onLoadMore pre-increments it,
     * onListFailure resets it and a failed load-more decrements it.
     */
    public int page = 1;
    /**
     * Role category passed to the adapter with each batch; it is assigned only in onRetry, so it
     * stays 0 until onRetry runs.
     */
    public int messageType;

    @Override
    public int getLayoutId() {
        return R.layout.act_common_message;
    }

    @Override
    public BasePresenter createPresenter() {
        return new NotificationPresenter();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        messageType = RoleUtils.getRoleCategory();
        // autoRefresh triggers the refresh listener set in initRecycler, so a retry reloads from
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView4() {
        LogUtil.logInfo("CommonMessageAct", "initView()");
        setTitle(R.string.msg_title);
        setRightTextResWithColor(R.string.msg_clean, R.color.color_4E8DFF, v -> showClearDialog());
        initRecycler();
    }

    /**
     * A new intent for the open screen reloads the list through onRetry and re-reads the role
     * category.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo("CommonMessageAct", "onNewIntent()");
        onRetry();
    }


    public final void initRecycler() {
        messageList = new ArrayList<>();
        // The adapter receives the same list object; the cast holds because messageList was just
        // created as an ArrayList.
        this.messageAdapter = new CommonMessageAdapter(currentActivity, (ArrayList<CommonMsgBean>) this.messageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        // 16 is the spacing value given to LinearSpacingDecoration.
        recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, linearLayoutManager));
        recycleView.setEmptyView(this.emptyView);
        recycleView.setAdapter(this.messageAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                ((NotificationPresenter) presenter).loadNotifications(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((NotificationPresenter) presenter).loadNotifications(++page);
            }
        });
    }

    public final void showClearDialog() {
        MessageDialog3 deleteDialog = new MessageDialog3(this);
        deleteDialog.setPrimaryText(R.string.msg_final_del_hint);
        deleteDialog.setConfirmText(R.string.msg_clean_confirm);
        deleteDialog.setCancelText(R.string.cancel);
        // Only confirm calls the presenter; cancel does nothing here.
        deleteDialog.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View view) {
                ((NotificationPresenter) presenter).clearAllNotifications();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        deleteDialog.show();
    }

    @Override
    public void onMessageListLoaded(String tag, CommonMsgListBean commonMsgListBean) {
        // Both finish calls run because the same callback serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page value of 1 marks a fresh first page, so old items are dropped and the presenter
        // is told to mark all as read before the new batch is added.
        if (page == 1) {
            messageAdapter.clearMessages();
            ((NotificationPresenter) presenter).markAllRead();
        }
        messageAdapter.appendMessages(commonMsgListBean.getData(), messageType);
        // An empty batch ends paging, and load-more is closed with no more data.
        if (commonMsgListBean.getData().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onListFailure(String tag, List<String> reasons) {
        // The whole list is cleared and page reset to 1, whichever page failed.
        ToastUtils.showCenterToast(currentActivity, getString(R.string.msg_err));
        page = 1;
        messageAdapter.clearMessages();
    }

    @Override
    public void onFail(String tag, ApiError e) {
        // Read before super.onFail so the check sees whether a load-more was in progress when the
        // failure arrived, whatever the base handler then does to the layout.
        boolean loadingMore = refreshLayout.isLoading();
        super.onFail(tag, e);
        // Undoes a failed load-more only. For example, if page 3 fails, page returns to 2 and the
        // next load-more asks for 3 again. It never goes below 1.
        if (loadingMore && page > 1) {
            page--;
        }
    }

    @Override
    public void onListSuccess(String tag, List<String> result) {

    }
}
