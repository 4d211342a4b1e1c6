/*
 * On a bound-map event, BridgeRequests.scanMapBound builds a request from params, and requestData
 * sends it under cmd with callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapBindCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ScanBridge extends BaseModel implements MapBindCallback {
    @Override
    public void onMapBound(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.scanMapBound(params), callback);
    }
}
