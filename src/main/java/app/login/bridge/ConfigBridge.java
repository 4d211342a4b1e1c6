package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * params goes to BridgeRequests untouched, and cmd and callback reach requestData as received.
 */
public class ConfigBridge extends BaseModel implements MapCallback {
    @Override
    public void onMapResult(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.configMapResult(params), callback);
    }
}
