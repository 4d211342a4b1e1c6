package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.ExtendedMapCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * Four map callbacks of identical shape. Each hands requestObj to its own BridgeRequests builder
 * and forwards cmd and callback to requestData unchanged. None alters the map first.
 */
public class ContactBridge extends BaseModel implements ExtendedMapCallback {
    @Override
    public void onPrimaryMap(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.contactPrimaryMap(requestObj), callback);
    }

    @Override
    public void onSecondaryMap(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.contactSecondaryMap(requestObj), callback);
    }

    @Override
    public void onTertiaryMap(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.contactTertiaryMap(requestObj), callback);
    }

    @Override
    public void onQuaternaryMap(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.contactQuaternaryMap(requestObj), callback);
    }
}
