/*
 * Relays the query callback as one request built by ParamBuilder.statusParams, the same builder
 * ConfigRelay uses for its map-loaded callback.
 */
package app.driver.model;

import app.driver.contract2.MapQueryView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class StatusRelay extends BaseModel implements MapQueryView {
    @Override
    public void onMapQueried(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.statusParams(data), callback);
    }
}
