/*
 * Implements SearchPostApi with one method: it wraps params through PayloadBuilder.postSearchForm
 * and passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.SearchPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class CheckoutRouter extends BaseApiModel implements SearchPostApi {
    @Override
    public void postSearchForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postSearchForm(params), callback);
    }
}
