/*
 * Relays the check callback as a request built by ParamBuilder.completeParams. ThrottleRelay and
 * TimedSyncRelay use the same builder, so changes to it affect all three.
 */
package app.driver.model;

import app.driver.contract2.MapCheckView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * ExportRelay bridges map check callbacks into ParamBuilder parameter construction.
 */
public class ExportRelay extends BaseModel implements MapCheckView {
    @Override
    public void onCheckResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.completeParams(data), callback);
    }
}
