/*
 * Runs the driver home order list as up to four expandable categories with ids 0 to 3, built from
 * order counts, each loading its waybills a page at a time. loadData requests the counts, and
 * showBillCount turns the reply into category groups through showOrderCategories. Opening a
 * category resets the shared page to 1 and calls loadClassifyPage; scrolling far enough into an
 * open category raises page and loads the next one. showBillDriving matches each list reply to its
 * category by URL and appends the children there. The refreshing flag allows only one load at a
 * time, and showBillDriving or onFail clears it.
 */
package driver.mainorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrMainWaybillListBean;
import com.solmetix.longcheng.bean.DrWayBillBean;
import com.solmetix.longcheng.bean.DriverBillCountBean;
import com.solmetix.longcheng.bean.DriverBillDrivingBean;
import com.solmetix.longcheng.driver.view.activity.DrReceiptSubmitActivity;
import com.solmetix.longcheng.driver.view.fragment.BaseDrMainOrderFragment;

import app.net.error.ApiError;
import app.driver.presenter3.OrderCountPresenter;
import app.util2.ImageLoader;
import app.util2.LogUtils;
import app.util2.RoleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机代表主页订单
 */
public class DriverMainOrderFragment extends BaseDrMainOrderFragment {

    /**
     * Shared by all categories. It is reset to 1 when a category opens, raised before each further
     * page request, and lowered again when that request fails.
     */
    public int page = 1;//分类订单页码
    //点击分类
    @Override
    public void onItemSelected(View view, int position) {
        onCategoryClick(position);
    }

    /**
     * The list scrolls to the top first. An open category is only collapsed. A closed one opens
     * only when no load is running, so a click during a load does nothing.
     */
    public void onCategoryClick(int position) {
        layoutManager.scrollToPositionWithOffset(0,0);
        // 如果当前项已展开，则折叠
        if (orders.get(position).isOpen()) {
            orderAdapter.collapseAll();
        } else if (!isRefreshing()) {
            // The flag is set before the request, so another click or the scroll listener cannot
            // start a second load before this one returns.
            setRefreshing(true);
            // 折叠当前展开项
            orderAdapter.collapseAll();
            // 展开新项
            orders.get(position).setOpen(true);
            page = 1;
            loadClassifyPage(orders.get(position).getId());
        }

    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Image requests pause while the list moves and resume when it stops; only then is the
        // next page considered.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当前屏幕停止滚动
                    ImageLoader.resumeRequests(activity);
                    int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // 获取当前展开的父项
                    DrMainWaybillListBean expandedParent = orderAdapter.getOpenGroup();
                    if (expandedParent != null) {
                        int totalChildren = 0;
                        int child = 0;

                        List<DrWayBillBean> data = expandedParent.getData();
                        if (data != null) {
                            // When the group has no data list yet, child and totalChildren both
                            // stay 0, so the next check fails and nothing loads.
                            child = expandedParent.getCurrentChildCount();
                            totalChildren = expandedParent.getAllCount();
                        }

                        if (!isRefreshing() && child < totalChildren) {
                            // Integer division sets the trigger. Example: the group sits at
                            // parentPos 1 with 20 children loaded, so the next page loads once the
                            // first visible position reaches 11 (1 + 20/2).
                            if (firstVisiblePosition >= expandedParent.getParentPos() + (child / 2)) {
                                setRefreshing(true);
                                // The page number rises before the request is sent, and onFail
                                // lowers it again if this list request fails.
                                page++;
                                loadClassifyPage(expandedParent.getId());
                            }
                        }
                    }
                } else {
                    // 屏幕出现滚动
                    ImageLoader.pauseRequests(activity);
                }
            }
        });
    }

    @Override
    public void toggleExpand() {
        // Finds the parent row of currentPosition and runs the same open or collapse logic as a
        // click.
        onCategoryClick(orderAdapter.getParentPosition(currentPosition));
    }

    @Override
    public void loadData() {
        ((OrderCountPresenter) presenter).fetchOrderCount();
    }

    @Override
    public void onWaybillConfirm(DrWayBillBean data) {
        Intent intent = new Intent(activity, DrReceiptSubmitActivity.class);
        // A null waybill still starts the screen, with the tag extra but no bean extra.
        if (data != null) {
            intent.putExtra("bean", data);
        }
        intent.putExtra("tag", "tag_main_orders");
        activity.startActivity(intent);
    }

    @Override
    public void onOrderConfirm(DrWayBillBean data) {
        if (orderPresenter != null) {
            orderPresenter.receiveWayBill(data, data.getOrder_id());
        }
    }

    @Override
    public void onBindCardClick(DrWayBillBean data) {
        orderPresenter.openBindBank();
    }

    //加载父布局数据
    @Override
    @SuppressLint("CheckResult")
    public void showBillCount(String apiUrl, DriverBillCountBean data) {
        // Updates the tab with the track id and trail status, ends the pull-to-refresh, and then
        // rebuilds the categories from the counts.
        super.showBillCount(apiUrl, data);
        showOrderTab(data.getTrack_id(), data.getTrail_status());
        refreshLayout.finishRefresh();
        showOrderCategories(data);
    }

    //加载某一父布局项的孩子数据
    @Override
    public void showBillDriving(String apiUrl, DriverBillDrivingBean data) {
        super.showBillDriving(apiUrl, data);
        // Cleared first, so another click or the next-page scroll can run.
        setRefreshing(false);
        // The digit at the end of the URL equals the category id. The loop keeps the last row with
        // that id, and a URL matching none of the four appends to position 0.
        int parentPos = 0;
        if (apiUrl.equals("api/v1/driver/order/show_classify_list0")) {
            for (int i = 0; i < orders.size(); i++) {
                if(orders.get(i).getId()==0){
                    parentPos = i;
                }
            }
        }
        else if (apiUrl.equals("api/v1/driver/order/show_classify_list1")) {
            for (int i = 0; i < orders.size(); i++) {
                if (orders.get(i).getId() == 1) {
                    parentPos = i;
                }
            }
        }
        else if (apiUrl.equals("api/v1/driver/order/show_classify_list2")) {
            for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getId() == 2) {
                        parentPos = i;
                    }
                }
        }
        else if (apiUrl.equals("api/v1/driver/order/show_classify_list3")) {
            for (int i = 0; i < orders.size(); i++) {
                    if (orders.get(i).getId() == 3) {
                        parentPos = i;
                    }
                }
        }
        LogUtils.logInfo("DrMainWayBillCaptain", "onGetOrderListSucess() parentPos = " + parentPos);
        orderAdapter.addChildWaybills(data.getData(), parentPos);
    }


    @Override
    public void onFail(String apiUrl, ApiError error) {
        super.onFail(apiUrl, error);
        // Only the count and list endpoints clear the refreshing flag; failures of other requests
        // leave it as it was.
        if (apiUrl.equals("api/v1/driver/order/show_count") ||
                apiUrl.startsWith("api/v1/driver/order/show_classify_list")) {
            setRefreshing(false);
        }
        // Rolled back on a failed list request, but never below 1.
        if (page > 1) {
            // Only list failures undo the increment; a failed count or action request leaves a
            // page above 1 untouched.
            if (apiUrl.startsWith("api/v1/driver/order/show_classify_list")) {
                page--;
            }
        } else {
            page = 1;
        }
    }

    /**
     * Role "2" always gets all four categories and never the empty view. Other roles get the empty
     * view when all four counts are zero, and otherwise only the categories whose count is above
     * zero.
     */
    public final void showOrderCategories(DriverBillCountBean data) {
        if (!"2".equals(RoleUtils.getRoleType())) {
            if (data.getException_order() == 0 && data.getAppoint_order() == 0 && data.getTransport_order() == 0 && data.getWait_finish_order() == 0) {
                clNoData.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
                updateAuthenVisibility();
                return;
            }
        }

        clNoData.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        List<DrMainWaybillListBean> categories = new ArrayList<>();
        String roleType = RoleUtils.getRoleType();
        // Skipped categories take no row, so each group's parent position is the next free index.
        // Example: counts 0, 3, 5, 0 give id 1 at position 0 and id 2 at position 1.
        int nextParentPos = 0;
        if ("2".equals(roleType) || data.getException_order() > 0) {
            DrMainWaybillListBean category1 = new DrMainWaybillListBean();
            category1.setName("异常单");
            category1.setAllCount(data.getException_order());
            category1.setId(0);
            category1.setParentPos(0);
            category1.setTagParent(true);
            category1.setOpen(false);
            category1.setImgResId(R.mipmap.img_yichang_24);
            categories.add(category1);
            nextParentPos++;
        }
        if ("2".equals(roleType) || data.getAppoint_order() > 0) {
            DrMainWaybillListBean category2 = new DrMainWaybillListBean();
            category2.setName("待接单");
            category2.setAllCount(data.getAppoint_order());
            category2.setId(1);
            category2.setParentPos(nextParentPos);
            category2.setTagParent(true);
            category2.setImgResId(R.mipmap.img_daijiedan_24);
            category2.setOpen(false);
            categories.add(category2);
            nextParentPos++;
        }

        if ("2".equals(roleType) || data.getTransport_order() > 0) {
            DrMainWaybillListBean category3 = new DrMainWaybillListBean();
            category3.setName("运输中");
            category3.setAllCount(data.getTransport_order());
            category3.setId(2);
            category3.setParentPos(nextParentPos);
            category3.setTagParent(true);
            category3.setImgResId(R.mipmap.img_yunshuzhong_24);
            category3.setOpen(false);
            categories.add(category3);
            nextParentPos++;
        }

        if ("2".equals(roleType) || data.getWait_finish_order() > 0) {
            DrMainWaybillListBean category4 = new DrMainWaybillListBean();
            category4.setName("待结算");
            category4.setAllCount(data.getWait_finish_order());
            category4.setId(3);
            category4.setParentPos(nextParentPos);
            category4.setTagParent(true);
            category4.setImgResId(R.mipmap.img_daijiesuan_24);
            category4.setOpen(false);
            categories.add(category4);
        }

        orderAdapter.appendGroups(categories);
        // Clears the refreshing flag once the groups are handed to the adapter.
        setRefreshing(false);
    }

    //加载分类订单
    public void loadClassifyPage(int id) {
        // Sends the category id with the shared page number; an id outside 0 to 3 sends no
        // request.
        if (id == 0) {
            ((OrderCountPresenter) presenter).fetchOrderList(0, page);
        } else if (id == 1) {
            ((OrderCountPresenter) presenter).fetchOrderList(1, page);
        } else if (id == 2) {
            ((OrderCountPresenter) presenter).fetchOrderList(2, page);
        } else if (id == 3) {
            ((OrderCountPresenter) presenter).fetchOrderList(3, page);
        }

    }

}
