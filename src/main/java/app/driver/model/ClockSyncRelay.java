/*
 * Issues commit requests through the inherited requestData. The no-map callback uses
 * ParamBuilder.defaultParams, and the map callback builds parameters from the caller's data.
 */
package app.driver.model;

import app.driver.contract2.MapCommitView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ClockSyncRelay extends BaseModel implements MapCommitView {
    /**
     * defaultParams is shared with LifecycleRelay.onBatchStringResult.
     */
    @Override
    public void onCommitResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.defaultParams(), callback);
    }

    @Override
    public void onCommitMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.commitMapParams(data), callback);
    }
}
