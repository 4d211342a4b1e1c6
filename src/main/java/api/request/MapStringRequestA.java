/*
 * Two page requests: queryMapPage sends the caller's map through its same-named builder, and
 * fetchPairPage sends a single driverId string through fetchPairPage. Both finish in the inherited
 * requestData with url and callback.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapPairView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapStringRequestA extends BaseModel implements MapPairView {

    @Override
    public void queryMapPage(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryMapPage(map), callback);
    }

    @Override
    public void fetchPairPage(String url, String driverId, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchPairPage(driverId), callback);
    }

}
