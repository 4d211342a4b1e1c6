/*
 * Issues message requests. The no-data callback uses ParamBuilder.messageParams, and the map
 * callback builds from the caller's data with mergeParams, which FileTransferRelay also uses.
 */
package app.driver.model;

import app.driver.contract2.MapMergeView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ResourceQueryRelay extends BaseModel implements MapMergeView {
    @Override
    public void onMessageResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.messageParams(), callback);
    }

    @Override
    public void onMapMessageResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.mergeParams(data), callback);
    }
}
