/*
 * Implements CallbackPostApi. postCallbackForm builds its body with PayloadBuilder.postCheckForm,
 * the same builder BrowseRouter uses, then passes it with url and callback to execute.
 */
package app.api.relay;

import app.driver.contract.CallbackPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class DeviceRouter extends BaseApiModel implements CallbackPostApi {
    @Override
    public void postCallbackForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postCheckForm(params), callback);
    }
}
