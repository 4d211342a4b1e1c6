package app.driver.model;

import app.driver.contract2.TransferCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * OrderCountModelImpl - Extends BaseModel and implements TransferCallbackView.
 * Routes transfer callback events to ParamBuilder and requests the data.
 */
public class OrderCountModelImpl extends BaseModel implements TransferCallbackView {

    /**
     * Handles a requestDelete event using {@code ParamBuilder.transferParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestDelete(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // requestDelete builds with transferParams, not a builder named for deletion.
        requestData(observerTag, ParamBuilder.transferParams(data), callback);
    }

    /**
     * Handles a requestUpdate event using {@code ParamBuilder.updateParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestUpdate(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // updateParams receives the map exactly as the caller passed it.
        requestData(observerTag, ParamBuilder.updateParams(data), callback);
    }
}
