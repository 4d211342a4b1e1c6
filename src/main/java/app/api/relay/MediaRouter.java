/*
 * Implements InfoApi with one method: it wraps params through PayloadBuilder.queryInfo and passes
 * url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.InfoApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class MediaRouter extends BaseApiModel implements InfoApi {
    @Override
    public void queryInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryInfo(params), callback);
    }
}
