/*
 * Implements OilQueryApi: queryOilInfo builds its body with PayloadBuilder.queryOilInfo, a builder
 * GalleryRouter.postResetForm also uses, then calls the inherited execute.
 */
package app.api.relay;

import app.driver.contract.OilQueryApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class ChannelRouter extends BaseApiModel implements OilQueryApi {
    @Override
    public void queryOilInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryOilInfo(params), callback);
    }
}
