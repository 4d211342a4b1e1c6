/*
 * Implements PayApi as two submit-and-query pairs, one for pay and one for refund. Each method
 * turns params into a body with the PayloadBuilder factory of the same name. It then hands url,
 * body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.PayApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class WaybillListModelImpl extends BaseApiModel implements PayApi {
    @Override
    public void submitPay(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitPay(params), callback);
    }

    @Override
    public void queryPay(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryPay(params), callback);
    }

    @Override
    public void submitRefund(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // The refund pair mirrors the pay pair above, each with its own PayloadBuilder factory, so
        // the two body shapes can change independently.
        execute(url, PayloadBuilder.submitRefund(params), callback);
    }

    @Override
    public void queryRefund(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryRefund(params), callback);
    }
}
