/*
 * Forwards two request events to BaseModel.requestData, passing cmd and callback through unchanged
 * and choosing a BridgeRequests builder for each event.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapSendCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class AddressBridge extends BaseModel implements MapSendCallback {
    @Override
    public void onRequestSent(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.addressRequestSent(), callback);
    }

    /**
     * Only this variant carries data: requestObj goes to its builder as given.
     */
    @Override
    public void onMapSent(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.addressMapSent(requestObj), callback);
    }
}
