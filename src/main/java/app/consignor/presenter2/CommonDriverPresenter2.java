/*
 * Fetches one page of the consignor's common drivers through the MapRequestQ model and passes the
 * CoCommonDriverResultListBean to onCommonDriversLoaded. handleData routes the reply by its URL.
 */
package app.consignor.presenter2;

import com.solmetix.logistics.bean.CoCommonDriverResultListBean;

import api.request.MapRequestQ;
import app.mvp.BasePresenter;
import app.ui.callback.CoAppointDriverView;
import app.ui.callback.CommonDriverModel;

import java.util.HashMap;
import java.util.Map;

public class CommonDriverPresenter2 extends BasePresenter<CoAppointDriverView, CommonDriverModel>{
    public CommonDriverPresenter2() {
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/common_driver/list")){
            getView().onCommonDriversLoaded(url, (CoCommonDriverResultListBean) data);
        }
    }

    @Override
    public CommonDriverModel createModel() {
        return new MapRequestQ();
    }

    /**
     * There is no model null check here; only the page number goes into the request map.
     */
    public void loadCommonDrivers(int page) {
        startLoading();
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        model.fetchCommonDriver("api/v1/consignor/common_driver/list", param, this);
    }
}
