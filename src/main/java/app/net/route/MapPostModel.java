/*
 * Forwards three MapPostApi calls to API service calls. The upload form map goes to
 * sendCancelCode, and requestDeleteItem builds checkCancel with no map. The upload data map goes
 * to cancelUser. Each built call reaches the inherited request together with its URL and callback.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.MapPostApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class MapPostModel extends BaseApiModel implements MapPostApi {
    @Override
    public void requestUploadForm(String uploadFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(uploadFormRequestUrl, apiService.sendCancelCode(rqParam), responseCallback);
    }

    @Override
    public void requestDeleteItem(String deleteItemRequestUrl, ResponseCallback responseCallback) {
        request(deleteItemRequestUrl, apiService.checkCancel(), responseCallback);
    }

    @Override
    public void requestUploadData(String uploadDataRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(uploadDataRequestUrl, apiService.cancelUser(rqParam), responseCallback);
    }
}
