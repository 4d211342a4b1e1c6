/*
 * Turns a submitted parameter map into a request: params go to
 * BridgeRequests.feedbackMapSubmitted, and the result goes to requestData together with cmd and
 * callback.
 */
package app.login.bridge;

import app.mvp.BaseModel;
import app.net.callback3.MapSubmitCallback;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class FeedbackBridge extends BaseModel implements MapSubmitCallback {
    @Override
    public void onMapSubmitted(String cmd, HashMap<String, Object> params, ResultCallback callback) {
        requestData(cmd,BridgeRequests.feedbackMapSubmitted(params), callback);
    }
}
