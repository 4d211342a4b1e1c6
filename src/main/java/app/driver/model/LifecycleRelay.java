/*
 * Maps four batch callbacks onto requests. Two build parameters from the caller's map, and the two
 * without data use fixed builders, batchParams and defaultParams.
 */
package app.driver.model;

import app.driver.contract2.MapBatchView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class LifecycleRelay extends BaseModel implements MapBatchView {
    @Override
    public void onBatchResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.batchParams(), callback);
    }

    @Override
    public void onBatchMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.batchMapParams(data), callback);
    }

    @Override
    public void onBatchDataResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.batchDataParams(data), callback);
    }

    /**
     * Sends the same defaultParams as ClockSyncRelay.onCommitResult, since this callback carries
     * no data of its own.
     */
    @Override
    public void onBatchStringResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.defaultParams(), callback);
    }
}
