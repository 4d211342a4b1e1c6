/*
 * Searches the fleet's drivers and assigns a driver as captain for an order through a MapDataRelay
 * model. Both requests start loading and pass the presenter as callback. handleData tells the two
 * results apart by tag: a search passes the driver list to the view, and an assignment calls
 * onAssignEmpty.
 */
package app.driver.presenter3;

import android.text.TextUtils;

import app.driver.contract2.AssignListView;
import app.driver.contract2.MapCallbackView;
import app.driver.model.MapDataRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 司机列表
 *
 */
public class DriverListPresenter extends BasePresenter<AssignListView, MapCallbackView> {

    /**
     * 获取车队司机列表
     * @param filter 搜索关键字
     */
    public void searchDrivers(String filter) {
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        // An empty or null filter leaves the map empty, so the list is requested without a
        // keyword.
        if (!TextUtils.isEmpty(filter)){
            map.put("keyword", filter);
        }
        model.onRejectSuccess("api/v1/driver/driver/show_list", map,this);
    }

    /**
     * 设置为队长--派单
     * @param orderId 运单ID
     * @param driverId 司机ID
     */
    public void assignCaptain(int orderId, int driverId) {
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        // Both IDs are sent as strings, e.g. orderId 42 and driverId 7 become "42" and "7".
        map.put("order_id",orderId+"");
        map.put("driver_id",driverId+"");
        model.onAcceptSuccess("api/v1/driver/order/captain_assign", map,this);
    }

    @Override
    public MapCallbackView createModel() {
        return new MapDataRelay();
    }

    @Override
    public void handleData(String tag, Object object) {
        // The driver list is passed on without a null check, unlike the bean checks in other
        // presenters here.
        if (tag.equals("api/v1/driver/driver/show_list")) {
            List drMyFleetDriverListBeans = (List) object;
            getView().onAssignsLoaded(drMyFleetDriverListBeans);
        }else if (tag.equals("api/v1/driver/order/captain_assign")) {
            getView().onAssignEmpty();
        }

    }
}
