/*
 * Loads a fleet's vehicle list by type and page, with an optional keyword, through PaymentApi and
 * passes the bean to the view. Replies for the vehicle cancel or delete endpoints make the view
 * show its empty state. This class sends only the list request; the other two keys are handled in
 * onSuccess but not sent from here.
 */
package app.driver.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.bean.DrMyFleetCarBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetCarView;
import app.driver.contract.PaymentApi;
import app.driver.relay.PaymentModel;

import java.util.HashMap;

public class FleetVehiclePresenter extends BasePresenter<FleetCarView, PaymentApi> {
    @Override
    public PaymentApi createModel() {
        return new PaymentModel();
    }

    @Override
    public void onSuccess(final String key, Object result) {
        if (key.equals("api/v1/driver/motorcade/show_vehicle_list")) {
            //列表加载
            DrMyFleetCarBean drMyFleetCarBean = (DrMyFleetCarBean) result;
            if (drMyFleetCarBean != null) {
                getView().showFleetCar(drMyFleetCarBean);
            }
        } else if (key.equals("api/v1/driver/motorcade/cancel_vehicle") || key.equals("api/v1/driver/motorcade/delete_vehicle")) {
            //删除车辆 (取消提车) 解除车辆
            getView().showFleetCarEmpty();
        }
    }

    public void loadVehicleList(int type, int page, String keyword) {
        if (api == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("page", page);
        // An empty or null keyword is left out of the map entirely, e.g. keyword "" sends only
        // type and page.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        api.submitPayment("api/v1/driver/motorcade/show_vehicle_list", params, this);
    }
}
