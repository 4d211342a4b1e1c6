/*
 * Forwards a searched parameter map: BridgeRequests.locationMapSearched builds a request from
 * params, and requestData sends it with cmd and callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapSearchCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class LocationBridge extends BaseModel implements MapSearchCallback {
    @Override
    public void onMapSearched(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.locationMapSearched(params), callback);
    }
}
