/*
 * Declares submit, cancel and delete requests for orders. Submit and cancel carry a parameter map,
 * while delete carries only its URL. All three answer through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OrderActionApi extends BaseApi {

    void submitOrder(String url, HashMap<String, Object> params, ResponseCallback callback);

    void cancelOrder(String url, HashMap<String, Object> params, ResponseCallback callback);

    void deleteOrder(String url, ResponseCallback callback);
}
