/*
 * Loads a fleet's vehicle list through the SubscriptionRelay model and passes the parsed
 * DrMyFleetCarBean to the view. handleData also treats a cancel_vehicle or delete_vehicle result
 * the same way, by calling showFleetCarEmpty.
 */
package app.driver.presenter3;

import android.text.TextUtils;

import com.solmetix.logistics.bean.DrMyFleetCarBean;

import app.driver.contract2.FleetCarView;
import app.driver.contract2.MapCloseView;
import app.driver.model.SubscriptionRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 车队车辆列表
 */
public class FleetVehiclePresenter extends BasePresenter<FleetCarView, MapCloseView> {
    @Override
    public void handleData(String url, Object result) {
        if (url.equals("api/v1/driver/motorcade/show_vehicle_list")) {
            DrMyFleetCarBean drMyFleetCarBean = (DrMyFleetCarBean) result;
            if (drMyFleetCarBean != null) {
                getView().showFleetCar(drMyFleetCarBean);
            }
        } else if (url.equals("api/v1/driver/motorcade/cancel_vehicle") || url.equals("api/v1/driver/motorcade/delete_vehicle")) {
            getView().showFleetCarEmpty();
        }
    }

    @Override
    public MapCloseView createModel() {
        return new SubscriptionRelay();
    }

    /**
     * 获取车辆列表
     */
    public void loadVehicleList(int type, int page, String nameOrPhone) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        // keyword is left out when nameOrPhone is null or empty, so for example an empty string
        // sends only type and page.
        if (!TextUtils.isEmpty(nameOrPhone)) {
            params.put("keyword", nameOrPhone);
        }
        model.onCloseResult("api/v1/driver/motorcade/show_vehicle_list", params, this);
    }
}
