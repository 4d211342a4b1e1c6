/*
 * Searches the driver's waybills by keyword, one page at a time, through a LocaleRelay model, and
 * passes the result list to the view. The request and handleData share the show_list path. A
 * response with null data is ignored.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrSearchWaybillBean;

import app.driver.contract2.MapSearchView;
import app.driver.contract2.WayBillListView;
import app.driver.model.LocaleRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 运单搜索逻辑处理类
 */

public class WaybillSearchPresenter extends BasePresenter<WayBillListView, MapSearchView> {

    @Override
    public void handleData(String baseUrl , Object data) {

        if (baseUrl.equals("api/v1/driver/order/show_list")) {
            DrSearchWaybillBean model = (DrSearchWaybillBean) data;

            if (model != null && model.getData() != null) {
                getView().onWayBillsLoaded(model.getData());
            }
        }

    }

    @Override
    public MapSearchView createModel() {
        return new LocaleRelay();
    }


    //-------------公共方法----------------------

    //1.请求数据
    public void loadSearchResults(int page, String keyword) {
        if (model == null) {
            return;
        }

        // Only the first page shows the loading state, so later pages load without it.
        if (page == 1) {
            startLoading();
        }

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("keyword", keyword);
        paramsMap.put("page", page);

        model.onSearchMapResult("api/v1/driver/order/show_list", paramsMap, this);
    }

}
