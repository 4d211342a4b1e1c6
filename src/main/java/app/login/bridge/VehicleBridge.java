/*
 * On a saved-map event, BridgeRequests.vehicleMapSaved turns params into a request, and
 * requestData sends it under cmd, reporting to callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapSaveCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class VehicleBridge extends BaseModel implements MapSaveCallback {
    @Override
    public void onMapSaved(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.vehicleMapSaved(params), callback);
    }
}
