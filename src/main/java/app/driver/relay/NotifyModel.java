package app.driver.relay;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.NotifyApi;
import app.net.callback.ResponseCallback;

public class NotifyModel extends BaseApiModel implements NotifyApi {
    @Override
    public void postNotifyForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, apiService.updateUser(params), callback);
    }

    /**
     * Takes no params, because apiService.getDriverHome() is built without arguments. The url only
     * goes to sendRequest.
     */
    @Override
    public void relayNotify(String url, ResponseCallback responseCallback) {
        sendRequest(url, apiService.getDriverHome(), responseCallback);
    }
}
