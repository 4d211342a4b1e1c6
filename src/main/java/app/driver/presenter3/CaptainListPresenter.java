/*
 * Loads the vehicle list for the captain screen in two ways: a paged listing and a search by
 * licence number. Each request posts to its own endpoint through a PairedQueryRelay model, with
 * this presenter as the callback. handleData then routes each result by its endpoint string, so
 * the strings in the requests and in the switch must match.
 */
package app.driver.presenter3;

import app.driver.contract2.CarListView;
import app.driver.contract2.MapOpenView;
import app.driver.model.PairedQueryRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * @ClassName CaptainListPresenter
 */
public class CaptainListPresenter extends BasePresenter<CarListView, MapOpenView> {

    @Override
    public MapOpenView createModel() {
        return new PairedQueryRelay();
    }

    @Override
    public void handleData(String url, Object json) {
        // Results from the listing go to the view as more rows, and search results as a fresh
        // list; any other endpoint is ignored.
        switch (url) {
            case "api/v1/driver/vehicle/show_captain_list":
                getView().showMoreCarList((List) json);
                break;
            case "api/v1/driver/vehicle/search_captain_list":
                getView().showCarList((List) json);
                break;
        }
    }

    /**
     * 查询车辆列表
     *
     * @param page
     */
    public void fetchCaptainList(int page) {
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("split_status", page);
        model.onOpenResult("api/v1/driver/vehicle/show_captain_list", params, this);
    }

    /**
     * 车辆搜索
     *
     * @param carNum
     * @param splitStatus
     */
    public void searchCaptainList(String carNum, int splitStatus) {
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("split_status", splitStatus);
        params.put("number_license", carNum);
        model.onOpenSecondResult("api/v1/driver/vehicle/search_captain_list", params, this);
    }
}
