/*
 * requestHeartbeat sends its map through apiService.uploadErrorLog, then passes that call, the URL
 * and the callback to the inherited request helper.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.HeartbeatApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class HeartbeatModel extends BaseApiModel implements HeartbeatApi {

    @Override
    public void requestHeartbeat(String heartbeatRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(heartbeatRequestUrl, apiService.uploadErrorLog(rqParam), responseCallback);
    }

}
