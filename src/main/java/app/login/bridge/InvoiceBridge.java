/*
 * Maps three action events onto requestData, each with its own BridgeRequests builder. cmd and
 * callback pass through unchanged in every case.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.ActionRequestCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class InvoiceBridge extends BaseModel implements ActionRequestCallback {
    @Override
    public void onActionStarted(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.invoiceActionStarted(), callback);
    }

    /**
     * Only the mapped event carries data, and requestObj goes to its builder as given. The started
     * and finished events build their payloads with no input.
     */
    @Override
    public void onActionMapped(String cmd, HashMap<String, Object> requestObj, ResultCallback callback) {
        requestData(cmd,BridgeRequests.invoiceActionMapped(requestObj), callback);
    }

    @Override
    public void onActionFinished(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.invoiceActionFinished(), callback);
    }
}
