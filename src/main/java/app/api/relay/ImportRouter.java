/*
 * Implements BatchApi: postBatchForm builds its body from params, while relayBatch takes none and
 * uses the no-argument PayloadBuilder.relayBatch. Each passes url, body and callback to execute.
 */
package app.api.relay;

import app.driver.contract.BatchApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class ImportRouter extends BaseApiModel implements BatchApi {
    @Override
    public void postBatchForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postBatchForm(params), callback);
    }

    @Override
    public void relayBatch(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayBatch(), callback);
    }
}
