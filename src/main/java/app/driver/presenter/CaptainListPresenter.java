/*
 * Fetches and searches a driver's captain list and hands the raw result lists to the view. Both
 * requests carry split_status, and the search also sends the plate number. onResult tells the two
 * replies apart by the endpoint string each request was sent with.
 */
package app.driver.presenter;

import java.util.HashMap;
import java.util.List;

import app.api.relay.KioskRouter;
import app.driver.contract.CarListView;
import app.driver.contract.FreightApi;
import com.solmetix.logistics.base.BasePresenter;

public class CaptainListPresenter extends BasePresenter<CarListView, FreightApi> {
    @Override
    public void onResult(String url, Object data) {
        // The case labels must match the endpoint strings passed to the model below; a reply for
        // any other endpoint falls through the switch and is dropped.
        switch (url) {
            case "api/v1/driver/vehicle/show_captain_list":
                //展示车队长列表
                List drShowCaptainListBeans = (List) data;
                getView().showCarList(drShowCaptainListBeans);
                break;
            case "api/v1/driver/vehicle/search_captain_list":
                //搜索车队长列表
                List drSearchCaptainListBeans = (List) data;
                getView().showCarSearchResult(drSearchCaptainListBeans);
                break;
        }
    }

    /**
     * 展示车队长列表
     */
    public void loadCaptainList(int carFound) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // carFound is sent unchanged as split_status; the same key and value also go into the
        // search request.
        params.put("split_status", carFound);
        model.submitFreight("api/v1/driver/vehicle/show_captain_list", params, this);
    }

    /**
     * 搜索车队长
     *
     * @param carFound split_status
     * @param number   车牌
     */
    public void searchCaptainList(String number, int carFound) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("split_status", carFound);
        params.put("number_license", number);
        // Search goes through queryFreight rather than submitFreight, and its reply is routed to
        // showCarSearchResult by this endpoint string.
        model.queryFreight("api/v1/driver/vehicle/search_captain_list", params, this);
    }

    @Override
    public FreightApi createModel() {
        return new KioskRouter();
    }
}
