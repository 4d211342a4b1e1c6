/*
 * Shows the driver's waybills as collapsible category headers, each of which can page in its own
 * list of child waybills. loadOrders asks the presenter for per-category counts, and showBillCount
 * passes them to showOrderCount, which builds the headers. Tapping a header opens it and makes
 * onCategoryClick request page 1 through loadOrderPage. showDrivingBill then hangs the returned
 * waybills under the matching header, and the scroll listener fetches later pages. The refreshing
 * flag acts as a lock so only one list request runs at a time, and pageNo is shared by whichever
 * category is open; onFail releases the lock and steps the page back.
 */
package app.driver.order.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMainWaybillListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;
import com.solmetix.logistics.driver.view.fragment.BaseDrMainOrderFragment;

import app.driver.presenter.OrderCountPresenter;
import app.net.error.ApiError;
import app.util.GlideUtils;
import app.util.LogUtil;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

public class DrMainOrderFragment extends BaseDrMainOrderFragment {

    /**
     * Page number of the open category's list. onCategoryClick resets it to 1, the scroll listener
     * raises it before each further request, and onFail lowers it after a failed list request.
     */
    public int pageNo = 1;

    @Override
    public void onHeaderClicked(){
        // Maps the base class's currentPosition to the index of its parent header through the
        // adapter, then toggles that header as if it had been tapped.
        onCategoryClick(adapter.getParentPosition(currentPosition));
    }

    @Override
    public void loadOrders(){
        ((OrderCountPresenter)mPresenter).requestOrderCount();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Handles both paging and image loading: image requests are paused while the list moves
        // and resumed once it settles.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlideUtils.resumeRequests(activity);
                    // Only the first visible row is needed, because the paging test compares it
                    // against the open header's position plus half its loaded children.
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    DrMainWaybillListBean parentBean = adapter.getOpenParent();
                    //已加载数量
                    int loadedCount = 0, currentCount = 0;
                    if (parentBean != null) {
                        List<DrWayBillBean> remote = parentBean.getData();
                        // If the open header has no data yet, both counts stay 0, so the test
                        // below fails and no request is sent.
                        if (remote != null) {
                            loadedCount = parentBean.getCurrentChildCount();
                            currentCount = parentBean.getAllCount();
                        }

                        // 滑过已加载条数的一半时加载下一页
                        if (!isRefreshing() && loadedCount < currentCount && first >= loadedCount / 2 + parentBean.getParentPos()) {
                            // The lock is set before pageNo is raised, so nothing else pages until
                            // showDrivingBill or onFail clears it.
                            setRefreshing(true);
                            pageNo++;
                            loadOrderPage(parentBean.getId());
                        }
                    }
                } else {
                    GlideUtils.pauseRequests(activity);
                }
            }
        });
    }

    /**
     * When the role code is "2", all five headers are shown even if their counts are zero.
     * Otherwise only categories with a positive count get a header, and if every count is zero the
     * empty view replaces the list.
     */
    public final void showOrderCount(final DriverBillCountBean driverBillCountBean) {
        if ("2".equals(UserRoleUtils.getRoleTypeCode())
                || (driverBillCountBean.getException_order() != 0 || driverBillCountBean.getAppoint_order() != 0 || driverBillCountBean.getWait_load_order() != 0 ||
                driverBillCountBean.getWait_unload_order() != 0 || driverBillCountBean.getWait_finish_order() != 0)) {
            clNoData.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            List<DrMainWaybillListBean> order = new ArrayList<>();
            String roleType = UserRoleUtils.getRoleTypeCode();
            // Counts the headers added so far, so each one records its own index while its id
            // stays fixed. For example, if only the loading and settlement categories have orders,
            // they get parentPos 0 and 1 but keep ids 2 and 4.
            int parentPos = 0;

            if ("2".equals(roleType) || driverBillCountBean.getException_order() > 0) {
                DrMainWaybillListBean bean0 = new DrMainWaybillListBean();
                bean0.setName("异常单");
                bean0.setAllCount(driverBillCountBean.getException_order());
                bean0.setId(0);
                bean0.setParentPos(parentPos);
                bean0.setTagParent(true);
                bean0.setOpen(false);
                bean0.setImgResId(R.mipmap.ic_exception_tag);
                order.add(bean0);
                parentPos++;
            }

            if ("2".equals(roleType) || driverBillCountBean.getAppoint_order() > 0) {
                DrMainWaybillListBean bean1 = new DrMainWaybillListBean();
                bean1.setName("待接单");
                bean1.setAllCount(driverBillCountBean.getAppoint_order());
                bean1.setId(1);
                bean1.setParentPos(parentPos);
                bean1.setTagParent(true);
                bean1.setImgResId(R.mipmap.ic_wait_load_tag);
                bean1.setOpen(false);
                order.add(bean1);
                parentPos++;
            }

            if ("2".equals(roleType) || driverBillCountBean.getWait_load_order() > 0) {
                DrMainWaybillListBean bean2 = new DrMainWaybillListBean();
                bean2.setName("待装货");
                bean2.setAllCount(driverBillCountBean.getWait_load_order());
                bean2.setId(2);
                bean2.setParentPos(parentPos);
                bean2.setTagParent(true);
                bean2.setImgResId(R.mipmap.ic_receive_tag);
                bean2.setOpen(false);
                order.add(bean2);
                parentPos++;
            }

            if ("2".equals(roleType) || driverBillCountBean.getWait_unload_order() > 0) {
                DrMainWaybillListBean bean3 = new DrMainWaybillListBean();
                bean3.setName("待卸货");
                bean3.setAllCount(driverBillCountBean.getWait_unload_order());
                bean3.setId(3);
                bean3.setParentPos(parentPos);
                bean3.setTagParent(true);
                bean3.setImgResId(R.mipmap.ic_impend_execute_tag);
                bean3.setOpen(false);
                order.add(bean3);
                parentPos++;
            }

            if ("2".equals(roleType) || driverBillCountBean.getWait_finish_order() > 0) {
                DrMainWaybillListBean bean4 = new DrMainWaybillListBean();
                bean4.setName("待结算");
                bean4.setAllCount(driverBillCountBean.getWait_finish_order());
                bean4.setId(4);
                bean4.setParentPos(parentPos);
                bean4.setTagParent(true);
                bean4.setImgResId(R.mipmap.ic_wait_invoice);
                bean4.setOpen(false);
                order.add(bean4);
            }
            // The headers are handed to the adapter in this fixed order, which is the order the
            // waybillList indices later follow.
            adapter.appendParents(order);
            setRefreshing(false);
        } else {
            clNoData.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            // In the empty state, the authentication button is refreshed instead of the list.
            updateAuthenButton();
        }
    }

    /**
     * The header id is passed straight through as the category code together with the shared
     * pageNo; any id outside 0 to 4 sends no request.
     */
    public void loadOrderPage(int id) {
        if (id == 0) {
            //异常单
            ((OrderCountPresenter)mPresenter).requestClassifyList(0, pageNo);
        } else if (id == 1) {
            //待接单
            ((OrderCountPresenter)mPresenter).requestClassifyList(1, pageNo);
        } else if (id == 2) {
            //待装货
            ((OrderCountPresenter)mPresenter).requestClassifyList(2, pageNo);
        } else if (id == 3) {
            //待卸货
            ((OrderCountPresenter)mPresenter).requestClassifyList(3, pageNo);
        } else if (id == 4) {
            //待结算
            ((OrderCountPresenter)mPresenter).requestClassifyList(4, pageNo);
        }
    }

    public void onCategoryClick(int pos){
        layoutManager.scrollToPositionWithOffset(0, 0);
        // Tapping an open header collapses everything. A closed header opens only when no request
        // is running; otherwise the tap is ignored.
        if (waybillList.get(pos).isOpen()) {
            adapter.collapseAll();
        } else {
            if (!isRefreshing()) {
                setRefreshing(true);
                // Collapsing all headers before opening this one keeps at most one header open,
                // which getOpenParent and the single shared pageNo depend on.
                adapter.collapseAll();
                waybillList.get(pos).setOpen(true);
                pageNo = 1;
                loadOrderPage(waybillList.get(pos).getId());
            }
        }
    }
    @Override
    public void showDrivingBill(String apiName, DriverBillDrivingBean billDrivingBean) {
        super.showDrivingBill(apiName, billDrivingBean);

        /**
         * 异常/待接单/待装货/待卸货/待结算的标签
         */
        setRefreshing(false);
        // Each endpoint name ends in the category id, and the loop finds the header with that id
        // to get its current index. With headers for ids 2 and 4 only, a "...list4" response gives
        // index 1. An unknown name or a missing id leaves the index at 0, so the children go under
        // the first header.
        int parentPos = 0;
        if (apiName.equals("api/v1/driver/order/show_classify_list0")) {
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getId() == 0) {
                    parentPos = i;
                    break;
                }
            }
        } else if (apiName.equals("api/v1/driver/order/show_classify_list1")) {
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getId() == 1) {
                    parentPos = i;
                    break;
                }
            }
        } else if (apiName.equals("api/v1/driver/order/show_classify_list2")) {
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getId() == 2) {
                    parentPos = i;
                    break;
                }
            }
        } else if (apiName.equals("api/v1/driver/order/show_classify_list3")) {
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getId() == 3) {
                    parentPos = i;
                    break;
                }
            }
        } else if (apiName.equals("api/v1/driver/order/show_classify_list4")) {
            for (int i = 0; i < waybillList.size(); i++) {
                if (waybillList.get(i).getId() == 4) {
                    parentPos = i;
                    break;
                }
            }
        }
        LogUtil.logInfo("DrMainWayBillCaptain", "onGetOrderListSucess() parentPos = " + parentPos);
        // Children are attached by the header's current index rather than its id, which is why the
        // lookup above is needed.
        adapter.addChildren(billDrivingBean.getData(), parentPos);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is used directly as an index into waybillList.
        onCategoryClick(position);
    }

    @Override
    public void onFail(String fullUrl, ApiError error) {
        super.onFail(fullUrl, error);
        // Only the count request and the category list requests release the lock, so the next tap
        // or scroll can request again; failures of other URLs leave it as it is.
        if (fullUrl.equals("api/v1/driver/order/show_count")
                || fullUrl.startsWith("api/v1/driver/order/show_classify_list")) {
            setRefreshing(false);
        }
        // A failed list request steps the page back once, never below 1. A failed page 3 leaves 2, so the
        // next scroll asks for 3 again.
        if (pageNo > 1) {
            if (fullUrl.startsWith("api/v1/driver/order/show_classify_list")) {
                pageNo--;
            }
        } else {
            pageNo = 1;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void showBillCount(String apiName, DriverBillCountBean countBean) {
        super.showBillCount(apiName, countBean);
        // The count response also carries the tracking id, trail status and unloading count, which
        // are passed to the base class's main-screen display.
        showWaybillInMain(countBean.getTrack_id(),countBean.getTrail_status(),countBean.getUnload_order());
        
        // The pull-to-refresh animation ends before the headers are rebuilt from the new counts.
        refreshLayout.finishRefresh();
        showOrderCount(countBean);
    }
}
