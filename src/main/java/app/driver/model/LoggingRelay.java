package app.driver.model;

import app.driver.contract2.ApplyCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * LoggingRelay - Extends BaseModel and implements ApplyCallbackView.
 * Routes apply-request events to ParamBuilder and requests the data.
 */
public class LoggingRelay extends BaseModel implements ApplyCallbackView {

    /**
     * Handles an apply request event using {@code ParamBuilder.applyParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestApply(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // Only the parameters come from applyParams; observerTag and callback go to requestData
        // unchanged.
        requestData(observerTag, ParamBuilder.applyParams(data), callback);
    }
}
