/*
 * Sends removed-map and cleared-map events through requestData. Each request is built from params
 * by its own BridgeRequests method, with cmd and callback unchanged.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapRemoveCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class SettingsBridge extends BaseModel implements MapRemoveCallback {
    @Override
    public void onMapRemoved(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.settingsMapRemoved(params), callback);
    }

    /**
     * Clearing is not routed through the removal builder; it has a builder of its own.
     */
    @Override
    public void onMapCleared(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.settingsMapCleared(params), callback);
    }
}
