/*
 * Sends track and map requests. The two form methods give the service call its own full address,
 * made from AppGlobals.trackBaseUrl() plus a fixed path, while requestGetList builds
 * getAmapServices with no map. All three still pass listRequestUrl to request.
 */
package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.config.AppGlobals;
import app.contract.MapRequestApi;
import app.net.callback.ResponseCallback;

public class MapRequestModel extends BaseApiModel implements MapRequestApi {

    @Override
    public void requestPostForm(String listRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        // The address is plain string concatenation, so trackBaseUrl() must end with a slash for
        // v1/track/trace/add to form its own path segment; the same holds for the point upload
        // path below.
        request(listRequestUrl, apiService.addTrace(AppGlobals.trackBaseUrl() + "v1/track/trace/add", rqParam), responseCallback);
    }

    @Override
    public void requestGetList(String listRequestUrl, ResponseCallback responseCallback) {
        request(listRequestUrl, apiService.getAmapServices(), responseCallback);
    }

    @Override
    public void requestPutForm(String listRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(listRequestUrl, apiService.uploadTrackPoint(AppGlobals.trackBaseUrl() + "v1/track/point/upload", rqParam), responseCallback);
    }


}
