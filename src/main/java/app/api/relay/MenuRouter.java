/*
 * Implements OrderApi with one method: it wraps params through PayloadBuilder.postOrderUpdate and
 * passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.OrderApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class MenuRouter extends BaseApiModel implements OrderApi {
    @Override
    public void postOrderUpdate(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postOrderUpdate(params), callback);
    }
}
