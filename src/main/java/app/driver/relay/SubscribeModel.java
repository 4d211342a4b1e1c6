/*
 * postSubscribeForm builds apiService.getOrderInfo from params, the same call
 * BalanceModel.queryBalance uses, and hands it to sendRequest with the url and callback.
 */
package app.driver.relay;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.SubscribePostApi;
import app.net.callback.ResponseCallback;

public class SubscribeModel extends BaseApiModel implements SubscribePostApi {
    @Override
    public void postSubscribeForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        sendRequest(url, apiService.getOrderInfo(params), callback);
    }
}
