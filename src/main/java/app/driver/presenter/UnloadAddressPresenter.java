/*
 * Searches unload addresses for a flexible waybill and loads the area list used to filter them.
 * searchUnloadAddress builds a paged query with an optional province, city, county and search key.
 * loadAreaList asks for the provinces. onResponse routes each reply by path to
 * showFlexibleAddresses or showProvinces.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.CoFlexibleAddressData;

import app.api.relay.LayoutRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.CheckApi;
import app.driver.contract.FlexibleAddressView;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class UnloadAddressPresenter extends BasePresenter<FlexibleAddressView, CheckApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/flexible_waybill/unload_address")) {
            CoFlexibleAddressData data = (CoFlexibleAddressData) result;
            if (data != null && data.getData() != null) {
                getView().showFlexibleAddresses(url, data.getData());
            }
        }else if(url.equals("api/v1/flexible_waybill/unload_address_area_list")){
            // An empty or null area list is not passed to the view.
            List data = (List)result;
            if(data!=null&&data.size()>0){
                getView().showProvinces(data);
            }

        }
    }

    @Override
    public CheckApi createModel() {
        return new LayoutRouter();
    }

    /**
     * unselect is the label meaning no choice, and a level that equals it or is empty is left out.
     * For example, province "Hebei", a city equal to unselect and county "" send only province,
     * waybill_id and page.
     */
    public void searchUnloadAddress(String waybillId, int page, String province, String city, String county,
                                    String searchKey, String unselect) {
        showLoading();
        HashMap<String, Object> data = new HashMap<>();
        data.put("waybill_id", waybillId);
        data.put("page", page);
        if (!StringUtils.isEmpty(province) && !province.equals(unselect)) {
            data.put("province", province);
        }
        if (!StringUtils.isEmpty(city) && !city.equals(unselect)) {
            data.put("city", city);
        }
        if (!StringUtils.isEmpty(county) && !county.equals(unselect)) {
            data.put("county", county);
        }
        if (!StringUtils.isEmpty(searchKey)) {
            data.put("search_key", searchKey);
        }
        api.submitCheck("api/v1/flexible_waybill/unload_address", data, this);
    }

    /**
     * Shows no loading indicator, unlike searchUnloadAddress.
     */
    public void loadAreaList(String waybillId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("waybill_id", waybillId);
        api.queryCheck("api/v1/flexible_waybill/unload_address_area_list", data, this);
    }
}
