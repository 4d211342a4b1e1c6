/*
 * Implements OilInfoApi: submitOilInfo builds its body with PayloadBuilder.submitOilInfo, a
 * builder PlaylistRouter also uses, then calls the inherited execute.
 */
package app.api.relay;

import app.driver.contract.OilInfoApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class OfferRouter extends BaseApiModel implements OilInfoApi {
    @Override
    public void submitOilInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitOilInfo(params), callback);
    }
}
