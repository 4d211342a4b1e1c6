/*
 * Forwards three QueryRequestApi calls. requestQuery builds markAllClean and requestSubmit builds
 * markAllRead, both with no parameters. requestSubmitForm sends its map through listNotifications.
 * Each passes the built call with its URL and callback to the inherited request helper.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.QueryRequestApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class QueryRequestModel extends BaseApiModel implements QueryRequestApi {
    @Override
    public void requestQuery(String queryRequestUrl, ResponseCallback responseCallback) {
        request(queryRequestUrl, apiService.markAllClean(), responseCallback);
    }

    @Override
    public void requestSubmitForm(String submitFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(submitFormRequestUrl, apiService.listNotifications(rqParam), responseCallback);
    }

    @Override
    public void requestSubmit(String submitRequestUrl, ResponseCallback responseCallback) {
        request(submitRequestUrl, apiService.markAllRead(), responseCallback);
    }
}
