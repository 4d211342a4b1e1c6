/*
 * Implements CheckApi: submitCheck and queryCheck each turn params into a body with their
 * PayloadBuilder factory. Each hands url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.CheckApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class LayoutRouter extends BaseApiModel implements CheckApi {
    @Override
    public void submitCheck(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitCheck(params), callback);
    }

    @Override
    public void queryCheck(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryCheck(params), callback);
    }
}
