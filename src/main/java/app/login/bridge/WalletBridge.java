/*
 * Forwards three request events to requestData, each with its own BridgeRequests payload. None of
 * them takes a map, so every payload is built without caller input.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MultiRequestCallback;
import app.net.callback4.ResultCallback;

public class WalletBridge extends BaseModel implements MultiRequestCallback {
    @Override
    public void onFirstRequest(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.walletFirstRequest(), callback);
    }

    /**
     * Nothing in this class orders the three calls; each one sends a single request on its own.
     */
    @Override
    public void onSecondRequest(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.walletSecondRequest(), callback);
    }

    @Override
    public void onThirdRequest(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.walletThirdRequest(), callback);
    }
}
