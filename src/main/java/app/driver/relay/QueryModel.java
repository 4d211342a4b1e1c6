/*
 * Each of the four methods wraps params in one fixed apiService call and forwards it, with the url
 * and callback, to sendRequest.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.QueryApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class QueryModel extends BaseApiModel implements QueryApi {
    @Override
    public void postQueryRoutes(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // postQueryRoutes sends apiService.unloadGoods.
        sendRequest(url, apiService.unloadGoods(params), callback);
    }

    @Override
    public void postQueryOrders(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // postQueryOrders sends apiService.editOrder.
        sendRequest(url, apiService.editOrder(params), callback);
    }

    @Override
    public void postQueryDrivers(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // postQueryDrivers sends apiService.receiptGoods.
        sendRequest(url, apiService.receiptGoods(params), callback);
    }

    @Override
    public void postQueryFleets(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // postQueryFleets sends apiService.loadGoods.
        sendRequest(url, apiService.loadGoods(params), callback);
    }
}
