package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapRequestCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * Each callback is forwarded to requestData with cmd and callback unchanged. Only the
 * BridgeRequests builder differs per event.
 */
public class ProfileBridge extends BaseModel implements MapRequestCallback {
    @Override
    public void onMapSuccess(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.profileMapSuccess(requestObj), callback);
    }

    @Override
    public void onMapFailure(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.profileMapFailure(requestObj), callback);
    }

    @Override
    public void onRequestDone(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.profileRequestDone(), callback);
    }
}
