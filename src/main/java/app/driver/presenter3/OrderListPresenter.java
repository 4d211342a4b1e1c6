/*
 * Loads paged order and waybill lists from four endpoints through the DocumentPatchRelay model,
 * and each loader passes this presenter as the callback. handleData maps the reply's action path
 * to an index. The rob list goes to onPairFirstLoaded and the other three lists go to
 * onPairSecondLoaded, each with only the bean's data payload. Only a request for page 1 starts the
 * loading indicator, so later pages load quietly; nothing in this class hides it.
 */
package app.driver.presenter3;

import android.text.TextUtils;

import com.solmetix.longcheng.bean.DrPageOrderBean;

import java.util.HashMap;

import app.driver.contract2.MapQueryFourView;
import app.driver.contract2.WayBillPairView;
import app.driver.model.DocumentPatchRelay;
import app.mvp.BasePresenter;

public class OrderListPresenter extends BasePresenter<WayBillPairView, MapQueryFourView> {

    @Override
    public void handleData(String action, Object data) {
        // Stays at -1 for an unknown action path, which matches no case in the second switch, so
        // that reply is ignored. The action must not be null, because a switch on a null String
        // throws NullPointerException.
        int index = -1;
        switch (action) {
            case "api/v1/driver/order/show_rob_list":
                index = 0;
                break;
            case "api/v1/driver/waybill/show_recommend_list":
                index = 1;
                break;
            case "api/v1/driver/waybill/show_list":
                index = 2;
                break;
            case "api/v1/consignor/vehicle_waybill/wait_assgin_list":
                index = 3;
                break;
        }

        switch (index) {
            case 0:
                DrPageOrderBean pageOrderBean = (DrPageOrderBean) data;
                // A null bean or a null data payload skips the view call, so the view hears
                // nothing for that page.
                if (pageOrderBean != null && pageOrderBean.getData() != null) {
                    getView().onPairFirstLoaded(pageOrderBean.getData());
                }
                break;
            case 1:
            // The recommend list, the waybill list and the consignor wait-assign list share one
            // view callback, so the view cannot tell from the callback which of the three
            // answered.
            case 2:
            case 3:
                pageOrderBean = (DrPageOrderBean) data;
                if (pageOrderBean != null && pageOrderBean.getData() != null) {
                    getView().onPairSecondLoaded(pageOrderBean.getData());
                }
                break;
        }
    }

    @Override
    public MapQueryFourView createModel() {
        return new DocumentPatchRelay();
    }

    public void loadConsignorWaitAssign(int userId, int page) {
        // With no model the request is skipped and no loading state is started.
        if (model == null) {
            return;
        }
        // For example, page 1 shows the loading indicator and page 2 appends with none.
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page", page);
        model.onQueryFourResult("api/v1/consignor/vehicle_waybill/wait_assgin_list", map, this);
    }

    public void loadRobList(int page) {
        if (model == null) {
            return;
        }
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        model.onQueryTwoResult("api/v1/driver/order/show_rob_list", map, this);
    }

    public void loadRecommendList(int page) {
        if (model == null) {
            return;
        }
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        model.onQueryOneResult("api/v1/driver/waybill/show_recommend_list", map, this);
    }

    public void loadWaybillList(int page, String load_city, String upload_city, String detail_address) {
        if (model == null) {
            return;
        }
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Filters that are null or empty are left out of the map. For example, loadWaybillList(2,
        // "A", "", null) sends only page and load_city.
        if(!TextUtils.isEmpty(load_city)){
            map.put("load_city", load_city);
        }
        if(!TextUtils.isEmpty(upload_city)){
            map.put("upload_city", upload_city);
        }
        if(!TextUtils.isEmpty(detail_address)){
            map.put("detail_address", detail_address);
        }
        model.onQueryThreeResult("api/v1/driver/waybill/show_list", map, this);
    }
}
