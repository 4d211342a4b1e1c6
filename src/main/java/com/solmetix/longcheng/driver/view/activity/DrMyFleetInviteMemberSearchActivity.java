/*
 * Searches for drivers to invite into the fleet and sends invitations. A keyboard search action
 * starts page 1 with the trimmed keyword, and pull-up load-more requests the next page with the
 * same keyword. Results arrive in onSearchResults, which replaces the list on page 1 and appends
 * on later pages. A join tap calls createInvite for that row's user; onSearchEmpty then shows a
 * success toast and posts a ContentHolder event. initData uses the searchAdapter that initView4
 * creates, so initView4 has to run first.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;
import com.solmetix.longcheng.driver.view.adapter.DrMyFleetInviteMemberSearchAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.FleetInvitedSearchView;
import app.driver.presenter3.InviteMemberPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrMyFleetInviteMemberSearchActivity extends BaseActivity implements FleetInvitedSearchView {

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Join taps index this list by adapter position, so it must hold the rows the adapter shows.
     */
    public List<DrMyFleetInvitedMemberSearchBean.DataBean> searchResults;
    public DrMyFleetInviteMemberSearchAdapter searchAdapter;
    /**
     * The current page; load-more increments it before the request, and a failed list request
     * rolls it back.
     */
    public int pageNo = 1;
    /**
     * Set only when a search is submitted; load-more reuses it, and it is null before the first
     * search.
     */
    public String keyword;
    /**
     * Row position of the most recent join tap.
     */
    public int clickPosition;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_invite_member;
    }

    @Override
    public BasePresenter createPresenter() {
        return new InviteMemberPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the search action with non-empty text, resetting the page and the
                // no-more-data flag first; the empty check runs before trimming, so spaces-only
                // text sends an empty keyword. Returning false leaves default editor handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        pageNo = 1;
                        refreshLayout.setNoMoreData(false);
                        showLoading();
                        keyword = etSearch.getText().toString().trim();
                        ((InviteMemberPresenter) presenter).loadInviteList(pageNo, keyword);
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while there is text.
                if (TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if page 3 fails, onFail sets it back to 2 so the
                // next pull retries page 3.
                pageNo++;
                ((InviteMemberPresenter)presenter).loadInviteList(pageNo, keyword);
            }
        });

        searchAdapter.setJoinClickListener(new DrMyFleetInviteMemberSearchAdapter.OnJoinClickListener() {
            @Override
            public void onJoinClick(View v, int position) {
                // The position comes from the adapter and indexes searchResults directly.
                clickPosition = position;
                ((InviteMemberPresenter)presenter).createInvite(searchResults.get(position).getUser_id());
            }
        });
    }

    @Override
    public void initView4() {
        hideTitleBar();
        etSearch.setHint(getResources().getString(R.string.dr_search_invite_driver_hint));
        searchResults = new ArrayList<>();
        searchAdapter = new DrMyFleetInviteMemberSearchAdapter(this, searchResults);
        LinearLayoutManager llm = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(llm);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16,llm));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(searchAdapter);
        refreshLayout.setEnablePureScrollMode(false); //是否启用纯滚动模式
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);//是否在列表不满一页时候开启上拉加载功能
    }

    @Override
    public void onSearchResults(List<DrMyFleetInvitedMemberSearchBean.DataBean> rows) {
        refreshLayout.finishLoadMore();
        // A page-1 result replaces the previous search's rows rather than appending to them.
        if (pageNo == 1) {
            searchAdapter.clearItems();
        }
        searchAdapter.appendItems(rows);
        // Only an empty page stops further load-more; a partial page still allows another pull.
        // For example, page 4 returning 0 rows ends paging.
        if(rows.size()==0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onSearchEmpty() {
        showToast(getResources().getString(R.string.dr_tip_invite_success));
        EventBus.getDefault().post(new ContentHolder("event_refresh_dr_my_fleet_invite_driver_add_success"));
    }

    @Override
    public void onFail(String actionType, ApiError msg) {
        super.onFail(actionType, msg);
        // Only failures of the list request end the load-more spinner and roll back the page; the
        // page never drops below 1.
        if (actionType != null && actionType.equals("api/v1/driver/invite/show_invite_list")) {
            refreshLayout.finishLoadMore();
            if (pageNo > 1) {
                pageNo = pageNo - 1;
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the text hides the clear icon through the text watcher but leaves the
                // current results in place.
                etSearch.setText("");
                break;
        }
    }
}
