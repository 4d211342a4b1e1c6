/*
 * Searches drivers by name or phone, lists the results page by page, and sends an invitation when
 * a row is tapped. A search action resets pageNo to 1 and stores the trimmed keyword, and
 * load-more increments pageNo and reuses that keyword. showMemberResults clears the list for page
 * 1, appends for later pages and stops load-more on an empty page. A failed list request rolls
 * pageNo back. showMemberEmpty confirms a sent invite with a toast and an EventBus CodeHolder
 * event.
 */
package com.solmetix.logistics.driver.view.activity;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;
import com.solmetix.logistics.driver.view.adapter.DrMyFleetInviteMemberSearchAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.InvitedMemberView;
import app.driver.presenter.InvitePresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrMyFleetInviteMemberSearchActivity extends BaseActivity implements InvitedMemberView {
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    public View emptyView;
    /**
     * Passed to the adapter at construction and read by position when a row is clicked to get the
     * invited user's id.
     */
    private List<DrMyFleetInvitedMemberSearchBean.DataBean> searchResults;
    private DrMyFleetInviteMemberSearchAdapter adapter;
    /**
     * Starts at 1, and it is the page that the latest list request asked for.
     */
    private int pageNo = 1;
    private String keyword;
    private int selectedPosition;

    /**
     * The load-more spinner is ended first. For example, page 1 clears the adapter and then adds
     * the results, while page 3 with an empty list appends nothing and marks that there is no more
     * data.
     */
    @Override
    public void showMemberResults(List<DrMyFleetInvitedMemberSearchBean.DataBean> memberSearchBeans) {
        refreshLayout.finishLoadMore();
        if (pageNo == 1) {
            adapter.clear();
        }
        adapter.addResults(memberSearchBeans);
        if (memberSearchBeans.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_invite_member_search;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        etSearch.setHint(getResources().getString(R.string.dr_please_input_queried_driver_name_phone));
        searchResults = new ArrayList<>();
        adapter = new DrMyFleetInviteMemberSearchAdapter(this, searchResults);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, linearLayoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        // Only pull-up paging is enabled; a new search comes from the keyboard action, not from a
        // pull-down refresh.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void loadData() {
        super.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only for the keyboard's search action with non-empty text. Text of
                // only spaces passes this check but is sent as an empty keyword after trim.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        pageNo = 1;
                        // Clears a "no more data" state left by an earlier search, so paging works
                        // again for the new keyword.
                        refreshLayout.setNoMoreData(false);
                        showLoading();
                        keyword = etSearch.getText().toString().trim();
                        ((InvitePresenter) presenter).loadInviteList(pageNo, keyword);
                    }

                }
                // Returning false leaves the editor's default handling of the action in place.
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

            // The delete icon is shown only while the field has text, and clearing it through the
            // icon hides the icon again.
            @Override
            public void afterTextChanged(Editable s) {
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
                // Reuses the last searched keyword, which is null if no search has run yet.
                pageNo++;
                ((InvitePresenter) presenter).loadInviteList(pageNo, keyword);
            }
        });
        adapter.setOnItemClickListener(new DrMyFleetInviteMemberSearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The tapped position is recorded and the invite is sent for that row's user id.
                selectedPosition = pos;
                ((InvitePresenter) presenter).createInvite(searchResults.get(pos).getUser_id());
            }
        });
    }

    @Override
    public void onFail(String url, ApiError apiError) {
        super.onFail(url, apiError);
        // Only list failures are handled here. For example, if page 3 fails, pageNo returns to 2
        // so the next load-more asks for page 3 again; pageNo never drops below 1.
        if (url != null && url.equals("api/v1/driver/invite/show_invite_list")) {
            refreshLayout.finishLoadMore();
            if (pageNo > 1) {
                pageNo = pageNo - 1;
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Reports a sent invitation and posts an "event_refresh_dr_my_fleet_invite_driver_add_success"
     * CodeHolder so other screens can refresh; the result list is left unchanged.
     */
    @Override
    public void showMemberEmpty() {
        showToast(getResources().getString(R.string.dr_sent_request_remind));
        EventBus.getDefault().post(new CodeHolder("event_refresh_dr_my_fleet_invite_driver_add_success"));
    }
}
