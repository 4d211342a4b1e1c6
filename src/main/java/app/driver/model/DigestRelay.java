package app.driver.model;

import app.driver.contract2.MapFetchView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * DigestRelay - Extends BaseModel and implements MapFetchView.
 * Maps the map fetched callback to request parameters.
 */
public class DigestRelay extends BaseModel implements MapFetchView {

    /**
     * The fetched map goes to fetchMapParams, which is separate from the fetchParams used by
     * BatchUpdateRelay.
     */
    @Override
    public void onMapFetched(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.fetchMapParams(data), callback);
    }
}
