/*
 * Implements CancelPostApi with one method: it wraps params through PayloadBuilder.postCancelForm
 * and passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.CancelPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class QueueRouter extends BaseApiModel implements CancelPostApi {
    @Override
    public void postCancelForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postCancelForm(params), callback);
    }
}
