/*
 * Relays save, load and delete callbacks as requests. Each has its own ParamBuilder method that
 * builds parameters from the caller's map, and all three reach the inherited requestData with the
 * tag and callback as given.
 */
package app.driver.model;

import app.driver.contract2.MapSaveDeleteView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * MessageRelay bridges map save, load and delete view callbacks to
 * param builder methods.
 */
public class MessageRelay extends BaseModel implements MapSaveDeleteView {
    @Override
    public void onSaveResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.saveResultParams(data), callback);
    }

    @Override
    public void onLoadResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.loadParams(data), callback);
    }

    /**
     * deleteResultParams is a separate builder from the deleteParams used in BatchUpdateRelay.
     */
    @Override
    public void onDeleteResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.deleteResultParams(data), callback);
    }
}
