package app.driver.model;

import app.mvp.BaseModel;
import app.net.callback3.ConfirmRequestCallback;
import app.net.callback4.ResultCallback;

/**
 * NoArgSignalRelay - Extends BaseModel and implements ConfirmRequestCallback.
 * Routes a no-argument confirmation callback to the param builder.
 */
public class NoArgSignalRelay extends BaseModel implements ConfirmRequestCallback {

    /**
     * No data map is passed in, so confirmParams alone decides every parameter of this request.
     */
    @Override
    public void onConfirmed(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.confirmParams(), callback);
    }
}
