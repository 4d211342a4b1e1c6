/*
 * Shows a driver's waybills as collapsible status groups filled from one aggregate response that
 * carries both the counts and the full child lists. onOrderCountLoaded keeps that response in
 * orderCountAndList. When all four counts are zero it shows a no-data layout; otherwise it creates
 * a parent only for each non-empty group and may start location tracking. expandParentItem then
 * opens or closes a group from the kept lists without a new request, so orderCountAndList must be
 * set before any expansion. The authentication hint tvAuthen is refreshed on resume, in the empty
 * state and on an authentication-success event.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.DrOrderCountAndListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.UserInfoBean;

import app.common.core.driver.presenter.DrMainOrderPresenter;
import app.event.CodeHolder;
import app.location.TrackServiceManager;
import app.util.SpCache;
import app.util.GlideUtils;
import app.util.DriverVerifyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机
 */

public class DrMainOrderDriverFragment extends DrMainOrderFragment {
    //聚合列表
    public DrOrderCountAndListBean orderCountAndList;

    @Override
    public void onParentItemClick(View view, int phasePos) {
        Log.e("DrMainWayBillDriverFrag", "onParentItemClick parentPos = " + phasePos);
        expandParentItem(phasePos);
    }

    /**
     * The whole response is kept because expandParentItem later reads the child lists from it by
     * group id.
     */
    @Override
    public void onOrderCountLoaded(String uri, DrOrderCountAndListBean orderListBean) {
        refreshLayout.resetNoMoreData();
        this.orderCountAndList = orderListBean;
        List<DrMainWaybillListBean> mWayParents = new ArrayList<>();
        int exceptionOrderNum = orderListBean.getOrderException();
        int timingOrderNum = orderListBean.getOrderAppoint();
        int transportOrderNum = orderListBean.getOrderTransport();
        int waitFinishOrderNum = orderListBean.getOrderWaitFinish();
        int position = 0;
        // When all four counts are zero, the list is hidden, clNoData is shown and the
        // authentication hint is refreshed; this branch neither clears the loading flag nor starts
        // tracking.
        if (exceptionOrderNum == 0 && timingOrderNum == 0 && transportOrderNum == 0
                && waitFinishOrderNum == 0) {
            recycleView.setVisibility(View.GONE);
            clNoData.setVisibility(View.VISIBLE);
            updateAuthenStatus();
        } else {
            recycleView.setVisibility(View.VISIBLE);
            clNoData.setVisibility(View.GONE);
            List<DrWayBillBean> exceptionOrders = new ArrayList<>();
            exceptionOrders.addAll(orderListBean.getOrderExceptionList());
            List<DrWayBillBean> timingOrders = new ArrayList<>();
            timingOrders.addAll(orderListBean.getOrderAppointList());
            List<DrWayBillBean> transportOrders = new ArrayList<>();
            transportOrders.addAll(orderListBean.getOrderTransportList());
            List<DrWayBillBean> waitFinishOrders = new ArrayList<>();
            waitFinishOrders.addAll(orderListBean.getOrderWaitFinishList());
            // Only groups with a positive count get a parent, and position counts up over the
            // parents actually created, so id and position can differ. Example: counts 0, 3, 0, 2
            // give two parents, id 1 at position 0 and id 3 at position 1.
            if (exceptionOrderNum > 0) {
                DrMainWaybillListBean orderException = new DrMainWaybillListBean();
                orderException.setName("异常单");
                orderException.setAllCount(exceptionOrderNum);
                orderException.setId(0);
                orderException.setParentPos(position);
                orderException.setImgResId(R.mipmap.iv_order_exception);
                orderException.setTagParent(true);
                orderException.setOpen(false);
                mWayParents.add(orderException);
                position++;
            }
            if (timingOrderNum > 0) {
                DrMainWaybillListBean orderTiming = new DrMainWaybillListBean();
                orderTiming.setName("待接单");
                orderTiming.setAllCount(timingOrderNum);
                orderTiming.setId(1);
                orderTiming.setParentPos(position);
                orderTiming.setImgResId(R.mipmap.iv_order_timing);
                orderTiming.setTagParent(true);
                orderTiming.setOpen(false);
                mWayParents.add(orderTiming);
                position++;
            }

            if (transportOrderNum > 0) {
                DrMainWaybillListBean orderTransport = new DrMainWaybillListBean();
                orderTransport.setName("运输中");
                orderTransport.setAllCount(transportOrderNum);
                orderTransport.setId(2);
                orderTransport.setParentPos(position);
                orderTransport.setImgResId(R.mipmap.iv_order_transport);
                orderTransport.setTagParent(true);
                orderTransport.setOpen(false);
                mWayParents.add(orderTransport);
                position++;
            }

            if (waitFinishOrderNum > 0) {
                DrMainWaybillListBean orderWaitFinish = new DrMainWaybillListBean();
                orderWaitFinish.setName("待结算");
                orderWaitFinish.setAllCount(waitFinishOrderNum);
                orderWaitFinish.setId(3);
                orderWaitFinish.setParentPos(position);
                orderWaitFinish.setImgResId(R.mipmap.iv_order_wait_finish);
                orderWaitFinish.setTagParent(true);
                orderWaitFinish.setOpen(false);
                mWayParents.add(orderWaitFinish);
            }
            // The loading flag is cleared and the adapter's child items are cleared before the new
            // parents are set.
            setLoadingState(false);
            adapter.clearChildItems();
            adapter.setParentItems(mWayParents);


            // Tracking starts only in this non-empty branch and only when trail status is 1; the
            // track id is cached as a string under cache_track_id first.
            if (orderListBean.getTrail_status()==1){
//            开启
                SpCache.getInstance(LogisticsApplication.getAppContext()).put("cache_track_id",orderListBean.getTrack_id()+"");
                TrackServiceManager.getInstance().startTrack(activity,activity.getClass().getName(),orderListBean.getTrack_id(),null);
            }
        }
    }

    /**
     * There is no paging here, since every child arrives with the aggregate response; the listener
     * only pauses Glide while the list scrolls and resumes it when idle.
     */
    @Override
    public void initScrollListener() {
        super.initScrollListener();
        //滑动监听
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载图片
                    GlideUtils.resumeRequests(activity);
                } else {
                    GlideUtils.pauseRequests(activity);
                }

            }
        });
    }

    /**
     * A single call fetches the counts and the lists together.
     */
    @Override
    public void requestData() {
        ((DrMainOrderPresenter) presenter).getOrderCountAndList();
    }

    @OnClick(R.id.tvNoData)
    public void onViewClicked(View view) {
        Log.e("DrMainWayBillDriverFrag", "onViewClicked mCurrentPosition = " + currentPosition);
        // The inherited currentPosition is mapped to its parent through the adapter, and that
        // parent is toggled.
        int parentPosition = adapter.getParentPosition(currentPosition);
        Log.e("DrMainWayBillDriverFrag", "onParentItemClick parentPos = " + parentPosition);
        expandParentItem(parentPosition);
    }

    /**
     * Runs on the main thread through EventBus; only a CodeHolder whose message is
     * event_authentication_success refreshes the hint, and a null message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAuthStatus(CodeHolder msg){
        if (msg.getMessage()!=null&&msg.getMessage().equals("event_authentication_success")){
            UserInfoBean getSuccess = (UserInfoBean) SpCache.getInstance(LogisticsApplication.getAppContext()).get("user_info");
            updateAuthenStatus();
        }
    }

    /**
     * An open parent is collapsed on its own, and currentPosition is set to its position. A closed
     * one is filled with a fresh copy of the cached list chosen by the parent's id, not its
     * position, because empty groups are left out of the parent list; an id outside 0 to 3 gives
     * an empty child list. No loading flag or request is involved, and refreshAdapter runs in both
     * cases.
     */
    public void expandParentItem(int parentItemPosition) {
        if (parentItems.get(parentItemPosition).isOpen()) {
            adapter.collapseParent(parentItemPosition);
            currentPosition = parentItemPosition;
            listLayoutManager.C2(parentItemPosition,0);
        } else {
            List<DrWayBillBean> data = new ArrayList<>();
            if (parentItems.get(parentItemPosition).getId() == 0) {
                data.addAll(orderCountAndList.getOrderExceptionList());
            } else if (parentItems.get(parentItemPosition).getId() == 1) {
                data.addAll(orderCountAndList.getOrderAppointList());
            } else if (parentItems.get(parentItemPosition).getId() == 2) {
                data.addAll(orderCountAndList.getOrderTransportList());
            } else if (parentItems.get(parentItemPosition).getId() == 3) {
                data.addAll(orderCountAndList.getOrderWaitFinishList());
            }
            adapter.setChildItems(data, parentItemPosition);
        }
        refreshAdapter();
    }

    @Override
    public void onResumed() {
        // The role is checked again each time the fragment resumes, so the hint follows the
        // current role.
        super.onResumed();
        UserInfoBean getSuccess = (UserInfoBean) SpCache.getInstance(LogisticsApplication.getAppContext()).get("user_info");
        updateAuthenStatus();
    }
    public final void updateAuthenStatus(){
        // Role 2 hides tvAuthen; every other role value shows it.
        if (DriverVerifyUtils.getRole()==2){
            tvAuthen.setVisibility(View.GONE);
        }else {
            tvAuthen.setVisibility(View.VISIBLE);
        }
    }
}
