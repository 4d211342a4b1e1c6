/*
 * Shows a paged, pull-to-refresh list of evaluation entries filtered by one of four tabs, where
 * tapping an entry's head opens a driver or consignor detail screen. Every reload path (pull to
 * refresh, a tab change, the refresh event, loadData4) resets pageNum to 1, clears the adapter and
 * calls loadPage, while load-more advances pageNum first. The order-status callbacks append each
 * returned page and stop the refresh indicators, and onFail rolls pageNum back after a failed
 * load-more. pageNum and selectType hold the current page and tab. initView5 creates adapter,
 * which later paths such as afterViewCreated, the click handlers and the callbacks then use.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.adapter.CoEvaluateInfoAdapter;
import com.solmetix.longcheng.driver.view.activity.DrConsignorDetailActivity;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.OrderStatusView;
import app.consignor.presenter2.DriverEvaluatePresenter;
import app.event2.ContentHolder;
import app.util2.RoleUtils;
import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoBaseEvaluateInfoFragment extends BaseFragment implements OrderStatusView {

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Last page number requested, starting at 1; load-more increments it before the request and
     * onFail steps it back.
     */
    public int pageNum = 1;
    @BindView(R.id.tv_all_select_title)
    public TextView tvAllSelectTitle;
    @BindView(R.id.tv_all_select_line)
    public TextView tvAllSelectLine;
    @BindView(R.id.ll_all_label)
    public LinearLayout llAllLabel;
    @BindView(R.id.tv_good_select_title)
    public TextView tvGoodSelectTitle;
    @BindView(R.id.tv_good_select_line)
    public TextView tvGoodSelectLine;
    @BindView(R.id.ll_high_label)
    public LinearLayout llHighLabel;
    @BindView(R.id.tv_middle_select_title)
    public TextView tvMiddleSelectTitle;
    @BindView(R.id.tv_middle_select_line)
    public TextView tvMiddleSelectLine;
    @BindView(R.id.ll_middle_label)
    public LinearLayout llMiddleLabel;
    @BindView(R.id.tv_bad_select_title)
    public TextView tvBadSelectTitle;
    @BindView(R.id.tv_bad_select_line)
    public TextView tvBadSelectLine;
    @BindView(R.id.ll_bad_label)
    public LinearLayout llBadLabel;

    @BindView(R.id.ll_label_parent)
    public LinearLayout llLabelParent;

    /**
     * These colors are read in initView5, and isNightMode decides which of the two selected colors
     * getSelectedColor returns.
     */
    public int selectedColorNight;
    public int selectedColorDay;
    public int unselectedColor;
    public boolean isNightMode;
    public List<CoOrderBean.DataBean> dataList = new ArrayList<>();
    public CoEvaluateInfoAdapter adapter;
    public int selectType = 3;// 3 全部, 0 好评, 1 中评, 2 差评
    /**
     * Read only once, when initRecyclerView passes it to the adapter constructor; an int is passed
     * by value, so changing this field afterwards does not reach the existing adapter.
     */
    public int pageMode = 0;

    @Override
    public BasePresenter createPresenter() {
        return new DriverEvaluatePresenter();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_co_base_evaluate_info;
    }

    @Override
    public void initView5() {
        selectedColorNight = getResources().getColor(R.color.color_approval_reason_text_2);
        selectedColorDay = getResources().getColor(R.color.color_user_role_text);
        unselectedColor = getResources().getColor(R.color.color_approval_reason_text);
        isNightMode = RoleUtils.isIndividualRole();
        // Styles the tabs for the default selection (3) before any data loads, because
        // setSelectType returns early for an unchanged tab and would never apply this styling.
        updateTabStyle(selectType);

        // initExtras runs before initRecyclerView so that any pageMode it sets reaches the adapter
        // constructor.
        initExtras();
        initRecyclerView();
    }

    public final void initRecyclerView() {
        adapter = new CoEvaluateInfoAdapter(activity, dataList, pageMode, isNightMode);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(llm);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, llm));
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh restarts at page 1 and clears the current rows before requesting, so new
                // results are not appended after stale ones.
                pageNum = 1;
                adapter.clearData();
                loadPage(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Pre-increment: with pageNum 1 this requests page 2 and leaves pageNum at 2;
                // onFail undoes the increment if the request fails.
                loadPage(++pageNum);
            }
        });
    }

    /**
     * Runs on the main thread because it touches the adapter; any other content string is ignored,
     * and a match reloads from page 1 the same way a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ContentHolder contentHolder) {
        if ("event_receive_refresh_evaluate_list".equals(contentHolder.getContent())) {
            pageNum = 1;
            adapter.clearData();
            loadPage(pageNum);
        }
    }

    /**
     * Empty hook, called from initView5 before the adapter is built.
     */
    public void initExtras() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void afterViewCreated() {
        // Uses adapter, so initRecyclerView must already have run. A head tap opens the driver
        // detail screen with driver_id, or the consignor detail screen with consignor_id taken
        // from the entry's user_id.
        super.afterViewCreated();
        adapter.setListener(new CoEvaluateInfoAdapter.OnHeadClickListener() {
            @Override
            public void onDriverHeadClick(CoOrderBean.DataBean dataBean) {
                Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", dataBean.getDriver_id());
                startActivity(intent);
            }

            @Override
            public void onConsignorHeadClick(CoOrderBean.DataBean dataBean) {
                Intent intent = new Intent(activity, DrConsignorDetailActivity.class);
                intent.putExtra("consignor_id", dataBean.getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData4() {
        pageNum = 1;
        // adapter may still be null on this path, so clearing is skipped there, but the first page
        // is still requested.
        if (null != adapter) {
            adapter.clearData();
        }
        loadPage(pageNum);
    }

    /**
     * Does nothing in this class; every reload and load-more path funnels its page number through
     * this method, so an override is where the request is made.
     */
    public void loadPage(int pageNum) {
    }

    @OnClick({R.id.ll_all_label, R.id.ll_high_label, R.id.ll_middle_label, R.id.ll_bad_label})
    public void onViewClicked(View view) {
        // Maps tab rows to selectType codes: all 3, high 0, middle 1, bad 2.
        switch (view.getId()) {
            case R.id.ll_all_label:
                setSelectType(3);
                break;
            case R.id.ll_high_label:
                setSelectType(0);
                break;
            case R.id.ll_middle_label:
                setSelectType(1);
                break;
            case R.id.ll_bad_label:
                setSelectType(2);
                break;
        }
    }

    public final void setSelectType(int selectType) {
        // Tapping the tab that is already selected triggers no reload; for example, tapping all
        // while selectType is 3 returns here.
        if (this.selectType == selectType) {
            return;
        }
        this.selectType = selectType;

        updateTabStyle(selectType);

        pageNum = 1;
        adapter.clearData();
        loadPage(pageNum);
    }

    /**
     * Every underline gets the selected color, but only the chosen tab's underline is VISIBLE. The
     * others are INVISIBLE, so they keep their space and the row does not shift. For selectType 1
     * the middle title takes the selected color and the other titles take unselectedColor.
     */
    public final void updateTabStyle(int selectType) {
        tvAllSelectTitle.setTextColor(selectType == 3 ? this.getSelectedColor() : unselectedColor);
        tvAllSelectLine.setBackgroundColor(this.getSelectedColor());
        tvAllSelectLine.setVisibility((selectType == 3) ? View.VISIBLE : View.INVISIBLE);

        tvGoodSelectTitle.setTextColor(selectType == 0 ? this.getSelectedColor() : unselectedColor);
        tvGoodSelectLine.setBackgroundColor(this. getSelectedColor());
        tvGoodSelectLine.setVisibility((selectType == 0) ? View.VISIBLE : View.INVISIBLE);

        tvMiddleSelectTitle.setTextColor(selectType == 1 ? this.getSelectedColor() : unselectedColor);
        tvMiddleSelectLine.setBackgroundColor(this.getSelectedColor());
        tvMiddleSelectLine.setVisibility((selectType == 1) ? View.VISIBLE : View.INVISIBLE);

        tvBadSelectTitle.setTextColor(selectType == 2 ? this.getSelectedColor() : unselectedColor);
        tvBadSelectLine.setBackgroundColor(this.getSelectedColor());
        tvBadSelectLine.setVisibility((selectType == 2) ? View.VISIBLE : View.INVISIBLE);
    }

    public final int getSelectedColor() {
        return isNightMode ? selectedColorNight : selectedColorDay;
    }

    public void hideLabelParent() {
        // GONE removes the whole tab row from the layout instead of only hiding it.
        llLabelParent.setVisibility(View.GONE);
    }

    public void showLabelParent() {
        llLabelParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderReceived(String tag, CoOrderBean CoOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (CoOrderBean.getData().size() > 0) {
            adapter.appendData(CoOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrderReturned(String tag, CoOrderBean CoOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (CoOrderBean.getData().size() > 0) {
            adapter.appendData(CoOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrderPaid(String tag, CoOrderBean CoOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (CoOrderBean.getData().size() > 0) {
            adapter.appendData(CoOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrderRejected(String tag, CoOrderBean CoOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (CoOrderBean.getData().size() > 0) {
            adapter.appendData(CoOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrderSettled(String tag, CoOrderBean CoOrderBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (CoOrderBean.getData().size() > 0) {
            adapter.appendData(CoOrderBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onFail(String tag, ApiError error) {
        // Only a failed load-more is rolled back: if page 3 fails, pageNum returns to 2 so the
        // next load-more asks for 3 again; page 1 stays 1.
        super.onFail(tag, error);
        if (pageNum > 1) {
            --pageNum;
        }
    }
}
