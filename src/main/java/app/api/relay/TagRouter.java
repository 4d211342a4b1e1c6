/*
 * Implements ConfigPostApi with one method: it wraps params through PayloadBuilder.postConfigForm
 * and passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.ConfigPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class TagRouter extends BaseApiModel implements ConfigPostApi {
    @Override
    public void postConfigForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postConfigForm(params), callback);
    }
}
