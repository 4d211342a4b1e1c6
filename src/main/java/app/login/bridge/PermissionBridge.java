/*
 * Handles onSimpleResult by sending cmd with the input-less BridgeRequests.permissionSimpleResult
 * payload through requestData, passing the given callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.SimpleRequestCallback;
import app.net.callback4.ResultCallback;

public class PermissionBridge extends BaseModel implements SimpleRequestCallback {
    @Override
    public void onSimpleResult(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.permissionSimpleResult(), callback);
    }
}
