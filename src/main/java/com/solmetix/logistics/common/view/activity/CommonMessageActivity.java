/*
 * Lists notification messages in a paged, pull-to-refresh list backed by a NotificationPresenter.
 * A refresh resets pageIndex to 1 and requests that page, while a load-more requests the next
 * page. showMessageList clears the adapter and marks everything read only for page 1, then appends
 * the rows. reloadData and onNewIntent restart this cycle through autoRefresh, and onFail and
 * showFailList keep pageIndex consistent when a request fails. The title-bar action opens a dialog
 * whose positive button asks the presenter to clear all notifications.
 */
package com.solmetix.logistics.common.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonMsgBean;
import com.solmetix.logistics.bean.CommonMsgListBean;
import com.solmetix.logistics.common.view.adapter.CommonMessageAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.MessageListView;
import app.logistics.track.NotificationPresenter;
import app.net.error.ApiError;
import app.util.UserRoleUtils;
import app.util.ToastUtils;
import app.util.LogUtil;
import app.ui.dialog.ActionDialog;
import app.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommonMessageActivity extends BaseActivity implements MessageListView {
    public CommonMessageAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initRecyclerView. It is created there,
     * not at construction.
     */
    public List<CommonMsgBean> messageList;
    @BindView(R.id.rl_empty)
    public View emptyView;
    @BindView(R.id.rv_msg)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.srl_msg)
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds the page last requested. It starts at 1, load-more pre-increments it, and a refresh or
     * a failed list resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Role category from UserRoleUtils. It is refreshed on each reloadData and passed to the
     * adapter with every page of rows.
     */
    public int userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_my_fleet_cars;
    }

    @Override
    public BasePresenter createPresenter() {
        return new NotificationPresenter();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // userId is updated before autoRefresh, so the page loaded by the resulting refresh is
        // added with the current role.
        this.userId = UserRoleUtils.getRoleCategory();
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        LogUtil.logInfo("CommonMessageAct", "initView()");
        setTitle(R.string.common_message_title_2);
        setRightTextResWithColor(R.string.common_message_right_text_res_with_color, R.color.color_status_text, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonMessageActivity.this.showClearDialog();
            }
        });
        initRecyclerView();
    }

    public final void showClearDialog() {
        ActionDialog actionDialog = new ActionDialog(this);
        actionDialog.setTitleRes(R.string.common_message_title);
        actionDialog.setPositiveText(R.string.add_address);
        actionDialog.setNegativeText(R.string.co_load_up_load_info_text);
        // Only the positive button acts, asking the presenter to clear every notification; the
        // negative callback does nothing here.
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {
            @Override
            public void onPositiveClick(View view) {
                ((NotificationPresenter) CommonMessageActivity.this.presenter).cleanAllNotifications();
            }

            @Override
            public void onNegativeClick(View view) {
            }
        });
        actionDialog.show();
    }

    public final void initRecyclerView() {
        this.messageList = new ArrayList();
        // The adapter receives messageList directly, and rows are later changed only through the
        // adapter's clearMessages and addMessages.
        this.adapter = new CommonMessageAdapter(this.activity, this.messageList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recycleView.setLayoutManager(linearLayoutManager);
        this.recycleView.addItemDecoration(new LinearSpacingDecoration(this, 16, linearLayoutManager));
        this.recycleView.setEmptyView(this.emptyView);
        this.recycleView.setAdapter(this.adapter);
        // Example: after pages 1 to 3 have loaded, a load-more requests page 4. A refresh then
        // sets pageIndex back to 1 and requests page 1, whose result replaces the list.
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                ((NotificationPresenter) CommonMessageActivity.this.presenter).queryNotifications(++CommonMessageActivity.this.pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                CommonMessageActivity.this.pageIndex = 1;
                ((NotificationPresenter) CommonMessageActivity.this.presenter).queryNotifications(CommonMessageActivity.this.pageIndex);
            }
        });
    }

    @Override
    public void showMessageList(String msg, CommonMsgListBean commonMsgListBean) {
        final List<CommonMsgBean> data = commonMsgListBean.getData();
        // Both finish calls run whichever kind of request this result answers, so neither
        // indicator is left running.
        this.refreshLayout.finishRefresh();
        this.refreshLayout.finishLoadMore();
        // Page 1 comes from a refresh, so the old rows are dropped and all notifications are
        // marked read. Later pages only append.
        if (this.pageIndex == 1) {
            this.adapter.clearMessages();
            ((NotificationPresenter) this.presenter).markAllRead();
        }
        this.adapter.addMessages(data, this.userId);
        // An empty page marks the list as having no more data to load.
        if (data.size() == 0) {
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showFailList(String msg, List<String> list) {
        ToastUtils.showToast(this.activity, getString(R.string.common_message_fail_list_toast));
        // Reset so that paging after a failed list starts again from page 1 rather than from a
        // stale number.
        this.pageIndex = 1;
        this.adapter.clearMessages();
    }

    @Override
    public void showSuccessList(String msg, List<String> list) {
    }

    /**
     * This runs for any failed request. Only a failed load-more is rolled back, and only pages
     * above 1, so pageIndex never drops below 1.
     */
    @Override
    public void onFail(String msg, ApiError apiError) {
        // Captured before super.onFail runs, so the rollback below depends on the loading state as
        // it was when the failure arrived.
        boolean loadingMore = this.refreshLayout.isLoading();
        super.onFail(msg, apiError);
        int i = this.pageIndex;
        // Undo the page increment of a failed load-more request
        if (loadingMore && i > 1) {
            this.pageIndex = i - 1;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.logInfo("CommonMessageAct", "onNewIntent()");
        // A new intent for this existing activity reloads from page 1 instead of keeping the old
        // list.
        reloadData();
    }
}
