package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapLoadCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * Loaded, failed and empty outcomes each still send a request. Each is built from the same
 * requestObj by a different BridgeRequests method.
 */
public class OrderBridge extends BaseModel implements MapLoadCallback {
    @Override
    public void onMapLoaded(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.orderMapLoaded(requestObj), callback);
    }

    @Override
    public void onMapLoadFailed(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.orderMapLoadFailed(requestObj), callback);
    }

    @Override
    public void onMapLoadEmpty(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.orderMapLoadEmpty(requestObj), callback);
    }
}
