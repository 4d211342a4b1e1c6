/*
 * Both methods pass params into one fixed apiService call and forward it with the url and callback
 * to sendRequest.
 */
package app.driver.relay;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.OrderInfoApi;
import app.net.callback.ResponseCallback;

public class OrderInfoModel extends BaseApiModel implements OrderInfoApi {
    @Override
    public void submitOrderInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // submitOrderInfo sends apiService.getMotorcadeCaptains.
        sendRequest(url, apiService.getMotorcadeCaptains(params), callback);
    }

    @Override
    public void queryOrderInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // queryOrderInfo sends apiService.createApply.
        sendRequest(url, apiService.createApply(params), callback);
    }
}
