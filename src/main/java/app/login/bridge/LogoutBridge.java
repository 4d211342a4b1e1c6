/*
 * Sends an updated parameter map onward: BridgeRequests.logoutMapUpdated builds the request from
 * params, and requestData issues it under cmd with callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapUpdateCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class LogoutBridge extends BaseModel implements MapUpdateCallback {
    @Override
    public void onMapUpdated(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.logoutMapUpdated(params), callback);
    }
}
