/*
 * Implements FreightApi: submitFreight and queryFreight each build a body from params with the
 * PayloadBuilder factory of the same name. Each then passes url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.FreightApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class KioskRouter extends BaseApiModel implements FreightApi {
    @Override
    public void submitFreight(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitFreight(params), callback);
    }

    @Override
    public void queryFreight(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryFreight(params), callback);
    }
}
