/*
 * Implements CheckPostApi with one method: it wraps params through PayloadBuilder.postCheckForm
 * and passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.CheckPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class BrowseRouter extends BaseApiModel implements CheckPostApi {
    @Override
    public void postCheckForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postCheckForm(params), callback);
    }
}
