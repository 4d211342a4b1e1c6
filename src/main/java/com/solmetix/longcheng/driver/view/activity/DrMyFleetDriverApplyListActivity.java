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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;
import com.solmetix.longcheng.driver.view.adapter.DrMyFleetDriverApplyListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.DriverApplyView;
import app.driver.presenter3.FleetCaptainPresenter;
import app.mvp.BasePresenter;
import app.net.error.ApiError;

import java.util.ArrayList;
import java.util.List;

/**
 * Fleets a driver without a fleet can apply to join (opened from DrNoFleetFragment's "add fleet"
 * entry, longcheng). The captains are listed page by page from page 1 and can be searched by name;
 * the join button of a row sends the application, after which that row shows the applied state.
 * DrNoFleetFragment reloads on the "api/v1/driver/invite/create_apply" event the presenter posts.
 * It shares the layout of the invite search screen (search box, cancel, paged list, empty view).
 */
public class DrMyFleetDriverApplyListActivity extends BaseActivity implements DriverApplyView {
    public EditText etSearch;
    public ImageView ivDelete;
    public TextView tvCancel;
    public RecyclerViewEmptySupport recycleView;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;

    public List<DrMyFleetDriverApplyBean.DataBean> applies;
    public DrMyFleetDriverApplyListAdapter adapter;
    /** Page of the last list request: 1 for a new search, one more for each load-more. */
    public int pageNo = 1;
    /** Captain name searched; empty lists every captain. */
    public String keyword = "";
    /** Row whose join button was tapped last. */
    public int selectedPosition = -1;

    @Override
    public BasePresenter createPresenter() {
        return new FleetCaptainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_my_fleet_invite_member_search;
    }

    @Override
    public void initView4() {
        hideTitleBar();
        etSearch = findViewById(R.id.et_search);
        ivDelete = findViewById(R.id.iv_delete);
        tvCancel = findViewById(R.id.tv_cancel);
        recycleView = findViewById(R.id.recycle_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        emptyView = findViewById(R.id.empty_view);

        applies = new ArrayList<>();
        adapter = new DrMyFleetDriverApplyListAdapter(this, applies);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(currentActivity, 16, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString().trim());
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
                ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                search("");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                ((FleetCaptainPresenter) presenter).loadCaptainList(pageNo, keyword);
            }
        });
        adapter.setListener(new DrMyFleetDriverApplyListAdapter.JoinListener() {
            @Override
            public void onJoinClick(View v, int position) {
                selectedPosition = position;
                ((FleetCaptainPresenter) presenter).applyToCaptain(applies.get(position).getId());
            }
        });
    }

    /** The first page loads with every captain, through the same path as the retry button. */
    @Override
    public void loadData() {
        search(keyword);
    }

    /** Starts a new list from page 1 for the given captain name (empty for all). */
    public final void search(String name) {
        keyword = name;
        pageNo = 1;
        showLoading();
        ((FleetCaptainPresenter) presenter).loadCaptainList(pageNo, keyword);
    }

    @Override
    public void showDriverApplies(List<DrMyFleetDriverApplyBean.DataBean> data) {
        dismissLoading();
        refreshLayout.finishLoadMore();
        if (pageNo == 1) {
            adapter.clearItems();
            refreshLayout.resetNoMoreData();
        }
        if (data == null || data.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        adapter.appendItems(data);
    }

    /** The application was sent: the tapped row switches to its applied state. */
    @Override
    public void onApplyEmpty() {
        dismissLoading();
        showToast(getResources().getString(R.string.dr_sent_request_remind));
        if (selectedPosition >= 0) {
            adapter.markInvited(selectedPosition);
        }
    }

    @Override
    public void onFail(String url, ApiError apiError) {
        super.onFail(url, apiError);
        // A failed page request is asked again by the next load-more.
        if ("api/v1/driver/motorcade/show_captain_list".equals(url)) {
            refreshLayout.finishLoadMore();
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }
}
