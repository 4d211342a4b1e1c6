/*
 * Answers onStringResponse by sending cmd with the input-less BridgeRequests.companyStringResponse
 * payload through requestData, passing callback on as received.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.StringRequestCallback;
import app.net.callback4.ResultCallback;

public class CompanyBridge extends BaseModel implements StringRequestCallback {
    @Override
    public void onStringResponse(String cmd, ResultCallback callback) {
        requestData(cmd,BridgeRequests.companyStringResponse(), callback);
    }
}
