/*
 * Implements AccountApi by turning each params map into a body through a PayloadBuilder factory
 * and handing it, with url and callback, to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.AccountApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class GalleryRouter extends BaseApiModel implements AccountApi {
    @Override
    public void postLoginForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postLoginForm(params), callback);
    }

    @Override
    public void postRegisterForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // Uses PayloadBuilder.postListRequest, the builder behind EventRouter.postListRequest.
        execute(url, PayloadBuilder.postListRequest(params), callback);
    }

    @Override
    public void postResetForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // Uses PayloadBuilder.queryOilInfo, shared with ChannelRouter.queryOilInfo.
        execute(url, PayloadBuilder.queryOilInfo(params), callback);
    }
}
