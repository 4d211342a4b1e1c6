/*
 * Lists the consignor's common drivers page by page and searches them by keyword. Both requests go
 * through the DualMapRequest api, the list through queryRoute and the search through refreshRoute.
 * onSuccess tells the two responses apart by api name.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoCommonDriverResultListBean;

import api.callback.DriverListView;
import api.callback.RouteQueryView;
import api.impl.DualMapRequest;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class CommonDriverPresenter2 extends BasePresenter<DriverListView, RouteQueryView> {

    @Override
    public void onSuccess(String apiName, Object object) {

        // The list response arrives as a CoCommonDriverResultListBean, and the search response as
        // a raw List. Each has its own view callback.
        if (apiName.equals("api/v1/consignor/common_driver/list")) {
            getView().onDriverResultLoaded(apiName, (CoCommonDriverResultListBean) object);
        } else if (apiName.equals("api/v1/consignor/common_driver/search")) {
            getView().onDriversLoaded(apiName, (List) object);
        }
    }

    @Override
    public RouteQueryView createApi() {
        return new DualMapRequest();
    }

    /**
     * Neither loader checks api for null before using it, unlike most other presenters here.
     */
    public void loadCommonDrivers(int page) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        api.queryRoute("api/v1/consignor/common_driver/list", map, this);
    }

    /**
     * The key is sent unchanged under search_key.
     */
    public void searchCommonDrivers(String key) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("search_key", key);
        api.refreshRoute("api/v1/consignor/common_driver/search", map, this);
    }
}
