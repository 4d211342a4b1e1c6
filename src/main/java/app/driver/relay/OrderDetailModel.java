/*
 * fetchOrderDetail builds apiService.getWaybillList from params and hands it to sendRequest with
 * the url and callback. The url is not part of the built call.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.OrderDetailApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class OrderDetailModel extends BaseApiModel implements OrderDetailApi {
    @Override
    public void fetchOrderDetail(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, apiService.getWaybillList(params), callback);
    }
}
