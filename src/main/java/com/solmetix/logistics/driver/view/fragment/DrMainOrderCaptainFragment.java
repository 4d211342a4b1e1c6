/*
 * Shows a captain's waybills as four collapsible status groups whose child orders are fetched page
 * by page. requestData asks only for counts. onBillCountLoaded may start location tracking and
 * then hands the counts to buildParentItems, which turns them into four closed parent rows.
 * Opening a parent through toggleParentItem resets pageIndex to 1 and calls loadChildOrders, and
 * onOrderListLoaded attaches each returned page under the parent whose id matches the URI suffix.
 * The scroll listener asks for further pages near the end of the loaded children, and the
 * inherited loading flag is checked before each expansion or page request so they do not overlap.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;

import app.common.core.driver.presenter.DrMainOrderPresenter;
import app.net.error.ApiError;
import app.location.TrackServiceManager;
import app.util.SpCache;
import app.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 队长
 */

public class DrMainOrderCaptainFragment extends DrMainOrderFragment {
    //page
    public int pageIndex = 1;
    /**
     * Runs when the per-group counts arrive: optional tracking first, then the no-more-data reset,
     * then the parent rows.
     */
    @Override
    public void onBillCountLoaded(String uri,DriverBillCountBean orderCountBean) {
        super.onBillCountLoaded(uri,orderCountBean);

        // A trail status of 1 caches the track id as a string under cache_track_id and starts
        // tracking, tagged with the hosting activity's class name; any other status leaves
        // tracking untouched.
        if (orderCountBean.getTrail_status()==1){
//            开启
            SpCache.getInstance(LogisticsApplication.getAppContext()).put("cache_track_id",orderCountBean.getTrack_id()+"");
            TrackServiceManager.getInstance().startTrack(activity,activity.getClass().getName(),orderCountBean.getTrack_id(),null);
        }

        refreshLayout.resetNoMoreData();

        buildParentItems(orderCountBean);
    }

    /**
     * Always builds exactly four parents in a fixed order, even when a count is zero, with id 0 to
     * 3, parentPos equal to the list index and every row closed, so in this fragment a group's id
     * and its parent position coincide. Handing them to the adapter and clearing the loading flag
     * finishes the refresh.
     */
    public final void buildParentItems(DriverBillCountBean orderCountBean) {

        List<DrMainWaybillListBean> mWayParents = new ArrayList<>();

        DrMainWaybillListBean orderException = new DrMainWaybillListBean();
        orderException.setName("异常单");
        // allCount holds the server total for the group; the scroll listener compares it with the
        // loaded child count to decide whether another page exists.
        orderException.setAllCount(orderCountBean.getException_order());
        orderException.setId(0);
        orderException.setParentPos(0);
        orderException.setTagParent(true);
        orderException.setOpen(false);
        orderException.setImgResId(R.mipmap.iv_order_exception);
        mWayParents.add(orderException);

        DrMainWaybillListBean orderTiming = new DrMainWaybillListBean();
        orderTiming.setName("待接单");
        orderTiming.setAllCount(orderCountBean.getAppoint_order());
        orderTiming.setId(1);
        orderTiming.setParentPos(1);
        orderTiming.setTagParent(true);
        orderTiming.setImgResId(R.mipmap.iv_order_timing);
        orderTiming.setOpen(false);
        mWayParents.add(orderTiming);


        DrMainWaybillListBean orderTransport = new DrMainWaybillListBean();
        orderTransport.setName("运输中");
        orderTransport.setAllCount(orderCountBean.getTransport_order());
        orderTransport.setId(2);
        orderTransport.setParentPos(2);
        orderTransport.setTagParent(true);
        orderTransport.setImgResId(R.mipmap.iv_order_transport);
        orderTransport.setOpen(false);
        mWayParents.add(orderTransport);


        DrMainWaybillListBean orderWaitFinish = new DrMainWaybillListBean();
        orderWaitFinish.setName("待结算");
        orderWaitFinish.setAllCount(orderCountBean.getWait_finish_order());
        orderWaitFinish.setId(3);
        orderWaitFinish.setParentPos(3);
        orderWaitFinish.setTagParent(true);
        orderWaitFinish.setImgResId(R.mipmap.iv_order_wait_finish);
        orderWaitFinish.setOpen(false);
        mWayParents.add(orderWaitFinish);


        adapter.setParentItems(mWayParents);
        setLoadingState(false);
    }

    @Override
    public void onParentItemClick(View view, int phasePos) {
        toggleParentItem(phasePos);
    }

    /**
     * load child orders
     * @param childId order type
     */
    public void loadChildOrders(int childId) {
        // Each recognised id 0 to 3 is passed through with the current pageIndex; any other id
        // sends no request, and the loading flag that both callers set beforehand stays set.
        if (childId==0){
            ((DrMainOrderPresenter) presenter).getClassifyList(0,pageIndex);
        }
        else if(childId==1){
            ((DrMainOrderPresenter) presenter).getClassifyList(1,pageIndex);
        }
        else if(childId==2){
            ((DrMainOrderPresenter) presenter).getClassifyList(2,pageIndex);
        }
        else if(childId==3){
            ((DrMainOrderPresenter) presenter).getClassifyList(3,pageIndex);
        }
    }

    @Override
    public void onOrderListLoaded(String uri,DriverBillDrivingBean orderListBean) {
        super.onOrderListLoaded(uri,orderListBean);
        // The flag is cleared first, then the target parent is found from the URI: the trailing
        // digit of show_classify_list0 to 3 is the group id, and the loop takes the index of the
        // parent carrying that id. ParentPos stays 0 when the URI matches none of the four or no
        // parent has that id, so the page lands under the first parent. Example: a
        // show_classify_list2 response with parent ids 0, 1, 2, 3 gives ParentPos 2.
        setLoadingState(false);
        //动态计算ParentPos
        int ParentPos = 0;
        if (uri.equals("api/v1/driver/order/show_classify_list0")){
            for (int i = 0; i < parentItems.size(); i++) {
                if (parentItems.get(i).getId()==0){
                    ParentPos = i;
                }
            }
        }
        else if (uri.equals("api/v1/driver/order/show_classify_list1")){
            for (int i = 0; i < parentItems.size(); i++) {
                if (parentItems.get(i).getId()==1){
                    ParentPos = i;
                }
            }
        }
        else if (uri.equals("api/v1/driver/order/show_classify_list2")){
            for (int i = 0; i < parentItems.size(); i++) {
                if (parentItems.get(i).getId()==2){
                    ParentPos = i;
                }
            }
        }
        else if (uri.equals("api/v1/driver/order/show_classify_list3")){
            for (int i = 0; i < parentItems.size(); i++) {
                if (parentItems.get(i).getId()==3){
                    ParentPos = i;
                }
            }
        }
        Log.e("DrMainWayBillCaptain","onGetOrderListSucess() parentPos = "+ParentPos);

        adapter.setChildItems(orderListBean.getData(), ParentPos);
    }

    @Override
    public void initScrollListener() {
        super.initScrollListener();
        //滑动监听
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Glide requests are paused while the list moves and resumed only when it settles,
                // and the paging check runs only at that idle moment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载图片
                    GlideUtils.resumeRequests(activity);
                    int lastVisiableItemPosition = layoutManager.findLastVisibleItemPosition();
                    DrMainWaybillListBean currentWaybillList = adapter.getWaybillList();
                    // With no current waybill list from the adapter there is nothing to page.
                    if (currentWaybillList == null) return;

                    List<DrWayBillBean> childList = currentWaybillList.getData();
                    int currentChildSize = 0;
                    int allChildSize = 0;
                    // Both sizes stay 0 when the list has no data, which makes the size test below
                    // false.
                    if (childList != null) {
                        currentChildSize = currentWaybillList.getCurrentChildCount();
                        allChildSize = currentWaybillList.getAllCount();
                    }
                    // A next page is requested only when nothing is loading, fewer children are
                    // loaded than allCount, and the last visible position has passed half the
                    // loaded children offset by the parent's position. Example: parentPos 1 with
                    // 10 of 25 children loaded triggers once position 6 is visible (10 / 2 + 1);
                    // with integer division, 11 loaded children give the same threshold.
                    if (!isLoading() && currentChildSize < allChildSize
                            && lastVisiableItemPosition >= currentChildSize / 2 + currentWaybillList.getParentPos()) {
                        setLoadingState(true);
                        // pageIndex is bumped before the request; onRequestFinished steps it back
                        // again.
                        pageIndex++;
                        loadChildOrders(currentWaybillList.getId());
                    }
                } else {
                    GlideUtils.pauseRequests(activity);
                }
            }
        });
    }
    /**
     * Only the counts are requested here; child orders are fetched per group later through
     * loadChildOrders.
     */
    @Override
    public void requestData() {
        ((DrMainOrderPresenter) presenter).getOrderCount();
    }

    @Override
    public void onRequestFinished(String uri,ApiError apiResult) {
        super.onRequestFinished(uri,apiResult);

        // The loading flag is cleared only for the counts URI and the bare classify-list URI; any
        // other URI leaves it unchanged.
        if (uri.equals("api/v1/driver/order/show_count")||uri.equals("api/v1/driver/order/show_classify_list")) {
            setLoadingState(false);
        }
        // Each finished request steps pageIndex back by one but never below 1. Example: 3 becomes
        // 2, and 1 stays 1.
        if (pageIndex>1){
            pageIndex--;
        }else {
            pageIndex =1;
        }
    }



    @OnClick(R.id.tvNoData)
    public void onViewClicked(View view) {
        // The no-data view toggles the parent that owns the inherited currentPosition, as resolved
        // by the adapter.
        int parentPosition = adapter.getParentPosition(currentPosition);
        toggleParentItem(parentPosition);
    }

    /**
     * 展开父项目
     *
     * @param position 父项目布局的position
     */
    public void toggleParentItem(int position) {
        //        展开或收起
        listLayoutManager.C2(0,0);
        // An open parent is closed by collapsing everything, with no loading check and no request.
        // Opening is refused while a load is running, so a second tap cannot start a parallel
        // request. Otherwise all parents are collapsed first so only this one ends up open, and
        // its children are fetched again from page 1.
        if (parentItems.get(position).isOpen()) {
            adapter.collapseAll();
        } else {
            if (isLoading()) {
                return;
            }
            setLoadingState(true);
            adapter.collapseAll();
            parentItems.get(position).setOpen(true);
            pageIndex = 1;//重置页码
            loadChildOrders(parentItems.get(position).getId());
        }

    }
}
