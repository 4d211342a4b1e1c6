/*
 * Implements DriverPostApi: postOrderForm and postFleetForm each build a body from params with the
 * PayloadBuilder factory of the same name. Each then passes url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.DriverPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class PaymentRouter extends BaseApiModel implements DriverPostApi {
    @Override
    public void postOrderForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postOrderForm(params), callback);
    }

    @Override
    public void postFleetForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postFleetForm(params), callback);
    }
}
