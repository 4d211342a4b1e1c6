/*
 * Removes a driver from the fleet. removeMotorcadeDriver shows loading and sends the driver id
 * through a ChannelRouter. When the remove reply returns, onResponse calls showEmptyMessage
 * without reading the reply.
 */
package app.driver.presenter;

import java.util.HashMap;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.EmptyMessageView;
import app.driver.contract.OilQueryApi;
import app.api.relay.ChannelRouter;

/**
 * 退出车队
 */
public class RemoveMotorcadePresenter extends BasePresenter<EmptyMessageView, OilQueryApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/motorcade/remove_motorcade")) {
            getView().showEmptyMessage();
        }
    }

    @Override
    public OilQueryApi createModel() {
        return new ChannelRouter();
    }

    public void removeMotorcadeDriver(int id) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The id goes in as an int, not converted to a string.
        params.put("driver_id", id);
        api.queryOilInfo("api/v1/driver/motorcade/remove_motorcade", params, this);
    }
}
