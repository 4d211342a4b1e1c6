/*
 * On a deleted-map event, params pass to BridgeRequests.passwordMapDeleted, and the built request
 * goes to requestData with cmd and callback unchanged.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapDeleteCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class PasswordBridge extends BaseModel implements MapDeleteCallback {
    @Override
    public void onMapDeleted(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.passwordMapDeleted(params), callback);
    }
}
