/*
 * Shows a paged list of RalsaRaBean stations inside a MyOilCardListActivity and asks
 * RalsaRaListPresenter2 for each page, using filter values read from that host. refreshList starts
 * over at page 1, and the load-more listener asks for the next page. Results come back through
 * onStationsLoaded, which appends them or marks the end. Failures of the list request come back
 * through onFail, which rolls pageNum back. Both outcomes finish the loading indicators through
 * endLoading. initView must run before afterViewCreated, because the listeners are attached to the
 * adapter that initView creates.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.RalsaRaBean;
import com.solmetix.longcheng.driver.view.activity.MyOilCardListActivity;
import com.solmetix.longcheng.driver.view.activity.RalsaRaDetailActivity;
import com.solmetix.longcheng.driver.view.adapter.MyOilCardListAdapter;
import com.solmetix.longcheng.location.RoutePlanActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.RalsaRaView;
import app.driver.presenter3.RalsaRaListPresenter2;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RalsaRaListFragment extends BaseFragment implements RalsaRaView {

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    public LinearLayout commonExceptionView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    public View emptyView;

    public LinearLayoutManager layoutManager;
    /**
     * The same list object is handed to the adapter in initView, and the click handlers index into
     * it by adapter position, so it must stay in step with what appendStations and clearStations
     * show.
     */
    public List<RalsaRaBean> oilStations;
    public MyOilCardListAdapter oilCardAdapter;
    /**
     * 1-based number of the page last requested: refreshList sets it to 1, load-more raises it
     * before asking, and onFail lowers it again.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_my_fleet_cars_2;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RalsaRaListPresenter2();
    }

    /**
     * Nothing is fetched here; the first page is requested only when refreshList is called.
     */
    @Override
    public void loadData() {

    }

    public void refreshList() {
        // The page counter, the shown rows and the no-more-data flag all go back to their start,
        // so a list that had hit an empty page can load more again.
        pageNum = 1;
        oilCardAdapter.clearStations();
        refreshLayout.resetNoMoreData();
        // Without a MyOilCardListActivity host no request is made, since every filter value comes
        // from its getters.
        if (activity instanceof MyOilCardListActivity) {
            ((RalsaRaListPresenter2) presenter).loadOilStations(
                    ((MyOilCardListActivity) activity).getLimitAmount(), ((MyOilCardListActivity) activity).getBalanceAmount()
                    , ((MyOilCardListActivity) activity).getProvince(), ((MyOilCardListActivity) activity).getCity(), ((MyOilCardListActivity) activity).getDistrict()
                    , ((MyOilCardListActivity) activity).getSelectedBrand(), ((MyOilCardListActivity) activity).getSelectedFuel(), ((MyOilCardListActivity) activity).getTypeId(), pageNum);
        }
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        oilCardAdapter.setOnItemClickListener(new MyOilCardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                ((MyOilCardListActivity) activity).dismissPopups();

                Intent intent = new Intent(activity, RalsaRaDetailActivity.class);
                // The cast needs the RalsaRaBean at runtime to be Serializable, otherwise it
                // throws ClassCastException.
                intent.putExtra("bean", (Serializable) oilStations.get(position));
                // The "lon" and "lat" extras carry getLimitAmount and getBalanceAmount, the same
                // two values that are passed first to loadOilStations.
                intent.putExtra("lon", ((MyOilCardListActivity) activity).getLimitAmount());
                intent.putExtra("lat", ((MyOilCardListActivity) activity).getBalanceAmount());
                intent.putExtra("balance", ((MyOilCardListActivity) activity).getBalance());
                startActivity(intent);
            }

            @Override
            public void onRouteClick(View view, int position) {
                // Only the load-goods address, longitude and latitude of a new DrWayBillBean are
                // filled in, from the tapped station, before it goes to RoutePlanActivity as the
                // "bean" extra.
                DrWayBillBean bean = new DrWayBillBean();
                bean.setLoad_goods_location(oilStations.get(position).getAddress());

                bean.setLoad_goods_longitude(oilStations.get(position).getLng());

                bean.setLoad_goods_latitude(oilStations.get(position).getLat());

                Intent intent = new Intent(activity, RoutePlanActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("tag", "tag_my_location_start");
                startActivity(intent);
            }
        });

        //当滚动的时候关闭筛选弹框
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (activity instanceof MyOilCardListActivity) {
                    ((MyOilCardListActivity) activity).dismissPopups();
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The counter moves before the request is sent; if the request fails, onFail steps
                // it back so the next load-more asks for the same page.
                pageNum++;
                if (activity instanceof MyOilCardListActivity) {
                    ((RalsaRaListPresenter2) presenter).loadOilStations(
                            ((MyOilCardListActivity) activity).getLimitAmount(), ((MyOilCardListActivity) activity).getBalanceAmount()
                            , ((MyOilCardListActivity) activity).getProvince(), ((MyOilCardListActivity) activity).getCity(), ((MyOilCardListActivity) activity).getDistrict()
                            , ((MyOilCardListActivity) activity).getSelectedBrand(), ((MyOilCardListActivity) activity).getSelectedFuel(), ((MyOilCardListActivity) activity).getTypeId(), pageNum);
                }
            }
        });
    }

    @Override
    public void initView() {

        oilStations = new ArrayList<>();
        // This layout handles only load-more; the refresh that endLoading finishes belongs to the
        // host activity.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        oilCardAdapter = new MyOilCardListAdapter(activity, oilStations);
        layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(oilCardAdapter);

    }

    @Override
    public void onStationsLoaded(List<RalsaRaBean> stations) {

        // An empty page marks the end: finishLoadMoreWithNoMoreData stops further load-more until
        // refreshList calls resetNoMoreData. Example: pages 1 and 2 return rows and page 3 returns
        // none, so nothing is appended and pageNum stays 3.
        if (stations.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            oilCardAdapter.appendStations(stations);
        }

        // Runs for both outcomes, so neither the host's refresh nor the load-more footer keeps
        // spinning.
        endLoading();
    }

    @Override
    public void onFail(String url, ApiError apiError) {
        super.onFail(url, apiError);
        // Only the station list request is handled here; failures of other URLs get just the base
        // handling.
        if ("api/v1/driver/oil/show_list".equals(url)) {
            // Undoes the increment made by onLoadMore: a failed page 3 returns pageNum to 2, while
            // a failed page 1 leaves it at 1.
            if (pageNum > 1) {
                pageNum--;
            }
            endLoading();
        }
    }

    /** Ends the host activity's refresh and this list's load-more, after a page or its failure. */
    private void endLoading() {
        if (activity instanceof MyOilCardListActivity) {
            ((MyOilCardListActivity) activity).finishRefresh();
        }
        refreshLayout.finishLoadMore();
    }
}
