package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapRefreshCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * Success and failure refresh events both issue a request. They differ only in which
 * BridgeRequests builder receives params.
 */
public class RegisterBridge extends BaseModel implements MapRefreshCallback {
    @Override
    public void onMapRefreshed(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.registerMapRefreshed(params), callback);
    }

    @Override
    public void onMapRefreshFailed(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.registerMapRefreshFailed(params), callback);
    }
}
