/*
 * Shows one paged list of waybills whose data source is picked by the tag string passed to
 * newInstance, covering order search, grab orders, recommended orders, city goods search, a
 * consignor's waiting orders and fleet order views. loadData4 resets to page 1 and calls the
 * presenter, the host activity or the parent fragment for that tag, and the load-more listener
 * repeats this with pageNo raised by one. Results come back through onPairFirstLoaded or
 * onPairSecondLoaded into showWaybills, which replaces or appends rows depending on pageNo.
 * EventBus messages trigger reloads, and location fixes pass the latest coordinates to the
 * adapter.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.driver.view.activity.DrConsignorDetailWaybillActivity;
import com.solmetix.longcheng.driver.view.activity.DrMainOrderSearchActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetDriverTransportOrderActivity;
import com.solmetix.longcheng.driver.view.activity.DrSourceOfGoodsListActivity;
import com.solmetix.longcheng.driver.view.adapter.DrOrderListBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.decoration.LinearSpacingDecoration;
import app.driver.contract2.WayBillPairView;
import app.driver.presenter2.ReceiptPresenter;
import app.driver.presenter3.OrderListPresenter;
import app.driver.waybill.adapter2.WaybillListAdapter;
import app.event2.ContentHolder;
import app.location2.LocationManager2;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ImageLoader;
import app.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 普通货源列表
 */

public class DrNormalOrderListFragment extends BaseFragment implements WayBillPairView, LocationManager2.LocationCallback,
        DrOrderListBaseAdapter.OrderActionListener {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;
    @BindView(R.id.ns_no_data)
    public NestedScrollView nsNoData;

    public WaybillListAdapter waybillAdapter;
    public List<DrWayBillBean> waybills;
    public String tag = "";
    /**
     * 1-based page currently requested; set to 1 by loadData4 and pull-to-refresh, raised by
     * load-more, and stepped back by onRequestFailed so a failed page is asked for again.
     */
    public int pageNo = 1;
    public ReceiptPresenter helper;
    /**
     * Set in initView5; for the fleet order tags it must be a DrMyFleetDriverInfoFragment, since
     * the paging code casts it to that type.
     */
    public Fragment parentFragment;
    public LocationManager2 locationHelper;

    /**
     * The tag is read back in initView5 and decides refresh, load-more and which source every load
     * uses.
     */
    public static DrNormalOrderListFragment newInstance(String tag) {
        DrNormalOrderListFragment fragment = new DrNormalOrderListFragment();
        Bundle args = new Bundle();
        args.putSerializable("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView5() {
        helper = new ReceiptPresenter(activity);
        parentFragment = getParentFragment();
        // getString returns null when no tag was stored; the tag checks below all test for null,
        // so a missing tag enables only load-more and makes loadData4 take no branch.
        tag = getArguments().getString("tag");
        waybills = new ArrayList<>();
        waybillAdapter = new WaybillListAdapter(activity, waybills, tag);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, manager));
        ((SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setAdapter(waybillAdapter);

        // 定位相关
        locationHelper = new LocationManager2(activity, this);

        // Pull-to-refresh is offered only for the city goods search and consignor waiting-order
        // lists, the same two tags that get a refresh listener in afterViewCreated.
        if (tag != null && (tag.equals("tag_waybills_search") || tag.equals("tag_consignor_home_receive"))) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }

        // The fleet car-list tag disables load-more; its list reloads through the activity's
        // refreshOrders in loadData4 instead.
        if(tag!=null&&tag.equals("tag_my_fleet_car_list_order")){

            refreshLayout.setEnableLoadMore(false);

        }else {

            refreshLayout.setEnableLoadMore(true);

        }

        waybillAdapter.setListener(this);
    }

    @Override
    public BasePresenter createPresenter () {
        return new OrderListPresenter();
    }

    @Override
    public void afterViewCreated () {
        super.afterViewCreated();

        if (tag != null && (tag.equals("tag_waybills_search") || tag.equals("tag_consignor_home_receive")))
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh (RefreshLayout refreshLayout) {
                    pageNo = 1;
                    // Location permission is checked on every refresh as well as in loadData4, and
                    // fixes arrive through onLocationReceived.
                    locationHelper.checkLocationPermission(R.string.dr_normal_order_list_text);
                    if (tag != null && tag.equals("tag_waybills_search"))
                        loadCityOrders();
                    else if (tag != null && tag.equals("tag_consignor_home_receive"))
                        ((OrderListPresenter) presenter).loadConsignorWaitAssign(((DrConsignorDetailWaybillActivity) activity).getConsignorId(), pageNo);
                }
            });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore (RefreshLayout refreshLayout) {
                // pageNo is raised before the request; if it fails, onRequestFailed lowers it
                // again for the show_member_driver and show_list endpoints.
                pageNo++;
                // Load-more for orders search calls the activity's requestPage, while the first
                // load calls loadNextPage. The fleet car-list tag has no branch here.
                if (tag != null && tag.equals("tag_orders_search")) {
                    ((DrMainOrderSearchActivity) activity).requestPage(pageNo);
                } else if (tag != null && tag.equals("tag_grabbing_orders"))
                    ((OrderListPresenter) presenter).loadRobList(pageNo);
                else if (tag != null && tag.equals("tag_orders_recommend"))
                    ((OrderListPresenter) presenter).loadRecommendList(pageNo);
                else if (tag != null && tag.equals("tag_waybills_search"))
                    loadCityOrders();
                else if (tag != null && tag.equals("tag_consignor_home_receive"))
                    ((OrderListPresenter) presenter).loadConsignorWaitAssign(((DrConsignorDetailWaybillActivity) activity).getConsignorId(), pageNo);
                else if (tag != null && (tag.equals("tag_my_fleet_order") || tag.equals("tag_my_fleet_person_order"))) {
                    // 我的车队的订单模块
                    ((DrMyFleetDriverInfoFragment) parentFragment).loadPage(pageNo);
                }
            }
        });


        // Image loads pause while the list is dragged or flinging and resume once scrolling is
        // idle.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged (RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests(activity);
                } else {
                    ImageLoader.pauseRequests(activity);
                }
            }
        });
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_dr_normal_order_list;
    }

    @Override
    public void loadData4() {
        // Each first load starts at page 1 so showWaybills clears old rows before adding the
        // result.
        pageNo = 1;
        locationHelper.checkLocationPermission(R.string.dr_normal_order_list_text);
        // The casts require the hosting activity or parent fragment to be the type matching the
        // tag; a mismatch throws ClassCastException.
        if (tag != null && tag.equals("tag_orders_search")) {
            ((DrMainOrderSearchActivity) activity).loadNextPage(pageNo);
        } else if (tag != null && tag.equals("tag_grabbing_orders"))
            ((OrderListPresenter) presenter).loadRobList(pageNo);
        else if (tag != null && tag.equals("tag_orders_recommend"))
            ((OrderListPresenter) presenter).loadRecommendList(pageNo);
        else if (tag != null && tag.equals("tag_waybills_search"))
            loadCityOrders();
        else if (tag != null && tag.equals("tag_consignor_home_receive"))
            ((OrderListPresenter) presenter).loadConsignorWaitAssign(((DrConsignorDetailWaybillActivity) activity).getConsignorId(), pageNo);
        else if (tag != null && (tag.equals("tag_my_fleet_order") || tag.equals("tag_my_fleet_person_order"))) {
            // 我的车队的订单模块
            ((DrMyFleetDriverInfoFragment) parentFragment).loadPage(pageNo);
        }else if(tag!=null && (tag.equals("tag_my_fleet_car_list_order"))){

            ((DrMyFleetDriverTransportOrderActivity) activity).refreshOrders();
        }
    }



    /**
     * 根据所选城市加载订单列表
     */
    public final void loadCityOrders() {
        // Only valid when hosted by DrSourceOfGoodsListActivity; it passes pageNo with that
        // activity's getLoadCity, getUpLoadCity and getAddressDetailName values.
        LogUtil.logInfo("DrNormalOrderList1", "getmLoadCity = " + ((DrSourceOfGoodsListActivity) activity).getLoadCity());
        LogUtil.logInfo("DrNormalOrderList1", "getmUploadCity = " + ((DrSourceOfGoodsListActivity) activity).getUpLoadCity());
        LogUtil.logInfo("DrNormalOrderList1", "getAddressDetailName = " + ((DrSourceOfGoodsListActivity) activity).getAddressDetailName());
        ((OrderListPresenter) presenter).loadWaybillList(pageNo,
                ((DrSourceOfGoodsListActivity) activity).getLoadCity(),
                ((DrSourceOfGoodsListActivity) activity).getUpLoadCity(),
                ((DrSourceOfGoodsListActivity) activity).getAddressDetailName());
    }


    public void onRequestFailed(String result) {

        // Only failures from these two endpoints are handled: the load-more spinner stops and
        // pageNo goes back one, e.g. a failed page 3 leaves pageNo at 2 so the next load-more asks
        // for page 3 again; page 1 is never lowered.
        if (result != null && (result.equals("api/v1/driver/motorcade/show_member_driver") || result.equals("api/v1/driver/order/show_list"))) {
            refreshLayout.finishLoadMore();
            if (pageNo > 1)
                pageNo--;
        }
    }

    @Override
    public void onPairFirstLoaded(List<DrWayBillBean> waybills) {
        showWaybills(waybills);
    }

    @Override
    public void onPairSecondLoaded(List<DrWayBillBean> waybills) {
        LogUtil.logInfo("DrNormalOrderList1", "onWaybillDatasSuccess()");
        showWaybills(waybills);
    }

    /**
     * Both spinners stop first. A non-empty page 1 clears old rows and re-arms load-more before
     * appending; later pages just append. An empty page 1 swaps in the no-data view, while an
     * empty later page keeps the list, and either empty case marks no more data. Example: page 2
     * with 0 rows leaves the page-1 rows visible and the footer reports no more.
     */
    public void showWaybills(List<DrWayBillBean> waybills) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (waybills.size() > 0) {
            if (pageNo == 1) {
                waybillAdapter.clearWaybills();
                refreshLayout.resetNoMoreData();
            }
            recycleView.setVisibility(View.VISIBLE);
            nsNoData.setVisibility(View.GONE);
            waybillAdapter.appendWaybills(waybills);
        } else {
            if (pageNo == 1) {
                recycleView.setVisibility(View.GONE);
                nsNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                nsNoData.setVisibility(View.GONE);
            }
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 清空适配器数据
     */
    public void clearAdapter() {
        waybillAdapter.clearWaybills();
    }

    @Override
    public void onItemSelected(View view, int position) {
    }

    @Override
    public void onOrderConfirm(DrWayBillBean waybill) {
    }

    @Override
    public void onWaybillConfirm(DrWayBillBean waybill) {
    }

    @Override
    public void onBindCardClick(DrWayBillBean current) {
    }

    @Override
    public void onDestroy() {
        // helper is created in initView5; destroying and nulling it here, before super.onDestroy,
        // makes a repeat call skip it.
        if (helper != null) {
            helper.destroy();
            helper = null;
        }
        super.onDestroy();
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Each content string can match at most one of the three checks below, so one event triggers
     * at most one reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(ContentHolder holder) {

        if ("event_receive_waybill_success".equals(holder.getContent())) {
            LogUtil.logInfo("DrNormalOrderList1", "refreshList tag = " + tag);
            loadData4();
        }



        if ("event_remind".equals(holder.getContent())) {
            if("tag_orders_search".equals(tag))loadData4();
        }


        if ("event_receive_order_success".equals(holder.getContent()) ||
                "event_assign_success".equals(holder.getContent()) || // 指派订单成功
                "event_order_rob_change_success".equals(holder.getContent()) ||
                "event_cancel_order".equals(holder.getContent()) ||
                "event_process_change".equals(holder.getContent()) ||
                "event_receive_abnormal_order_success".equals(holder.getContent()) ||
                "event_refuse_order_success".equals(holder.getContent())) {
            // The recommended list ignores these order status changes; every other tag reloads
            // from page 1.
            if ("tag_orders_recommend".equals(tag)) return;
            loadData4();
        }

    }

    /**
     * Longitude is passed before latitude, the order onLocationChanged takes them.
     */
    @Override
    public void onLocationReceived(AMapLocation location) {
        waybillAdapter.onLocationChanged(location.getLongitude(), location.getLatitude());
    }
}
