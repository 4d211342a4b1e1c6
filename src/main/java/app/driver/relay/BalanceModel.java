/*
 * Each method builds one apiService call from params and passes it, with the url and callback, to
 * sendRequest. Which apiService call runs is fixed per method, not derived from the url.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.BalanceApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class BalanceModel extends BaseApiModel implements BalanceApi {
    @Override
    public void queryBalance(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // queryBalance sends apiService.getOrderInfo.
        sendRequest(url, apiService.getOrderInfo(params), callback);
    }

    @Override
    public void queryHistory(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // queryHistory sends apiService.getWaybill.
        sendRequest(url, apiService.getWaybill(params), callback);
    }

    @Override
    public void queryStatus(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // queryStatus sends apiService.getDriverWaybillDetail.
        sendRequest(url, apiService.getDriverWaybillDetail(params), callback);
    }
}
