/*
 * Relays the read callback as a single request whose parameters ParamBuilder.checkParams builds
 * from the caller's map, keeping the observer tag and result callback as given.
 */
package app.driver.model;

import app.driver.contract2.MapReadView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * ImportRelay bridges map read callbacks into ParamBuilder parameter construction.
 */
public class ImportRelay extends BaseModel implements MapReadView {
    @Override
    public void onReadResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.checkParams(data), callback);
    }
}
