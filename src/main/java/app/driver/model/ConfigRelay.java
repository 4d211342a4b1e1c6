/*
 * Relays the map-loaded callback as one request whose parameters come from
 * ParamBuilder.statusParams, the same builder StatusRelay uses for its query callback.
 */
package app.driver.model;

import app.driver.contract2.MapLoadView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ConfigRelay extends BaseModel implements MapLoadView {
    @Override
    public void onMapLoaded(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.statusParams(data), callback);
    }
}
