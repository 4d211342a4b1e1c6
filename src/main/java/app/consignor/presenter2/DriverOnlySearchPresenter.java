/*
 * Searches drivers by a keyword through the MapRequestU model and hands the matching list to the
 * view. searchDriver wraps the keyword under search_key, starts loading and sends it. handleData
 * forwards the reply when its URL matches the driver search endpoint.
 */
package app.consignor.presenter2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.request.MapRequestU;
import app.mvp.BasePresenter;
import app.ui.callback.DriverOnlySearchModel;
import app.ui.callback.DriverOnlySearchView;

/**
 * 司机搜索
 */
public class DriverOnlySearchPresenter extends BasePresenter<DriverOnlySearchView, DriverOnlySearchModel>{
    public DriverOnlySearchPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if(url.equals("api/v1/consignor/driver/search")){
            getView().onDriverSearchLoaded(url, (List) data);
        }
    }

    @Override
    public DriverOnlySearchModel createModel() {
        return new MapRequestU();
    }

    /**
     * There is no model null check, and the keyword is sent as given, whether it is empty or null.
     */
    public void searchDriver(String searchKey) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("search_key", searchKey);
        model.searchDriverOnly("api/v1/consignor/driver/search", param, this);
    }
}
