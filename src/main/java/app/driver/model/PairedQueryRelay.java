package app.driver.model;

import app.driver.contract2.MapOpenView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * PairedQueryRelay - Extends BaseModel and implements MapOpenView.
 * Routes open events to ParamBuilder and requests the data.
 */
public class PairedQueryRelay extends BaseModel implements MapOpenView {

    /**
     * Handles an open callback event using {@code ParamBuilder.openParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void onOpenResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // The data map is handed to openParams as is; no check happens in this method.
        requestData(observerTag, ParamBuilder.openParams(data), callback);
    }

    /**
     * Handles a secondary open callback event using {@code ParamBuilder.openSecondParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void onOpenSecondResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // Tag and callback are handled as in onOpenResult; only the builder differs.
        requestData(observerTag, ParamBuilder.openSecondParams(data), callback);
    }
}
