/*
 * Two ImportApi methods forward to the API service. requestImportForm sends its map through
 * verifyScanPayOrder, and requestImport builds getAuthCode with no map. Both hand the built call,
 * URL and callback to the inherited request.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.ImportApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ImportModel extends BaseApiModel implements ImportApi {
    @Override
    public void requestImportForm(String importFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(importFormRequestUrl, apiService.verifyScanPayOrder(rqParam), responseCallback);
    }

    /**
     * This call builds apiService.getAuthCode() and sends no map.
     */
    @Override
    public void requestImport(String importRequestUrl, ResponseCallback responseCallback) {
        request(importRequestUrl, apiService.getAuthCode(), responseCallback);
    }
}
