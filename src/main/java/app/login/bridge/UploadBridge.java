/*
 * Handles map access by building a request from params with BridgeRequests.uploadMapAccess and
 * sending it through requestData with cmd and callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapAccessCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class UploadBridge extends BaseModel implements MapAccessCallback {
    @Override
    public void onMapAccess(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.uploadMapAccess(params), callback);
    }
}
