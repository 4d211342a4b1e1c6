/*
 * relayCount passes only orderId to apiService.getAllVehicles. The url reaches sendRequest but is
 * not part of the built call.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.CountApi;
import app.net.callback.ResponseCallback;

public class CountModel extends BaseApiModel implements CountApi {
    @Override
    public void relayCount(String url, int orderId, ResponseCallback responseCallback) {
        sendRequest(url, apiService.getAllVehicles(orderId), responseCallback);
    }
}
