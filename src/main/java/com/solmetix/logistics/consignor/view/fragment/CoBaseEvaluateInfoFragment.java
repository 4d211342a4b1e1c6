/*
 * Shows evaluations in a paged RecyclerView with pull-to-refresh, load-more and four filter tabs
 * (all, good, middle, bad), while subclasses do the fetching by overriding loadEvaluates(page).
 * initView reads the tab colours, styles the tabs, runs the onPrepareData hook and then builds the
 * adapter in initListView. The OrderActionApi result callbacks append each page that comes back.
 * The shared pageNo is reset to 1 on loadData, pull-to-refresh, a tab change and the refresh
 * event. It is raised before each load-more and stepped back on failure. initListener uses
 * evaluateAdapter, so it needs initListView to have run first.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.consignor.view.adapter.CoEvaluateInfoAdapter;
import com.solmetix.logistics.driver.view.activity.DrConsignorDetailActivity;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderActionApi;
import app.consignor.presenter.EvaluateListPresenter;
import app.event.CodeHolder;
import app.util.UserRoleUtils;
import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评价列表基类
 */
public class CoBaseEvaluateInfoFragment extends BaseFragment implements OrderActionApi {


    /**
     * Each bound view is assigned by CoBaseEvaluateInfoFragment_ViewBinding and set back to null
     * by its unbind, so these fields are only usable between binding and unbinding.
     */
    @BindView(R.id.commonExceptionTv)
    public TextView commonExceptionTv;
    @BindView(R.id.ll_all_label)
    public LinearLayout llAllLabel;
    @BindView(R.id.ll_high_label)
    public LinearLayout llHighLabel;
    @BindView(R.id.ll_middle_label)
    public LinearLayout llMiddleLabel;
    @BindView(R.id.ll_bad_label)
    public LinearLayout llBadLabel;
    @BindView(R.id.tv_all_select_title)
    public TextView tvAllSelectTitle;
    @BindView(R.id.tv_all_select_line)
    public TextView tvAllSelectLine;
    @BindView(R.id.tv_good_select_title)
    public TextView tvGoodSelectTitle;
    @BindView(R.id.tv_good_select_line)
    public TextView tvGoodSelectLine;
    @BindView(R.id.tv_middle_select_title)
    public TextView tvMiddleSelectTitle;
    @BindView(R.id.tv_middle_select_line)
    public TextView tvMiddleSelectLine;
    @BindView(R.id.tv_bad_select_title)
    public TextView tvBadSelectTitle;
    @BindView(R.id.tv_bad_select_line)
    public TextView tvBadSelectLine;
    @BindView(R.id.common_empty_view)
    public View emptyView;
    @BindView(R.id.ll_label_parent)
    public LinearLayout llLabelParent;
    @BindView(R.id.rv_container)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page of the latest request; onLoadMore raises it before asking, and onFail
     * lowers it again when above 1.
     */
    public int pageNo = 1;
    /**
     * Passed to the adapter constructor in initListView as its starting list.
     */
    public List<CoOrderBean.DataBean> dataList = new ArrayList<>();
    public CoEvaluateInfoAdapter evaluateAdapter;
    /**
     * Never assigned here, so it stays 0 unless a subclass sets it; onPrepareData runs before
     * initListView, so it can be set there before the adapter reads it.
     */
    public int evaluateMode;
    /**
     * These three colours are read from resources in initView, before updateTabStyles first uses
     * them.
     */
    public int selectedColorDay ;
    public int selectedColorNight;
    public int unselectedColor;
    /**
     * Chooses between selectedColorNight and selectedColorDay and is passed to the adapter;
     * initView sets it from UserRoleUtils.isDriverRole().
     */
    public boolean nightMode;
    /**
     * Starting at 3 highlights the "all" tab first, and a first tap on "all" is ignored by
     * selectFilter as a repeat.
     */
    public int filterType = 3; // 3全部，0好，1中，2差

    @Override
    public int getLayoutId() {
        return R.layout.solmetix_fragment_co_task_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new EvaluateListPresenter();
    }

    /**
     * Wires the adapter's head clicks to detail screens, so evaluateAdapter must already exist or
     * this throws.
     */
    @Override
    public void initListener() {
        super.initListener();
        evaluateAdapter.setListener(new CoEvaluateInfoAdapter.OnHeadClickListener() {
            @Override
            public void onDriverHeadClick(CoOrderBean.DataBean dataBean) {
                Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
                // The driver screen gets the row's driver_id under the key "driver_id".
                intent.putExtra("driver_id", dataBean.getDriver_id());
                startActivity(intent);
            }

            @Override
            public void onConsignorHeadClick(CoOrderBean.DataBean dataBean) {
                Intent intent = new Intent(activity, DrConsignorDetailActivity.class);
                // The consignor screen's "consignor_id" extra is filled from the row's
                // getUser_id().
                intent.putExtra("consignor_id", dataBean.getUser_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        // The colours and nightMode must be set before updateTabStyles, because getSelectedColor
        // reads them.
        selectedColorDay = getResources().getColor(R.color.solmetix_theme_btn_bg_color);
        selectedColorNight = getResources().getColor(R.color.material_blue_500);
        unselectedColor = getResources().getColor(R.color.text_color);
        nightMode = UserRoleUtils.isDriverRole();
        updateTabStyles(filterType);
        // Runs before initListView, so a subclass hook can adjust evaluateMode or other state that
        // the adapter constructor reads.
        onPrepareData();
        initListView();
    }

    /**
     * Empty hook for subclasses; initView calls it once, between tab styling and adapter creation.
     */
    public void onPrepareData() {

    }

    /**
     * Full reload from page 1; the null check allows this to run before initListView has created
     * the adapter.
     */
    @Override
    public void loadData() {
        pageNo = 1;
        if (evaluateAdapter != null) {
            evaluateAdapter.clearData();
        }
        loadEvaluates(pageNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(CodeHolder data) {
        // Only this event code triggers a reload; any other CodeHolder is ignored. Unlike
        // loadData, this path assumes the adapter already exists.
        if ("event_receive_refresh_evaluate_list".equals(data.getCode())) {
            pageNo = 1;
            evaluateAdapter.clearData();
            loadEvaluates(pageNo);
        }
    }

    /**
     * Undoes the load-more increment so the same page is asked for again. Example: load-more
     * raises pageNo from 2 to 3, the request fails, pageNo goes back to 2, and the next load-more
     * asks for 3 again. A failure on page 1 leaves pageNo at 1.
     */
    @Override
    public void onFail(String requestType, ApiError error) {
        super.onFail(requestType, error);
        if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * All five OrderActionApi result callbacks treat a page the same way. Non-empty data is
     * appended; an empty page adds no rows and calls finishLoadMoreWithNoMoreData() instead. A null getData() throws here.
     */
    @Override
    public void finishOrder(String requestType, CoOrderBean bean) {
        // Both spinners are stopped whichever gesture started the request, since the callback does
        // not say which one did.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.getData().size() > 0) {
            evaluateAdapter.addData(bean.getData());
        } else {
            // An empty page, even page 1, marks the footer as having no more data; the empty view
            // handles the case of no rows at all.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void closeOrder(String requestType, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.getData().size() > 0) {
            evaluateAdapter.addData(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void confirmOrder(String requestType, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.getData().size() > 0) {
            evaluateAdapter.addData(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void cancelOrder(String requestType, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.getData().size() > 0) {
            evaluateAdapter.addData(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void rejectOrder(String requestType, CoOrderBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean.getData().size() > 0) {
            evaluateAdapter.addData(bean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Turns a tab container id into the filter code used by filterType and updateTabStyles.
     */
    @OnClick({R.id.ll_all_label, R.id.ll_high_label, R.id.ll_middle_label, R.id.ll_bad_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_label:
                selectFilter(3);
                break;
            case R.id.ll_high_label:
                selectFilter(0);
                break;
            case R.id.ll_middle_label:
                selectFilter(1);
                break;
            case R.id.ll_bad_label:
                selectFilter(2);
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the current tab does nothing, so there is no duplicate reload. Example: with
     * filterType 3, tapping "bad" sets 2, restyles the tabs, resets pageNo to 1, clears the rows
     * and requests page 1. This assumes the adapter exists.
     */
    public final void selectFilter(int type) {
        if (filterType == type) {
            return;
        }
        filterType = type;
        updateTabStyles(type);
        pageNo = 1;
        evaluateAdapter.clearData();
        loadEvaluates(pageNo);
    }

    /**
     * Every underline gets the selected colour, but only the matching one is visible. INVISIBLE
     * keeps each underline's space, so the tabs do not shift. A type outside 0 to 3 leaves all
     * titles unselected and all underlines hidden.
     */
    public final void updateTabStyles(int type) {
        int selectedColor = getSelectedColor();
        tvAllSelectTitle.setTextColor(type == 3 ? selectedColor : unselectedColor);
        tvAllSelectLine.setBackgroundColor(selectedColor);
        tvAllSelectLine.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);

        tvGoodSelectTitle.setTextColor(type == 0 ? selectedColor : unselectedColor);
        tvGoodSelectLine.setBackgroundColor(selectedColor);
        tvGoodSelectLine.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);

        tvMiddleSelectTitle.setTextColor(type == 1 ? selectedColor : unselectedColor);
        tvMiddleSelectLine.setBackgroundColor(selectedColor);
        tvMiddleSelectLine.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);

        tvBadSelectTitle.setTextColor(type == 2 ? selectedColor : unselectedColor);
        tvBadSelectLine.setBackgroundColor(selectedColor);
        tvBadSelectLine.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Picks the night or day highlight from the nightMode flag.
     */
    public final int getSelectedColor() {
        return nightMode ? selectedColorNight : selectedColorDay;
    }

    public void showLabelLayout() {
        llLabelParent.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the tab row from layout entirely, unlike the INVISIBLE underlines.
     */
    public void hideLabelLayout() {
        llLabelParent.setVisibility(View.GONE);
    }

    /**
     * Creates the adapter over dataList with the current evaluateMode and nightMode. It sets a 16
     * spacing decoration and makes emptyView, showing the no-order text, appear when the list has
     * no rows. It also hooks refresh and load-more to loadEvaluates.
     */
    public final void initListView() {
        evaluateAdapter = new CoEvaluateInfoAdapter(activity, dataList, evaluateMode, nightMode);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        commonExceptionTv.setText(getString(R.string.solmetix_no_order_data));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(evaluateAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: with pageNo at 1, this sets pageNo to 2 and then requests page 2.
                loadEvaluates(++pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets in the same way as loadData: page 1 on a cleared
                // adapter.
                pageNo = 1;
                evaluateAdapter.clearData();
                loadEvaluates(pageNo);
            }
        });
    }

    /**
     * Called with the page to fetch; the base does nothing, so no rows ever load unless a subclass
     * overrides this.
     */
    public void loadEvaluates(int page) {
        // 子类重写
    }

}
