/*
 * Implements CarPostApi: postCarForm and postTruckForm each build a body from params with the
 * PayloadBuilder factory of the same name. Each then passes url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.CarPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class FeedRouter extends BaseApiModel implements CarPostApi {
    @Override
    public void postCarForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postCarForm(params), callback);
    }

    @Override
    public void postTruckForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postTruckForm(params), callback);
    }
}
