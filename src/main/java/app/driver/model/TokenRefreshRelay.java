/*
 * Relays the map callback as one request whose parameters ParamBuilder.refreshTokenParams builds
 * from the caller's map; the tag and callback pass through unchanged.
 */
package app.driver.model;

import app.driver.contract2.MapDataView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class TokenRefreshRelay extends BaseModel implements MapDataView {
    @Override
    public void onMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.refreshTokenParams(data), callback);
    }
}
