/*
 * Queries oil stations near a position, with filters and paging, and hands the station list to the
 * view. loadOilStations sends one request through the PrintRelay model. handleData picks out the
 * show_list result and forwards its data list only when both the response and the list are
 * non-null.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.RalsaRaBean;
import com.solmetix.longcheng.bean.RalsaRaListResponse;

import app.driver.contract2.MapSortView;
import app.driver.contract2.RalsaRaView;
import app.driver.model.PrintRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * 油站列表查询
 */
public class RalsaRaListPresenter2 extends BasePresenter<RalsaRaView, MapSortView> {
    @Override
    public void handleData(String url, Object result) {
        // The constant-first equals means a null url matches nothing instead of throwing.
        if ("api/v1/driver/oil/show_list".equals(url)) {
            RalsaRaListResponse ralsaRaListResponse = (RalsaRaListResponse) result;
            if (ralsaRaListResponse != null) {
                List<RalsaRaBean> beanList = ralsaRaListResponse.getData();
                if (beanList != null) {
                    getView().onStationsLoaded(beanList);
                }
            }
        }
    }

    @Override
    public MapSortView createModel() {
        return new PrintRelay();
    }

    public void loadOilStations(double lng, double lat, String locationCity, String brandName, String filterCity, String filterOrderBy, String filterFuelNo, int filterDistance, int offset) {
        // No null check on model is made here, unlike the other list loaders.
        startLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("lng", lng);
        paramMap.put("lat", lat);
        // Arguments map to request keys by position: locationCity goes out as province, brandName
        // as city, filterCity as area, filterOrderBy as brand_name, filterFuelNo as fuel_name,
        // filterDistance as sort and offset as page.
        paramMap.put("province", locationCity);
        paramMap.put("city", brandName);
        paramMap.put("area", filterCity);
        paramMap.put("brand_name", filterOrderBy);
        paramMap.put("fuel_name", filterFuelNo);
        paramMap.put("sort", filterDistance);
        paramMap.put("page", offset);
        model.onSortResult("api/v1/driver/oil/show_list", paramMap, this);
    }
}
