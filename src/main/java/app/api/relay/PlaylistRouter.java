/*
 * Implements DeletePostApi. postDeleteForm builds its body with PayloadBuilder.submitOilInfo,
 * shared with OfferRouter.submitOilInfo, then calls the inherited execute.
 */
package app.api.relay;

import app.driver.contract.DeletePostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class PlaylistRouter extends BaseApiModel implements DeletePostApi {
    @Override
    public void postDeleteForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitOilInfo(params), callback);
    }
}
