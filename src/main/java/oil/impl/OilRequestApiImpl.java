/*
 * Implements both payment-screen calls on the inherited execute method; they differ only in how
 * the parameter map is encoded.
 */
package oil.impl;

import com.solmetix.logistics.base.BaseApiModel;
import oil.contract.OilRequestApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class OilRequestApiImpl extends BaseApiModel implements OilRequestApi {
    @Override
    public void request(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, RequestParams.toJsonParams(params), callback);
    }

    @Override
    public void post(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, RequestParams.toQueryParams(params), callback);
    }
}
