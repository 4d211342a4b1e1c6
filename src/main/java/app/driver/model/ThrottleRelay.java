/*
 * Relays the filter callback as a request built by ParamBuilder.completeParams. ExportRelay and
 * TimedSyncRelay share that builder, so changes to it affect all three.
 */
package app.driver.model;

import app.driver.contract2.MapFilterView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ThrottleRelay extends BaseModel implements MapFilterView {
    @Override
    public void onFilterResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.completeParams(data), callback);
    }
}
