/*
 * Routes fetch outcomes to requestData. A fetched map and a failed fetch each build a request from
 * params with different BridgeRequests methods, while fetch completion builds one with no input.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapFetchCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MessageBridge extends BaseModel implements MapFetchCallback {
    @Override
    public void onMapFetched(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.messageMapFetched(params), callback);
    }

    /**
     * A failed fetch still issues a request here instead of stopping.
     */
    @Override
    public void onMapFetchFailed(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.messageMapFetchFailed(params), callback);
    }

    @Override
    public void onFetchDone(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.messageFetchDone(), callback);
    }
}
