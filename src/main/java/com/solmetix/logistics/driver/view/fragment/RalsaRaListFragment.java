/*
 * Shows a paged list of oil stations inside a host activity that holds the filter state.
 * reloadData starts again from page 1, and the load-more listener asks for the next page, both by
 * reading the host's filters and passing them to the presenter. Results come back through
 * showOilStations, and failures through onFail. Both end with endLoading. The fields oilStations,
 * adapter and pageNum are shared by these callbacks. initView must run before initListener,
 * because the listeners are attached to the adapter that initView creates.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.driver.view.activity.MyOilCardListActivity;
import com.solmetix.logistics.driver.view.activity.RalsaRaDetailActivity;
import com.solmetix.logistics.driver.view.adapter.MyOilCardListAdapter;
import com.solmetix.logistics.location.RoutePlanActivity;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.RalsaRaView;
import app.driver.presenter.RalsaRaPresenter2;
import app.net.error.ApiError;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 石油列表
 */
public class RalsaRaListFragment extends BaseFragment implements RalsaRaView {
    /**
     * The generated binding class assigns these view fields directly, so they must not be private.
     */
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
    /**
     * This list is handed to the adapter in initView, and both click handlers index it by adapter
     * position.
     */
    public List<RalsaRaBean> oilStations;
    public MyOilCardListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The 1-based page number of the next or current request. reloadData sets it to 1, load-more
     * raises it, and onFail lowers it again.
     */
    public int pageNum=1;

    /**
     * 逗号分隔字符串
     */
    public final String joinWithComma(List<String> checkeds){
        // Puts a comma between the items but not after the last one. For example, ["a","b","c"]
        // gives "a,b,c", one item gives just that item, and an empty list gives an empty string.
        StringBuilder stringBuilder=new StringBuilder();
        for(int i=0;i<checkeds.size();i++){
            if(i == checkeds.size()-1) {
                stringBuilder.append(checkeds.get(i));
            }else {
                stringBuilder.append(checkeds.get(i));
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    public void reloadData(){
        // The page number, the adapter's rows and the no-more-data flag are all reset before the
        // request. If the flag stayed set from an earlier last page, load-more would stay off for
        // the new filters.
        pageNum=1;
        adapter.clearStations();
        refreshLayout.resetNoMoreData();
        // Nothing is requested unless the host is a MyOilCardListActivity, so with any other host
        // the list stays cleared.
        if(activity instanceof MyOilCardListActivity){
            // Selected brand names and card type ids go to the presenter as comma-joined strings.
            String brands=joinWithComma(((MyOilCardListActivity)activity).getSelectedBrandNames());
            String cardNameIds = joinWithComma(((MyOilCardListActivity)activity).getSelectedCardTypeIds());
            ((RalsaRaPresenter2) presenter).loadOilStations(((MyOilCardListActivity)activity).getGasPlatformBalance(),
                    ((MyOilCardListActivity)activity).getTotalOilBalance(),
                    ((MyOilCardListActivity)activity).getProvinceName(),
                    ((MyOilCardListActivity)activity).getCityName(),
                    ((MyOilCardListActivity)activity).getDistrictName(),brands,
                    ((MyOilCardListActivity)activity).getFuelShortName(),
                    ((MyOilCardListActivity)activity).getTypeId(),cardNameIds,pageNum);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // reloadData and the load-more listener cast the presenter to RalsaRaPresenter2, so the
        // type returned here must match.
        return new RalsaRaPresenter2();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Uses the adapter built in initView, so this would fail with a null adapter if initView
        // had not run first.
        adapter.setOilCardClickListener(new MyOilCardListAdapter.OilCardClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ((MyOilCardListActivity) activity).dismissPopups();
                // Opens the detail screen with the tapped station and extra values taken from the
                // host activity. Popups are dismissed first.
                Intent intent =new Intent(activity, RalsaRaDetailActivity.class);
                intent.putExtra("bean", (Serializable) oilStations.get(position));
                // The extras keyed "lon" and "lat" carry the values of getGasPlatformBalance and
                // getTotalOilBalance. These are the same two values passed first to
                // loadOilStations.
                intent.putExtra("lon", ((MyOilCardListActivity) activity).getGasPlatformBalance());
                intent.putExtra("lat", ((MyOilCardListActivity) activity).getTotalOilBalance());
                intent.putExtra("balance", ((MyOilCardListActivity) activity).getBalanceBean());
                startActivity(intent);
            }

            @Override
            public void onDistanceClick(View view, int position) {

                // Copies the station's address, longitude and latitude into the first load-point
                // fields of a new DrWayBillBean. This lets the route screen plan a route to the
                // station.
                DrWayBillBean drWayBillBean=new DrWayBillBean();
                RalsaRaBean bean=oilStations.get(position);
                drWayBillBean.setLoad_goods_1_location(bean.getAddress());
                drWayBillBean.setLoad_goods_1_longitude(bean.getLng());
                drWayBillBean.setLoad_goods_1_latitude(bean.getLat());

                Intent intent = new Intent(activity, RoutePlanActivity.class);
                intent.putExtra("bean", drWayBillBean);
                // This tag value is passed to RoutePlanActivity alongside the bean.
                intent.putExtra("tag", "tag_my_location_start");
                startActivity(intent);
            }

        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll, however small, closes the host's popups.
                if(activity instanceof MyOilCardListActivity){
                    ((MyOilCardListActivity)activity).dismissPopups();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onFail lowers it
                // again, so the next load-more asks for the same page.
                pageNum++;
                if(activity instanceof MyOilCardListActivity){
                    String brands=joinWithComma(((MyOilCardListActivity)activity).getSelectedBrandNames());
                    String cardNameIds = joinWithComma(((MyOilCardListActivity)activity).getSelectedCardTypeIds());
                    ((RalsaRaPresenter2) presenter).loadOilStations(((MyOilCardListActivity)activity).getGasPlatformBalance(),
                            ((MyOilCardListActivity)activity).getTotalOilBalance(),
                            ((MyOilCardListActivity)activity).getProvinceName(),
                            ((MyOilCardListActivity)activity).getCityName(),
                            ((MyOilCardListActivity)activity).getDistrictName(),brands,
                            ((MyOilCardListActivity)activity).getFuelShortName(),
                            ((MyOilCardListActivity)activity).getTypeId(),cardNameIds,pageNum);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        oilStations = new ArrayList<>();
        // Pull-down refresh is off here. endLoading finishes the refresh on the host activity
        // instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        adapter = new MyOilCardListAdapter(activity, oilStations);
        layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        // A spacing value of 12 and the layout manager are passed to the item decoration.
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, layoutManager));
        // RecyclerViewEmptySupport shows emptyView in place of the list when it has no rows.
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_my_fleet_cars;
    }

    @Override
    public void showOilStations(List<RalsaRaBean> stations) {
        // An empty page marks the end of the data, which stops further load-more, and leaves the
        // rows untouched. Any other page is appended.
        if(stations.size() == 0){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            adapter.addStations(stations);
        }
        // The spinners are stopped on both branches, including the empty last page.
        endLoading();
    }

    @Override
    public void onFail(String code, ApiError error) {
        super.onFail(code, error);
        // Only failures of the station list request adjust paging. Other request codes are left to
        // the base class.
        if("api/v1/driver/oil/show_list".equals(code)){
            // The page is never lowered below 1. For example, if page 3 fails, pageNum drops back
            // to 2 and the next load-more asks for 3 again. If page 1 fails, pageNum stays at 1.
            if(pageNum>1){
                pageNum--;
            }
            endLoading();
        }
    }

    /** Ends the host activity's refresh and this list's load-more, after a page or its failure. */
    private void endLoading() {
        if(activity instanceof MyOilCardListActivity){
            ((MyOilCardListActivity)activity).finishRefresh();
        }
        refreshLayout.finishLoadMore();
    }
}
