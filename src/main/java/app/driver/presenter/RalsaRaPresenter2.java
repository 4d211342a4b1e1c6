/*
 * Loads a page of fuel stations near a location. loadOilStations shows a loading indicator and
 * posts the filter fields through the CheckoutRouter model. onResponse unwraps the
 * RalsaRaListResponse and passes its station list to the view.
 */
package app.driver.presenter;

import app.api.relay.CheckoutRouter;
import app.driver.contract.RalsaRaView;
import app.driver.contract.SearchPostApi;

import com.solmetix.logistics.bean.RalsaRaBean;
import com.solmetix.logistics.bean.RalsaRaListResponse;

import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RalsaRaPresenter2 extends BasePresenter<RalsaRaView, SearchPostApi> {

    @Override
    public void onResponse(String tag, Object data) {
        String station = "api/v1/driver/oil/show_list";
        // Comparing from the constant side means a null tag fails the match instead of throwing.
        if (station.equals(tag)) {
            RalsaRaListResponse response = (RalsaRaListResponse) data;
            // A null response or a null inner list skips the view call; an empty list is still
            // passed on.
            if (response != null) {
                List<RalsaRaBean> beans = response.getData();
                if (beans != null) {
                    getView().showOilStations(beans);
                }
            }
        }
    }

    @Override
    public SearchPostApi createModel() {
        return new CheckoutRouter();
    }

    public void loadOilStations(double lng, double lat, String province, String city,
                                String area, String brand_name, String fuel_name, int sort,
                                String station_type, int page) {
        showLoading();
        // All ten fields go into the map unconditionally, null strings included; nothing is
        // omitted as in the oil forms of OilRefuelPresenter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("lng",lng);
        map.put("lat",lat);
        map.put("province",province);
        map.put("city",city);
        map.put("area",area);
        map.put("brand_name",brand_name);
        map.put("fuel_name",fuel_name);
        map.put("sort",sort);
        // page comes straight from the caller; this presenter keeps no page counter.
        map.put("page",page);
        map.put("station_type",station_type);
        api.postSearchForm("api/v1/driver/oil/show_list", map, this);
    }
}
