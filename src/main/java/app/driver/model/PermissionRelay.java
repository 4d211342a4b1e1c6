package app.driver.model;

import app.driver.contract2.MapSendView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * PermissionRelay - Extends BaseModel and implements MapSendView.
 * Routes send callback events to ParamBuilder and requests the data.
 */
public class PermissionRelay extends BaseModel implements MapSendView {

    /**
     * Handles a send callback event using {@code ParamBuilder.sendParams}.
     * @param observerTag tag identifying the calling view instance
     * @param callback     result callback for the request
     */
    @Override
    public void onSendResult(String observerTag, ResultCallback callback) {
        // No data map; sendParams builds the whole request.
        requestData(observerTag, ParamBuilder.sendParams(), callback);
    }

    /**
     * Handles a send map callback event using {@code ParamBuilder.requestMapParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void onSendMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // requestMapParams is the same builder RobStatusModelImpl and ProfileRelay use, so a
        // change to it affects all three relays.
        requestData(observerTag, ParamBuilder.requestMapParams(data), callback);
    }
}
