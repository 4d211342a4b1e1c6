/*
 * Relays a pair of callbacks as requests, the first through ParamBuilder.firstParams and the
 * second through secondPairParams. Each builds from the caller's map and keeps the tag and
 * callback unchanged.
 */
package app.driver.model;

import app.driver.contract2.MapPairView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ListCollectionRelay extends BaseModel implements MapPairView {
    @Override
    public void onFirstResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.firstParams(data), callback);
    }

    @Override
    public void onSecondPairResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.secondPairParams(data), callback);
    }
}
