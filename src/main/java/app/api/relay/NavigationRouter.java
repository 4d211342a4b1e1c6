/*
 * Implements OilCardApi with one method: it wraps params through PayloadBuilder.submitOilCard and
 * passes url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.OilCardApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class NavigationRouter extends BaseApiModel implements OilCardApi {
    @Override
    public void submitOilCard(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitOilCard(params), callback);
    }
}
