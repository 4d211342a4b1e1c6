/*
 * Runs two keyword searches through the MapRequestT model, one at the driver search URL and one at
 * the common-driver search URL. Each result list goes to its own view callback. Both methods put
 * the keyword under the same search_key parameter; only the URL and the model method differ.
 * handleData uses the URL to choose between onSearchResult and onCommonDriversLoaded.
 */
package app.consignor.presenter2;

import api.request.MapRequestT;
import app.mvp.BasePresenter;
import app.ui.callback.DriverSearchModel;
import app.ui.callback.DriverSearchView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverSearchPresenter extends BasePresenter<DriverSearchView, DriverSearchModel>{
    public DriverSearchPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/common_driver/search")){
            getView().onCommonDriversLoaded(url, (List) data);
        }else if(url.equals("api/v1/consignor/driver/search")){
            getView().onSearchResult(url, (List) data);
        }
    }

    @Override
    public DriverSearchModel createModel() {
        return new MapRequestT();
    }

    /**
     * Neither search checks for a null model or an empty keyword before sending. Both start
     * loading first.
     */
    public void searchDriver(String searchKey) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("search_key", searchKey);
        model.searchDriver("api/v1/consignor/driver/search", param, this);
    }

    public void searchCommonDriver(String searchKey) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("search_key",searchKey);
        model.filterDriver("api/v1/consignor/common_driver/search", param, this);
    }
}
