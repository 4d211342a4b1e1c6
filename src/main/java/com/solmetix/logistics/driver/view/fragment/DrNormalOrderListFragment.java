/*
 * Shows a paged list of waybills for one of several screens, picked by a string tag passed through
 * newInstance. The tag decides whether pull-to-refresh and load-more are on, and which source a
 * page request goes to: the list presenter, the hosting activity or the parent fragment. Results
 * come back through showFinishedWaybills or showPendingWaybills. These share pageIndex with the
 * request paths to decide between replacing and appending. Item taps go to a second presenter,
 * whose callbacks reload the list or open other screens, and EventBus codes posted elsewhere
 * trigger reloads.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.driver.view.activity.DrConsignorDetailWaybillActivity;
import com.solmetix.logistics.driver.view.activity.DrMainOrderSearchActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverTransportOrderActivity;
import com.solmetix.logistics.driver.view.activity.DrReceiveSuccessActivity;
import com.solmetix.logistics.driver.view.activity.DrSourceOfGoodsListActivity;
import com.solmetix.logistics.widget.dialog.ContactsDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.WaybillStatusView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.WaybillListPresenter;
import app.driver.waybill.adapter.WayBillAdapter;
import app.event.CodeHolder;
import app.event.JsCallbackEvent;
import app.waybill.listener.WayBillActionListener;
import app.location.LocationManager2;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrNormalOrderListFragment extends BaseFragment implements WaybillStatusView, LocationManager2.LocationCallback,
        WayBillActionListener, DrWayBillPresenter.TabListener, DrWayBillPresenter.ActionListener, DrWayBillPresenter.CheckListener {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.common_exception_img)
    public ImageView commonExceptionImg;

    @BindView(R.id.common_exception_tv)
    public TextView commonExceptionTv;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ns_no_data)
    public NestedScrollView nsNoData;

    /**
     * Created in initViews with this fragment as callback; a successful fix lands in
     * onLocationSuccess2, which passes coordinates to the adapter.
     */
    public LocationManager2 loadingHelper;
    /**
     * Read from the arguments in initViews; every branch in this class compares it to a literal
     * tag, so a null tag matches none and triggers no request.
     */
    public String tag = "";

    public Fragment parentFragment;
    public WayBillAdapter waybillAdapter;

    /**
     * Handed to the adapter in initViews; onCheckChanged checks positions against it and
     * onSetGosRebateRatioSuccess searches it by order id.
     */
    public List<DrWayBillBean> waybillList;
    /**
     * Page number starting at 1: loadData and pull-to-refresh reset it, load-more increments it
     * before requesting, and onRequestFailed may step it back; showWaybills treats 1 as the first
     * page.
     */
    public int pageIndex = 1;

    public DrWayBillPresenter waybillPresenter;
    /**
     * Set in onEditClick so onSetGosRebateRatioSuccess can tell whether a callback belongs to the
     * waybill being acted on and find that order in the list.
     */
    public int robbingOrderId;

    public String robbingMode;

    /**
     * The tag goes into the arguments under "tag"; initViews reads it back with getString, so
     * fragments made without this factory have no arguments for it to read.
     */
    public static DrNormalOrderListFragment newInstance(String tag) {
        DrNormalOrderListFragment contentFragment = new DrNormalOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tag", tag);
        contentFragment.setArguments(bundle);

        return contentFragment;

    }


    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_normal_order_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillListPresenter();
    }

    @Override
    public void initViews() {
        // Separate from the WaybillListPresenter from createPresenter: this one handles item
        // actions and reports back through the three listener interfaces set below.
        waybillPresenter = new DrWayBillPresenter(activity);
        waybillPresenter.setTabListener(this);
        waybillPresenter.setCheckListener(this);
        waybillPresenter.setActionListener(this);

        parentFragment = getParentFragment();
        // Assumes arguments exist, which holds when the fragment comes from newInstance.
        tag = getArguments().getString("tag");
        waybillList = new ArrayList<>();
        waybillAdapter = new WayBillAdapter(activity, waybillList, tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        ((androidx.recyclerview.widget.SimpleItemAnimator) recycleView.getItemAnimator()).setSupportsChangeAnimations(false);
        recycleView.setAdapter(waybillAdapter);
        // Pass this fragment as callback so location results reach the adapter.
        loadingHelper = new LocationManager2(activity, this);

        // These two tags must stay the same as the ones in initListeners that install the first
        // listener.
        if (tag != null && (tag.equals("tag_waybills_search") || tag.equals("tag_consignor_home_receive"))) {
            refreshLayout.setEnableRefresh(true);
        } else {
            refreshLayout.setEnableRefresh(false);
        }
        // The car-list tag loads through the activity's loadOrder, which takes no page number, so
        // load-more stays off there.
        if (tag != null && tag.equals("tag_my_fleet_car_list_order")) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        waybillAdapter.setOrderListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Installed only for the same two tags that have refresh enabled in initViews.
        if (tag != null && (tag.equals("tag_waybills_search") || tag.equals("tag_consignor_home_receive"))) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Reset to page 1 so showWaybills clears the adapter instead of appending.
                    pageIndex = 1;
                    loadingHelper.requestLocation(R.string.dr_normal_order_list_text);
                    if (tag != null && tag.equals("tag_waybills_search")) {
                        requestWaybillSearch();
                    } else if (tag != null && tag.equals("tag_consignor_home_receive")) {
                        ((WaybillListPresenter) presenter).loadWaitAssignList(((DrConsignorDetailWaybillActivity) activity).getConsignorId(), pageIndex);
                    }
                }
            });
        }

        // Installed for every tag, but branches exist only for some; a tag with no branch still
        // increments pageIndex and sends no request.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if one of the two endpoints listed in
                // onRequestFailed fails, the increment is undone.
                pageIndex = pageIndex + 1;
                if (tag != null && tag.equals("tag_orders_search")) {
                    ((DrMainOrderSearchActivity) activity).requestOrders(pageIndex);
                } else if (tag != null && tag.equals("tag_grabbing_orders")) {
                    ((WaybillListPresenter) presenter).loadRobList(pageIndex);
                } else if (tag != null && tag.equals("tag_orders_recommend")) {
                    ((WaybillListPresenter) presenter).loadRecommendList(pageIndex);
                } else if (tag != null && tag.equals("tag_waybills_search")) {
                    // Reads the already incremented pageIndex together with the filters held by
                    // the host activity.
                    requestWaybillSearch();
                } else if (tag != null && tag.equals("tag_consignor_home_receive")) {
                    ((WaybillListPresenter) presenter).loadWaitAssignList(((DrConsignorDetailWaybillActivity) activity).getConsignorId(), pageIndex);
                } else if (tag != null && (tag.equals("tag_my_fleet_order") || tag.equals("tag_my_fleet_person_order"))) {
                    ((DrMyFleetDriverInfoFragment) parentFragment).refreshPage(pageIndex);
                }
            }
        });

        // Pause Glide image loading while the list moves and resume once scrolling goes idle.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动的时候
                    GlideUtils.resumeRequests(activity);
                } else {
                    GlideUtils.pauseRequests(activity);
                }
            }
        });

    }

    @Override
    public void loadData() {
        // Always reloads from page 1; the search tag calls reloadOrders here but requestOrders on
        // load-more.
        pageIndex = 1;
        // The location request runs alongside the list request; the adapter gets coordinates
        // whenever onLocationSuccess2 fires.
        loadingHelper.requestLocation(R.string.dr_normal_order_list_text);
        if (tag != null && tag.equals("tag_orders_search")) {
            ((DrMainOrderSearchActivity) activity).reloadOrders(pageIndex);
        } else if (tag != null && tag.equals("tag_grabbing_orders")) {
            ((WaybillListPresenter) presenter).loadRobList(pageIndex);
        } else if (tag != null && tag.equals("tag_orders_recommend")) {
            ((WaybillListPresenter) presenter).loadRecommendList(pageIndex);
        } else if (tag != null && tag.equals("tag_waybills_search")) {
            requestWaybillSearch();
        } else if (tag != null && tag.equals("tag_consignor_home_receive")) {
            ((WaybillListPresenter) presenter).loadWaitAssignList(((DrConsignorDetailWaybillActivity) activity).getConsignorId(), pageIndex);
        } else if (tag != null && (tag.equals("tag_my_fleet_order") || tag.equals("tag_my_fleet_person_order"))) {
            ((DrMyFleetDriverInfoFragment) parentFragment).refreshPage(pageIndex);
        } else if (tag != null && tag.equals("tag_my_fleet_car_list_order")) {
            ((DrMyFleetDriverTransportOrderActivity) activity).loadOrder();
        }
    }

    @Override
    public void onLocationSuccess2(AMapLocation aMapLocation) {
        // The adapter takes longitude first, then latitude.
        waybillAdapter.setCurrentLocation(aMapLocation.getLongitude(), aMapLocation.getLatitude());
    }

    @Override
    public void onLocationError(String errInfo) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onCopyClick(View view, DrWayBillBean waybill) {
        showContactsDialog(waybill);
    }

    @Override
    public void onCancelClick(View view, DrWayBillBean waybill) {
        waybillPresenter.acceptWaybill(waybill);
    }

    @Override
    public void onEditClick(View view, DrWayBillBean waybill) {
        // Grabbing and search tags record the order id and a mode string;
        // onSetGosRebateRatioSuccess compares that string to the callback id. Other tags clear the
        // mode and leave robbingOrderId as it was.
        if ("tag_grabbing_orders".equals(tag)) {
            robbingOrderId = waybill.getOrder_id();
            robbingMode = "grabbing_waybill";
            waybillPresenter.onWaybillSelected(waybill, "tag_dr_order_robbing", "grabbing_waybill", "");
        } else if ("tag_orders_search".equals(tag)) {
            robbingOrderId = waybill.getOrder_id();
            robbingMode = "search_waybill";
            waybillPresenter.onWaybillSelected(waybill, "receive_order", "search_waybill", "");
        } else {
            robbingMode = "";
            waybillPresenter.onWaybillSelected(waybill, "tag_dr_order_detail", "", "");
        }
    }

    @Override
    public void onStatusChanged(int position, DrWayBillBean waybill, boolean isChecked) {
        waybillPresenter.updateWaybillStatus(position, waybill.getOrder_id(), isChecked);
    }

    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        LogUtil.logInfo("DrNormalOrderList1", "changeOrderRobbingModeSuccess");
        EventBus.getDefault().post(new CodeHolder("event_normal_order_rob_change_success"));
        // Removal needs a position inside the list, an unchecked state and a DrMainGoodsFragment
        // parent; otherwise the list stays as it is.
        if (position < waybillList.size()) {
            if (!isChecked) {
                if (parentFragment != null && parentFragment instanceof DrMainGoodsFragment) {
                    waybillAdapter.removeItem(position);

                    // Swap to the empty view once the last item has been removed.
                    if (waybillList == null || waybillList.size() == 0) {
                        recycleView.setVisibility(View.GONE);
                        nsNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        LogUtil.logInfo("DrNormalOrderList1", "closeOrderRobbingModeSuccess activityName = " + activity.getClass().getName());
        // Only the search activity gets this second code; refreshList here also listens for it and
        // reloads unless the tag is the recommend tag.
        if (activity instanceof DrMainOrderSearchActivity) {
            EventBus.getDefault().post(new CodeHolder("event_order_rob_change_success"));
        }
    }

    @Override
    public void onDetailClick(View view, DrWayBillBean waybill) {
        waybillPresenter.updateOrderState(waybill.getId());
    }

    @Override
    public void onShareClick(View view, DrWayBillBean model) {
        waybillPresenter.showWayBillDetail(model);
    }

    @Override
    public void onDeleteClick(View view, DrWayBillBean model) {
        waybillPresenter.finishOrder(model);
    }

    @Override
    public void onCallClick(View view, DrWayBillBean waybill) {
        waybillPresenter.showSubmitDialog(waybill);
    }

    @Override
    public void onActionDone() {
        // After any presenter action, reload from the first page.
        loadData();
    }

    @Override
    public void onTabChanged(int orderId) {
        // Opens the success screen, passing the order id as "order_id".
        Intent intent = new Intent(activity, DrReceiveSuccessActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void showFinishedWaybills(List<DrWayBillBean> waybills) {
        LogUtil.logInfo("DrNormalOrderList1", "onWaybillDatasSuccess()");
        showWaybills(waybills);
    }

    @Override
    public void showPendingWaybills(List<DrWayBillBean> pendingWaybills) {
        showWaybills(pendingWaybills);
    }

    /**
     * Example: page 1 with 5 items clears the adapter, resets the no-more flag and appends 5. Page
     * 3 with 0 items keeps the list visible and marks no more data. Both finish calls come first
     * so the spinners stop in every case.
     */
    public void showWaybills(List<DrWayBillBean> pendingWaybills) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pendingWaybills.size() > 0) {
            if (pageIndex == 1) {
                waybillAdapter.clearItems();
                // Load-more works again after an earlier page ended with no more data.
                refreshLayout.resetNoMoreData();
            }
            recycleView.setVisibility(View.VISIBLE);
            nsNoData.setVisibility(View.GONE);
            waybillAdapter.appendWaybills(pendingWaybills);
        } else {
            if (pageIndex == 1) {
                recycleView.setVisibility(View.GONE);
                nsNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                nsNoData.setVisibility(View.GONE);
            }
            // Any empty page, the first one included, ends paging until the next page-1 load
            // resets it.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * errMsg is compared to endpoint paths; only these two roll back. Example: a failed load of
     * page 3 sets pageIndex to 2, so the next load-more asks for page 3 again. Page 1 stays 1.
     */
    public void onRequestFailed(String errMsg) {
        if (errMsg != null && (errMsg.equals("api/v1/driver/motorcade/show_member_driver")
                || errMsg.equals("api/v1/driver/order/show_list"))) {
            refreshLayout.finishLoadMore();
            if (pageIndex > 1) {
                pageIndex = pageIndex - 1;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Release the action presenter and drop the reference before the base teardown runs.
        if (waybillPresenter != null) {
            waybillPresenter.release();
            waybillPresenter = null;
        }
        super.onDestroy();
    }

    public final void showContactsDialog(DrWayBillBean model) {
        // A null model does nothing and opens no dialog.
        if (model == null) return;
        ContactsDialog mContactsDialog = new ContactsDialog(activity, model);
        mContactsDialog.show();
    }

    public void reloadOrders() {
        loadData();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CodeHolder codeHolder) {
        // The codes checked below are distinct literals, so one event triggers at most one
        // loadData.
        if ("event_receive_waybill_success".equals(codeHolder.getCode())) {
            LogUtil.logInfo("DrNormalOrderList1", "refreshList tag = " + tag);
            loadData();
        }

        if ("event_remind".equals(codeHolder.getCode()) && "tag_orders_search".equals(tag)) {
            loadData();
        }

        if ("event_receive_order_success".equals(codeHolder.getCode())
                || "event_assign_success".equals(codeHolder.getCode())
                || "event_order_rob_change_success".equals(codeHolder.getCode())
                || "event_cancel_order".equals(codeHolder.getCode())
                || "event_process_change".equals(codeHolder.getCode())
                || "event_receive_abnormal_order_success".equals(codeHolder.getCode())
                || "event_refuse_order_success".equals(codeHolder.getCode())) {
            // The recommend list ignores these status-change codes and reloads only on the other
            // codes above.
            if (!"tag_orders_recommend".equals(tag)) {
                loadData();
            }
        }
    }

    /**
     * Casts the host to DrSourceOfGoodsListActivity and reads every filter from it along with
     * pageIndex; this is reached only for the waybill search tag.
     */
    public final void requestWaybillSearch() {
        LogUtil.logInfo("DrNormalOrderList1", "GoodsType = " + ((DrSourceOfGoodsListActivity) activity).getGoodsType());
        LogUtil.logInfo("DrNormalOrderList1", "VehicleType = " + ((DrSourceOfGoodsListActivity) activity).getCarType());
        LogUtil.logInfo("DrNormalOrderList1", "VehicleLength = " + ((DrSourceOfGoodsListActivity) activity).getCarLength());
        ((WaybillListPresenter) presenter).loadWaybillList(((DrSourceOfGoodsListActivity) activity).getCurrentLon(), ((DrSourceOfGoodsListActivity) activity).getCurrentLat(),
                ((DrSourceOfGoodsListActivity) activity).getOrderSortType(), pageIndex, ((DrSourceOfGoodsListActivity) activity).getLoadCity(),
                ((DrSourceOfGoodsListActivity) activity).getUpLoadCity(), ((DrSourceOfGoodsListActivity) activity).getAddressDetailName(),
                ((DrSourceOfGoodsListActivity) activity).getConsignorName(), ((DrSourceOfGoodsListActivity) activity).getFreightRangeLow(),
                ((DrSourceOfGoodsListActivity) activity).getFreightRangeHigh(), ((DrSourceOfGoodsListActivity) activity).getGoodsWidgetLow(),
                ((DrSourceOfGoodsListActivity) activity).getGoodsWidgetHigh(), ((DrSourceOfGoodsListActivity) activity).getScreenDateStart(),
                ((DrSourceOfGoodsListActivity) activity).getScreenDateEnd(), ((DrSourceOfGoodsListActivity) activity).getDistanceLow(),
                ((DrSourceOfGoodsListActivity) activity).getDistanceHigh(), ((DrSourceOfGoodsListActivity) activity).getGoodsType(),
                ((DrSourceOfGoodsListActivity) activity).getCarType(), ((DrSourceOfGoodsListActivity) activity).getCarLength());
    }

    public void clearWaybills() {
        waybillAdapter.clearItems();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetGosRebateRatioSuccess(JsCallbackEvent callbackEvent) {
        // 回调对应当前选中的运单时，写入油卡比例后继续处理，否则刷新列表
        if (callbackEvent.getCallbackId().equals(robbingMode)) {
            // Double.parseDouble throws on data that is not a number.
            String oilCardFeeRatio = callbackEvent.getData();
            // Updates only the first order whose id matches robbingOrderId: it sets user type 2
            // and the ratio, then hands it back to the presenter. With no match, nothing happens.
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getOrder_id() == robbingOrderId) {
                    waybillList.get(i).setOil_card_implantion_user_type(2);
                    waybillList.get(i).setOil_card_fee_ratio(Double.parseDouble(oilCardFeeRatio));
                    waybillPresenter.handleWaybillAction(true, waybillList.get(i), false);
                    break;
                }
            }
        } else {
            // A callback for any other id reloads from page 1.
            reloadOrders();
        }
    }
}
