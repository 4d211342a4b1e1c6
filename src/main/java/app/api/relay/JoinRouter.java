/*
 * Implements OrderActionApi. submitOrder and cancelOrder turn params into bodies through their
 * PayloadBuilder factories, while deleteOrder takes no params and so varies only by url. Each call
 * ends in the inherited execute with the caller's callback.
 */
package app.api.relay;

import app.driver.contract.OrderActionApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class JoinRouter extends BaseApiModel implements OrderActionApi {
    @Override
    public void submitOrder(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitOrder(params), callback);
    }

    @Override
    public void cancelOrder(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.cancelOrder(params), callback);
    }

    @Override
    public void deleteOrder(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.deleteOrder(), callback);
    }
}
