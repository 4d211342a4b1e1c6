/*
 * Issues verify requests in two forms: from the caller's map via ParamBuilder.verifyMapParams or,
 * with no caller data, from verifyParams. Both keep the tag and callback unchanged.
 */
package app.driver.model;

import app.driver.contract2.MapVerifyView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class PingRelay extends BaseModel implements MapVerifyView {
    @Override
    public void onVerifyMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.verifyMapParams(data), callback);
    }

    @Override
    public void onVerifyResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.verifyParams(), callback);
    }
}
