/*
 * Implements UploadApi. postUploadForm builds its body from params, while relayUpload takes no
 * params and reuses the fixed PayloadBuilder.relayCancel body. Both pass url, body and callback to
 * execute.
 */
package app.api.relay;

import app.driver.contract.UploadApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class JournalRouter extends BaseApiModel implements UploadApi {
    @Override
    public void relayUpload(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayCancel(), callback);
    }

    @Override
    public void postUploadForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postUploadForm(params), callback);
    }
}
